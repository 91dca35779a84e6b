package unnamed;

import android.content.Context;

import co.taltevio.mloterija.R;

import java.util.Collections;

/**
 * A row of the results list: a game's banner, a draw's header, a draw, or a round of a draw. The
 * row mappers (LotoResultsTask) build them under their own names: Header, Summary, Game.Simple,
 * Game.Detailed and Message here, and the same rows in {@link DrawResult2}.
 */
public abstract class ResultItem {
    /**
     * Not final, because the presenter recolours rows after a row mapper has built them.
     */
    public GameConfiguration configuration;

    public ResultItem(GameConfiguration configuration) {
        this.configuration = configuration;
    }

    public GameConfiguration getConfiguration() {
        return configuration;
    }

    /** Shows the row in another game's colours: SuperLoto's rows are built by Loto's row mapper. */
    public void setConfiguration(GameConfiguration configuration) {
        this.configuration = configuration;
    }

    /** A row mapper's game (a GameIcon, ResultsGame or HeaderGame: each is a game type) as its rows' configuration. */
    static GameConfiguration configurationOf(Object game) {
        // Throws ClassCastException unless game is a GameTypes.ConfigFactory.
        return GameConfiguration.of((GameTypes.ConfigFactory) game);
    }

    public static class AllHeaderItem extends ResultItem {
        public AllHeaderItem(AllHeaderConfiguration configuration) {
            super(configuration);
        }

        @Override
        public AllHeaderConfiguration getConfiguration() {
            // This cast holds only while the configuration is an AllHeaderConfiguration. The
            // constructor takes only that type, so any later setConfiguration on these rows must
            // keep it.
            return (AllHeaderConfiguration) configuration;
        }
    }

    public static class HeaderItem extends ResultItem {
        public final String description;
        public final String drawDate;

        /**
         * Description comes before drawDate here; Summary passes its title as drawDate.
         */
        public HeaderItem(GameConfiguration configuration, String description, String drawDate) {
            super(configuration);
            this.description = description;
            this.drawDate = drawDate;
        }

        public String getDescription() {
            return description;
        }

        public String getDrawDate() {
            return drawDate;
        }
    }

    public abstract static class DrawItem extends ResultItem {
        public final DrawResult drawResult;

        public DrawItem(GameConfiguration configuration, DrawResult drawResult) {
            super(configuration);
            this.drawResult = drawResult;
        }

        public DrawResult getDrawResult() {
            return drawResult;
        }

        /** A drawn game's main result. */
        public static class Completed extends DrawItem {
            public Completed(GameConfiguration configuration, DrawResult drawResult) {
                super(configuration, drawResult);
            }
        }

        /** A further result of the same draw, optionally in the game's swapped colours. */
        public static class InProgress extends DrawItem {
            /**
             * When true, the row is drawn in the game's swapped colours.
             */
            public final boolean inverted;

            public InProgress(GameConfiguration configuration, DrawResult drawResult, boolean inverted) {
                super(configuration, drawResult);
                this.inverted = inverted;
            }

            public boolean isInverted() {
                return inverted;
            }
        }
    }

    public static class RoundItem extends ResultItem {
        public final int roundIndex;

        public RoundItem(GameConfiguration configuration, int roundIndex) {
            super(configuration);
            this.roundIndex = roundIndex;
        }

        public int getRoundIndex() {
            return roundIndex;
        }
    }

    /** A game's banner as a row mapper puts it first: the all-results banner, with both actions. */
    public static class Header extends AllHeaderItem {
        public Header(HeaderGame game) {
            // false gives the banner both actions, as banner() does in the all-results tab where
            // no game is selected.
            super(AllHeaderConfiguration.of(configurationOf(game), false));
        }
    }

    /** A draw's header as Loto's rows build it: its title (the draw's date) and description (its round). */
    public static class Summary extends HeaderItem {
        public Summary(String title, String description, GameIcon game) {
            // The arguments are reordered: the title, which is the draw's date, becomes drawDate.
            super(configurationOf(game), description, title);
        }
    }

    /** A row of a part of the draw that has no results: its title over the "no results" line. */
    public static class Message extends ResultItem {
        public final int titleRes;

        public Message(GameIcon game, int titleRes) {
            this(configurationOf(game), titleRes);
        }

        protected Message(GameConfiguration configuration, int titleRes) {
            super(configuration);
            this.titleRes = titleRes;
        }

        /** The row as the game's draw views show a draw. */
        public DrawItem.InProgress toDrawItem(Context context) {
            // Prizes and both number lists are empty, and both colours are the header colour. The
            // only detail line is the "no results" text, and the subtitle is empty.
            return new DrawItem.InProgress(configuration, new DrawResult(Collections.<PrizeItem>emptyList(),
                    Collections.<Integer>emptyList(), Collections.<Integer>emptyList(), context.getString(titleRes),
                    Collections.<CharSequence>singletonList(context.getString(R.string.results_empty)), "",
                    configuration.getHeaderColorRes(), configuration.getHeaderColorRes()), false);
        }
    }

    /**
     * A draw's results as Loto's rows build them. The title, date and round they are given are the
     * draw's header's (Summary); the rows show their content.
     */
    public static final class Game {
        /**
         * Only a namespace for the two row types, never instantiated.
         */
        private Game() {
        }

        /** The game's main result. */
        public static class Simple extends DrawItem.Completed {
            public Simple(String title, String date, int round, DrawViewModel content, GameIcon game) {
                // Only content and game reach the row; the draw's Summary row shows the title,
                // date and round.
                super(configurationOf(game), DrawResult.of(content, configurationOf(game)));
            }
        }

        /** A further result of the draw (Loto Plus in swapped colours, Lotko, Joker). */
        public static class Detailed extends DrawItem.InProgress {
            public Detailed(String title, String date, int round, DrawViewModel content, GameIcon game, boolean inverted) {
                super(configurationOf(game), DrawResult.of(content, configurationOf(game)), inverted);
            }

            /** Kotlin's call with defaults: bit 5 of the mask leaves inverted at its default, false. */
            public Detailed(String title, String date, int round, DrawViewModel content, GameIcon game, boolean inverted,
                            int defaults, Object marker) {
                // For example, defaults 32 (bit 5 set) gives inverted false whatever was passed,
                // while defaults 0 keeps the passed value. marker is ignored.
                this(title, date, round, content, game, (defaults & 32) == 0 && inverted);
            }
        }
    }
}
