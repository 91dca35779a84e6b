package unnamed;

import java.util.List;

/** A statistics view as its presenter sees it: bars of counts or slices of shares. */
public interface StatisticsMvpView {
    void initListeners();

    void showSlices(List<PieEntry> slices);

    void showBars(List<BarEntry> bars);

    void showProgress();

    void hideProgress();

    void showMessage(String message);
}
