/*
 * Turns each point-of-sale type name into a map marker bitmap. The name is mapped to its place
 * category's drawable, which is rasterised at its intrinsic size and kept in a map. Later calls
 * for the same name return that same bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * The map marker icon of each point-of-sale type (its category's icon), drawn once and kept.
 */
public class MarkerIconCache {

    public final Context context;
    /**
     * Keyed by the raw type string, so names differing only in case are separate entries, and a
     * valueOf on either may fail.
     */
    public final Map<String, Bitmap> icons = new HashMap<>();

    public MarkerIconCache(Context context) {
        this.context = context;
    }

    public Bitmap getIcon(String type) {
        Bitmap icon = icons.get(type);
        if (icon == null) {
            // PlaceCategory.valueOf throws IllegalArgumentException for a name that is not a
            // category, and NullPointerException for null.
            Drawable drawable = ContextCompat.getDrawable(context, LocationItem.PlaceCategory.valueOf(type).getIconRes());
            // createBitmap throws if the drawable reports a non-positive intrinsic width or
            // height, as drawables without an intrinsic size do (-1).
            icon = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(icon);
            // The bounds match the bitmap's full size, so the drawable fills it exactly.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            icons.put(type, icon);
        }
        return icon;
    }
}
