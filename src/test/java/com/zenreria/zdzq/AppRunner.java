package com.zenreria.zdzq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: starts the launcher activity, or the screen named by -Dscreen with
 * the string extras of -Dextras (key=value,key=value), and prints what the screen shows. Left out
 * of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen", "");
        Intent intent = screen.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(app, Class.forName("com.zenreria.zdzq.activty." + screen));
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = TestSupport.start(activityClass, intent);
        System.out.println("== " + activityClass.getSimpleName());
        TestSupport.texts(activity.getWindow().getDecorView()).forEach(System.out::println);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
