/*
 * Records the visibility set from outside, so it can be told apart from changes made with
 * setVisibilityAndRecord(…, false).
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class VisibilityTrackingImageButton extends ImageButton {

    /**
     * This holds the last visibility passed through the recording path; it starts with the value
     * the layout gave.
     */
    public int userSetVisibility;

    public VisibilityTrackingImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisibilityTrackingImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reading getVisibility after super takes in any visibility set in XML.
        this.userSetVisibility = getVisibility();
    }

    /**
     * Returns the visibility last recorded through {@link #setVisibility(int)}.
     */
    public final int getUserSetVisibility() {
        return userSetVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        setVisibilityAndRecord(visibility, /* recordVisibility */ true);
    }

    /**
     * Set visibility and optionally record it.
     */
    public final void setVisibilityAndRecord(int visibility, boolean recordVisibility) {
        // The view's visibility changes in every case; only the recorded value depends on the
        // flag.
        super.setVisibility(visibility);
        if (recordVisibility) {
            // When the flag is false, getUserSetVisibility keeps the older value and can differ
            // from getVisibility.
            userSetVisibility = visibility;
        }
    }
}
