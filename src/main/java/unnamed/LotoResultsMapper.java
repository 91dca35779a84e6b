/*
 * Turns a Loto results response into the ordered ResultItem rows shown for a draw, using
 * ResourceProvider for titles, descriptions and per-game formatters. buildItems adds an optional
 * header and a summary, then one item per game present: Loto as a simple item, and Loto Plus and
 * Lotko as detailed items. When Lotko is absent, a Joker item or a Joker message takes its place.
 * Each create method maps prizes to DrawItemViewModel, takes the drawn numbers, formats header,
 * prize names and a footer or subtitle from the results info, and wraps them in GameContent.
 */
package unnamed;

import co.taltevio.mloterija.R;

import co.taltevio.mloterija.data.models.GameDraw;
import co.taltevio.mloterija.data.network.models.results.JokerResultsResponse;
import co.taltevio.mloterija.data.network.models.results.LotoResultsResponse;

import java.util.ArrayList;
import java.util.List;

public final class LotoResultsMapper implements LotoResultsTask<LotoResultsResponse> {
    public final ResourceProvider resources;

    public LotoResultsMapper(ResourceProvider resources) {
        Preconditions.requireNotNull(resources, "resources");
        this.resources = resources;
    }

    @Override
    public List<ResultItem> buildItems(LotoResultsResponse response, boolean detailed, Result<List<LotoResultsResponse>> resultsInfo, JokerResultsResponse jokerResults, Result<List<JokerResultsResponse>> jokerInfo, boolean showHeaders) {
        // response and resultsInfo are required. The Joker arguments may be null; they only choose
        // between the two fallbacks below.
        Preconditions.requireNotNull(response, "response");
        Preconditions.requireNotNull(resultsInfo, "resultsInfo");
        List<ResultItem> list = new ArrayList();
        if (showHeaders) {
            HeaderGame gameType = HeaderGames.LOTO;
            Preconditions.checkNotNull(gameType, "LOTO");
            list.add(new ResultItem.Header(gameType));
        }
        LotoResultsResponse.LotoResultsModel lotoResultsModel = response.getLotoResults();
        // A missing Loto model leaves drawing null, which is passed unchanged to the resource
        // lookups.
        GameDraw drawing = lotoResultsModel == null ? null : lotoResultsModel.getDraw();
        LotoResultsResponse.LotoResultsModel roundModel = response.getLotoResults();
        GameDraw roundDraw;
        // The round falls back to 0 when the Loto model or its draw is missing.
        int round = (roundModel == null || (roundDraw = roundModel.getDraw()) == null) ? 0 : roundDraw.getRound();
        String description = this.resources.getDescription(drawing);
        // detailed selects getTitle; otherwise getFallbackTitle is used for the same draw.
        String title = detailed ? this.resources.getTitle(drawing) : this.resources.getFallbackTitle(drawing);
        Preconditions.checkNotNull(title, "title");
        Preconditions.checkNotNull(description, "description");
        GameIcon gameIcon = GameIcons.LOTO;
        Preconditions.checkNotNull(gameIcon, "LOTO");
        list.add(new ResultItem.Summary(title, description, gameIcon));
        LotoResultsResponse.LotoResultsModel loto = response.getLotoResults();
        LotoResultsResponse.LotoResultsModel lotoPlus = response.getLotoPlusResults();
        LotoResultsResponse.LotkoResultsModel lotko = response.getLotkoResults();
        if (loto != null) {
            // Items follow a fixed order after the header and summary: Loto, Loto Plus, then Lotko
            // or Joker.
            list.add(createLotoItem(loto, resultsInfo, title, description, round));
        }
        if (lotoPlus != null) {
            list.add(createLotoPlusItem(lotoPlus, resultsInfo, title, description, round));
        }
        if (lotko != null) {
            list.add(createLotkoItem(lotko, resultsInfo, title, description, round));
        } else if (jokerResults == null || jokerInfo == null) {
            Preconditions.checkNotNull(gameIcon, "LOTO");
            list.add(new ResultItem.Message(gameIcon, R.string.joker));
        } else {
            list.add(createJokerItem(jokerResults, jokerInfo, title, description, round));
        }
        return list;
    }

