/*
 * DialogFragment that keeps the ticket, amount and source flag in its arguments Bundle, so they
 * survive the fragment being recreated. newInstance fills the bundle, and onCreateDialog reads it
 * back to build an AlertDialog titled with the formatted amount. The pay button starts
 * CurrentTicketActivity through the host activity's startActivityForResult, so the result goes to
 * the activity, not to this fragment.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.ui.generator.CurrentTicketActivity;

/**
 * Offers to buy a payment ticket again for the given amount; paying opens the ticket as the current
 * ticket, for a result to the screen that shows the dialog.
 */
public class PaymentOptionsDialog extends DialogFragment {
    /**
     * Request code sent with the started activity. Its result comes back to the host activity
     * under this code.
     */
    public static final int REQUEST_PAYMENT = 123;

    public static PaymentOptionsDialog newInstance(PaymentTicket ticket, double amount, boolean isOpenedFromBoughtTickets) {
        PaymentOptionsDialog dialog = new PaymentOptionsDialog();
        Bundle args = new Bundle();
        args.putParcelable("ticket", ticket);
        args.putDouble("amount", amount);
        args.putBoolean("isOpenedFromBoughtTickets", isOpenedFromBoughtTickets);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        PaymentTicket ticket = args.getParcelable("ticket");
        // Cancel has no listener and only dismisses the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(DistanceFormatter.format(args.getDouble("amount")))
                .setMessage(R.string.pay_dialog_message)
                .setPositiveButton(R.string.pay_button, (dialog, which) -> requireActivity().startActivityForResult(
                        CurrentTicketActivity.createIntent(requireActivity(), ticket, args.getBoolean("isOpenedFromBoughtTickets")),
                        REQUEST_PAYMENT))
                .setNegativeButton(R.string.cancel_button, null)
                .create();
    }
}
