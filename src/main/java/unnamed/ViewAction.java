package unnamed;

import android.view.View;

/**
 * Action run against a single view, passed in as the animated view.
 */
public interface ViewAction {
    /** Applies this action to the given view. */
    void apply(View animatedView);
}