    public final List<DrawItemViewModel> toViewModels(List<? extends DrawItem> prizes, ResultFormatter sources) {
        // collectionSizeOrDefault only sizes the list, defaulting to 10 for a non-collection. Each
        // prize gets its label from the given formatter.
        ArrayList<DrawItemViewModel> arrayList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(prizes, 10));
        for (DrawItem to : prizes) {
            arrayList.add(new DrawItemViewModel(to, sources.getPrizeLabel(to)));
        }
        return arrayList;
    }

    public final ResultItem.Game.Detailed createJokerItem(JokerResultsResponse jokerResults, Result<List<JokerResultsResponse>> resultsInfo, String title, String date, int round) {
        ResultFormatter jokerResources = this.resources.getJokerResources();
        Iterable prizes = jokerResults.getPrizes();
        ArrayList<DrawItemViewModel> arrayList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(prizes, 10));
        // Unlike toViewModels, Joker prizes are wrapped without a formatter label.
        for (DrawItem toResource : (Iterable<DrawItem>) prizes) {
            arrayList.add(new DrawItemViewModel(toResource));
        }
        List<Integer> result1 = jokerResults.getNumbers();
        // Joker and Lotko pass an empty second number list, where the Loto games pass their extra
        // number.
        List<Integer> result2 = ListFactory.emptyList();
        CharSequence title1 = jokerResources.getHeader();
        List result = ArrayUtilsKt.singletonList2(jokerResources.getPrizeNames(jokerResults.getPrizes()));
        // The subtitle combines the expected drawing date as day and month, the expected jackpot
        // from the Joker results info and the prizes.
        GameContent content = new GameContent(arrayList, result1, result2, title1, result, jokerResources.formatSubtitle(DistanceFormatter.formatDayMonth(resultsInfo.getExpectedDrawingDate()), resultsInfo.getExpectedJackpotEuros(), jokerResults.getPrizes()));
        GameIcon icon = GameIcons.LOTO;
        Preconditions.checkNotNull(icon, "LOTO");
        return new ResultItem.Game.Detailed(title, date, round, content, icon, false, 32, null);
    }

    public final ResultItem.Game.Detailed createLotkoItem(LotoResultsResponse.LotkoResultsModel lotkoResults, Result<List<LotoResultsResponse>> resultsInfo, String title, String date, int round) {
        ResultFormatter lotkoResources = this.resources.getLotkoResources();
        List<Prize> drawItems = lotkoResults.getPrizes();
        Preconditions.checkNotNull(lotkoResources, "lotkoResources");
        List<DrawItemViewModel> prizeItems = toViewModels(drawItems, lotkoResources);
        List<Integer> result1 = lotkoResults.getMainNumbers();
        List<Integer> result2 = ListFactory.emptyList();
        CharSequence title1 = lotkoResources.getHeader();
        List result = ArrayUtilsKt.singletonList2(lotkoResources.getPrizeNames(lotkoResults.getPrizes()));
        // Lotko reads its own jackpot getter, getExpectedJackpotEurosLotko, from the Loto results
        // info.
        GameContent content = new GameContent(prizeItems, result1, result2, title1, result, lotkoResources.formatSubtitle(DistanceFormatter.formatDayMonth(resultsInfo.getExpectedDrawingDate()), resultsInfo.getExpectedJackpotEurosLotko(), lotkoResults.getPrizes()));
        GameIcon icon = GameIcons.LOTO;
        Preconditions.checkNotNull(icon, "LOTO");
        return new ResultItem.Game.Detailed(title, date, round, content, icon, false, 32, null);
    }

    public final ResultItem.Game.Detailed createLotoPlusItem(LotoResultsResponse.LotoResultsModel lotoPlusResults, Result<List<LotoResultsResponse>> resultsInfo, String title, String date, int round) {
        LotoResultFormatter lotoPlusResources = this.resources.getLotoPlusResources();
        List<Prize> rawPrizes = lotoPlusResults.getPrizes();
        Preconditions.checkNotNull(lotoPlusResources, "lotoPlusResources");
        List<DrawItemViewModel> prizes = toViewModels(rawPrizes, lotoPlusResources);
        List<Integer> numbers = lotoPlusResults.getMainNumbers();
        List rawExtraNumbers = ArrayUtilsKt.singletonList2(lotoPlusResults.getExtraNumber());
        CharSequence header = lotoPlusResources.getHeader();
        List prizeNames = ArrayUtilsKt.singletonList2(lotoPlusResources.getPrizeNames(lotoPlusResults.getPrizes()));
        String dateDayMonth = DistanceFormatter.formatDayMonth(resultsInfo.getExpectedDrawingDate());
        Preconditions.checkNotNull(dateDayMonth, "dateDayMonth(resultsInfo.expectedDrawingDate)");
        // Loto Plus reads its own jackpot and next-round prize name getters, while createLotoItem
        // reads the plain ones. Both feed formatFooter.
        double expectedJackpot = resultsInfo.getExpectedJackpotEurosLotoPlus();
        String nextRoundPrizeName = resultsInfo.getNextRoundMainPrizeDisplayNameSecondaryLotoPlus();
        Preconditions.checkNotNull(nextRoundPrizeName, "resultsInfo.nextRoundMai\u2026playNameSecondaryLotoPlus");
        CharSequence footer = lotoPlusResources.formatFooter(dateDayMonth, expectedJackpot, nextRoundPrizeName);
        GameContent content = new GameContent(prizes, numbers, rawExtraNumbers, header, prizeNames, footer);
        GameIcon icon = GameIcons.LOTO;
        Preconditions.checkNotNull(icon, "LOTO");
        // Loto Plus becomes a Detailed item, while plain Loto uses the Simple item type.
        return new ResultItem.Game.Detailed(title, date, round, content, icon, true);
    }

    public final ResultItem.Game.Simple createLotoItem(LotoResultsResponse.LotoResultsModel lotoResults, Result<List<LotoResultsResponse>> resultsInfo, String title, String date, int round) {
        LotoResultFormatter lotoResources = this.resources.getLotoResources();
        List<Prize> rawPrizes = lotoResults.getPrizes();
        Preconditions.checkNotNull(lotoResources, "lotoResources");
        List<DrawItemViewModel> prizes = toViewModels(rawPrizes, lotoResources);
        List<Integer> numbers = lotoResults.getMainNumbers();
        List rawExtraNumbers = ArrayUtilsKt.singletonList2(lotoResults.getExtraNumber());
        CharSequence header = lotoResources.getHeader();
        List prizeNames = ArrayUtilsKt.singletonList2(lotoResources.getPrizeNames(lotoResults.getPrizes()));
        String dateDayMonth = DistanceFormatter.formatDayMonth(resultsInfo.getExpectedDrawingDate());
        Preconditions.checkNotNull(dateDayMonth, "dateDayMonth(resultsInfo.expectedDrawingDate)");
        double expectedJackpot = resultsInfo.getExpectedJackpotEuros();
        String nextRoundPrizeName = resultsInfo.getNextRoundMainPrizeDisplayNameSecondary();
        Preconditions.checkNotNull(nextRoundPrizeName, "resultsInfo.nextRoundMainPrizeDisplayNameSecondary");
        CharSequence footer = lotoResources.formatFooter(dateDayMonth, expectedJackpot, nextRoundPrizeName);
        GameContent content = new GameContent(prizes, numbers, rawExtraNumbers, header, prizeNames, footer);
        GameIcon icon = GameIcons.LOTO;
        Preconditions.checkNotNull(icon, "LOTO");
        return new ResultItem.Game.Simple(title, date, round, content, icon);
    }
}
