/*
 * Each time the dialog resumes it starts a Goldfinger prompt that encrypts the PIN from its
 * arguments, and it cancels the prompt when paused. Success stores the ciphertext, closes the
 * dialog and runs the callback. An error result or exception only closes it.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.infinum.goldfinger.Goldfinger;
import co.taltevio.mloterija.R;

/**
 * Confirms the new PIN with a fingerprint: the PIN is encrypted under the fingerprint key and
 * kept in ReceiptStore for payment confirmations, then the callback runs.
 */
public class ReceiptDialog extends DialogFragment {

    public static final String KEY_NAME = "fingerprint_iv";

    public Runnable onSuccess;
    public Goldfinger goldfinger;

    public static ReceiptDialog newInstance(String pin, Runnable onSuccess) {
        ReceiptDialog dialog = new ReceiptDialog();
        Bundle args = new Bundle();
        args.putString("pin", pin);
        dialog.setArguments(args);
        // The callback lives only in this field, not in the Bundle, so a recreated dialog has it
        // null; the null check on success allows for that.
        dialog.onSuccess = onSuccess;
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Built once and kept, so the same instance serves each resume and the cancel in onPause.
        if (goldfinger == null) {
            goldfinger = new Goldfinger.Builder(requireContext()).build();
        }
        Goldfinger.PromptParams params = new Goldfinger.PromptParams.Builder(this)
                .title(R.string.fingerprint_prompt_title)
                .description(R.string.fingerprint_prompt_description)
                .negativeButtonText(R.string.cancel_button)
                .build();
        // Runs on every resume, so coming back from the background starts the prompt and
        // encryption again.
        goldfinger.encrypt(params, KEY_NAME, requireArguments().getString("pin"), new Goldfinger.Callback() {
            @Override
            public void onResult(Goldfinger.Result result) {
                // Result types other than SUCCESS and ERROR leave the dialog open with the prompt
                // still running.
                if (result.type() == Goldfinger.Type.SUCCESS) {
                    new ReceiptStore(requireContext()).setEncryptedPin(result.value());
                    dismiss();
                    if (onSuccess != null) onSuccess.run();
                } else if (result.type() == Goldfinger.Type.ERROR) {
                    dismiss();
                }
            }

            @Override
            public void onError(Exception e) {
                dismiss();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume always comes before onPause, so goldfinger is set here; cancelling stops the
        // prompt while the dialog is not in front.
        goldfinger.cancel();
    }
}
