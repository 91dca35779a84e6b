/*
 * Uses a linear layout whose smooth scrolling runs at a fixed physical speed instead of the
 * default speed.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SlowScrollLayoutManager extends LinearLayoutManager {

    public SlowScrollLayoutManager(Context context, int orientation, boolean reverseLayout ) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A fresh scroller is built for every call, and starting it replaces any smooth scroll
        // already running.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Fixed speed of 100 ms per inch, independent of screen density.
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // At 160 dpi this gives 0.625 ms per pixel, and at 480 dpi about 0.208 ms per
                // pixel. Either way, 160 or 480 pixels take 100 ms.
                return 100f /displayMetrics.densityDpi;
            }

        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
