package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A tint to apply to a drawable: a colour list and/or a blending mode, each with a flag saying
 * whether it is set.
 */
public class TintInfo {
    public ColorStateList mTintList;
    public PorterDuff.Mode mTintMode;
    /**
     * These flags, not null checks, tell whether a value is set.
     */
    public boolean mHasTintMode;
    public boolean mHasTintList;

    /**
     * Resets both values and both flags, so a cleared tint reads as not set at all.
     */
    public void clear() {
        mTintList = null;
        mHasTintList = false;
        mTintMode = null;
        mHasTintMode = false;
    }
}
