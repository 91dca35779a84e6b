/*
 * Draws a pie chart on a Canvas from a list of slices, each with a value, title, label, colours,
 * fonts and an optional divider drawable, and lets a tap select or clear one slice. setData copies
 * the list, fills unset slice fields from view-wide defaults read from XML attributes, and turns
 * values into sweep angles; onSizeChanged builds the normal and enlarged drawing rectangles, so
 * both must have run before slices are drawn or touched. The selected index is shared by onDraw
 * and onTouchEvent, and registered listeners are told about each tap that hits a slice.
 */
package co.taltevio.mloterija.ui.statistics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.core.content.res.ResourcesCompat;

import co.taltevio.mloterija.R;
import unnamed.AttrIds;
import unnamed.CollectionUtils;

public class PieChartView extends View {

    /**
     * Plain holder for one slice; its public fields are written in place by
     * PieChartView.applyDefaults.
     */
    public static class SliceData {

        /**
         * A colour or text size of -1 and a null typeface or divider mean unset, so applyDefaults
         * replaces them with the view's values; slices built only through these setters take the
         * view's text sizes and typefaces.
         */
        public static class Builder {

            public String label;
            public float value;
            public String title;
            public int color = -1;
            public int labelColor = -1;
            public int titleColor = -1;
            public float labelTextSize = -1;
            public float titleTextSize = -1;
            public Typeface titleTypeface = null;
            public Typeface labelTypeface = null;
            public Drawable divider = null;

            public Builder setLabel(String label) {
                this.label = label;
                return this;
            }

            public Builder setValue(float value) {
                this.value = value;
                return this;
            }

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setColor(int color) {
                this.color = color;
                return this;
            }

            public Builder setLabelColor(int labelColor) {
                this.labelColor = labelColor;
                return this;
            }

            public Builder setTitleColor(int titleColor) {
                this.titleColor = titleColor;
                return this;
            }

            public Builder setDivider(Drawable divider) {
                this.divider = divider;
                return this;
            }

            public SliceData build() {
                return new SliceData(this);
            }
        }

        public String label;
        public float value;
        public String title;
        public int color;
        public int labelColor;
        public int titleColor;
        public float labelTextSize;
        public float titleTextSize;
        public Typeface titleTypeface;
        public Typeface labelTypeface;
        public Drawable divider;

        public SliceData(String label, float value, String title, int color, int labelColor, int titleColor, float labelTextSize, float titleTextSize, Typeface titleTypeface, Typeface labelTypeface, Drawable divider) {
            this.label = label;
            this.value = value;
            this.title = title;
            this.color = color;
            this.labelColor = labelColor;
            this.titleColor = titleColor;
            this.labelTextSize = labelTextSize;
            this.titleTextSize = titleTextSize;
            this.titleTypeface = titleTypeface;
            this.labelTypeface = labelTypeface;
            this.divider = divider;
        }

        public SliceData(Builder builder) {
            this(builder.label, builder.value, builder.title, builder.color, builder.labelColor, builder.titleColor, builder.labelTextSize, builder.titleTextSize, builder.titleTypeface, builder.labelTypeface, builder.divider);
        }
    }

    public interface OnSliceSelectedListener {
        void onSliceSelected(SliceData data);
    }

    /**
     * View-wide defaults copied into slices by applyDefaults; changing them through the setters
     * below affects only slices passed to a later setData, since drawing reads the slice fields.
     */
    public int color;
    public int labelColor;
    public int titleColor;
    public Typeface labelTypeface;
    public Typeface titleTypeface;
    public Paint paint;
    public Drawable divider;
    public RectF bounds;
    public RectF selectedBounds;
    public float labelTextSize;
    public float titleTextSize;
    public float dividerPaddingLeft;
    public float dividerPaddingRight;
    public float dividerPaddingTop;
    public float dividerPaddingBottom;
    public float dividerHeight;
    public float startRotation;
    public float padding;
    /**
     * Scratch rectangle reused to measure label height on each draw.
     */
    public Rect textBounds = new Rect();
    /**
     * One angle in degrees per slice, parallel to slices.
     */
    public float[] sweepAngles;
    public List<SliceData> slices;
    /**
     * -1 means no slice is selected; otherwise it indexes slices and sweepAngles.
     */
    public int selectedIndex = -1;
    /**
     * A set, so the same listener added twice is called once.
     */
    public Set<OnSliceSelectedListener> listeners = new HashSet<>();

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void setStartRotation0(float startRotation) {
        // Normalises the angle into 0 to 360 while keeping its fraction: rounded whole degrees are
        // reduced mod 360 and the fraction added back. For 725.5, rounding gives 726, 726 % 360 is
        // 6, plus -0.5 gives 5.5; for -30.25, rounding gives -30, the sum is -30.25, and adding
        // 360 gives 329.75.
        float base = Math.round(startRotation);
        this.startRotation = base % 360 + (startRotation - base);
        if (this.startRotation < 0) {
            this.startRotation += 360f;
        }
    }

