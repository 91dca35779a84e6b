package unnamed;

import co.taltevio.mloterija.data.network.models.results.JokerResultsResponse;

import java.util.List;

/**
 * Builds the result rows of one draw of a game (LotoResultsMapper, VikingLottoResultsMapper,
 * EurojackpotRows): optionally the game's banner, the draw's header, the draw's results, then the
 * Joker result played with it or a "no results" row. The rows are {@link ResultItem}s.
 */
public interface LotoResultsTask<T> {
    /**
     * Builds the rows of one draw, in display order; the Joker row or the "no results" row comes
     * last.
     */
    List<?> buildItems(T response, boolean detailed, Result<List<T>> resultsInfo, JokerResultsResponse jokerResults,
                       Result<List<JokerResultsResponse>> jokerInfo, boolean showHeaders);
}
