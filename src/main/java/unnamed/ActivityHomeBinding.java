package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.shared.FakeTabBottomBar;

/** View binding for R.layout.activity_home: the fragment container above the bottom bar. */
public final class ActivityHomeBinding implements LayoutBinding {
    public final LinearLayout rootView;

    public final FakeTabBottomBar bottomBar;

    public ActivityHomeBinding(LinearLayout rootView, FakeTabBottomBar bottomBar) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout that contains R.id.bottom_bar. If that view is missing, this
     * throws NullPointerException naming the resource.
     */
    public static ActivityHomeBinding bind(View view) {
        FakeTabBottomBar bottomBar = ViewFinder.findView(view, R.id.bottom_bar);
        if (bottomBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.bottom_bar)));
        }
        return new ActivityHomeBinding((LinearLayout) view, bottomBar);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // No parent and not attached, so the caller adds the root to the window.
        return bind(inflater.inflate(R.layout.activity_home, null, false));
    }
}
