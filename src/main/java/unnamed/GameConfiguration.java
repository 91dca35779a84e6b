package unnamed;

/**
 * How a game's results rows look: the row layout (also its view type in the list) and its colours.
 */
public class GameConfiguration {
    public final GameTypes.ConfigFactory gameType;
    public final int layoutRes;
    public final int headerColorRes;
    public final int circleColorRes;
    public final int labelColorRes;
    public final int extraCircleColorRes;
    public final int extraLabelColorRes;
    public final int detailsColorRes;
    public final boolean detailsHidden;

    public GameConfiguration(GameTypes.ConfigFactory gameType, int layoutRes, int headerColorRes, int circleColorRes,
                             int labelColorRes, int extraCircleColorRes, int extraLabelColorRes, int detailsColorRes,
                             boolean detailsHidden) {
        this.gameType = gameType;
        this.layoutRes = layoutRes;
        this.headerColorRes = headerColorRes;
        this.circleColorRes = circleColorRes;
        this.labelColorRes = labelColorRes;
        this.extraCircleColorRes = extraCircleColorRes;
        this.extraLabelColorRes = extraLabelColorRes;
        this.detailsColorRes = detailsColorRes;
        this.detailsHidden = detailsHidden;
    }

    public GameTypes.ConfigFactory getGameType() {
        return gameType;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int getHeaderColorRes() {
        return headerColorRes;
    }

    public int getCircleColorRes() {
        return circleColorRes;
    }

    public int getLabelColorRes() {
        return labelColorRes;
    }

    public int getExtraCircleColorRes() {
        return extraCircleColorRes;
    }

    public int getExtraLabelColorRes() {
        return extraLabelColorRes;
    }

    public int getDetailsColorRes() {
        return detailsColorRes;
    }

    public boolean isDetailsHidden() {
        return detailsHidden;
    }
}
