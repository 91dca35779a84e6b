package unnamed;

/** The game of Loto's result rows. */
public final class GameIcons {
    /**
     * The LOTO game type itself, used as a GameIcon.
     */
    public static final GameIcon LOTO = GameTypes.ConfigFactory.LOTO;

    private GameIcons() {
    }
}
