package unnamed;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewParentCompat;

import android.view.View;
import android.view.ViewParent;

/**
 * Helper for a view that acts as a nested scrolling child. It finds a cooperating parent
 * and forwards nested scroll and fling events to it.
 */
public class NestedScrollingHelper {

    public final View view;
    public ViewParent nonTouchParent;
    public ViewParent touchParent;
    public int[] tempLocation;
    public boolean nestedScrollingEnabled;

    public NestedScrollingHelper(View view) {

        this.view = view;
    }

    /**
     * Notify the nested scrolling parent that the child has released touch.
     *
     * @param velocityX The horizontal fling velocity
     * @param velocityY The vertical fling velocity
     * @param consumed  Whether the child consumed the fling
     * @return Whether a nested scrolling parent consumed this event
     */
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {

        if (isNestedScrollingEnabled()) {
            ViewParent parent = getParentForType(0);

            if (parent != null) {
                return ViewParentCompat.onNestedFling(parent, view, velocityX, velocityY, consumed);
            }

            return false;
        }

        return false;
    }

    /**
     * Notify the nested scrolling parent that the child is trying to fling.
     *
     * @param velocityX The horizontal fling velocity
     * @param velocityY The vertical fling velocity
     * @return Whether a nested scrolling parent consumed this event
     */
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {

        if (isNestedScrollingEnabled()) {
            ViewParent parent = getParentForType(0);

            if (parent != null) {
                return ViewParentCompat.onNestedPreFling(parent, view, velocityX, velocityY);
            }

            return false;
        }

        return false;
    }

    /**
     * Notify the nested scrolling parent that the child is trying to scroll.
     *
     * @param dx       The horizontal scroll distance
     * @param dy       The vertical scroll distance
     * @param consumed Output. If not {@code null}, {@code consumed[0]} will contain the amount
     *                 of {@code dx} consumed and {@code consumed[1]} the consumed portion of {@code dy}
     * @param offset   Optional. The change of the child's location in window coordinates.
     * @return Whether a nested scrolling parent consumed any of the distance
     */
    public boolean dispatchNestedPreScroll(
            int dx,
            int dy,
            int[] consumed,
            int[] offset,
            int type
    ) {

        if (isNestedScrollingEnabled()) {
            ViewParent parent = getParentForType(type);

            // Without a parent cached for this type by startNestedScroll, nothing is dispatched
            // and the result is false.
            if (parent == null) {
                return false;
            }

            // A zero move still clears offset, so callers that apply offset after every call never
            // see values left from an earlier event.
            if (dx == 0 && dy == 0) {
                if (offset != null) {
                    offset[0] = 0;
                    offset[1] = 0;
                }

                return false;
            }

            int startX = 0;
            int startY = 0;
            // offset is first filled with the current window location, then overwritten below with
            // the change across the dispatch. A parent that scrolls the child 12px up yields
            // offset[1] = -12.
            if (offset != null) {
                view.getLocationInWindow(offset);
                startX = offset[0];
                startY = offset[1];
            }

            // A shared two-slot array stands in for a null consumed, so callers that do not care
            // still let the parent report, and the return value can still be worked out.
            if (consumed == null) {
                consumed = ensureTempLocation();
            }

            // Zeroed before dispatch so the result reflects only what the parent consumes in this
            // call.
            consumed[0] = 0;
            consumed[1] = 0;

            ViewParentCompat.onNestedPreScroll(
                    parent,
                    view,
                    dx,
                    dy,
                    consumed,
                    type
            );

            if (offset != null) {
                view.getLocationInWindow(offset);
                offset[0] -= startX;
                offset[1] -= startY;
            }

            // True as soon as the parent takes any part of either axis.
            return consumed[0] != 0 || consumed[1] != 0;
        }

        return false;
    }

    /**
     * Same as the typed form with type 0, the touch parent.
     */
    public boolean dispatchNestedPreScroll(
            int dx,
            int dy,
            int[] consumed,
            int[] offset
    ) {
        return dispatchNestedPreScroll(
                dx,
                dy,
                consumed,
                offset,
                0
        );
    }

