package unnamed;

import android.view.View;

/** A screen's view binding: the root view that BaseActivity sets as content. */
public interface LayoutBinding {
    View getRoot();
}
