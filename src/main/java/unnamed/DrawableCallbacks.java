package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Callbacks for a {@link Drawable} being set and cleared.
 */
public interface DrawableCallbacks {

    /**
     * Each callback receives the drawable that was set or cleared.
     */
    void onDrawableSet(Drawable drawable);

    void onDrawableCleared(Drawable drawable);
}
