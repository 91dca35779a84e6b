package unnamed;

/**
 * The presenter of JokerEvenOddStatisticsView and its options. Joker shows each position's most
 * drawn digits or the even / odd shares; all draws show how often each digit was drawn over the six
 * positions. The enums follow the spinners' items in order.
 */
public class JokerEvenOddStatisticsPresenter extends JokerOptionsPresenter<JokerEvenOddStatisticsPresenter.DrawType,
        JokerEvenOddStatisticsPresenter.FrequencyType, JokerEvenOddStatisticsPresenter.SortType> {

    /** The first spinner: all draws or Joker. */
    public enum DrawType { ALL, JOKER }

    /** The second spinner: four charts, or Joker's two (frequency, even / odd). */
    public enum FrequencyType { HOT, COLD, EVEN_ODD_OF_48, EVEN_ODD_OF_8, JOKER_FREQUENCY, JOKER_EVEN_ODD }

    /** The third spinner: the periods, in DrawHistoryOption's order. */
    public enum SortType { DAYS_45, DAYS_90, HALF_YEAR, YEAR, YEARS_2, ALL }

    /**
     * Enum order matters: SortType's ordinal indexes DrawHistoryOption.all() in request, so moving
     * or adding a constant changes the period fetched. For example, HALF_YEAR, ordinal 2, fetches
     * the third option.
     */
    public JokerEvenOddStatisticsPresenter(JokerStatisticsContractView view, JokerStatisticsFetcher statistics, ErrorListener errorListener,
                                           ActivityScope rxSchedulers, StatisticsResourceProvider resourceProvider) {
        super(view, statistics, errorListener, rxSchedulers, resourceProvider);
    }
}
