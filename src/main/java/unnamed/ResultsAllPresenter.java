package unnamed;

import android.content.Context;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.GameDraw;
import co.taltevio.mloterija.data.network.models.results.EurojackpotResultsResponse;
import co.taltevio.mloterija.data.network.models.results.LotoResultsResponse;
import co.taltevio.mloterija.data.network.models.results.ThreeByThreeResultsResponse;
import co.taltevio.mloterija.data.network.models.results.TikitakaResultsResponse;
import co.taltevio.mloterija.data.network.models.results.VikingLottoResultsResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Loads the latest draw of every game in one request (ResultStore zips the games' use cases) and
 * turns each game's draw into its block of rows: banner, draw header, then the draw's results.
 */
public class ResultsAllPresenter implements PresenterFactory {

    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("d. M. yyyy");
    public static final DateTimeFormatter DAY_MONTH = DateTimeFormatter.ofPattern("d. M.");

    public final ResultsAllView view;
    public final ResultStore resultStore;
    public final Context context;
    public final SchedulerProvider schedulers;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** One game's screen: the game it shows (null in the all-results tab) and its past draws so far. */
    public static final int PAGE_SIZE = 10;
    public GameTypes.ConfigFactory selectedGame;
    public final List<Object> pastDraws = new ArrayList<>();
    public int nextPage;
    public boolean loading;
    public boolean lastPage;

    public ResultsAllPresenter(ResultsAllView view, ResultStore resultStore, Context context, SchedulerProvider schedulers) {
        this.view = view;
        this.resultStore = resultStore;
        this.context = context;
        this.schedulers = schedulers;
    }

    public void loadResults() {
        view.showProgress();
        // one page of one draw: the latest of each game
        disposables.add(resultStore.fetchResults(Unit.INSTANCE, new Pagination(0, 1))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::onResults, error -> {
                    Logger.logException(error);
                    view.showContent();
                }));
    }

    public void refresh() {
        loadResults();
    }

    /** From now on only this game is fetched, and its banner offers no actions. */
    public void selectGame(GameTypes.ConfigFactory game) {
        selectedGame = game;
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
        if (loading || lastPage) {
            return;
        }
        loading = true;
        if (nextPage == 0) {
            view.showProgress();
        }
        disposables.add(resultStore.fetchResults(Unit.INSTANCE, new Pagination(nextPage, PAGE_SIZE))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::onPastResults, error -> {
                    Logger.logException(error);
                    loading = false;
                    view.showContent();
                }));
    }

    public final void onPastResults(LotteryResponse response) {
        loading = false;
        view.showContent();
        GameConfiguration game = configuration(selectedGame);
        List<List<ResultItem>> lists = new ArrayList<>(Collections.<List<ResultItem>>nCopies(6, null));
        switch (selectedGame) {
            case LOTO: lists.set(0, page(game, response.getLotoResults(), this::lotoRows)); break;
            case SUPER_LOTO: lists.set(1, page(game, response.getSuperLotoResults(), this::lotoRows)); break;
            case VIKING_LOTTO: lists.set(2, page(game, response.getVikingLottoResults(), this::vikingLottoRows)); break;
            case EURO_JACKPOT: lists.set(3, page(game, response.getEurojackpotResults(), this::eurojackpotRows)); break;
            case TIKI_TAKA: lists.set(4, page(game, response.getTikitakaResults(), this::tikiTakaRows)); break;
            default: lists.set(5, page(game, response.getThreeByThreeResults(), this::threeByThreeRows));
        }
        view.showResults(lists.get(0), lists.get(1), lists.get(2), lists.get(3), lists.get(4), lists.get(5));
    }

    /** Adds a page to the draws so far; a short page, or reaching the game's draw count, is the last. */
    @SuppressWarnings("unchecked")
    public final <T> List<ResultItem> page(GameConfiguration game, Result<List<T>> result, DrawRows<T> rows) {
        List<T> draws = result == null || result.getResponse() == null ? Collections.<T>emptyList() : result.getResponse();
        pastDraws.addAll(draws);
        nextPage++;
        lastPage = result == null || draws.size() < PAGE_SIZE || pastDraws.size() >= result.getCount();
        return block(game, result, (List<T>) pastDraws, rows);
    }

    @Override
    public void cancel() {
        disposables.clear();
    }

    public final void onResults(LotteryResponse response) {
        view.showContent();
        view.showResults(
                block(configuration(GameTypes.ConfigFactory.LOTO), response.getLotoResults(), latest(response.getLotoResults()), this::lotoRows),
                block(configuration(GameTypes.ConfigFactory.SUPER_LOTO), response.getSuperLotoResults(), latest(response.getSuperLotoResults()), this::lotoRows),
                block(configuration(GameTypes.ConfigFactory.VIKING_LOTTO), response.getVikingLottoResults(), latest(response.getVikingLottoResults()), this::vikingLottoRows),
                block(configuration(GameTypes.ConfigFactory.EURO_JACKPOT), response.getEurojackpotResults(), latest(response.getEurojackpotResults()), this::eurojackpotRows),
                block(configuration(GameTypes.ConfigFactory.TIKI_TAKA), response.getTikitakaResults(), latest(response.getTikitakaResults()), this::tikiTakaRows),
                block(configuration(GameTypes.ConfigFactory.THREE_BY_THREE), response.getThreeByThreeResults(), latest(response.getThreeByThreeResults()), this::threeByThreeRows));
    }

    public static GameConfiguration configuration(GameTypes.ConfigFactory type) {
        switch (type) {
            case LOTO:
                return new GameConfiguration(type, R.layout.results_loto_item, R.color.first_color, R.color.first_color,
                        R.color.ball_text, R.color.colorAccent, R.color.ball_text, R.color.first_color, false);
            case SUPER_LOTO:
                return new GameConfiguration(type, R.layout.results_loto_item, R.color.fourth_color, R.color.fourth_color,
                        R.color.ball_text, R.color.colorAccent, R.color.ball_text, R.color.fourth_color, false);
            case EURO_JACKPOT:
                return new GameConfiguration(type, R.layout.results_eurojackpot_item, R.color.third_color, R.color.dark_blue,
                        R.color.ball_text, R.color.third_color, R.color.textColor, R.color.third_color, false);
            case VIKING_LOTTO:
                return new GameConfiguration(type, R.layout.results_vikinglotto_item, R.color.dark_blue, R.color.dark_blue,
                        R.color.ball_text, R.color.fourth_color, R.color.ball_text, R.color.dark_blue, false);
            case TIKI_TAKA:
                return new GameConfiguration(type, R.layout.results_tikitaka_item, R.color.second_color, R.color.second_color,
                        R.color.ball_text, R.color.second_color, R.color.ball_text, R.color.second_color, true);
            default:
                return new GameConfiguration(type, R.layout.results_threebythree_item, R.color.three_by_three_ball,
                        R.color.three_by_three_ball, R.color.three_by_three_number, R.color.three_by_three_ball,
                        R.color.three_by_three_number, R.color.three_by_three_ball, false);
        }
    }

    /** The banner; 3x3 has no past-results page, so it offers only "generate"; a game's own screen offers neither. */
    public final ResultItem.AllHeaderItem banner(GameConfiguration game) {
        boolean noPastResults = game.getGameType() == GameTypes.ConfigFactory.THREE_BY_THREE;
        return new ResultItem.AllHeaderItem(new AllHeaderConfiguration(game, game.getHeaderColorRes(),
                R.color.colorPrimaryDark, R.drawable.logo, selectedGame != null, selectedGame != null || noPastResults,
                Integer.MIN_VALUE));
    }

    /** The game's banner and the rows of each draw mapped by the game's draw mapper, or nothing when the game has no draw. */
    public final <T> List<ResultItem> block(GameConfiguration game, Result<List<T>> result, List<T> draws, DrawRows<T> rows) {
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

    public final ResultItem.HeaderItem header(GameConfiguration game, GameDraw draw, ZonedDateTime drawingDate) {
        return new ResultItem.HeaderItem(game, description(draw), drawingDate == null ? null : DATE.format(drawingDate));
    }

    /** The latest draw only, for the all-results list. */
    public static <T> List<T> latest(Result<List<T>> result) {
        return result == null || result.getResponse() == null || result.getResponse().isEmpty()
                ? null : result.getResponse().subList(0, 1);
    }

    public final String description(GameDraw draw) {
        return context.getString(R.string.results_round, draw.getRound(), draw.getYear());
    }

    /** "Next draw 15. 12.: 1.800.000,00 €", from the envelope of the game's results. */
    public final String nextDraw(Result<?> result, double jackpot) {
        if (result.getExpectedDrawingDate() == null) {
            return context.getString(R.string.msg_game_without_draw_time);
        }
        return context.getString(R.string.results_next_draw, DAY_MONTH.format(result.getExpectedDrawingDate()),
                DistanceFormatter.format(jackpot));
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
                                       String subtitle) {
        return new DrawResult(prizes(prizes), numbers, extraNumbers, title, Collections.singletonList(description),
                subtitle, game.getHeaderColorRes(), game.getHeaderColorRes());
    }

    /** Loto and SuperLoto: the Loto result, then Loto Plus in swapped colours, then Lotko. */
    public final void lotoRows(List<ResultItem> items, GameConfiguration game, Result<List<LotoResultsResponse>> result,
                               LotoResultsResponse draw) {
        items.add(header(game, draw.getDraw(), draw.getDrawingDate()));
        String description = description(draw.getDraw());
        LotoResultsResponse.LotoResultsModel loto = draw.getLotoResults();
        if (loto != null) {
            items.add(new ResultItem.DrawItem.Completed(game, drawResult(game, draw.getDraw().getGame().name,
                    loto.getPrizes(), loto.getMainNumbers(), Collections.singletonList(loto.getExtraNumber()), description,
                    nextDraw(result, result.getExpectedJackpotEuros()))));
        }
        LotoResultsResponse.LotoResultsModel lotoPlus = draw.getLotoPlusResults();
        if (lotoPlus != null) {
            items.add(new ResultItem.DrawItem.InProgress(game, drawResult(game, context.getString(R.string.results_loto_plus),
                    lotoPlus.getPrizes(), lotoPlus.getMainNumbers(), Collections.singletonList(lotoPlus.getExtraNumber()),
                    description, nextDraw(result, result.getExpectedJackpotEurosLotoPlus())), true));
        }
        LotoResultsResponse.LotkoResultsModel lotko = draw.getLotkoResults();
        if (lotko != null) {
            items.add(new ResultItem.DrawItem.InProgress(game, drawResult(game, context.getString(R.string.results_lotko),
                    lotko.getPrizes(), lotko.getMainNumbers(), Collections.<Integer>emptyList(), description,
                    nextDraw(result, result.getExpectedJackpotEurosLotko())), false));
        }
    }

    public final void eurojackpotRows(List<ResultItem> items, GameConfiguration game,
                                      Result<List<EurojackpotResultsResponse>> result, EurojackpotResultsResponse draw) {
        items.add(header(game, draw.getDraw(), draw.getDrawingDate()));
        items.add(new ResultItem.DrawItem.Completed(game, drawResult(game, draw.getDraw().getGame().name,
                draw.getPrizes(), draw.getMainNumbers(), draw.getExtraNumbers(), description(draw.getDraw()),
                nextDraw(result, result.getExpectedJackpotEuros()))));
    }

    public final void vikingLottoRows(List<ResultItem> items, GameConfiguration game,
                                      Result<List<VikingLottoResultsResponse>> result, VikingLottoResultsResponse draw) {
        items.add(header(game, draw.getDraw(), draw.getDrawingDate()));
        items.add(new ResultItem.DrawItem.Completed(game, drawResult(game, draw.getDraw().getGame().name,
                draw.getPrizes(), draw.getMainNumbers(), draw.getExtraNumbers(), description(draw.getDraw()),
                nextDraw(result, result.getExpectedJackpotEuros()))));
    }

    public final void tikiTakaRows(List<ResultItem> items, GameConfiguration game,
                                   Result<List<TikitakaResultsResponse>> result, TikitakaResultsResponse draw) {
        items.add(header(game, draw.getDraw(), draw.getDrawingDate()));
        items.add(new ResultItem.DrawItem.Completed(game, drawResult(game, draw.getDraw().getGame().name,
                draw.getPrizes(), draw.getNumbers(), Collections.<Integer>emptyList(), description(draw.getDraw()),
                nextDraw(result, result.getExpectedJackpotEuros()))));
    }

    /** 3x3: rows A, B and C make the numbers grid, "plus 6" the extra grid. */
    public final void threeByThreeRows(List<ResultItem> items, GameConfiguration game,
                                       Result<List<ThreeByThreeResultsResponse>> result, ThreeByThreeResultsResponse draw) {
        items.add(header(game, draw.getDraw(), draw.getDrawingDate()));
        List<Integer> numbers = new ArrayList<>();
        numbers.addAll(CollectionUtils.toIntegerList(draw.getRowA().getNumbers()));
        numbers.addAll(CollectionUtils.toIntegerList(draw.getRowB().getNumbers()));
        numbers.addAll(CollectionUtils.toIntegerList(draw.getRowC().getNumbers()));
        List<CharSequence> details = new ArrayList<>();
        details.add(draw.getDraw().getGame().name);
        details.add(description(draw.getDraw()));
        items.add(new ResultItem.DrawItem.Completed(game, new DrawResult(prizes(draw.getPrizes()), numbers,
                CollectionUtils.toIntegerList(draw.getPlus6().getNumbers()), draw.getDraw().getGame().name,
                details, nextDraw(result, result.getExpectedJackpotEuros()), game.getHeaderColorRes(),
                game.getHeaderColorRes())));
    }
}
