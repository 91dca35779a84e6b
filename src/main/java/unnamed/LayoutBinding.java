package unnamed;

import android.view.View;

/** A screen's view binding: the root view that BaseActivity sets as content. */
public interface LayoutBinding {
    View getRoot();

    /** The binding of an included layout whose views are read through its root. */
    static LayoutBinding bind(View root) {
        // The lambda keeps root and returns it as is; no view is looked up.
        return () -> root;
    }
}
