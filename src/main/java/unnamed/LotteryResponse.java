/*
 * Holds the latest draw results of seven games, each slot a Result wrapping a list of that game's
 * result models. The slots are filled through the setters and read back through the matching
 * getters. Apart from the field, nothing links a getter and its setter.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.results.EurojackpotResultsResponse;
import co.taltevio.mloterija.data.network.models.results.JokerResultsResponse;
import co.taltevio.mloterija.data.network.models.results.LotoResultsResponse;
import co.taltevio.mloterija.data.network.models.results.ThreeByThreeResultsResponse;
import co.taltevio.mloterija.data.network.models.results.TikitakaResultsResponse;
import co.taltevio.mloterija.data.network.models.results.VikingLottoResultsResponse;

import java.util.List;

/** The latest results of each game; a game not fetched stays null. */
public final class LotteryResponse {
    /**
     * Loto and Super Loto share the element type LotoResultsResponse, so passing one game's Result
     * to the other's setter still compiles; only the setter's name keeps the two apart.
     */
    private Result<List<LotoResultsResponse>> lotoResults;
    private Result<List<LotoResultsResponse>> superLotoResults;
    private Result<List<EurojackpotResultsResponse>> eurojackpotResults;
    private Result<List<VikingLottoResultsResponse>> vikingLottoResults;
    private Result<List<ThreeByThreeResultsResponse>> threeByThreeResults;
    private Result<List<TikitakaResultsResponse>> tikitakaResults;
    private Result<List<JokerResultsResponse>> jokerResults;

    /**
     * Each getter returns the stored reference itself, and each setter stores what it is given,
     * null included. A caller therefore sees the very Result object that was set, and a later
     * setter call replaces it for every reader.
     */
    public Result<List<LotoResultsResponse>> getLotoResults() { return lotoResults; }
    public void setLotoResults(Result<List<LotoResultsResponse>> value) { lotoResults = value; }
    public Result<List<LotoResultsResponse>> getSuperLotoResults() { return superLotoResults; }
    public void setSuperLotoResults(Result<List<LotoResultsResponse>> value) { superLotoResults = value; }
    public Result<List<EurojackpotResultsResponse>> getEurojackpotResults() { return eurojackpotResults; }
    public void setEurojackpotResults(Result<List<EurojackpotResultsResponse>> value) { eurojackpotResults = value; }
    public Result<List<VikingLottoResultsResponse>> getVikingLottoResults() { return vikingLottoResults; }
    public void setVikingLottoResults(Result<List<VikingLottoResultsResponse>> value) { vikingLottoResults = value; }
    public Result<List<ThreeByThreeResultsResponse>> getThreeByThreeResults() { return threeByThreeResults; }
    public void setThreeByThreeResults(Result<List<ThreeByThreeResultsResponse>> value) { threeByThreeResults = value; }
    public Result<List<TikitakaResultsResponse>> getTikitakaResults() { return tikitakaResults; }
    public void setTikitakaResults(Result<List<TikitakaResultsResponse>> value) { tikitakaResults = value; }
    public Result<List<JokerResultsResponse>> getJokerResults() { return jokerResults; }
    public void setJokerResults(Result<List<JokerResultsResponse>> value) { jokerResults = value; }
}
