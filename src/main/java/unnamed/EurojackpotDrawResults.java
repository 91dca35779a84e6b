package unnamed;

/** Eurojackpot's pick: five of 1-50 and two of 1-12, up to 16 picks on a ticket. */
public final class EurojackpotDrawResults {
    public static final PickRange MAIN = new GameRange(1, 50, 5, null, 16);
    /**
     * The limit of 16 matches what EurojackpotTicketPresenter returns as its combination maximum.
     */
    public static final PickRange EXTRA = new GameRange(1, 12, 2, null, 16);
}
