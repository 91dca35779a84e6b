package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import co.taltevio.mloterija.R;

/** View binding for R.layout.activity_container: a frame the screen puts its fragment in. */
public final class ActivityContainerBinding implements LayoutBinding {
    public final FrameLayout rootView;

    public ActivityContainerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Casts the root without checking any id, so a view that is not a FrameLayout throws
     * ClassCastException.
     */
    public static ActivityContainerBinding bind(View view) {
        return new ActivityContainerBinding((FrameLayout) view);
    }

    public static ActivityContainerBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must attach the root itself.
        return bind(inflater.inflate(R.layout.activity_container, null, false));
    }
}
