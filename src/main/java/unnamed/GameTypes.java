package unnamed;

/** The games a ticket can be put together for in the generator. */
public final class GameTypes {
    public enum ConfigFactory {
        LOTO,
        SUPER_LOTO,
        EURO_JACKPOT,
        VIKING_LOTTO,
        TIKI_TAKA,
        THREE_BY_THREE,
        JOKER
    }
}
