package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableTints {

  /**
   * Create a {@link PorterDuffColorFilter} from the tint state and tint mode. The tint color will be taken from the
   * tint color state based on the current state of the drawable.
   *
   * @param drawable the drawable whose state selects the color
   * @param tintState the tint state
   * @param tintMode the tint mode
   * @return the color filter, or null if either tintState or tintMode is null
   */
  public static PorterDuffColorFilter createTintColorFilter(Drawable drawable, ColorStateList tintState, PorterDuff.Mode tintMode) {
    if (tintState != null && tintMode != null) {
      // drawable is only touched when both tint arguments are non-null. A state with no match in
      // the list yields a transparent filter color.
      int color = tintState.getColorForState(drawable.getState(), Color.TRANSPARENT);
      return new PorterDuffColorFilter(color, tintMode);
    }
    return null;
  }
}
