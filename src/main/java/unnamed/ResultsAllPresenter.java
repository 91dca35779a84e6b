package unnamed;

import android.content.Context;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.GameDraw;
import co.taltevio.mloterija.data.network.models.results.EurojackpotResultsResponse;
import co.taltevio.mloterija.data.network.models.results.JokerResultsResponse;
import co.taltevio.mloterija.data.network.models.results.ThreeByThreeResultsResponse;
import co.taltevio.mloterija.data.network.models.results.TikitakaResultsResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.threeten.bp.ZonedDateTime;

/**
 * Loads the latest draw of every game in one request (ResultStore zips the games' use cases) and
 * turns each game's draw into its block of rows: banner, draw header, then the draw's results.
 * Loto's, SuperLoto's, Viking Lotto's and Eurojackpot's rows come from their row mappers, with the
 * Joker result played with the draw (the Joker results come in the same request).
 */
public class ResultsAllPresenter implements PresenterFactory {

    public final ResultsAllView view;
    public final ResultStore resultStore;
    public final Context context;
    public final SchedulerProvider schedulers;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** One game's screen: the game it shows (null in the all-results tab) and its past draws so far. */
    public static final int PAGE_SIZE = 10;
    /**
     * Null until selectGame. onPastResults and showSelected switch on it, so they throw while it
     * is null.
     */
    public GameTypes.ConfigFactory selectedGame;
    /**
     * Holds draws of the selected game's type only, because page() casts the whole list to that
     * game's draw type.
     */
    public final List<Object> pastDraws = new ArrayList<>();
    /**
     * Zero-based index of the next page to fetch; page() advances it only when a page arrives.
     */
    public int nextPage;
    public boolean loading;
    public boolean lastPage;

    public ResultsAllPresenter(ResultsAllView view, ResultStore resultStore, Context context, SchedulerProvider schedulers) {
        this.view = view;
        this.resultStore = resultStore;
        this.context = context;
        this.schedulers = schedulers;
    }

    /** For the presenter of one game that fetches its draws and words its rows itself (ResultsPresenter). */
    protected ResultsAllPresenter(ResultsAllView view, SchedulerProvider schedulers) {
        // context and resultStore are null on this path, so loadResults, texts and the row
        // builders must not be called through it.
        this(view, null, null, schedulers);
    }

