package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import co.taltevio.mloterija.R;

/** View binding for R.layout.action_item, the action row of {@link TicketAdapter}. */
public final class ActionItemBinding implements LayoutBinding {
    public final LinearLayout root;
    public final Button primaryButton;
    public final Button secondaryButton;

    public ActionItemBinding(View root) {
        this.root = (LinearLayout) root;
        primaryButton = ViewFinder.findView(root, R.id.primary_button);
        secondaryButton = ViewFinder.findView(root, R.id.secondary_button);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActionItemBinding bind(View view) {
        return new ActionItemBinding(view);
    }
}
