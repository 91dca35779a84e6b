/*
 * Holds the fill, text and stroke colours, stroke width, shape and insets for one calendar item,
 * and applies them to a TextView. createFromStyle reads every value from a MaterialCalendarItem
 * style resource and passes them to the constructor, which checks the insets. Each applyTo call
 * builds new drawables: a filled, stroked shape inside a ripple, wrapped in an InsetDrawable, and
 * it also sets the view's text colour.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CalendarItemStyle {

    /**
     * The margins in pixels between the view's edges and its drawn background; the constructor
     * checks that all four are non-negative.
     */
    public final Rect insets;

    public final ColorStateList textColor;

    public final ColorStateList fillColor;

    public final ColorStateList strokeColor;

    public final ShapeAppearanceModel shapeAppearance;

    public final int strokeWidth;

    public CalendarItemStyle(
            ColorStateList fillColor,
            ColorStateList textColor,
            ColorStateList strokeColor,
            int strokeWidth,
            ShapeAppearanceModel shapeAppearanceModel,
            Rect insets) {
        // A negative inset throws IllegalArgumentException before any field is set, and a null
        // Rect fails on the first access.
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public static CalendarItemStyle createFromStyle(Context context, int styleId) {
        // A resource id of 0 is never a valid style, so this fails at once with this message
        // instead of reading nothing.
        Preconditions.checkArgument(styleId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray styledAttributes = context.obtainStyledAttributes(styleId,
                R.styleable.MaterialCalendarItem);
        // Each inset falls back to 0 pixels when the style leaves it unset.
        int insetLeft = styledAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
        int insetTop = styledAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
        int insetRight = styledAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0);
        int insetBottom = styledAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0);
        Rect dayMargins = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList backgroundColor = MaterialResources.getColorStateList(context, styledAttributes, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList dayTextColor = MaterialResources.getColorStateList(context, styledAttributes, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = MaterialResources.getColorStateList(context, styledAttributes, R.styleable.MaterialCalendarItem_itemStrokeColor);
        // Stroke width in whole pixels, 0 when the style gives none.
        int strokeWidth = styledAttributes.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        // The shape comes from the style's shape appearance and overlay resource ids, with 0
        // passed for whichever is missing.
        ShapeAppearanceModel itemShape = ShapeAppearanceModel.builder(context, styledAttributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0), styledAttributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build();
        // Recycled only after the last attribute is read, because a TypedArray must not be used
        // once recycled.
        styledAttributes.recycle();
        return new CalendarItemStyle(
                backgroundColor, dayTextColor, strokeColor, strokeWidth, itemShape, dayMargins);
    }

    public void applyTo(TextView target) {
        MaterialShapeDrawable background = new MaterialShapeDrawable();
        // Both drawables share the shape, but only the background gets fill and stroke; the bare
        // selection drawable is the ripple's mask.
        MaterialShapeDrawable selection = new MaterialShapeDrawable();
        background.setShapeAppearanceModel(shapeAppearance);
        selection.setShapeAppearanceModel(shapeAppearance);
        background.setFillColor(fillColor);
        background.setStroke(strokeWidth, strokeColor);
        target.setTextColor(textColor);
        // The ripple uses the text colour at alpha 30 out of 255, so textColor must not be null
        // here.
        RippleDrawable rippleDrawable =
                new RippleDrawable(textColor.withAlpha(30), background, selection);
        // InsetDrawable draws the ripple inside the view by the stored margins rather than edge to
        // edge.
        ViewCompat.setBackground(target,
                new InsetDrawable(rippleDrawable, insets.left, insets.top, insets.right, insets.bottom));
    }

    public int getTopInset() {
        return insets.top;
    }

    public int getBottomInset() {
        return insets.bottom;
    }
}
