/*
 * Adapts a View's ViewOverlay to OverlayContract, taking the overlay once at construction and
 * passing drawables straight to its add and remove.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayWrapper implements OverlayContract {
    
    public final ViewOverlay overlay;
    
    @Override
    public void addDrawable(Drawable drawable) {
        overlay.add(drawable);
    }
    
    @Override
    public void removeDrawable(Drawable drawable) {
        overlay.remove(drawable);
    }
    
    public ViewOverlayWrapper(View view) {
        super();
        // The overlay is fetched once here, and every later add or remove goes to this same
        // instance.
        ViewOverlay overlay = view.getOverlay();
        this.overlay = overlay;
    }
    
}
