/*
 * Gathers the styleable attribute arrays of the generated R class under names of its own, so views
 * can read them from one place. The private constructor keeps the class from being created.
 */
package unnamed;

import co.taltevio.mloterija.R;

/**
 * The attribute arrays of the app's custom views (declare-styleable in res/values/attrs.xml); each
 * view reads them by index.
 */
public final class AttrIds {
    /**
     * Each field refers to the same array object as R.styleable, not a copy. A write into one of
     * these arrays changes what R exposes too.
     */
    public static final int[] BarChartBar = R.styleable.BarChartBar;
    public static final int[] BarChartView = R.styleable.BarChartView;
    public static final int[] CircleTextView = R.styleable.CircleTextView;
    public static final int[] DashedLine = R.styleable.DashedLine;
    public static final int[] HeaderView = R.styleable.HeaderView;
    public static final int[] NUMBER_PICKER_VIEW = R.styleable.NumberPickerView;
    public static final int[] NumberPickerNumberView = R.styleable.NumberPickerNumberView;
    public static final int[] PICKER_NUMBER_VIEW = R.styleable.PickerNumberView;
    public static final int[] PieChartView = R.styleable.PieChartView;
    public static final int[] PickerIdeaLayout = R.styleable.PickerIdeaLayout;
    public static final int[] StatisticsSpinner = R.styleable.StatisticsSpinner;
    public static final int[] TicketBottomView = R.styleable.TicketBottomView;
    public static final int[] TicketTopView = R.styleable.TicketTopView;
    public static final int[] TimerBarView = R.styleable.TimerBarView;
    public static final int[] gameNotificationsView = R.styleable.GameNotificationsView;
    public static final int[] resultsHeaderView = R.styleable.ResultsHeaderView;
    public static final int[] resultsSubHeaderView = R.styleable.ResultsSubHeaderView;

    /**
     * There are only static fields, so there is no reason to create an instance.
     */
    private AttrIds() {
    }
}
