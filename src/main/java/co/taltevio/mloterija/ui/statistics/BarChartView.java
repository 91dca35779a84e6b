/*
 * Builds a vertical bar chart with one BarChartItemView row per entry, each row holding a label
 * ball, a text and a two-segment bar. setData sorts the entries and rebuilds the rows, and the
 * color setters push their value to every existing row through applyColors. onMeasure lets the
 * rows measure normally, then measures each bar again so its width is scaled by its entry's total
 * relative to the first sorted entry.
 */
package co.taltevio.mloterija.ui.statistics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import co.taltevio.mloterija.R;

import unnamed.AttrIds;
import unnamed.BarChartEntry;
import unnamed.BarChartItemView;
import androidx.core.content.ContextCompat;

public class BarChartView extends LinearLayout {

    public final List<BarChartEntry> items = new ArrayList<>();
    public int ballColor;
    public int ballTextColor;
    public int primaryBarColor;
    public int secondaryBarColor;
    public int barTextColor;
    public int barColor;

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(attrs);
    }

    /**
     * Without attributes every color stays 0 until a setter is called.
     */
    public final void initAttributes(AttributeSet attrs) {
        setOrientation(VERTICAL);

        if (attrs != null) {
            final TypedArray tat = getContext().obtainStyledAttributes(attrs, AttrIds.BarChartView);

            //noinspection TryFinallyCanBeTryWithResources
            try {
                ballColor = tat.getColor(0, 0xFF000000);
                ballTextColor = tat.getColor(1, 0xFFFFFFFF);
                primaryBarColor = tat.getColor(4, 0xFF000000);
                secondaryBarColor = tat.getColor(5, 0xFF000000);
                barTextColor = tat.getColor(3, 0xFF000000);
                barColor = tat.getColor(2, 0xFFFFFFFF);
            } finally {
                tat.recycle();
            }

        }
    }

    /**
     * SHOW_DIVIDER_MIDDLE draws the divider between rows only, not before the first row or after
     * the last.
     */
    public final void initDivider() {
        setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_statistics));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    /**
     * Every child is cast to BarChartItemView, so the layout must hold only rows created by
     * setData.
     */
    public final void applyColors() {
        final int childCount = getChildCount();
        BarChartItemView child;
        for (int i = 0; i < childCount; i++) {
            child = (BarChartItemView) getChildAt(i);

            child.setGraphBarBackground(barColor);
            child.setBarTextColor(barTextColor);

            child.binding.barView.setPrimaryColor(primaryBarColor);
            child.binding.barView.setSecondaryColor(secondaryBarColor);

            child.binding.ballView.setColor(ballColor);
            child.binding.ballView.setTextColor(ballTextColor);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initDivider();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int childCount = getChildCount();
        // The smallest measured bar width becomes the full-width reference shared by every bar.
        int minimumValue = Integer.MAX_VALUE / 2;

        for (int i = 0; i < childCount; i++) {
            minimumValue = Math.min(((BarChartItemView) getChildAt(i)).binding.barView.getMeasuredWidth(), minimumValue);
        }

        if (childCount > 0) {
            // items and children share indices because setData adds one row per sorted entry, in
            // order.
            final int total = items.get(0).total();

            // Bars are scaled relative to the first entry, using the narrowest measured bar as full width
            BarChartItemView child;
            for (int i = 0; i < childCount; i++) {
                child = (BarChartItemView) getChildAt(i);
                // Example: a narrowest bar of 300, a first-entry total of 50 and this entry's
                // total of 20 give an exact width of 300 × 20 / 50 = 120. The height may not
                // exceed the row's own measured height.
                child.binding.barView.measure(
                        MeasureSpec.makeMeasureSpec((int) (minimumValue * 1.0f * items.get(i).total() / total), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.AT_MOST));
            }
        }
    }

    public int getBallColor() {
        return ballColor;
    }

    /**
     * Each color setter stores its value and repaints the existing rows. Rows built later get the
     * same value in setData.
     */
    public void setBallColor(int ballColor) {
        this.ballColor = ballColor;

        applyColors();
    }

    public int getBallTextColor() {
        return ballTextColor;
    }

    public void setBallTextColor(int ballTextColor) {
        this.ballTextColor = ballTextColor;

        applyColors();
    }

    public void setData(List<BarChartEntry> entryList) {
        items.clear();
        items.addAll(entryList);
        // Sorting uses BarChartEntry's own ordering, and whichever entry sorts first becomes the
        // scale reference in onMeasure.
        Collections.sort(items);

        // Old rows are removed so each call shows exactly the new entries and the child indices
        // match items.
        removeAllViews();

        final int size = items.size();

        BarChartItemView child;
        BarChartEntry entry;
        for (int i = 0; i < size; i++) {
            child = new BarChartItemView(getContext());
            child.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            entry = items.get(i);

            final String barText;
            // A negative secondary count means a single value: primary 7 with secondary 3 shows
            // "7/3", and with -1 it shows "7". The bar stores the negative count as 0, so the
            // primary segment fills the whole width.
            if (entry.secondaryCount() >= 0) {
                barText = entry.primaryCount() + "/" + entry.secondaryCount();
            } else {
                barText = String.valueOf(entry.primaryCount());
            }

            // The current colors are applied to each new row, so colors set before setData still
            // reach rows built afterwards.
            child.setGraphBarBackground(barColor);
            child.setBarTextColor(barTextColor);

            child.setBarText(barText);

            child.binding.barView.setPrimaryCount(entry.primaryCount());
            child.binding.barView.setSecondaryCount(entry.secondaryCount());

            child.binding.barView.setPrimaryColor(primaryBarColor);
            child.binding.barView.setSecondaryColor(secondaryBarColor);

            child.binding.ballView.setColor(ballColor);
            child.binding.ballView.setTextColor(ballTextColor);
            child.binding.ballView.setText(entry.label());

            addView(child);
        }
    }

    public int getBarTextColor() {
        return barTextColor;
    }

    public void setBarTextColor(int barTextColor) {
        this.barTextColor = barTextColor;

        applyColors();
    }

    public int getPrimaryBarColor() {
        return primaryBarColor;
    }

    public void setPrimaryBarColor(int primaryBarColor) {
        this.primaryBarColor = primaryBarColor;

        applyColors();
    }

    public int getSecondaryBarColor() {
        return secondaryBarColor;
    }

    public void setSecondaryBarColor(int secondaryBarColor) {
        this.secondaryBarColor = secondaryBarColor;

        applyColors();
    }

    public int getBarColor() {
        return barColor;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;

        applyColors();
    }
}
