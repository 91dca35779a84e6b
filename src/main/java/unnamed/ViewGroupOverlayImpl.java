/*
 * Adapts one view group's framework overlay to the ViewGroupOverlay interface. Every add and
 * remove, of drawables or views, is passed through unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewGroupOverlay over the framework overlay of a view group.
 */
public class ViewGroupOverlayImpl implements ViewGroupOverlay {

    public final android.view.ViewGroupOverlay overlay;

    public ViewGroupOverlayImpl(ViewGroup group) {
        // Taken once in the constructor and reused for every call, so all changes go to this one
        // group's overlay.
        this.overlay = group.getOverlay();
    }

    @Override
    public void addDrawable(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void removeDrawable(Drawable drawable) {
        overlay.remove(drawable);
    }

    @Override
    public void addView(View view) {
        overlay.add(view);
    }

    @Override
    public void removeView(View view) {
        overlay.remove(view);
    }
}
