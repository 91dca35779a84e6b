/*
 * Describes how one game's results row is drawn. It holds the layout to inflate and the colour
 * resources for the header, the main and extra number circles and their labels, and the details,
 * plus whether the details are hidden. of chooses these values per game with a switch, and the
 * getters return the fields unchanged.
 */
package unnamed;

import co.taltevio.mloterija.R;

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

    /**
     * The colour arguments follow the field order: header, circle, label, extra circle, extra
     * label, details. All of them are ints, so swapping two compiles without any error.
     */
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

    /** Each game's row layout and colours. */
    public static GameConfiguration of(GameTypes.ConfigFactory type) {
        // A null type throws NullPointerException at this switch.
        switch (type) {
            case LOTO:
                return new GameConfiguration(type, R.layout.results_loto_item, R.color.first_color, R.color.first_color,
                        R.color.ball_text, R.color.colorAccent, R.color.ball_text, R.color.first_color, false);
            // SUPER_LOTO uses the same results_loto_item layout as LOTO and differs only in its
            // fourth_color header, circles and details.
            case SUPER_LOTO:
                return new GameConfiguration(type, R.layout.results_loto_item, R.color.fourth_color, R.color.fourth_color,
                        R.color.ball_text, R.color.colorAccent, R.color.ball_text, R.color.fourth_color, false);
            // Among the named cases, EuroJackpot alone has main circles (dark_blue) that differ
            // from its header colour (third_color), and extra labels in textColor instead of
            // ball_text.
            case EURO_JACKPOT:
                return new GameConfiguration(type, R.layout.results_eurojackpot_item, R.color.third_color, R.color.dark_blue,
                        R.color.ball_text, R.color.third_color, R.color.textColor, R.color.third_color, false);
            case VIKING_LOTTO:
                return new GameConfiguration(type, R.layout.results_vikinglotto_item, R.color.dark_blue, R.color.dark_blue,
                        R.color.ball_text, R.color.fourth_color, R.color.ball_text, R.color.dark_blue, false);
            // TikiTaka is the only game whose configuration hides the details.
            case TIKI_TAKA:
                return new GameConfiguration(type, R.layout.results_tikitaka_item, R.color.second_color, R.color.second_color,
                        R.color.ball_text, R.color.second_color, R.color.ball_text, R.color.second_color, true);
            // Every game without its own case, here THREE_BY_THREE and JOKER, gets the
            // three-by-three layout and colours.
            default:
                return new GameConfiguration(type, R.layout.results_threebythree_item, R.color.three_by_three_ball,
                        R.color.three_by_three_ball, R.color.three_by_three_number, R.color.three_by_three_ball,
                        R.color.three_by_three_number, R.color.three_by_three_ball, false);
        }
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
