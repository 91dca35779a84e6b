package unnamed;

import co.taltevio.mloterija.R;

/**
 * The banner that opens a game's block in the all-results list: gradient, icon and which of the
 * generate / past-results actions it offers.
 */
public class AllHeaderConfiguration extends GameConfiguration {
    public final int gradientStartRes;
    public final int gradientEndRes;
    public final int iconRes;
    public final boolean firstActionHidden;
    public final boolean secondActionHidden;
    public final int iconMarginLeft;

    /**
     * The banner copies every field of game, so it can stand in for that game's configuration.
     */
    public AllHeaderConfiguration(GameConfiguration game, int gradientStartRes, int gradientEndRes, int iconRes,
                                  boolean firstActionHidden, boolean secondActionHidden, int iconMarginLeft) {
        super(game.gameType, game.layoutRes, game.headerColorRes, game.circleColorRes, game.labelColorRes,
                game.extraCircleColorRes, game.extraLabelColorRes, game.detailsColorRes, game.detailsHidden);
        this.gradientStartRes = gradientStartRes;
        this.gradientEndRes = gradientEndRes;
        this.iconRes = iconRes;
        this.firstActionHidden = firstActionHidden;
        this.secondActionHidden = secondActionHidden;
        this.iconMarginLeft = iconMarginLeft;
    }

    /**
     * A game's banner; 3x3 has no past-results page, so it offers only "generate"; a game's own
     * screen offers neither.
     */
    public static AllHeaderConfiguration of(GameConfiguration game, boolean oneGame) {
        // Only 3x3 has no past-results action.
        boolean noPastResults = game.getGameType() == GameTypes.ConfigFactory.THREE_BY_THREE;
        // The gradient runs from the game's header colour to colorPrimaryDark. iconMarginLeft is
        // Integer.MIN_VALUE for every banner built here. Example: a 3x3 banner in the list shows
        // the first action and hides the second. Any banner with oneGame true hides both.
        return new AllHeaderConfiguration(game, game.getHeaderColorRes(), R.color.colorPrimaryDark, R.drawable.logo,
                oneGame, oneGame || noPastResults, Integer.MIN_VALUE);
    }

    public int getGradientStartRes() {
        return gradientStartRes;
    }

    public int getGradientEndRes() {
        return gradientEndRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isFirstActionHidden() {
        return firstActionHidden;
    }

    public boolean isSecondActionHidden() {
        return secondActionHidden;
    }

    public int getIconMarginLeft() {
        return iconMarginLeft;
    }
}
