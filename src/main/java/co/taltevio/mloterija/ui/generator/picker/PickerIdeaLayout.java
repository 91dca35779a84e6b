/*
 * Paints one colored shape made of two parts: a rounded cap around the view_shapetab child, and a
 * rounded frame below it that fills the rest of the view. The constructor reads the dimensions and
 * color from styled attributes, and onFinishInflate pads the child. onSizeChanged builds both
 * paths from the child's measured size and installs a bevelled outline, and onDraw paints those
 * stored paths.
 */
package co.taltevio.mloterija.ui.generator.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import co.taltevio.mloterija.R;
import unnamed.AttrIds;
import unnamed.ViewUtils;

public class PickerIdeaLayout extends LinearLayout {
    public View childView;
    public Path contourPath;
    public Path circlePath;
    public Paint contourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int pullUp;
    public int pullDown;
    public int circlePadding;
    public int radius;
    public int color;

    public PickerIdeaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public final void loadAttributes(AttributeSet attrs) {
        // Adds the picker_idea content as children during construction, so view_shapetab exists
        // when onFinishInflate looks it up.
        LayoutInflater.from(getContext()).inflate(R.layout.picker_idea, this);
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, AttrIds.PickerIdeaLayout);
            try {
                // Each dimension defaults to 0. The color also defaults to 0, which is fully
                // transparent, so nothing shows until a color is set.
                radius = array.getDimensionPixelSize(4, 0);
                circlePadding = array.getDimensionPixelSize(0, 0);
                color = array.getColor(3, 0);
                pullUp = array.getDimensionPixelSize(2, 0);
                pullDown = array.getDimensionPixelSize(1, 0);
            } finally {
                array.recycle();
            }
        }
        setupAppearance();
    }

    // Frame path with rounded corners, or bevelled corners when isOutline is set
    public final Path createOutlinePath(float left, float top, float right, float bottom, int topRadius, int bottomRadius, boolean isOutline) {
        // Starts on the right edge, topRadius below top, and goes left along the top, down the
        // left edge, right along the bottom, then up. Each corner is a quadratic curve through the
        // box corner, or a straight diagonal when isOutline is set. For example, a 48 by 48 box
        // with radii 24 leaves zero-length straight edges, so the shape is four curves.
        Path path = new Path();
        if (topRadius < 0) {
            topRadius = 0;
        }
        if (bottomRadius < 0) {
            bottomRadius = 0;
        }

        float width = right - left;
        float height = bottom - top;

        path.moveTo(right, top + topRadius);
        if (isOutline) {
            path.rLineTo(-topRadius, -topRadius);
        } else {
            path.rQuadTo(0, -topRadius, -topRadius, -topRadius);
        }
        path.rLineTo(-width + 2 * topRadius, 0);

        if (isOutline) {
            path.rLineTo(-topRadius, topRadius);
        } else {
            path.rQuadTo(-topRadius, 0, -topRadius, topRadius);
        }
        path.rLineTo(0, height - 2 * topRadius);

        if (isOutline) {
            path.rLineTo(bottomRadius, bottomRadius);
        } else {
            path.rQuadTo(0, bottomRadius, bottomRadius, bottomRadius);
        }
        path.rLineTo(width - 2 * bottomRadius, 0);

        if (isOutline) {
            path.rLineTo(bottomRadius, -bottomRadius);
        } else {
            path.rQuadTo(bottomRadius, 0, bottomRadius, -bottomRadius);
        }
        // Ends at top plus bottomRadius, which meets the start only when both radii are equal, as
        // in every call here.
        path.rLineTo(0, -height + bottomRadius + topRadius);

        path.close();
        return path;
    }

    public final void setupAppearance() {
        setBackgroundResource(android.R.color.transparent);
        setOrientation(LinearLayout.VERTICAL);
        contourPaint.setColor(color);
        circlePaint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(contourPath, contourPaint);
        canvas.drawPath(circlePath, circlePaint);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        childView = findViewById(R.id.view_shapetab);
        ViewUtils.setPadding(childView, circlePadding);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);

        // The rounded frame below the child view
        int childRadius = Math.max(childView.getMeasuredHeight(), childView.getMeasuredWidth()) / 2;
        // Sits at the circle's centre level, moved up by pullUp and down by pullDown. With
        // childRadius 20, padding 4, pullUp 10 and pullDown 0, top is 14, so the frame overlaps
        // the circle.
        float top = (childRadius - pullUp + pullDown + circlePadding);
        int topRadius = radius;
        int bottomRadius = radius;
        contourPath = createOutlinePath(0, top, width, height, topRadius, bottomRadius, false);

        // The path which will fit around the child view
        int circleRadius = childRadius + circlePadding;
        float circleTop = 0;
        float circleBottom = circleRadius * 2;
        // width / 2 is integer division: a width of 101 centres on 50, and with circleRadius 24
        // the box spans 26 to 74.
        float circleLeft = width / 2 - circleRadius;
        float circleRight = width / 2 + circleRadius;
        circlePath = createOutlinePath(circleLeft, circleTop, circleRight, circleBottom, circleRadius, circleRadius, false);

        // Outline of the frame, built with bevelled corners
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float top = (childRadius - pullUp + pullDown + circlePadding);
                outline.setConvexPath(createOutlinePath(0, top, width, height, radius, radius, true));
            }
        });
    }

    public void setCirclePadding(int circlePadding) {
        // These setters only store the value and redraw. The paths are rebuilt only in
        // onSizeChanged, so padding, pull and radius changes reshape the drawing after the next
        // size change.
        this.circlePadding = circlePadding;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        this.circlePaint.setColor(color);
        this.contourPaint.setColor(color);
        invalidate();
    }

    public void setPullDown(int pullDown) {
        this.pullDown = pullDown;
        invalidate();
    }

    public void setPullUp(int pullUp) {
        this.pullUp = pullUp;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }
}
