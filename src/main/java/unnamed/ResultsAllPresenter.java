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

    @Override
    public void dispose() {
        disposables.clear();
    }

    public final void onResults(LotteryResponse response) {
        view.showContent();
        view.showResults(
                loto(GameTypes.ConfigFactory.LOTO, response.getLotoResults()),
                loto(GameTypes.ConfigFactory.SUPER_LOTO, response.getSuperLotoResults()),
                vikingLotto(response.getVikingLottoResults()),
                eurojackpot(response.getEurojackpotResults()),
                tikiTaka(response.getTikitakaResults()),
                threeByThree(response.getThreeByThreeResults()));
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

    /** The banner; 3x3 has no past-results page, so it offers only "generate". */
    public final ResultItem.AllHeaderItem banner(GameConfiguration game) {
        boolean noPastResults = game.getGameType() == GameTypes.ConfigFactory.THREE_BY_THREE;
        return new ResultItem.AllHeaderItem(new AllHeaderConfiguration(game, game.getHeaderColorRes(),
                R.color.colorPrimaryDark, R.drawable.logo, false, noPastResults, Integer.MIN_VALUE));
    }

    /** The banner and the draw's header, or nothing when the game has no draw yet. */
    public final <T> List<ResultItem> block(GameConfiguration game, Result<List<T>> result, GameDraw draw,
                                            ZonedDateTime drawingDate) {
        if (result == null || result.getResponse() == null || result.getResponse().isEmpty()) {
            return null;
        }
        List<ResultItem> items = new ArrayList<>();
        items.add(banner(game));
        items.add(new ResultItem.HeaderItem(game, description(draw),
                drawingDate == null ? null : DATE.format(drawingDate)));
        return items;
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
    public final List<ResultItem> loto(GameTypes.ConfigFactory type, Result<List<LotoResultsResponse>> result) {
        GameConfiguration game = configuration(type);
        LotoResultsResponse latest = result == null || result.getResponse() == null || result.getResponse().isEmpty()
                ? null : result.getResponse().get(0);
        List<ResultItem> items = block(game, result, latest == null ? null : latest.getDraw(),
                latest == null ? null : latest.getDrawingDate());
        if (items == null) {
            return null;
        }
        String description = description(latest.getDraw());
        LotoResultsResponse.LotoResultsModel loto = latest.getLotoResults();
        if (loto != null) {
            items.add(new ResultItem.DrawItem.Completed(game, drawResult(game, latest.getDraw().getGame().name,
                    loto.getPrizes(), loto.getMainNumbers(), Collections.singletonList(loto.getExtraNumber()), description,
                    nextDraw(result, result.getExpectedJackpotEuros()))));
        }
        LotoResultsResponse.LotoResultsModel lotoPlus = latest.getLotoPlusResults();
        if (lotoPlus != null) {
            items.add(new ResultItem.DrawItem.InProgress(game, drawResult(game, context.getString(R.string.results_loto_plus),
                    lotoPlus.getPrizes(), lotoPlus.getMainNumbers(), Collections.singletonList(lotoPlus.getExtraNumber()),
                    description, nextDraw(result, result.getExpectedJackpotEurosLotoPlus())), true));
        }
        LotoResultsResponse.LotkoResultsModel lotko = latest.getLotkoResults();
        if (lotko != null) {
            items.add(new ResultItem.DrawItem.InProgress(game, drawResult(game, context.getString(R.string.results_lotko),
                    lotko.getPrizes(), lotko.getMainNumbers(), Collections.<Integer>emptyList(), description,
                    nextDraw(result, result.getExpectedJackpotEurosLotko())), false));
        }
        return items;
    }

    public final List<ResultItem> eurojackpot(Result<List<EurojackpotResultsResponse>> result) {
        GameConfiguration game = configuration(GameTypes.ConfigFactory.EURO_JACKPOT);
        EurojackpotResultsResponse latest = result == null || result.getResponse() == null || result.getResponse().isEmpty()
                ? null : result.getResponse().get(0);
        List<ResultItem> items = block(game, result, latest == null ? null : latest.getDraw(),
                latest == null ? null : latest.getDrawingDate());
        if (items != null) {
            items.add(new ResultItem.DrawItem.Completed(game, drawResult(game, latest.getDraw().getGame().name,
                    latest.getPrizes(), latest.getMainNumbers(), latest.getExtraNumbers(), description(latest.getDraw()),
                    nextDraw(result, result.getExpectedJackpotEuros()))));
        }
        return items;
    }

    public final List<ResultItem> vikingLotto(Result<List<VikingLottoResultsResponse>> result) {
        GameConfiguration game = configuration(GameTypes.ConfigFactory.VIKING_LOTTO);
        VikingLottoResultsResponse latest = result == null || result.getResponse() == null || result.getResponse().isEmpty()
                ? null : result.getResponse().get(0);
        List<ResultItem> items = block(game, result, latest == null ? null : latest.getDraw(),
                latest == null ? null : latest.getDrawingDate());
        if (items != null) {
            items.add(new ResultItem.DrawItem.Completed(game, drawResult(game, latest.getDraw().getGame().name,
                    latest.getPrizes(), latest.getMainNumbers(), latest.getExtraNumbers(), description(latest.getDraw()),
                    nextDraw(result, result.getExpectedJackpotEuros()))));
        }
        return items;
    }

    public final List<ResultItem> tikiTaka(Result<List<TikitakaResultsResponse>> result) {
        GameConfiguration game = configuration(GameTypes.ConfigFactory.TIKI_TAKA);
        TikitakaResultsResponse latest = result == null || result.getResponse() == null || result.getResponse().isEmpty()
                ? null : result.getResponse().get(0);
        List<ResultItem> items = block(game, result, latest == null ? null : latest.getDraw(),
                latest == null ? null : latest.getDrawingDate());
        if (items != null) {
            items.add(new ResultItem.DrawItem.Completed(game, drawResult(game, latest.getDraw().getGame().name,
                    latest.getPrizes(), latest.getNumbers(), Collections.<Integer>emptyList(), description(latest.getDraw()),
                    nextDraw(result, result.getExpectedJackpotEuros()))));
        }
        return items;
    }

    /** 3x3: rows A, B and C make the numbers grid, "plus 6" the extra grid. */
    public final List<ResultItem> threeByThree(Result<List<ThreeByThreeResultsResponse>> result) {
        GameConfiguration game = configuration(GameTypes.ConfigFactory.THREE_BY_THREE);
        ThreeByThreeResultsResponse latest = result == null || result.getResponse() == null || result.getResponse().isEmpty()
                ? null : result.getResponse().get(0);
        List<ResultItem> items = block(game, result, latest == null ? null : latest.getDraw(),
                latest == null ? null : latest.getDrawingDate());
        if (items != null) {
            List<Integer> numbers = new ArrayList<>();
            numbers.addAll(CollectionUtils.toIntegerList(latest.getRowA().getNumbers()));
            numbers.addAll(CollectionUtils.toIntegerList(latest.getRowB().getNumbers()));
            numbers.addAll(CollectionUtils.toIntegerList(latest.getRowC().getNumbers()));
            List<CharSequence> details = new ArrayList<>();
            details.add(latest.getDraw().getGame().name);
            details.add(description(latest.getDraw()));
            items.add(new ResultItem.DrawItem.Completed(game, new DrawResult(prizes(latest.getPrizes()), numbers,
                    CollectionUtils.toIntegerList(latest.getPlus6().getNumbers()), latest.getDraw().getGame().name,
                    details, nextDraw(result, result.getExpectedJackpotEuros()), game.getHeaderColorRes(),
                    game.getHeaderColorRes())));
        }
        return items;
    }
}