    /**
     * Notify the nested scrolling parent that the child has scrolled.
     *
     * @param dxConsumed   The horizontal scroll distance the child consumed
     * @param dyConsumed   The vertical scroll distance the child consumed
     * @param dxUnconsumed The horizontal scroll distance the child did not consume
     * @param dyUnconsumed The vertical scroll distance the child did not consume
     * @param offset       Optional. The change of the child's location in window coordinates.
     * @return Whether the event was dispatched to a parent
     */
    public final boolean dispatchNestedScroll(
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] offset,
            int type,
            int[] consumed
    ) {

        if (isNestedScrollingEnabled()) {
            ViewParent parent = getParentForType(type);

            if (parent == null) {
                return false;
            }

            // An all-zero scroll is not sent to the parent; only offset is cleared.
            if (dxConsumed != 0
                    || dyConsumed != 0
                    || dxUnconsumed != 0
                    || dyUnconsumed != 0
                    ) {

                int startX = 0;
                int startY = 0;
                if (offset != null) {
                    view.getLocationInWindow(offset);
                    startX = offset[0];
                    startY = offset[1];
                }

                // Unlike pre-scroll, a consumed array passed in by the caller is not zeroed here,
                // so its prior contents reach the parent unchanged.
                if (consumed == null) {
                    consumed = ensureTempLocation();
                    consumed[0] = 0;
                    consumed[1] = 0;
                }

                ViewParentCompat.onNestedScroll(
                        parent,
                        view,
                        dxConsumed,
                        dyConsumed,
                        dxUnconsumed,
                        dyUnconsumed,
                        type,
                        consumed
                );

                if (offset != null) {
                    view.getLocationInWindow(offset);
                    offset[0] -= startX;
                    offset[1] -= startY;
                }

                // Returns true whenever the event reached a parent, whatever the parent consumed.
                return true;
            } else if (offset != null) {
                offset[0] = 0;
                offset[1] = 0;
            }
        }

        return false;
    }

    public void dispatchNestedScrollVoid(
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] offset,
            int type,
            int[] consumed
    ) {
        dispatchNestedScroll(
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                offset,
                type,
                consumed
        );
    }

    public boolean dispatchNestedScroll(
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] offset
    ) {
        return dispatchNestedScroll(
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                offset,
                0,
                null
        );
    }

    public boolean dispatchNestedScroll(
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] offset,
            int type
    ) {
        return dispatchNestedScroll(
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                offset,
                type,
                null
        );
    }

    /**
     * Type 0 is a touch scroll, type 1 a non-touch scroll.
     */
    public final ViewParent getParentForType(int type) {

        // Any type other than 0 or 1 has no parent, so every dispatch for it returns false.
        switch (type) {
            case 0:
                return touchParent;

            case 1:
                return nonTouchParent;

            default:
                return null;
        }
    }

    /**
     * Allocated once and reused by every dispatch call, so its contents are only valid until the
     * next call.
     */
    public final int[] ensureTempLocation() {

        if (tempLocation == null) {
            tempLocation = new int[2];
        }

        return tempLocation;
    }

    /**
     * Returns whether this view has a nested scrolling parent for touch scrolling.
     *
     * @return whether this view has a nested scrolling parent
     */
    public boolean hasNestedScrollingParent() {

        return hasNestedScrollingParent(0);
    }

    /**
     * Returns whether this view has a nested scrolling parent for the given type.
     *
     * @param type 0 for touch or 1 for non-touch scrolling
     * @return whether this view has a nested scrolling parent
     */
    public boolean hasNestedScrollingParent(int type) {

        ViewParent parent = getParentForType(type);
        return parent != null;
    }

    /**
     * Return whether nested scrolling is enabled on this view. It is {@code false} until enabled.
     *
     * @return true if nested scrolling is enabled
     */
    public boolean isNestedScrollingEnabled() {

        return nestedScrollingEnabled;
    }

    public void setNestedScrollingEnabled(boolean enabled) {

        // stopNestedScroll is called on the view only when nesting was on before this call, whatever the new
        // value.
        if (nestedScrollingEnabled) {
            ViewCompat.stopNestedScroll(view);
        }

        nestedScrollingEnabled = enabled;
    }

    /**
     * Types other than 0 and 1 are ignored, matching getParentForType.
     */
    public final void setParentForType(int type, ViewParent parent) {

        switch (type) {
            case 0:
                touchParent = parent;
                break;

            case 1:
                nonTouchParent = parent;
                break;
        }
    }

    /**
     * Begin a nested touch scroll along the given axes.
     *
     * @param axes the scroll axes
     * @return true if a cooperating nested scrolling parent is present
     * @see #stopNestedScroll()
     */
    public boolean startNestedScroll(int axes) {

        return startNestedScroll(axes, 0);
    }

    /**
     * Begin a nested scroll along the given axes.
     *
     * <p>Walks up the view hierarchy until a parent accepts the nested scroll and caches that
     * parent for later use by {@link #stopNestedScroll(int)}.</p>
     *
     * @param axes the scroll axes
     * @param type 0 for touch or 1 for non-touch scrolling
     * @return true if a cooperating nested scrolling parent is present
     * @see #stopNestedScroll(int)
     */
    public boolean startNestedScroll(int axes, int type) {

        // Checked before the enabled flag, so a scroll already started keeps returning true even
        // after nesting is disabled.
        if (hasNestedScrollingParent(type)) {
            // Already in progress
            return true;
        }

        if (isNestedScrollingEnabled()) {
            ViewParent newParent = view.getParent();
            View child = view;

            // child tracks the direct child of newParent on the way up, so each parent is asked
            // with its own child plus the original target view.
            while (newParent != null) {
                if (ViewParentCompat.onStartNestedScroll(newParent, child, view, axes, type)) {
                    // The parent is cached before e is called on it, so it is already visible as
                    // the active parent while that call runs.
                    setParentForType(type, newParent);
                    ViewParentCompat.onNestedScrollAccepted(newParent, child, view, axes, type);
                    return true;
                }

                // A non-View parent, such as the view root, leaves child unchanged for the next
                // step up.
                if (newParent instanceof View) {
                    child = (View) newParent;
                }

                newParent = newParent.getParent();
            }
        }

        return false;
    }

    /**
     * Stop a nested touch scroll in progress.
     *
     * <p>Calling this method when a nested scroll is not currently in progress is harmless.</p>
     *
     * @see #startNestedScroll(int)
     */
    public void stopNestedScroll() {
        stopNestedScroll(0);
    }

    /**
     * Stop a nested scroll in progress.
     *
     * <p>Calling this method when a nested scroll is not currently in progress is harmless.</p>
     *
     * @param type the type of input which caused this scroll
     * @see #startNestedScroll(int, int)
     */
    public void stopNestedScroll(int type) {

        ViewParent parent = getParentForType(type);
        if (parent != null) {
            ViewParentCompat.onStopNestedScroll(parent, view, type);
            // The cache is cleared only after the parent was told, so a later start searches the
            // hierarchy again.
            setParentForType(type, null);
        }
    }
}
