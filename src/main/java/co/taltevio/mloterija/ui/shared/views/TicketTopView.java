/*
 * Draws a ticket-shaped card with rounded top corners and concave notches at the bottom corners,
 * filled with a horizontal two-color gradient. init reads the corner and notch radii from
 * dimension resources, and layout attributes can override them and set the two colors. Each size
 * change rebuilds the fill path, the gradient shader and an outline provider, and onDraw fills
 * that cached path with the cached shader. The shadow outline uses a wider, straight-cut version
 * of the same shape.
 */
package co.taltevio.mloterija.ui.shared.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import co.taltevio.mloterija.R;

import unnamed.AttrIds;
import unnamed.DimenResolver;

public class TicketTopView extends FrameLayout {
    public Path path;
    public final Paint paint;
    public int notchRadius;

    public int cornerRadius;
    public int elevation;
    public int startColor;
    public int endColor;

    public Shader shader;

    public TicketTopView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        init(attributeSet);
    }

    /**
     * Dimension resources give the defaults, and attribute values replace them only when an
     * AttributeSet is present. Without attributes the two colors stay 0 until setGradientColors is
     * called.
     */
    public final void init(AttributeSet attrs) {
        cornerRadius = DimenResolver.pixelSize(getContext(), R.dimen.ticket_top_corner_radius);
        notchRadius = DimenResolver.pixelSize(getContext(), R.dimen.ticket_top_notch_radius);
        elevation = DimenResolver.pixelSize(getContext(), R.dimen.ticket_top_elevation);

        // FrameLayout skips onDraw by default, so this flag must be cleared for the gradient path
        // to be drawn at all.
        setWillNotDraw(false);
        setElevation(elevation);

        if (attrs != null) {
            TypedArray tat = getContext().obtainStyledAttributes(attrs, AttrIds.TicketTopView);

            //noinspection TryFinallyCanBeTryWithResources
            try {
                cornerRadius = tat.getDimensionPixelSize(3, cornerRadius);
                notchRadius = tat.getDimensionPixelSize(0, notchRadius);
                // These fixed opaque fallbacks apply only when the attribute is missing from the
                // layout.
                startColor = tat.getColor(1, 0xFFFF0000);
                endColor = tat.getColor(2, 0xFF0000FF);
            } finally {
                tat.recycle();
            }
        }
    }

    // Rounded top corners; the bottom corners are cut inwards as notches,
    // drawn with straight edges when ignoreShadow is set.
    public final Path createTicketPath(float left, float top, float right, float bottom, float cornerRadius, float notchRadius, boolean ignoreShadow) {
        // Trace with w=200, h=100, cornerRadius=10 and notchRadius=20: the top edge runs from
        // x=190 to x=10, the left side from y=10 down to y=80, the bottom from x=20 to x=180, and
        // the right side goes back up from y=80 to y=10.
        Path p = new Path();

        // Negative radii are clamped to 0, which gives square corners and no notch.
        if (cornerRadius < 0) cornerRadius = 0;
        if (notchRadius < 0) notchRadius = 0;

        final float w = right - left;
        final float h = bottom - top;

        // This negative step is used as the relative control and end offsets of the two top-corner
        // curves.
        final float sizeHalf = -cornerRadius;

        p.moveTo(right, top + cornerRadius);
        p.rQuadTo(0, sizeHalf, sizeHalf, sizeHalf);
        p.rLineTo(-w + cornerRadius + cornerRadius, 0);
        p.rQuadTo(sizeHalf, 0, sizeHalf, cornerRadius);
        p.rLineTo(0, h - cornerRadius - notchRadius);

        if (ignoreShadow) {
            p.rLineTo(notchRadius, notchRadius);
            p.rLineTo(w - notchRadius - notchRadius, 0);
            p.rLineTo(notchRadius, -notchRadius);
        } else {
            // The control point lies inside the corner, so the curve bends inwards and forms the
            // notch.
            p.rQuadTo(notchRadius, 0, notchRadius, notchRadius);
            p.rLineTo(w - notchRadius - notchRadius, 0);
            p.rQuadTo(0, -notchRadius, notchRadius, -notchRadius);
        }

        p.rLineTo(0, -h + notchRadius + cornerRadius);
        p.close();

        return p;
    }

    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;

        // Before the first layout the measured width is 0, but onSizeChanged builds the shader
        // again from the stored colors, so colors set early still apply.
        shader = createShader(getMeasuredWidth(), startColor, endColor);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setShader(shader);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every onDraw call reuses this cached path and shader, so drawing depends on this
        // callback having run first.
        path = createTicketPath(0, 0, w, h, cornerRadius, notchRadius, false);
        shader = createShader(w, startColor, endColor);

        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline notch is 1.5 times the drawn one (20 becomes 30) and uses straight
                // cuts, which keep the shape convex as setConvexPath requires.
                final int notch = notchRadius + notchRadius / 2;
                outline.setConvexPath(createTicketPath(0, 0, w, h, cornerRadius, notch, true));
            }
        });
    }

    public final Shader createShader(int width, int startColor, int endColor) {
        // The gradient runs left to right across the width, and MIRROR reflects it beyond that
        // span.
        return new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.MIRROR);
    }
}
