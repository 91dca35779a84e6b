package unnamed;

import java.util.List;

/** A statistics view as its presenter sees it: bars of counts or slices of shares, with the progress and errors of every screen. */
public interface StatisticsMvpView extends BaseView {
    void initListeners();

    /**
     * Shares, such as the even / odd split, shown as pie slices.
     */
    void showSlices(List<PieEntry> slices);

    void showBars(List<BarEntry> bars);
}
