/*
 * Builds one draw's result rows in display order, each tagged with the same game. The header is
 * optional, followed by a summary and the main game row holding its main and extra numbers. The
 * last row is either a detailed row for the extra draw played with it or a message row. With
 * showHeader false and both extra responses present that makes three items; with a header and no
 * extra response, four.
 */
package unnamed;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.GameDraw;
import co.taltevio.mloterija.data.network.models.results.EurojackpotResultsResponse;
import co.taltevio.mloterija.data.network.models.results.JokerResultsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Eurojackpot's result rows, as Viking Lotto's are built (no file of the app holds Eurojackpot's):
 * an optional banner, the draw's header, its results, then the Joker result played with it or a
 * "no results" row.
 */
public final class EurojackpotRows implements LotoResultsTask<EurojackpotResultsResponse> {

    public final TicketListener resources;

    public EurojackpotRows(TicketListener resources) {
        this.resources = resources;
    }

    @Override
    public List<ResultItem> buildItems(EurojackpotResultsResponse response, boolean showPendingDraw,
                                       Result<List<EurojackpotResultsResponse>> resultsInfo, JokerResultsResponse jokerResponse,
                                       Result<List<JokerResultsResponse>> jokerResultsInfo, boolean showHeader) {
        GameTypes.ConfigFactory game = GameTypes.ConfigFactory.EURO_JACKPOT;
        List<ResultItem> list = new ArrayList<>();
        if (showHeader) {
            list.add(new ResultItem.Header(game));
        }
        GameDraw draw = response.getDraw();
        String description = resources.getDrawDescription(draw);
        // One title, pending or normal, is shared by the summary and every game row below it.
        String title = showPendingDraw ? resources.getPendingDrawTitle(draw) : resources.getDrawTitle(draw);
        list.add(new ResultItem.Summary(title, description, game));
        // The expected date and jackpot come from resultsInfo, not from the drawn response; the
        // prize summary is the only element of a one-item list.
        list.add(new ResultItem.Game.Simple(title, description, draw.getRound(), new DrawViewModel(
                ResultsAllPresenter.prizes(response.getPrizes()), response.getMainNumbers(), response.getExtraNumbers(),
                resources.getLabel(), Collections.singletonList(resources.getPrizeSummary(response.getPrizes())),
                resources.getResultsInfo(DistanceFormatter.format(resultsInfo.getExpectedDrawingDate()),
                        resultsInfo.getExpectedJackpotEuros(), response.getPrizes())), game));
        // Both the response and its info are needed; if either is null the message row is added
        // instead.
        if (jokerResponse != null && jokerResultsInfo != null) {
            ResultsFormatter joker = resources.getJokerFormatter();
            // This row has one set of numbers, so an empty extra list is passed; its label and
            // texts come from the joker formatter.
            list.add(new ResultItem.Game.Detailed(title, description, draw.getRound(), new DrawViewModel(
                    ResultsAllPresenter.prizes(jokerResponse.getPrizes()), jokerResponse.getNumbers(),
                    Collections.<Integer>emptyList(), joker.getLabel(),
                    Collections.singletonList(joker.getPrizeSummary(jokerResponse.getPrizes())),
                    joker.getResultsInfo(DistanceFormatter.format(jokerResultsInfo.getExpectedDrawingDate()),
                            jokerResultsInfo.getExpectedJackpotEuros(), jokerResponse.getPrizes())), game, false));
        } else {
            list.add(new ResultItem.Message(game, R.string.joker));
        }
        return list;
    }
}
