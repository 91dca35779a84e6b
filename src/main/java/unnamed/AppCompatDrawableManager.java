package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;

/**
 * Tints for AppCompat's own widget drawables, and the colour filter that applies a tint to a
 * drawable in a given state.
 */
public final class AppCompatDrawableManager {

    /**
     * This mode applies when a TintInfo has a tint list but no mode.
     */
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    public static final AppCompatDrawableManager INSTANCE = new AppCompatDrawableManager();

    public static AppCompatDrawableManager get() {
        return INSTANCE;
    }

    /** The tint list that AppCompat gives a drawable resource of its own, or null. */
    public ColorStateList getTintList(Context context, int resId) {
        int colorRes;
        // Only these AppCompat drawables get a tint list. Any other id returns null.
        if (resId == R.drawable.abc_edit_text_material) {
            colorRes = R.color.abc_tint_edittext;
        } else if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            colorRes = R.color.abc_tint_switch_track;
        } else if (resId == R.drawable.abc_spinner_mtrl_am_alpha
                || resId == R.drawable.abc_spinner_textfield_background_material) {
            colorRes = R.color.abc_tint_spinner;
        } else if (resId == R.drawable.abc_btn_check_material || resId == R.drawable.abc_btn_radio_material) {
            colorRes = R.color.abc_tint_btn_checkable;
        } else if (resId == R.drawable.abc_seekbar_thumb_material) {
            colorRes = R.color.abc_tint_seek_thumb;
        } else {
            return null;
        }
        // The list is resolved through AppCompatResources rather than plain Resources.
        return AppCompatResources.getColorStateList(context, colorRes);
    }

    /** Sets the tint's colour filter for the given state on the drawable, or clears it. */
    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        // If mutate() hands back a different object, tinting would change a copy the caller does
        // not hold, so the method returns early.
        if (DrawableUtils.canSafelyMutateDrawable(drawable) && drawable.mutate() != drawable) {
            // The drawable could not be mutated on its own, so it is left untinted.
            return;
        }
        // Either flag alone is enough to set a filter. With neither flag, any existing filter is
        // removed.
        if (tint.mHasTintList || tint.mHasTintMode) {
            ColorStateList list = tint.mHasTintList ? tint.mTintList : null;
            PorterDuff.Mode mode = tint.mHasTintMode ? tint.mTintMode : DEFAULT_MODE;
            // If the list or the mode is null, the filter is set to null. Example: a TintInfo with
            // only a mode has a null list, so it gets no filter. A state that the list does not
            // match yields Color.TRANSPARENT.
            drawable.setColorFilter(list == null || mode == null ? null
                    : new PorterDuffColorFilter(list.getColorForState(state, Color.TRANSPARENT), mode));
        } else {
            drawable.clearColorFilter();
        }
    }
}
