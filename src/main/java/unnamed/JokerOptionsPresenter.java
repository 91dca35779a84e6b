package unnamed;

import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse;

/**
 * What the two Joker statistics presenters share: the spinners are filled on start, the period
 * spinner's position is DrawHistoryOption's, all draws chart the digits' frequencies, and Joker's
 * charts follow the frequency chosen. The subclasses hold their spinners' enums.
 */
public abstract class JokerOptionsPresenter<P extends Enum<P>, R extends Enum<R>, T extends Enum<T>>
        extends JokerStatisticsPresenter<P, R, T, DrawHistoryOption, JokerStatisticsResponse> {

    public final JokerStatisticsContractView statisticsView;

    public JokerOptionsPresenter(JokerStatisticsContractView view, JokerStatisticsFetcher statistics, ErrorListener errorListener,
                                 ActivityScope rxSchedulers, StatisticsResourceProvider resourceProvider) {
        super(view, statistics, errorListener, rxSchedulers, statistics, resourceProvider);
        // The view is also kept under its narrower type so init can call updateSpinners on it.
        statisticsView = view;
    }

    @Override
    public void init() {
        super.init();
        // The spinners are filled only after the base init has run.
        statisticsView.updateSpinners();
    }

    @Override
    public DrawHistoryOption request(T period) {
        // Each period enum must list exactly DrawHistoryOption.all(), in the same order; a
        // constant past its end throws ArrayIndexOutOfBoundsException.
        return DrawHistoryOption.all()[period.ordinal()];
    }

    @Override
    public void show(JokerStatisticsResponse response) {
        view.showBars(LotoStatisticsPresenter.jokerFrequencies(response));
    }

    @Override
    public void showStatistics(JokerStatisticsResponse statisticsResponse, P gameOption, R frequencyOption) {
        // The chart is picked from the frequency option alone.
        dispatchByFrequency(statisticsResponse, frequencyOption);
    }
}
