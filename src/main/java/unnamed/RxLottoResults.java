package unnamed;

/** Viking Lotto's pick: six of 1-48 and one of 1-5, up to 18 picks on a ticket. */
public final class RxLottoResults {
    /**
     * Both ranges share the limit of 18 picks on one ticket.
     */
    public static final PickRange PRIMARY = new GameRange(1, 48, 6, null, 18);
    public static final PickRange SECONDARY = new GameRange(1, 5, 1, null, 18);
}
