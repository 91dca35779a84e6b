package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Short messages at the foot of a screen. */
public final class Snackbars {

    private Snackbars() {
    }

    public static void showMessage(View view, int messageId) {
        Snackbar.make(view, messageId, Snackbar.LENGTH_LONG).show();
    }
}
