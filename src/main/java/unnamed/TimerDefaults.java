package unnamed;

/** The game of Viking Lotto's result rows. */
public final class TimerDefaults {
    /**
     * This is the same instance as GameTypes.ConfigFactory.VIKING_LOTTO, read when this class
     * initializes.
     */
    public static final ResultsGame VIKING_LOTTO = GameTypes.ConfigFactory.VIKING_LOTTO;

    private TimerDefaults() {
    }
}
