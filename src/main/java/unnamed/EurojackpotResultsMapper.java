/*
 * Collects the round numbers of every sub-game of every Eurojackpot draw, then keeps only those
 * Joker results whose draw round is among them. The metadata of the result (expected drawing date,
 * max age, count, expected jackpot) is copied from the Joker result, not from the Eurojackpot one.
 * The order of the Joker results is preserved.
 */
package unnamed;

import co.taltevio.mloterija.data.models.GameDraw;
import co.taltevio.mloterija.data.network.models.results.EurojackpotResultsResponse;
import co.taltevio.mloterija.data.network.models.results.JokerResultsResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Filters {@link JokerResultsResponse} results down to the draws present in the {@link EurojackpotResultsResponse} results.
 */
public final class EurojackpotResultsMapper implements ResultsMapper<EurojackpotResultsResponse> {


    @Override
    public Result<List<JokerResultsResponse>> merge(
            Result<List<EurojackpotResultsResponse>> resultResponseList,
            Result<List<JokerResultsResponse>> jokerResultsResponseList) {
        // Kotlin intrinsics throw a NullPointerException naming the parameter if either argument
        // is null.
        Intrinsics.checkNotNullParameter(resultResponseList, "resultResponseList");
        Intrinsics.checkNotNullParameter(jokerResultsResponseList, "jokerResultsResponseList");

        Iterable<EurojackpotResultsResponse> resultResponseListResponse = resultResponseList.getResponse();
        // Fails fast with a named exception if the Eurojackpot result has no response list.
        Intrinsics.checkNotNullExpressionValue(resultResponseListResponse, "resultResponseList.response");

        List<List<Integer>> drawNumbers = new ArrayList<>();

        // Only the sub-games' rounds are gathered; the round of the Eurojackpot draw itself is
        // never added.
        for (EurojackpotResultsResponse resultResponseListResponse1 : resultResponseListResponse) {
            GameDraw eurojackpotGameDraw = resultResponseListResponse1.getDraw();
            Iterable<GameDraw> gameDraws = eurojackpotGameDraw.getSubGames();

            // Pre-sizes to the sub-game count when it is a Collection, otherwise to 10.
            List<Integer> singleDrawNumbers = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(gameDraws, 10));

            for (GameDraw gameDraw : gameDraws) {
                singleDrawNumbers.add(gameDraw.getRound());
            }
            drawNumbers.add(singleDrawNumbers);
        }

        // Duplicate rounds are kept after flattening; they only make the contains check below
        // slower.
        List<Integer> flattenedDrawNumbers = CollectionsKt.flatten(drawNumbers);

        ZonedDateTime time = jokerResultsResponseList.getExpectedDrawingDate();
        Integer code = jokerResultsResponseList.getMaxAge();
        int count = jokerResultsResponseList.getCount();
        double value = jokerResultsResponseList.getExpectedJackpotEuros();
        Iterable<JokerResultsResponse> jokerResultsResponseListResponse = jokerResultsResponseList.getResponse();
        Intrinsics.checkNotNullExpressionValue(jokerResultsResponseListResponse, "jokerResultsResponseList.response");

        // Keep only jokers whose draw belongs to one of the Eurojackpot draws
        List<JokerResultsResponse> filteredDraws = new ArrayList<>();

        for (JokerResultsResponse jokerResultsResponseListResponse1 : jokerResultsResponseListResponse) {
            // contains is a linear scan, so the cost grows as Joker results times gathered rounds.
            // For example, sub-game rounds [12, 13] and [20] flatten to [12, 13, 20], so a Joker
            // with round 13 is kept and one with round 14 is dropped.
            if (flattenedDrawNumbers.contains(jokerResultsResponseListResponse1.getDraw().getRound())) {
                filteredDraws.add(jokerResultsResponseListResponse1);
            }
        }

        // An empty Eurojackpot list yields an empty filtered list that still carries the Joker
        // metadata.
        return new Result<>(
                time,
                code,
                count,
                value,
                filteredDraws
        );
    }
}
