/*
 * Coordinator behaviour that hides a floating action button when content scrolls down and shows it
 * again on scroll up.
 */
package co.taltevio.mloterija.ui.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollAwareFabBehaviour extends CoordinatorLayout.Behavior<FloatingActionButton> {

    public ScrollAwareFabBehaviour() {
        super();
    }

    /**
     * This constructor is the one CoordinatorLayout uses when the behaviour is named in XML.
     */
    public ScrollAwareFabBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Accepts every nested scroll on any axis, so onNestedScroll sees all of them.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        return true;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Only movements of more than 5 pixels count. hide runs only on a VISIBLE button and show
        // only on a GONE one.
        if (dyConsumed > 5 && child.getVisibility() == View.VISIBLE) {
            child.hide();
        } else if (dyConsumed < -5 && child.getVisibility() == View.GONE) {
            child.show();
        }
    }

}
