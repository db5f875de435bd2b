/*
 * Checks that the package's launch intent opens TestWallpaperActivity and that the button shown
 * there starts the wallpaper list.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.TestSupport.start;
import static com.zenreria.zdzq.TestSupport.startNext;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.caxyazy.ggzrghbizc.gtknf.R;
import com.zenreria.zdzq.activty.TestWallpaperActivity;
import com.zenreria.zdzq.activty.WallpaperListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherShowsItsButtonThatOpensTheWallpaperList() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the package's launcher entry from the manifest, as a home screen would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(TestWallpaperActivity.class.getName(), launch.getComponent().getClassName());

        TestWallpaperActivity launcher = start(TestWallpaperActivity.class, launch);
        Button button = launcher.findViewById(R.id.btn_open_wallpaper);
        assertEquals("打开壁纸列表", button.getText().toString());
        button.performClick();
        // startNext throws unless the button asked for WallpaperListActivity, so this call is the
        // final check.
        startNext(launcher, WallpaperListActivity.class);
    }
}
