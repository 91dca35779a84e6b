package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

/**
 * Holds the insets, colors, stroke and shape for one calendar item style. All fields are final
 * once it is built.
 */
public final class CalendarItemStyle {

    public final Rect insets;

    public final ColorStateList textColor;

    public final ColorStateList fillColor;

    public final ColorStateList strokeColor;

    public final q63 shapeAppearance;

    public final int strokeWidth;

    public CalendarItemStyle(
            ColorStateList fillColor,
            ColorStateList textColor,
            ColorStateList strokeColor,
            int strokeWidth,
            q63 shapeAppearanceModel,
            Rect insets) {
        // The insets must be non-null, since all four sides are read before anything is stored.
        ag2.c(insets.left);
        ag2.c(insets.top);
        ag2.c(insets.right);
        ag2.c(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public static CalendarItemStyle createFromStyle(Context context, int styleId) {
        // A styleId of 0 is rejected before any attributes are read.
        ag2.a(styleId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray styledAttributes = context.obtainStyledAttributes(styleId,
                rm2.n2);
        int insetLeft = styledAttributes.getDimensionPixelOffset(rm2.o2, 0);
        int insetTop = styledAttributes.getDimensionPixelOffset(rm2.q2, 0);
        int insetRight = styledAttributes.getDimensionPixelOffset(rm2.p2, 0);
        int insetBottom = styledAttributes.getDimensionPixelOffset(rm2.r2, 0);
        Rect dayMargins = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList backgroundColor = uu1.b(context, styledAttributes, rm2.s2);
        ColorStateList dayTextColor = uu1.b(context, styledAttributes, rm2.x2);
        ColorStateList strokeColor = uu1.b(context, styledAttributes, rm2.v2);
        int strokeWidth = styledAttributes.getDimensionPixelSize(rm2.w2, 0);
        q63 itemShape = q63.b(context, styledAttributes.getResourceId(rm2.t2, 0), styledAttributes.getResourceId(rm2.u2, 0)).m();
        // Recycled only after the last attribute read, because a TypedArray may not be used after
        // recycle.
        styledAttributes.recycle();
        return new CalendarItemStyle(
                backgroundColor, dayTextColor, strokeColor, strokeWidth, itemShape, dayMargins);
    }

    public void applyTo(TextView target) {
        // Both drawables get the same shape, so the ripple mask and the filled background share
        // one outline.
        vu1 background = new vu1();
        vu1 selection = new vu1();
        background.setShapeAppearanceModel(shapeAppearance);
        selection.setShapeAppearanceModel(shapeAppearance);
        background.U(fillColor);
        background.Z(strokeWidth, strokeColor);
        target.setTextColor(textColor);
        // The ripple uses the text color at alpha 30 of 255, and selection is passed as its mask.
        RippleDrawable rippleDrawable =
                new RippleDrawable(textColor.withAlpha(30), background, selection);
        // The insets go into the drawable rather than the view, so the background is drawn inside
        // those margins.
        f24.w0(target,
                new InsetDrawable(rippleDrawable, insets.left, insets.top, insets.right, insets.bottom));
    }

    public int getTopInset() {
        return insets.top;
    }

    public int getBottomInset() {
        return insets.bottom;
    }
}
