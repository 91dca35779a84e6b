/*
 * Turns a Viking Lotto results response, and optionally a Joker response, into a list of
 * DrawResult2 items. buildItems adds, in order, an optional Header, a Title, a Main results row,
 * and then either a Joker results row or a Placeholder. All text comes from the injected
 * TicketListener, and the Joker row uses that listener's separate ResultsFormatter. The Title,
 * Main and Joker rows share one title, description and round number.
 */
package unnamed;

import co.taltevio.mloterija.R;

import co.taltevio.mloterija.data.models.GameDraw;
import co.taltevio.mloterija.data.network.models.results.JokerResultsResponse;
import co.taltevio.mloterija.data.network.models.results.VikingLottoResultsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class VikingLottoResultsMapper implements LotoResultsTask<VikingLottoResultsResponse> {

    public final TicketListener resources;

    public VikingLottoResultsMapper(TicketListener resources) {
        // A null argument fails here, at construction, rather than later inside buildItems.
        NullChecks.checkParameterNotNull(resources, "resources");
        this.resources = resources;
    }

    @Override
    public List<DrawResult2> buildItems(VikingLottoResultsResponse response,
                                 boolean showPendingDraw,
                                 Result<List<VikingLottoResultsResponse>> resultsInfo,
                                 JokerResultsResponse jokerResponse,
                                 Result<List<JokerResultsResponse>> jokerResultsInfo,
                                 boolean showHeader) {
        // Only these two are required; jokerResponse and jokerResultsInfo may be null and only
        // decide which last item is added.
        NullChecks.checkParameterNotNull(response, "response");
        NullChecks.checkParameterNotNull(resultsInfo, "resultsInfo");
        List<DrawResult2> list = new ArrayList<>();
        if (showHeader) {
            HeaderGame headerGame = HeaderGames.VIKING_LOTTO;
            NullChecks.checkValueNotNull(headerGame, "VIKING_LOTTO");
            list.add(new DrawResult2.Header(headerGame));
        }
        GameDraw draw = response.getDraw();
        int round = response.getDraw().getRound();
        String description = resources.getDrawDescription(draw);
        // showPendingDraw picks the pending-draw wording; the chosen title is reused for both
        // results rows.
        String title = showPendingDraw ? resources.getPendingDrawTitle(draw) : resources.getDrawTitle(draw);
        ResultsGame titleGame = TimerDefaults.VIKING_LOTTO;
        NullChecks.checkValueNotNull(titleGame, "VIKING_LOTTO");
        list.add(new DrawResult2.Title(title, description, titleGame));
        Iterable prizes = response.getPrizes();
        // The initial capacity comes from CollectionUtils.sizeOrDefault, with 10 passed as the
        // default.
        Collection<PrizeItem> prizeItems = new ArrayList<>(CollectionUtils.sizeOrDefault(prizes, 10));
        Iterator iterator = prizes.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Each element is cast to Prize, so an element of any other type throws
            // ClassCastException.
            Prize prize = (Prize) item;
            prizeItems.add(new PrizeItem(prize));
        }

        // The cast holds because prizeItems was created as an ArrayList.
        List<PrizeItem> prizeList = (List<PrizeItem>) prizeItems;
        List<Integer> mainNumbers = response.getMainNumbers();
        List<Integer> extraNumbers = response.getExtraNumbers();
        CharSequence label = resources.getLabel();
        List summary = ArrayUtilsKt.singletonList2(resources.getPrizeSummary(response.getPrizes()));
        // The expected drawing date is formatted through DistanceFormatter and passed along with
        // the expected jackpot and the prize list.
        CharSequence info = resources.getResultsInfo(DistanceFormatter.format(resultsInfo.getExpectedDrawingDate()), resultsInfo.getExpectedJackpotEuros(), response.getPrizes());
        DrawViewModel drawViewModelVikingLotto = new DrawViewModel(prizeList, mainNumbers, extraNumbers, label, summary, info);
        ResultsGame resultsGame = TimerDefaults.VIKING_LOTTO;
        NullChecks.checkValueNotNull(resultsGame, "VIKING_LOTTO");
        list.add(new DrawResult2.Results.Main(title, description, round, drawViewModelVikingLotto, resultsGame));
        // Both Joker arguments must be non-null; if only one is given, the Placeholder branch
        // runs.
        if (jokerResponse != null && jokerResultsInfo != null) {
            ResultsFormatter jokerFormatter = resources.getJokerFormatter();
            Iterable jokerPrizes = jokerResponse.getPrizes();
            Collection<PrizeItem> jokerPrizeItems = new ArrayList<>(CollectionUtils.sizeOrDefault(jokerPrizes, 10));
            Iterator jokerIterator = jokerPrizes.iterator();

            while (jokerIterator.hasNext()) {
                Object item = jokerIterator.next();
                Prize prize = (Prize) item;
                jokerPrizeItems.add(new PrizeItem(prize));
            }

            List<PrizeItem> jokerPrizeList = (List<PrizeItem>) jokerPrizeItems;
            List<Integer> jokerNumbers = jokerResponse.getNumbers();
            // The Joker view model gets an empty list in place of extra numbers, since only the
            // main response supplies them.
            List<Integer> jokerExtraNumbers = ListUtils.emptyList();
            CharSequence details = jokerFormatter.getLabel();
            List winnings = ArrayUtilsKt.singletonList2(jokerFormatter.getPrizeSummary(jokerResponse.getPrizes()));
            CharSequence resultInfo = jokerFormatter.getResultsInfo(DistanceFormatter.format(jokerResultsInfo.getExpectedDrawingDate()),
                    jokerResultsInfo.getExpectedJackpotEuros(), jokerResponse.getPrizes());


            DrawViewModel jokerViewModel = new DrawViewModel(jokerPrizeList, jokerNumbers, jokerExtraNumbers, details, winnings, resultInfo);

            ResultsGame jokerGame = TimerDefaults.VIKING_LOTTO;
            NullChecks.checkValueNotNull(jokerGame, "VIKING_LOTTO");
            list.add(new DrawResult2.Results.Joker(title, description, round, jokerViewModel, jokerGame, false, 32, null));
        } else {
            ResultsGame fallbackGame = TimerDefaults.VIKING_LOTTO;
            NullChecks.checkValueNotNull(resultsGame, "VIKING_LOTTO");
            // The placeholder carries the R.string.joker resource id for its text.
            list.add(new DrawResult2.Placeholder(fallbackGame, R.string.joker));
        }
        return list;
    }
}
