package app.toast;

import android.widget.Toast;

import com.zenreria.zdzq.App;

/**
 * Short toasts through the application context; show, showToast and showTip are the names the
 * callers use for the same toast.
 */
public class ToastUtils {
    public static void show(String text) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showTip(String text) {
        show(text);
    }
}
