/*
 * Resolves the Material calendar style from the context's theme, reads its item style references
 * into CalendarItemStyle objects, and builds a Paint from the range fill color. All of this
 * happens once, in the constructor. Every field is final and assigned there, and the TypedArray is
 * needed only during construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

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
        // resolveOrThrow fails when the theme does not set materialCalendarStyle. The style it
        // returns is then read through the MaterialCalendar styleable.
        TypedArray array = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle,
                MaterialCalendar.class.getCanonicalName()), R.styleable.MaterialCalendar);
        // A missing reference yields the default 0, and that 0 is passed unchanged to
        // createFromStyle.
        this.dayStyle = CalendarItemStyle.createFromStyle(context,
                array.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.yearStyle = CalendarItemStyle.createFromStyle(context,
                array.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.selectedDayStyle = CalendarItemStyle.createFromStyle(context,
                array.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.selectedYearStyle = CalendarItemStyle.createFromStyle(context,
                array.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        // The range fill color is read here but only used further down, to color the Paint.
        ColorStateList rangeFillColor = MaterialResources.getColorStateList(context, array,
                R.styleable.MaterialCalendar_rangeFillColor);
        this.todayStyle = CalendarItemStyle.createFromStyle(context,
                array.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        this.invalidDayStyle = CalendarItemStyle.createFromStyle(context,
                array.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.rangeStyle = CalendarItemStyle.createFromStyle(context,
                array.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint rangePaint = new Paint();
        this.paint = rangePaint;
        // Only the state list's default color is used, so no state-dependent variation reaches the
        // Paint.
        rangePaint.setColor(rangeFillColor.getDefaultColor());
        // Recycling has to come after the last read from the array, because a recycled TypedArray
        // must not be read again.
        array.recycle();
    }
}
