package unnamed;

import java.util.List;

/** The prize texts of a game screen, and a formatter for its variant. */
public interface MessageSource {
    CharSequence joinNumbers(List<PrizeLevel> levels);

    CharSequence getTitle();

    CharSequence formatTotal(String drawingDate, double prizeTotal, List<PrizeLevel> levels);

    CharSequence formatItem(PrizeLevel level);

    PrizeTextProvider createFormatter();
}
