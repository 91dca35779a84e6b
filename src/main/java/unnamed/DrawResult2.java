package unnamed;

/**
 * The result rows under the names Viking Lotto's row mapper builds them by; each is the
 * {@link ResultItem} of the same kind.
 */
public interface DrawResult2 {

    /** A game's banner, put first. */
    final class Header extends ResultItem.Header implements DrawResult2 {
        /**
         * This is the same banner ResultItem builds; the class only adds the DrawResult2 type.
         */
        public Header(HeaderGame game) {
            super(game);
        }
    }

    /** A draw's header: its title (the draw's date) and description (its round). */
    final class Title extends ResultItem.HeaderItem implements DrawResult2 {
        public Title(String title, String description, ResultsGame game) {
            // HeaderItem takes the description before the title, which is why the order is swapped
            // here.
            super(ResultItem.configurationOf(game), description, title);
        }
    }

    /** A row of a part of the draw that has no results. */
    final class Placeholder extends ResultItem.Message implements DrawResult2 {
        public Placeholder(ResultsGame game, int titleRes) {
            super(ResultItem.configurationOf(game), titleRes);
        }
    }

    /** A draw's results: the game's own, and the Joker's played with it. */
    interface Results {

        final class Main extends ResultItem.DrawItem.Completed implements DrawResult2 {
            public Main(String title, String description, int round, DrawViewModel content, ResultsGame game) {
                // The configuration built from the game serves both the item and the row's header
                // colour.
                super(ResultItem.configurationOf(game), DrawResult.of(content, ResultItem.configurationOf(game)));
            }
        }

        final class Joker extends ResultItem.DrawItem.InProgress implements DrawResult2 {
            /** Kotlin's call with defaults: bit 5 of the mask leaves inverted at its default, false. */
            public Joker(String title, String description, int round, DrawViewModel content, ResultsGame game,
                         boolean inverted, int defaults, Object marker) {
                super(ResultItem.configurationOf(game), DrawResult.of(content, ResultItem.configurationOf(game)),
                        (defaults & 32) == 0 && inverted);
            }
        }
    }
}
