package unnamed;

import java.util.List;

/** The texts of one result row of a draw (Loto's names): its header, its prizes' line and labels, the next draw. */
public interface ResultFormatter {
    CharSequence getHeader();

    CharSequence getPrizeLabel(DrawItem prize);

    CharSequence getPrizeNames(List<Prize> prizes);

    /**
     * prizes may be null here, because ResultTexts.formatFooter passes null.
     */
    CharSequence formatSubtitle(String nextDrawDate, double expectedJackpot, List<Prize> prizes);
}
