package unnamed;

/** The options of the combination statistics: the Joker game, its even / odd chart and the periods. */
public final class CombinationStatisticsOptions {
    /**
     * Only holds the option enums and is never instantiated.
     */
    private CombinationStatisticsOptions() {
    }

    public enum Game { JOKER }

    public enum Frequency { JOKER_EVEN_ODD }

    public enum Period { DAYS_45, DAYS_90, HALF_YEAR, YEAR, YEARS_2 }
}
