package unnamed;

import co.taltevio.mloterija.data.network.models.results.JokerResultsResponse;

import java.util.List;

/** Joins a game's results with the Joker results of the same draws. */
public interface ResultsMapper<T> {
    /**
     * Returns the Joker results kept for the given draws, in an envelope.
     */
    Result<List<JokerResultsResponse>> merge(Result<List<T>> results, Result<List<JokerResultsResponse>> jokerResults);
}