    public final void updateSweepAngles() {
        // The array is reallocated only when the slice count changes.
        if (sweepAngles == null || sweepAngles.length != slices.size()) {
            sweepAngles = new float[slices.size()];
        }

        final float totalValue = totalValue();

        for (int i = 0; i < slices.size(); i++) {
            // Each angle is the slice's share of the total times 360; values 1, 1 and 2 give 90,
            // 90 and 180.
            sweepAngles[i] = 360 * (sliceValue(slices.get(i)) / totalValue);
        }
    }

    public final void applyDefaults() {
        // The list is the view's own copy, but the SliceData objects are the caller's, so defaults
        // are written into them.
        for (SliceData sliceData : slices) {
            if (sliceData.divider == null) sliceData.divider = divider;
            if (sliceData.color == -1) sliceData.color = color;
            if (sliceData.labelColor == -1) sliceData.labelColor = labelColor;
            if (sliceData.titleColor == -1) sliceData.titleColor = titleColor;
            if (sliceData.labelTextSize < 0) sliceData.labelTextSize = labelTextSize;
            if (sliceData.titleTextSize < 0) sliceData.titleTextSize = titleTextSize;
            if (sliceData.labelTypeface == null) sliceData.labelTypeface = labelTypeface;
            if (sliceData.titleTypeface == null) sliceData.titleTypeface = titleTypeface;
        }
    }

    public final void readAttributes(AttributeSet attrs) {
        // Dimensions come back in pixels, so the 16 fallbacks for text sizes are pixel sizes; the
        // TypedArray is recycled even if a read throws.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.PieChartView);
        try {
            dividerPaddingLeft = a.getDimension(4, 0);
            dividerPaddingRight = a.getDimension(5, 0);
            dividerPaddingTop = a.getDimension(6, 0);
            dividerPaddingBottom = a.getDimension(3, 0);
            dividerHeight = a.getDimension(2, 0);
            // Start rotation goes through the same normalisation as setStartRotation.
            setStartRotation0(a.getFloat(10, 0));
            padding = a.getDimension(9, 0);
            color = a.getColor(0, Color.BLACK);
            labelColor = a.getColor(7, Color.WHITE);
            titleColor = a.getColor(11, Color.WHITE);
            labelTextSize = a.getDimension(8, 16);
            titleTextSize = a.getDimension(12, 16);
            divider = a.getDrawable(1);
            // Both typefaces are loaded from bundled fonts whatever the attributes say.
            labelTypeface = ResourcesCompat.getFont(getContext(), R.font.montserrat_medium);
            titleTypeface = ResourcesCompat.getFont(getContext(), R.font.montserrat_bold);
        } finally {
            a.recycle();
        }
    }

