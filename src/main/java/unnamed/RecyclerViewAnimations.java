/*
 * A single static helper that sets the platform fade-in as a list's layout animation, replacing
 * any earlier one.
 */
package unnamed;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.RecyclerView;

/** Fades a list's rows in again on its next layout. */
public final class RecyclerViewAnimations {

    public static void animate(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutAnimation(new LayoutAnimationController(AnimationUtils.loadAnimation(context, android.R.anim.fade_in)));
        // A layout animation otherwise runs only on the first layout; the caller must still cause
        // a layout, such as a data change.
        recyclerView.scheduleLayoutAnimation();
    }
}
