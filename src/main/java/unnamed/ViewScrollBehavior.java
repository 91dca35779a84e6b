package unnamed;

import android.os.Parcelable;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Behavior that tracks the vertical direction and the accumulated distance of nested scrolls and
 * flings and passes them on to subclasses.
 * <p>
 * Directions are 1 for downward movement and -1 for upward movement.
 *
 * @see CoordinatorLayout
 */
public abstract class ViewScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

  /**
   * The scroll offset accumulates unconsumed dy and resets to 0 when the direction flips.
   * preScrollOffset does the same for raw pre-scroll dy.
   */
  public int scrollOffset = 0;
  public int preScrollOffset = 0;
  public int scrollDirection = 0;
  public int preScrollDirection = 0;

  /**
   * Called after a nested pre-scroll with the direction of the accumulated pre-scroll.
   */
  public abstract void onNestedPreScrollDirection(CoordinatorLayout coordinatorLayout, V child,
      View target, int dx, int dy, int[] consumed, int scrollDirection);

  /**
   * Called on a nested fling with the direction of the fling.
   *
   * @return true when the view consumed the fling event and false otherwise
   */
  public abstract boolean onFlingAccepted(CoordinatorLayout coordinatorLayout, V child,
      View target, float velocityX, float velocityY, int scrollDirection);

  /**
   * Called after a nested scroll with the unconsumed distance accumulated in the current direction.
   */
  public abstract void onNestedScrollOffset(CoordinatorLayout coordinatorLayout, V child,
      int scrollDirection, int dyConsumed, int scrollOffset);

  @Override public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, V child,
      WindowInsetsCompat insets) {
    return super.onApplyWindowInsets(parent, child, insets);
  }

  @Override public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
      V child, View directTargetChild, View target, int nestedScrollAxes) {
    // Only vertical nested scrolls are tracked, and horizontal-only scrolls are ignored.
    return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
  }

  @Override public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout,
      V child, View directTargetChild, View target, int nestedScrollAxes) {
    super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target,
        nestedScrollAxes);
  }

  @Override public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
      V child, View target, int dx, int dy, int[] consumed) {
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    // A reversal clears the accumulated offset, so it only counts movement in the new direction.
    // Direction stays 0 until the first reversal.
    if (dy > 0 && preScrollOffset < 0) {
      preScrollOffset = 0;
      preScrollDirection = 1;
    } else if (dy < 0 && preScrollOffset > 0) {
      preScrollOffset = 0;
      preScrollDirection = -1;
    }
    // dy is added after any reset. For example, a total of -20 followed by dy=5 gives 5 with
    // direction 1.
    preScrollOffset += dy;

    onNestedPreScrollDirection(coordinatorLayout, child, target, dx, dy, consumed,
        preScrollDirection);
  }

  @Override public void onNestedScroll(CoordinatorLayout coordinatorLayout,
      V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
      int dyUnconsumed) {
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
        dyUnconsumed);
    // Same reset rule as the pre-scroll, but applied to the distance the target did not consume.
    if (dyUnconsumed > 0 && scrollOffset < 0) {
      scrollOffset = 0;
      scrollDirection = 1;
    } else if (dyUnconsumed < 0 && scrollOffset > 0) {
      scrollOffset = 0;
      scrollDirection = -1;
    }
    scrollOffset += dyUnconsumed;

    onNestedScrollOffset(coordinatorLayout, child, scrollDirection, dyConsumed, scrollOffset);
  }

  @Override public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child,
      View target, float velocityX, float velocityY, boolean consumed) {
    super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    // A velocity of zero counts as upward (-1). This overwrites the pre-scroll direction.
    preScrollDirection = (velocityY > 0) ? 1 : -1;
    return onFlingAccepted(coordinatorLayout, child, target, velocityX, velocityY,
        preScrollDirection);
  }

  @Override public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout,
      V child, View target, float velocityX, float velocityY) {
    return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
  }

  @Override public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child,
      View target) {
    super.onStopNestedScroll(coordinatorLayout, child, target);
  }

  @Override public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
    return super.onSaveInstanceState(parent, child);
  }
}
