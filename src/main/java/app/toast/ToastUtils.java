package app.toast;

import android.widget.Toast;

import com.zenreria.zdzq.App;

/**
 * Short toasts through the application context.
 */
public class ToastUtils {
    public static void show(String text) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