    public final void notifyListeners(SliceData sliceData) {
        // Iterating over a copy lets a listener add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        for (OnSliceSelectedListener listener : new HashSet<>(listeners)) {
            listener.onSliceSelected(sliceData);
        }
    }

    public final void init(AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Without attributes the fields keep Java defaults: zero paddings, rotation and colours,
        // and no divider or typefaces.
        if (attrs != null) readAttributes(attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw slices
        float startAngle = startRotation;
        // All arcs are filled before any text, so a later slice cannot paint over an earlier
        // slice's title or label. Each arc begins where the previous ended, starting at
        // startRotation; the selected slice uses selectedBounds, the whole view, so it appears
        // enlarged by the padding.
        for (int i = 0; slices != null && i < slices.size(); i++) {
            SliceData slice = slices.get(i);
            paint.setColor(slice.color);
            if (selectedIndex == i) {
                canvas.drawArc(selectedBounds, startAngle, sweepAngles[i], true, paint);
            } else {
                canvas.drawArc(bounds, startAngle, sweepAngles[i], true, paint);
            }
            startAngle += sweepAngles[i];
        }

        // draw titles, labels and dividers
        startAngle = startRotation;
        for (int i = 0; slices != null && i < slices.size(); i++) {
            SliceData slice = slices.get(i);
            RectF drawBounds = i == selectedIndex ? selectedBounds : bounds;
            float width = (drawBounds.right - drawBounds.left) / 2f;
            // width holds the radius, and the -270 shift lets sin and cos place the text half a
            // radius out along the slice's middle angle m, since sin(m - 270) equals cos m and
            // -cos(m - 270) equals sin m. For a slice from 0 to 90 degrees, m is 45, so the text
            // centre lies 45 degrees clockwise from the positive x axis, below and right of the
            // pie centre.
            float sliceAngle = startAngle - 270 + sweepAngles[i] / 2f;
            float centerX = drawBounds.centerX() + (width / 2f) * (float) Math.sin(Math.toRadians(sliceAngle));
            float centerY = drawBounds.centerY() - (width / 2f) * (float) Math.cos(Math.toRadians(sliceAngle));

            paint.setColor(slice.titleColor);
            paint.setTypeface(slice.titleTypeface);
            paint.setTextSize(slice.titleTextSize);
            float titleWidth = paint.measureText(slice.title);
            // The title's baseline sits dividerPaddingTop above the centre point, centred on its
            // measured width.
            canvas.drawText(slice.title, centerX - titleWidth / 2f, centerY - dividerPaddingTop, paint);

            paint.setColor(slice.labelColor);
            paint.setTypeface(slice.labelTypeface);
            paint.setTextSize(slice.labelTextSize);
            float labelWidth = paint.measureText(slice.label);
            paint.getTextBounds(slice.label, 0, slice.label.length(), textBounds);
            float labelHeight = textBounds.bottom - textBounds.top;
            // The label's baseline is its measured height plus dividerPaddingBottom below the
            // centre line, so the label sits under the divider.
            canvas.drawText(slice.label, centerX - labelWidth / 2f, dividerPaddingBottom + centerY + labelHeight, paint);

            // The divider starts at the centre line, is dividerHeight tall and spans the label's
            // width less the left and right paddings.
            if (slice.divider != null) {
                slice.divider.setBounds(
                        (int) (centerX - labelWidth / 2f + dividerPaddingLeft),
                        (int) centerY,
                        (int) (dividerPaddingLeft + (centerX - labelWidth / 2f) + (labelWidth - dividerPaddingLeft - dividerPaddingRight)),
                        (int) (centerY + dividerHeight));
                slice.divider.draw(canvas);
            }

            startAngle += sweepAngles[i];
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // bounds is inset by padding on every side and selectedBounds fills the view, so both
        // share one centre, which the touch code measures from.
        bounds = new RectF(padding, padding, w - padding, h - padding);
        selectedBounds = new RectF(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a single-finger press can change the selection; other events go straight to the
        // base class.
        if (event.getPointerCount() == 1 && (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            final float x = event.getX();
            final float y = event.getY();

            // Inside the normal radius, the slice under the touch is toggled. atan2 angles are
            // shifted by -startRotation and reduced mod 360 into the same frame as startAngle -
            // startRotation. Both range ends are inclusive, so a boundary touch picks the earlier
            // slice.
            if (distance(x, y, bounds.centerX(), bounds.centerY()) < (bounds.right - bounds.left) / 2f) {
                float startAngle = startRotation;
                for (int i = 0; sweepAngles != null && i < sweepAngles.length; i++) {
                    // With startRotation 90 and a touch at atan2 angle 45, touchAngle is (360 + 45
                    // - 90) % 360 = 315, matched against cumulative ranges that start at 0.
                    final float touchAngle = (360f + angleOf(x, y, bounds.centerX(), bounds.centerY()) - startRotation) % 360f;
                    if (isWithin(touchAngle, startAngle - startRotation, startAngle + sweepAngles[i] - startRotation)) {
                        // Tapping the selected slice again clears the selection, but listeners
                        // still receive that slice rather than null.
                        selectedIndex = selectedIndex == i ? -1 : i;
                        postInvalidate();
                        notifyListeners(slices.get(i));
                        break;
                    }
                    startAngle += sweepAngles[i];
                }
            } else if (distance(x, y, bounds.centerX(), bounds.centerY()) < (selectedBounds.right - selectedBounds.left) / 2f) {
                // Outside the normal radius but inside the enlarged one, only the enlarged
                // selected slice can be hit; its start is the rotation plus all earlier sweeps,
                // and a hit clears the selection and sends null to listeners.
                if (selectedIndex >= 0 && selectedIndex < sweepAngles.length) {
                    final float touchAngle = (360f + angleOf(x, y, selectedBounds.centerX(), selectedBounds.centerY()) - startRotation) % 360f;
                    float start = startRotation;
                    for (int i = 0; i < selectedIndex; i++) {
                        start += sweepAngles[i];
                    }
                    if (isWithin(touchAngle, start - startRotation, start + sweepAngles[selectedIndex] - startRotation)) {
                        selectedIndex = -1;
                        postInvalidate();
                        notifyListeners(null);
                    }
                }
            }
        }

        return super.onTouchEvent(event);
    }

    public void setData(Collection<SliceData> slices) {
        // Copying keeps later changes to the caller's collection out of the chart; selectedIndex
        // is left as it was.
        this.slices = new ArrayList<>(slices);
        applyDefaults();
        updateSweepAngles();
        invalidate();
    }

    public void setStartRotation(float startRotation) {
        // Unlike the plain setters, this one redraws at once.
        setStartRotation0(startRotation);
        invalidate();
    }

    public static Float sliceValue(SliceData data) {
        return data.value;
    }

    public final boolean isWithin(float c, float a, float b) {
        return c >= a && c <= b;
    }

    public final float angleOf(float x, float y, float ox, float oy) {
        // Screen y grows downward, so atan2 angles run clockwise from the positive x axis,
        // matching drawArc; negative results are shifted up by 360.
        final float angle = (float) Math.toDegrees(Math.atan2(y - oy, x - ox));
        return angle < 0 ? angle + 360f : angle;
    }

    public final float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    public final float totalValue() {
        return CollectionUtils.sumFloat(slices, PieChartView::sliceValue);
    }

    public int getColor() {
        return color;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public Typeface getLabelTypeface() {
        return labelTypeface;
    }

    public Typeface getTitleTypeface() {
        return titleTypeface;
    }

    public float getLabelTextSize() {
        return labelTextSize;
    }

    public float getTitleTextSize() {
        return titleTextSize;
    }

    public Drawable getDivider() {
        return divider;
    }

    public float getDividerPaddingLeft() {
        return dividerPaddingLeft;
    }

    public float getDividerPaddingRight() {
        return dividerPaddingRight;
    }

    public float getDividerPaddingTop() {
        return dividerPaddingTop;
    }

    public float getDividerPaddingBottom() {
        return dividerPaddingBottom;
    }

    public float getDividerHeight() {
        return dividerHeight;
    }

    public float getStartRotation() {
        return startRotation;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setLabelTypeface(Typeface labelTypeface) {
        this.labelTypeface = labelTypeface;
    }

    public void setTitleTypeface(Typeface titleTypeface) {
        this.titleTypeface = titleTypeface;
    }

    public void setLabelTextSize(float labelTextSize) {
        this.labelTextSize = labelTextSize;
    }

    public void setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    public void setDividerPaddingLeft(float dividerPaddingLeft) {
        this.dividerPaddingLeft = dividerPaddingLeft;
    }

    public void setDividerPaddingRight(float dividerPaddingRight) {
        this.dividerPaddingRight = dividerPaddingRight;
    }

    public void setDividerPaddingTop(float dividerPaddingTop) {
        this.dividerPaddingTop = dividerPaddingTop;
    }

    public void setDividerPaddingBottom(float dividerPaddingBottom) {
        this.dividerPaddingBottom = dividerPaddingBottom;
    }

    public void setDividerHeight(float dividerHeight) {
        this.dividerHeight = dividerHeight;
    }
}
