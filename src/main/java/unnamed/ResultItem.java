package unnamed;

/**
 * A row of the results list: a game's banner, a draw's header, a draw, or a round of a draw.
 */
public abstract class ResultItem {
    public final GameConfiguration configuration;

    public ResultItem(GameConfiguration configuration) {
        this.configuration = configuration;
    }

    public GameConfiguration getConfiguration() {
        return configuration;
    }

    public static class AllHeaderItem extends ResultItem {
        public AllHeaderItem(AllHeaderConfiguration configuration) {
            super(configuration);
        }

        @Override
        public AllHeaderConfiguration getConfiguration() {
            return (AllHeaderConfiguration) configuration;
        }
    }

    public static class HeaderItem extends ResultItem {
        public final String description;
        public final String drawDate;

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
}
