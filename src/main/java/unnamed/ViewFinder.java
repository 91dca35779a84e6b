package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view by id among the children of a binding's root (the root itself is not matched).
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findView(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            // A view that is not a ViewGroup has no children, so nothing is found.
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also matches the child itself. Children are searched in order, and the
            // first hit wins.
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
