package unnamed;

import android.view.View;

/**
 * A view group's overlay: besides drawables it can hold views drawn above the group.
 */
public interface ViewGroupOverlay extends OverlayContract {
    /**
     * Added views are drawn over the group but take no part in its layout.
     */
    void addView(View view);

    void removeView(View view);
}
