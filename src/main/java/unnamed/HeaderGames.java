package unnamed;

/** The games whose banners the row mappers can put first. */
public final class HeaderGames {
    /**
     * These are the ConfigFactory constants themselves, so they compare equal to them.
     */
    public static final HeaderGame LOTO = GameTypes.ConfigFactory.LOTO;
    public static final HeaderGame VIKING_LOTTO = GameTypes.ConfigFactory.VIKING_LOTTO;

    /**
     * Holds constants only; no instances.
     */
    private HeaderGames() {
    }
}
