package unnamed;

/** Tiki-Taka's pick: one to eight of 1-20, up to four rows on a ticket. */
public final class TikiTakaRange {
    /**
     * A single shared instance, so every Tiki-Taka ticket uses the same range.
     */
    public static final PickRange INSTANCE = new GameRange(1, 20, 8, 1, 4);
}
