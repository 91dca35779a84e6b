package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Short messages at the bottom of a screen. */
public final class MessageHelper {

    public static void show(View view, int messageId) {
        // messageId is a string resource. Snackbar.make needs the view to sit in a hierarchy it
        // can attach to.
        Snackbar.make(view, messageId, Snackbar.LENGTH_LONG).show();
    }
}
