package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An overlay that drawables can be added to and removed from, drawn above a view.
 */
public interface OverlayContract {
    void addDrawable(Drawable drawable);

    /**
     * Takes away a drawable added earlier so it is no longer drawn.
     */
    void removeDrawable(Drawable drawable);
}
