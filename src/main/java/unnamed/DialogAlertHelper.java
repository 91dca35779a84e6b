/*
 * Shows the message with a single OK button that has no listener of its own and only closes the
 * dialog; every dismissal, whether by OK or otherwise, runs the given callback.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** AlertHelper on an AlertDialog with one OK button. */
public class DialogAlertHelper implements AlertHelper {
    public final Context context;

    public DialogAlertHelper(Context context) {
        this.context = context;
    }

    @Override
    public void showAlert(String message, Runnable onDismiss) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> onDismiss.run())
                .show();
    }
}
