package unnamed;

/** The games a ticket can be put together for in the generator. */
public final class GameTypes {
    /** Also the game a result row or banner belongs to (GameIcon, ResultsGame, HeaderGame). */
    public enum ConfigFactory implements GameIcon, ResultsGame, HeaderGame {
        /**
         * Each constant is also a GameIcon, ResultsGame and HeaderGame; HeaderGames hands out
         * these same constants.
         */
        LOTO,
        SUPER_LOTO,
        EURO_JACKPOT,
        VIKING_LOTTO,
        TIKI_TAKA,
        THREE_BY_THREE,
        JOKER
    }
}
