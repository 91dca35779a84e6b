package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

/**
 * Resolved calendar item styles and the range fill paint, read once from the theme's calendar
 * style.
 */
public final class DatePickerStyle {

    public final CalendarItemStyle todayStyle;

    public final CalendarItemStyle selectedDayStyle;

    public final CalendarItemStyle selectedYearStyle;

    public final CalendarItemStyle dayStyle;

    public final CalendarItemStyle invalidDayStyle;

    public final CalendarItemStyle yearStyle;

    public final CalendarItemStyle rangeStyle;

    public final Paint paint;

    public DatePickerStyle(Context context) {
        // Throws if the theme sets no calendar style attribute.
        TypedArray array = context.obtainStyledAttributes(ThemeAttributes.resolveOrThrow(context, CalendarAttrs.calendarStyle,
                com.google.android.material.datepicker.a.class.getCanonicalName()), CalendarStyleable.attributes);
        // A resource id of 0 is passed on when an attribute is not set.
        this.dayStyle = CalendarItemStyle.create(context,
                array.getResourceId(CalendarStyleable.dayStyle, 0));
        this.yearStyle = CalendarItemStyle.create(context,
                array.getResourceId(CalendarStyleable.yearStyle, 0));
        this.selectedDayStyle = CalendarItemStyle.create(context,
                array.getResourceId(CalendarStyleable.selectedDayStyle, 0));
        this.selectedYearStyle = CalendarItemStyle.create(context,
                array.getResourceId(CalendarStyleable.selectedYearStyle, 0));
        // Read before recycle, since the array cannot be used after it.
        ColorStateList rangeFillColor = ResourceColors.getColorStateList(context, array,
                CalendarStyleable.rangeFillColor);
        this.todayStyle = CalendarItemStyle.create(context,
                array.getResourceId(CalendarStyleable.todayStyle, 0));
        this.invalidDayStyle = CalendarItemStyle.create(context,
                array.getResourceId(CalendarStyleable.invalidDayStyle, 0));
        this.rangeStyle = CalendarItemStyle.create(context,
                array.getResourceId(CalendarStyleable.rangeStyle, 0));
        Paint rangePaint = new Paint();
        this.paint = rangePaint;
        // Only the default color is used, so state-dependent range colors are dropped.
        rangePaint.setColor(rangeFillColor.getDefaultColor());
        // Recycled last, after every attribute has been read.
        array.recycle();
    }
}
