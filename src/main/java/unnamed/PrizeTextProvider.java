package unnamed;

import java.util.List;

/** The prize texts of a game's results: title, main prize line, winners line and a level's amount. */
public interface PrizeTextProvider {
    CharSequence getTitle();

    CharSequence getMainPrizeText(List<PrizeLevel> levels);

    /**
     * levels are the draw's prize levels; amount is the value the line reports.
     */
    CharSequence formatWinnerMessage(String drawingDate, double amount, List<PrizeLevel> levels);

    CharSequence getPrizeAmount(PrizeLevel level);
}
