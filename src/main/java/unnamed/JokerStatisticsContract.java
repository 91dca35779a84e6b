package unnamed;

/**
 * The presenter of JokerStatisticsFragment and its options. Joker shows each position's most drawn
 * digits or the even / odd shares; all draws show how often each digit was drawn over the six
 * positions. The enums follow the spinners' items in order.
 */
public class JokerStatisticsContract extends JokerOptionsPresenter<JokerStatisticsContract.Period, JokerStatisticsContract.Range, JokerStatisticsContract.Type> {

    /** The first spinner: all draws or Joker. */
    public enum Period { ALL, JOKER }

    /** The second spinner: four charts, or Joker's two (frequency, even / odd). */
    public enum Range { HOT, COLD, TIMES_50, TIMES_12, JOKER_FREQUENCY, JOKER_EVEN_ODD }

    /** The third spinner: the periods, in DrawHistoryOption's order. */
    public enum Type { DAYS_45, DAYS_90, HALF_YEAR, YEAR, YEARS_2, ALL }

    /**
     * Type's ordinal indexes DrawHistoryOption.all(), so its constants must keep that order. For
     * example, YEAR, ordinal 3, fetches the fourth option.
     */
    public JokerStatisticsContract(JokerStatisticsContractView view, JokerStatisticsFetcher statistics, ErrorListener errorListener,
                                   ActivityScope rxSchedulers, StatisticsResourceProvider resourceProvider) {
        super(view, statistics, errorListener, rxSchedulers, resourceProvider);
    }
}
