/*
 * Lets the presenter switch between the loading indicator and the content, and pass on the six
 * games' rows, any of which may be null.
 */
package unnamed;

import java.util.List;

/** The all-results tab as its presenter sees it. */
public interface ResultsAllView {
    void showProgress();

    void showContent();

    void showResults(List<ResultItem> lotoResults, List<ResultItem> superLotoResults,
                     List<ResultItem> vikingLottoResults, List<ResultItem> euroJackpotResults,
                     List<ResultItem> tikiTakaResults, List<ResultItem> threeByThreeResults);
}
