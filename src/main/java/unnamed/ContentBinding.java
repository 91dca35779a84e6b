package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** The binding of the ticket details' content part: its root only. */
public final class ContentBinding implements LayoutBinding {
    public final LinearLayout rootView;

    public ContentBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ContentBinding((LinearLayout) rootView);
    }
}
