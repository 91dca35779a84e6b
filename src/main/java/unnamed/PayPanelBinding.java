package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.taltevio.mloterija.R;

/** The pay panel at the foot of the ticket details screens: a status line and two buttons. */
public final class PayPanelBinding {
    public final TextView statusText;
    public final Button secondaryButton;
    public final Button payButton;

    public PayPanelBinding(TextView statusText, Button secondaryButton, Button payButton) {
        this.statusText = statusText;
        this.secondaryButton = secondaryButton;
        this.payButton = payButton;
    }

    /**
     * The casts throw ClassCastException if the layout puts another view type under one of these
     * ids.
     */
    public static PayPanelBinding bind(View rootView) {
        return new PayPanelBinding((TextView) ViewFinder.findView(rootView, R.id.statusText),
                (Button) ViewFinder.findView(rootView, R.id.secondaryButton),
                (Button) ViewFinder.findView(rootView, R.id.payButton));
    }
}
