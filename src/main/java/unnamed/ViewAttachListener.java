package unnamed;

import android.view.View;

/**
 * Callbacks for a view being attached and detached, in addition to the drawable callbacks.
 */
public interface ViewAttachListener extends DrawableCallbacks {

    /**
     * Implementers also get the drawable set and cleared callbacks from DrawableCallbacks.
     */
    void onAttached(View view);

    void onDetached(View view);

}
