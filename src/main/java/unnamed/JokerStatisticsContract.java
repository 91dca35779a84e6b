package unnamed;

import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse;

/**
 * The presenter of JokerStatisticsFragment and its options. Joker shows each position's most drawn
 * digits or the even / odd shares; all draws show how often each digit was drawn over the six
 * positions. The enums follow the spinners' items in order.
 */
public class JokerStatisticsContract extends JokerStatisticsPresenter<JokerStatisticsContract.Period,
        JokerStatisticsContract.Range, JokerStatisticsContract.Type, DrawHistoryOption, JokerStatisticsResponse> {

    /** The first spinner: all draws or Joker. */
    public enum Period { ALL, JOKER }

    /** The second spinner: four charts, or Joker's two (frequency, even / odd). */
    public enum Range { HOT, COLD, TIMES_50, TIMES_12, JOKER_FREQUENCY, JOKER_EVEN_ODD }

    /** The third spinner: the periods, in DrawHistoryOption's order. */
    public enum Type { DAYS_45, DAYS_90, HALF_YEAR, YEAR, YEARS_2, ALL }

    public final JokerStatisticsContractView statisticsView;

    public JokerStatisticsContract(JokerStatisticsContractView view, JokerStatisticsFetcher statistics, ErrorListener errorListener,
                                   ActivityScope rxSchedulers, StatisticsResourceProvider resourceProvider) {
        super(view, statistics, errorListener, rxSchedulers, statistics, resourceProvider);
        statisticsView = view;
    }

    @Override
    public void init() {
        super.init();
        statisticsView.updateSpinners();
    }

    @Override
    public DrawHistoryOption request(Type period) {
        return DrawHistoryOption.all()[period.ordinal()];
    }

    @Override
    public void show(JokerStatisticsResponse response) {
        view.showBars(LotoStatisticsPresenter.jokerFrequencies(response));
    }

    @Override
    public void showStatistics(JokerStatisticsResponse statisticsResponse, Period gameOption, Range frequencyOption) {
        dispatchByFrequency(statisticsResponse, frequencyOption);
    }
}
