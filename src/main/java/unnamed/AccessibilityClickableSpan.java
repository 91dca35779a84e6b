/*
 * Turns a click on a text span into an accessibility action: onClick puts spanId into a Bundle
 * under ACCESSIBILITY_CLICKABLE_SPAN_ID and calls performAction on the stored node, passing
 * position as the action.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final int position;
    public final AccessibilityNodeInfoCompat listener;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat listener, int position) {
        this.spanId = spanId;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        listener.performAction(position, bundle);
    }
}