    public void loadResults() {
        view.showProgress();
        // one page of one draw: the latest of each game
        disposables.add(resultStore.fetchResults(Unit.INSTANCE, new Pagination(0, 1))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::onResults, error -> {
                    // On failure the progress is hidden and the rows already shown stay; nothing
                    // is retried.
                    Logger.logException(error);
                    view.showContent();
                }));
    }

    public void refresh() {
        // Each call starts another request, even while one is still running.
        loadResults();
    }

    /** From now on only this game is fetched, and its banner offers no actions. */
    public void selectGame(GameTypes.ConfigFactory game) {
        selectedGame = game;
        // A null game throws here. Joker and any game not listed fall to the Joker results.
        switch (game) {
            case LOTO: resultStore.selectGame(ResultStore.GameType.LOTO); break;
            case SUPER_LOTO: resultStore.selectGame(ResultStore.GameType.SUPER_LOTO); break;
            case EURO_JACKPOT: resultStore.selectGame(ResultStore.GameType.EUROJACKPOT); break;
            case VIKING_LOTTO: resultStore.selectGame(ResultStore.GameType.VIKING_LOTTO); break;
            case TIKI_TAKA: resultStore.selectGame(ResultStore.GameType.TIKI_TAKA); break;
            case THREE_BY_THREE: resultStore.selectGame(ResultStore.GameType.THREE_BY_THREE); break;
            default: resultStore.selectGame(ResultStore.GameType.JOKER);
        }
    }

    /** The selected game's next page of past draws, newest first; nothing while a page loads or after the last. */
    public void loadPastResults() {
        // The loading flag keeps repeated calls, such as scroll triggers, from requesting the same
        // page twice.
        if (loading || lastPage) {
            return;
        }
        loading = true;
        // Only the first page shows the full progress view; later pages load under the rows
        // already shown.
        if (nextPage == 0) {
            view.showProgress();
        }
        disposables.add(resultStore.fetchResults(Unit.INSTANCE, new Pagination(nextPage, PAGE_SIZE))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::onPastResults, error -> {
                    Logger.logException(error);
                    // Clearing loading lets the same page be asked for again, because nextPage did
                    // not advance.
                    loading = false;
                    view.showContent();
                }));
    }

    public final void onPastResults(LotteryResponse response) {
        loading = false;
        view.showContent();
        GameConfiguration game = GameConfiguration.of(selectedGame);
        // Joker results come in the same response and are attached to the Loto, SuperLoto, Viking
        // Lotto and Eurojackpot draws.
        Result<List<JokerResultsResponse>> jokers = response.getJokerResults();
        switch (selectedGame) {
            case LOTO:
                showSelected(page(game, response.getLotoResults(), rows(lotoRows(R.string.game_loto), jokers)));
                break;
            case SUPER_LOTO:
                showSelected(page(game, response.getSuperLotoResults(), rows(lotoRows(R.string.game_super_loto), jokers)));
                break;
            case VIKING_LOTTO:
                showSelected(page(game, response.getVikingLottoResults(), rows(vikingLottoRows(), jokers)));
                break;
            case EURO_JACKPOT:
                showSelected(page(game, response.getEurojackpotResults(),
                        rows(eurojackpotRows(), eurojackpotJokers(response.getEurojackpotResults(), jokers))));
                break;
            // Tiki-Taka and 3x3 rows carry no Joker result.
            case TIKI_TAKA: showSelected(page(game, response.getTikitakaResults(), this::tikiTakaRows)); break;
            default: showSelected(page(game, response.getThreeByThreeResults(), this::threeByThreeRows));
        }
    }

    /** Shows the rows of the selected game alone, in its place among the games' blocks. */
    public final void showSelected(List<ResultItem> rows) {
        // Six slots in the order showResults takes them, e.g. Viking Lotto goes to index 2. The
        // other slots stay null, as block() returns for a game without draws.
        List<List<ResultItem>> lists = new ArrayList<>(Collections.<List<ResultItem>>nCopies(6, null));
        switch (selectedGame) {
            case LOTO: lists.set(0, rows); break;
            case SUPER_LOTO: lists.set(1, rows); break;
            case VIKING_LOTTO: lists.set(2, rows); break;
            case EURO_JACKPOT: lists.set(3, rows); break;
            case TIKI_TAKA: lists.set(4, rows); break;
            default: lists.set(5, rows);
        }
        view.showResults(lists.get(0), lists.get(1), lists.get(2), lists.get(3), lists.get(4), lists.get(5));
    }

    /** Adds a page to the draws so far; a short page, or reaching the game's draw count, is the last. */
    @SuppressWarnings("unchecked")
    public final <T> List<ResultItem> page(GameConfiguration game, Result<List<T>> result, DrawRows<T> rows) {
        // A missing result or response counts as an empty page.
        List<T> draws = result == null || result.getResponse() == null ? Collections.<T>emptyList() : result.getResponse();
        pastDraws.addAll(draws);
        nextPage++;
        // With PAGE_SIZE 10, pages of 10, 10 and 4 stop after the third. With a count of 20, the
        // second page of 10 is already the last.
        lastPage = result == null || draws.size() < PAGE_SIZE || pastDraws.size() >= result.getCount();
        // Rows are rebuilt from all the draws so far, so the view gets the whole list each time,
        // not just this page.
        return block(game, result, (List<T>) pastDraws, rows);
    }

    @Override
    public void cancel() {
        // clear() disposes pending requests but keeps the container usable, so new loads can be
        // added afterwards.
        disposables.clear();
    }

    public final void onResults(LotteryResponse response) {
        view.showContent();
        Result<List<JokerResultsResponse>> jokers = response.getJokerResults();
        // Block order is Loto, SuperLoto, Viking Lotto, Eurojackpot, Tiki-Taka, 3x3;
        // showSelected's slot indexes must follow it.
        view.showResults(
                block(GameConfiguration.of(GameTypes.ConfigFactory.LOTO), response.getLotoResults(),
                        latest(response.getLotoResults()), rows(lotoRows(R.string.game_loto), jokers)),
                block(GameConfiguration.of(GameTypes.ConfigFactory.SUPER_LOTO), response.getSuperLotoResults(),
                        latest(response.getSuperLotoResults()), rows(lotoRows(R.string.game_super_loto), jokers)),
                block(GameConfiguration.of(GameTypes.ConfigFactory.VIKING_LOTTO), response.getVikingLottoResults(),
                        latest(response.getVikingLottoResults()), rows(vikingLottoRows(), jokers)),
                block(GameConfiguration.of(GameTypes.ConfigFactory.EURO_JACKPOT), response.getEurojackpotResults(),
                        latest(response.getEurojackpotResults()),
                        rows(eurojackpotRows(), eurojackpotJokers(response.getEurojackpotResults(), jokers))),
                block(GameConfiguration.of(GameTypes.ConfigFactory.TIKI_TAKA), response.getTikitakaResults(),
                        latest(response.getTikitakaResults()), this::tikiTakaRows),
                block(GameConfiguration.of(GameTypes.ConfigFactory.THREE_BY_THREE), response.getThreeByThreeResults(),
                        latest(response.getThreeByThreeResults()), this::threeByThreeRows));
    }

    /** The texts of a game's rows, under the game's name. */
    public final ResultTexts texts(int gameNameRes) {
        // A new instance per call; ResultTexts holds only the context and the game's name.
        return new ResultTexts(context, gameNameRes);
    }

    public final LotoResultsMapper lotoRows(int gameNameRes) {
        return new LotoResultsMapper(texts(gameNameRes));
    }

    public final VikingLottoResultsMapper vikingLottoRows() {
        return new VikingLottoResultsMapper(texts(R.string.game_viking_lotto));
    }

    public final EurojackpotRows eurojackpotRows() {
        return new EurojackpotRows(texts(R.string.game_euro_jackpot));
    }

    /** The Joker results of the Eurojackpot draws (EurojackpotResultsMapper), when both came. */
    public static Result<List<JokerResultsResponse>> eurojackpotJokers(Result<List<EurojackpotResultsResponse>> draws,
                                                                      Result<List<JokerResultsResponse>> jokers) {
        // When either side is missing, the Joker results pass through unmerged, which may be null.
        if (draws == null || draws.getResponse() == null || jokers == null || jokers.getResponse() == null) {
            return jokers;
        }
        return new EurojackpotResultsMapper().merge(draws, jokers);
    }

    /**
     * Adds a draw's rows as the game's row mapper builds them, with the Joker result played with the
     * draw, in the block's colours (Loto's row mapper also builds SuperLoto's). The block has put
     * the game's banner first, so the mapper puts none.
     */
    public static <T extends ResultsResponse> DrawRows<T> rows(LotoResultsTask<T> mapper,
                                                              Result<List<JokerResultsResponse>> jokers) {
        return (items, game, result, draw) -> {
            // Each row is recoloured to the block's game, since Loto's mapper also builds
            // SuperLoto's rows.
            for (Object row : mapper.buildItems(draw, false, result, jokerOf(draw.getDraw(), jokers), jokers, false)) {
                // Every row from the mapper must be a ResultItem; anything else throws
                // ClassCastException.
                ResultItem item = (ResultItem) row;
                item.setConfiguration(game);
                items.add(item);
            }
        };
    }

    /** The Joker result of the draw's sub-game round (the Joker played with it), if it is out. */
    public static JokerResultsResponse jokerOf(GameDraw draw, Result<List<JokerResultsResponse>> jokers) {
        if (jokers == null || jokers.getResponse() == null) {
            return null;
        }
        // Matches on round number alone. The first sub-game with a Joker of the same round wins,
        // in sub-game order.
        for (GameDraw subGame : draw.getSubGames()) {
            for (JokerResultsResponse joker : jokers.getResponse()) {
                if (joker.getDraw().getRound() == subGame.getRound()) {
                    return joker;
                }
            }
        }
        return null;
    }

    /** The game's banner; a game's own screen offers none of its actions. */
    public final ResultItem.AllHeaderItem banner(GameConfiguration game) {
        return new ResultItem.AllHeaderItem(AllHeaderConfiguration.of(game, selectedGame != null));
    }

    /** The game's banner and the rows of each draw mapped by the game's draw mapper, or nothing when the game has no draw. */
    public final <T> List<ResultItem> block(GameConfiguration game, Result<List<T>> result, List<T> draws, DrawRows<T> rows) {
        // Null rather than an empty list marks a game with nothing to show, and showResults gets
        // that null.
        if (result == null || draws == null || draws.isEmpty()) {
            return null;
        }
        List<ResultItem> items = new ArrayList<>();
        items.add(banner(game));
        for (T draw : draws) {
            rows.add(items, game, result, draw);
        }
        return items;
    }

    /** Adds a draw's rows: its header, then its results. */
    public interface DrawRows<T> {
        void add(List<ResultItem> items, GameConfiguration game, Result<List<T>> result, T draw);
    }

    public final ResultItem.HeaderItem header(GameConfiguration game, ResultTexts texts, GameDraw draw,
                                              ZonedDateTime drawingDate) {
        return new ResultItem.HeaderItem(game, texts.getDescription(draw),
                drawingDate == null ? null : ResultTexts.DATE.format(drawingDate));
    }

    /** The latest draw only, for the all-results list. */
    public static <T> List<T> latest(Result<List<T>> result) {
        // subList is a view of the response list, so that list must not change while the rows are
        // built from it.
        return result == null || result.getResponse() == null || result.getResponse().isEmpty()
                ? null : result.getResponse().subList(0, 1);
    }

    public static List<PrizeItem> prizes(List<Prize> prizes) {
        List<PrizeItem> items = new ArrayList<>();
        for (Prize prize : prizes) {
            items.add(new PrizeItem(prize));
        }
        return items;
    }

    public final DrawResult drawResult(GameConfiguration game, CharSequence title, List<Prize> prizes,
                                       List<Integer> numbers, List<Integer> extraNumbers, String description,
                                       CharSequence subtitle) {
        // Both colours are the header colour, and the description is the only detail line.
        return new DrawResult(prizes(prizes), numbers, extraNumbers, title, Collections.singletonList(description),
                subtitle, game.getHeaderColorRes(), game.getHeaderColorRes());
    }

    public final void tikiTakaRows(List<ResultItem> items, GameConfiguration game,
                                   Result<List<TikitakaResultsResponse>> result, TikitakaResultsResponse draw) {
        ResultTexts texts = texts(R.string.game_tiki_taka);
        items.add(header(game, texts, draw.getDraw(), draw.getDrawingDate()));
        // Tiki-Taka has no extra numbers. The subtitle uses the page's next draw date and jackpot,
        // which are the same for every draw on the page.
        items.add(new ResultItem.DrawItem.Completed(game, drawResult(game, draw.getDraw().getGame().name,
                draw.getPrizes(), draw.getNumbers(), Collections.<Integer>emptyList(), texts.getDescription(draw.getDraw()),
                texts.formatSubtitle(DistanceFormatter.formatDayMonth(result.getExpectedDrawingDate()),
                        result.getExpectedJackpotEuros(), draw.getPrizes()))));
    }

    /** 3x3: rows A, B and C make the numbers grid, "plus 6" the extra grid. */
    public final void threeByThreeRows(List<ResultItem> items, GameConfiguration game,
                                       Result<List<ThreeByThreeResultsResponse>> result, ThreeByThreeResultsResponse draw) {
        ResultTexts texts = texts(R.string.game_three_by_three);
        items.add(header(game, texts, draw.getDraw(), draw.getDrawingDate()));
        // The rows are joined in order into one numbers list, A's numbers first, then B's, then
        // C's.
        List<Integer> numbers = new ArrayList<>();
        numbers.addAll(CollectionUtils.toIntegerList(draw.getRowA().getNumbers()));
        numbers.addAll(CollectionUtils.toIntegerList(draw.getRowB().getNumbers()));
        numbers.addAll(CollectionUtils.toIntegerList(draw.getRowC().getNumbers()));
        List<CharSequence> details = new ArrayList<>();
        // The game's name and the round are the two detail lines.
        details.add(draw.getDraw().getGame().name);
        details.add(texts.getDescription(draw.getDraw()));
        items.add(new ResultItem.DrawItem.Completed(game, new DrawResult(prizes(draw.getPrizes()), numbers,
                CollectionUtils.toIntegerList(draw.getPlus6().getNumbers()), draw.getDraw().getGame().name,
                details, texts.formatSubtitle(DistanceFormatter.formatDayMonth(result.getExpectedDrawingDate()),
                        result.getExpectedJackpotEuros(), draw.getPrizes()), game.getHeaderColorRes(),
                game.getHeaderColorRes())));
    }
}
