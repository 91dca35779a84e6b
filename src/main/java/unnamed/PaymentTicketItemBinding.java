/*
 * Holds the views of one payment ticket row. The constructor takes the row's root, which must be a
 * LinearLayout, and looks up the image, title, name, edit field and amount through ViewFinder.
 * bind only wraps a view that is already inflated.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.R;

/** View binding for R.layout.payment_ticket_item, a saved payment ticket's row. */
public final class PaymentTicketItemBinding implements LayoutBinding {
    public final LinearLayout cardBackground;
    public final ImageView ticketImage;
    public final TextView titleText;
    public final TextView ticketName;
    public final EditText ticketEdit;
    public final TextView amountText;

    public PaymentTicketItemBinding(View root) {
        // The root itself serves as the card background, so getRoot and cardBackground return the
        // same view.
        cardBackground = (LinearLayout) root;
        ticketImage = ViewFinder.findView(root, R.id.ticket_image);
        titleText = ViewFinder.findView(root, R.id.title_text);
        ticketName = ViewFinder.findView(root, R.id.ticket_name);
        ticketEdit = ViewFinder.findView(root, R.id.ticket_edit);
        amountText = ViewFinder.findView(root, R.id.amount_text);
    }

    @Override
    public LinearLayout getRoot() {
        return cardBackground;
    }

    public static PaymentTicketItemBinding bind(View view) {
        return new PaymentTicketItemBinding(view);
    }
}
