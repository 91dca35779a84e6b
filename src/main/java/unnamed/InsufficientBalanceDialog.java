/*
 * Shows the shortfall, formatted from the amount stored in the fragment's arguments. The deposit
 * button dismisses the dialog and then calls openConfirmPayment on the parent fragment, or on the
 * activity when there is no parent fragment. Cancel only dismisses. Whichever host is picked must
 * implement Listener, or the click throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.R;

/**
 * Tells how much the balance is short for the tickets to pay; its deposit button hands on to the
 * screen that showed it (its Listener), which confirms the user and opens the deposit.
 */
public class InsufficientBalanceDialog extends BaseBindingDialogFragment<InsufficientBalanceDialog.Binding> {

    public interface Listener {
        void openConfirmPayment();
    }

    /**
     * The amount is stored in the arguments Bundle under "amount" so it survives the fragment
     * being recreated. onViewCreated reads it back under the same key.
     */
    public static InsufficientBalanceDialog newInstance(double amount) {
        Bundle args = new Bundle();
        args.putDouble("amount", amount);
        InsufficientBalanceDialog dialog = new InsufficientBalanceDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Binding createBinding() {
        // The layout is inflated with no parent, so no container supplies the root's layout
        // params.
        return new Binding(getLayoutInflater().inflate(R.layout.insufficient_balance, null, false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.text.setText(getString(R.string.insufficient_balance_message,
                DistanceFormatter.format(requireArguments().getDouble("amount"))));
        binding.depositButton.setOnClickListener(v -> {
            dismiss();
            ((Listener) (getParentFragment() != null ? getParentFragment() : requireActivity())).openConfirmPayment();
        });
        binding.cancelButton.setOnClickListener(v -> dismiss());
    }

    /** View binding for R.layout.insufficient_balance. */
    public static final class Binding implements LayoutBinding {
        public final LinearLayout rootView;
        public final TextView text;
        public final Button depositButton;
        public final Button cancelButton;

        public Binding(View root) {
            // The cast requires the layout's top element to be a LinearLayout.
            rootView = (LinearLayout) root;
            text = ViewFinder.findView(root, R.id.insufficient_balance_text);
            depositButton = ViewFinder.findView(root, R.id.insufficient_balance_deposit);
            cancelButton = ViewFinder.findView(root, R.id.insufficient_balance_cancel);
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }
}
