/*
 * Shows a message dialog with a single OK button on an Activity and reports its dismissal to an
 * optional listener. showMessage is showDialog without a listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogPresenter implements DialogDisplay {
    public Activity activity;

    public DialogPresenter(Context context) {
        // Only an Activity can host the dialog, so any other Context fails here, at construction,
        // rather than later when a dialog is shown.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("Context is not instance of activity.");
        }
        activity = (Activity) context;
    }

    @Override
    public void showDialog(String message, final OnDismissListener dismissListener) {
        // When the activity is finishing, no dialog is shown and the listener is never called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> notifyDismissed(dismissListener, dialog))
                .show();
    }

    public static void notifyDismissed(OnDismissListener dismissListener, DialogInterface dialog) {

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        showDialog(message, null);
    }

}
