package unnamed;

import android.content.Context;
import android.text.TextUtils;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.GameDraw;

import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * The texts of a game's result rows: the draw's header (its date and round), and the row's own
 * header, prize line and next draw. The row mappers ask for them under their own names: as Loto's
 * resources (ResourceProvider, with a formatter for Loto, Loto Plus, Lotko and Joker) and formatters
 * (LotoResultFormatter), and as Viking Lotto's (TicketListener, ResultsFormatter).
 */
public class ResultTexts implements ResourceProvider, LotoResultFormatter, TicketListener {

    /**
     * No leading zeros on day or month, so 5 March 2026 formats as "5. 3. 2026".
     */
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("d. M. yyyy");

    public final Context context;
    /** The string resource of the row's header: the game's name. */
    public final int headerRes;

    /**
     * headerRes is the game name this instance's row header shows. Each sub-game gets its own
     * instance from the getters below.
     */
    public ResultTexts(Context context, int headerRes) {
        this.context = context;
        this.headerRes = headerRes;
    }

    /** "Round 12 / 2026"; empty without a draw. */
    @Override
    public String getDescription(GameDraw draw) {
        return draw == null ? "" : context.getString(R.string.results_round, draw.getRound(), draw.getYear());
    }

    /** The draw's date, "10. 12. 2026"; empty without one. */
    @Override
    public String getTitle(GameDraw draw) {
        // Both a missing draw and a draw without a date give an empty string, never null.
        return draw == null || draw.getExpectedDrawingDate() == null ? "" : DATE.format(draw.getExpectedDrawingDate());
    }

    /** The rows name the title of a detailed list's, or a pending, draw apart; each is the draw's date. */
    @Override
    public String getFallbackTitle(GameDraw draw) {
        return getTitle(draw);
    }

    @Override
    public String getDrawDescription(GameDraw draw) {
        return getDescription(draw);
    }

    @Override
    public String getDrawTitle(GameDraw draw) {
        return getTitle(draw);
    }

    @Override
    public String getPendingDrawTitle(GameDraw draw) {
        return getTitle(draw);
    }

    @Override
    public LotoResultFormatter getLotoResources() {
        // Loto's formatter is this instance, so it carries whatever headerRes this was built with.
        // The presenter builds it with the SuperLoto name for SuperLoto's rows.
        return this;
    }

    @Override
    public LotoResultFormatter getLotoPlusResources() {
        // A new instance per call, each showing its sub-game's name as the header.
        return new ResultTexts(context, R.string.results_loto_plus);
    }

    @Override
    public ResultFormatter getLotkoResources() {
        return new ResultTexts(context, R.string.results_lotko);
    }

    @Override
    public ResultFormatter getJokerResources() {
        return new ResultTexts(context, R.string.joker);
    }

    @Override
    public ResultsFormatter getJokerFormatter() {
        // Viking Lotto's Joker uses the same Joker name as Loto's getJokerResources().
        return new ResultTexts(context, R.string.joker);
    }

    @Override
    public CharSequence getHeader() {
        return context.getString(headerRes);
    }

    @Override
    public CharSequence getLabel() {
        return getHeader();
    }

    /** A prize line's middle column: its winners. */
    @Override
    public CharSequence getPrizeLabel(DrawItem prize) {
        // The winner count as a plain number with no grouping, so 1234 shows as "1234".
        return String.valueOf(prize.getWinners());
    }

    /** The main prize and its winners: "7 hits: 1", "7 hits: no winners"; empty without prizes. */
    @Override
    public CharSequence getPrizeNames(List<Prize> prizes) {
        // Only an empty list is handled; a null list throws here.
        if (prizes.isEmpty()) {
            return "";
        }
        // The first prize is taken as the main one, so the list must come with it first.
        Prize main = prizes.get(0);
        // Zero winners shows the no_winners text instead of "0".
        return main.getName() + ": " + (main.getWinners() == 0 ? context.getString(R.string.no_winners)
                : String.valueOf(main.getWinners()));
    }

    @Override
    public CharSequence getPrizeSummary(List<Prize> prizes) {
        return getPrizeNames(prizes);
    }

    /** "Next draw 15. 12.: 1.800.000,00 €", from the day and month of the next draw. */
    @Override
    public CharSequence formatSubtitle(String nextDrawDate, double expectedJackpot, List<Prize> prizes) {
        // Without a next draw date the row says the game has no draw time, and the jackpot is left
        // out.
        if (TextUtils.isEmpty(nextDrawDate)) {
            return context.getString(R.string.msg_game_without_draw_time);
        }
        return context.getString(R.string.results_next_draw, nextDrawDate, DistanceFormatter.format(expectedJackpot));
    }

    @Override
    public CharSequence getResultsInfo(String nextDrawDate, double expectedJackpot, List<Prize> prizes) {
        return formatSubtitle(nextDrawDate, expectedJackpot, prizes);
    }

    /** The next draw with the name of its main prize: "Next draw 15. 12.: 1.800.000,00 € for 7 hits". */
    @Override
    public CharSequence formatFooter(String nextDrawDate, double expectedJackpot, String nextRoundPrizeName) {
        // Falls back to the plain subtitle when either the date or the prize name is missing.
        // Passing null prizes is fine because formatSubtitle never reads them.
        if (TextUtils.isEmpty(nextDrawDate) || TextUtils.isEmpty(nextRoundPrizeName)) {
            return formatSubtitle(nextDrawDate, expectedJackpot, null);
        }
        return context.getString(R.string.results_next_draw_prize, nextDrawDate, DistanceFormatter.format(expectedJackpot),
                nextRoundPrizeName);
    }
}
