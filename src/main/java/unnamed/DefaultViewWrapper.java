/*
 * Identifies a view by the window id it reported when wrapped, so two wrappers are equal and hash
 * alike exactly when those window ids are equal.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

/**
 * ViewWrapper over the view's window id.
 */
public class DefaultViewWrapper implements ViewWrapper {

    public final WindowId windowId;

    public DefaultViewWrapper(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultViewWrapper && ((DefaultViewWrapper) other).windowId.equals(windowId);
    }

    @Override
    public int hashCode() {
        return windowId.hashCode();
    }
}
