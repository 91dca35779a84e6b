package unnamed;

import java.util.List;

/** The texts of one result row of a draw, under Viking Lotto's names: its label, its prizes' line, the next draw. */
public interface ResultsFormatter {
    CharSequence getLabel();

    /**
     * One line summing up the given prizes of a draw.
     */
    CharSequence getPrizeSummary(List<Prize> prizes);

    CharSequence getResultsInfo(String nextDrawDate, double expectedJackpot, List<Prize> prizes);
}
