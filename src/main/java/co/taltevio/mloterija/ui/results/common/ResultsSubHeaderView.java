/*
 * ResultsSubHeaderView is a RelativeLayout that paints its whole background with a horizontal
 * gradient and shows a bold title. The colours come from two XML attributes or from
 * setGradientColors. Because the gradient spans x = 0 to the view's width, the shader is rebuilt
 * in onSizeChanged. onDraw fills the canvas with it before the children are drawn on top.
 */
package co.taltevio.mloterija.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.AttrIds;
import unnamed.ResultsSubHeaderBinding;
import unnamed.FontWeight;
import unnamed.FontLoader;

public class ResultsSubHeaderView extends RelativeLayout {
    public int gradientStartColor;
    public int gradientEndColor;
    public final Paint gradientPaint = new Paint();

    public ResultsSubHeaderBinding binding;

    public ResultsSubHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
    }

    @Override
    public void onSizeChanged(final int w, final int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from x = 0 to x = w along y = 0, so colour changes only horizontally.
        // MIRROR would reflect it beyond those ends.
        LinearGradient linearGradient = new LinearGradient(0.f, 0.f, w, 0.f,
                gradientStartColor,
                gradientEndColor,
                Shader.TileMode.MIRROR);
        gradientPaint.setShader(linearGradient);
    }

    public final void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.resultsSubHeaderView);
            try {
                // An unset attribute gives 0, a fully transparent colour.
                gradientStartColor = a.getColor(0, 0);
                gradientEndColor = a.getColor(1, 0);
            } finally {
                a.recycle();
            }
        }
        // A ViewGroup skips onDraw by default; clearing this flag lets the gradient be painted.
        setWillNotDraw(false);
    }

    /**
     * These colours are read in onSizeChanged, and the shader is also rebuilt here once the view
     * has a width, so the new colours show on the next draw.
     */
    public void setGradientColors(int startColor, int endColor) {
        gradientStartColor = startColor;
        gradientEndColor = endColor;
        if (getWidth() > 0) {
            gradientPaint.setShader(new LinearGradient(0.f, 0.f, getWidth(), 0.f,
                    gradientStartColor,
                    gradientEndColor,
                    Shader.TileMode.MIRROR));
        }
        invalidate();
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawPaint fills the whole canvas with the gradient. Children are drawn after onDraw, so
        // they appear above it.
        canvas.drawPaint(gradientPaint);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Binding happens after inflation, so setTitle can be used only once inflation has
        // finished.
        binding = ResultsSubHeaderBinding.bind(this);
        applyTitleStyle();
    }

    public final void applyTitleStyle() {
        Typeface typeface = FontLoader.getTypeface(getContext(), FontWeight.BOLD);
        binding.titleText.setTypeface(typeface);
    }
}
