package unnamed;

import co.taltevio.mloterija.data.network.models.results.JokerResultsResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/**
 * One game's results screen for a game played with Joker (Loto, Viking Lotto, Eurojackpot): the
 * game's draws come with the Joker results, the Joker draws of the game's draws are kept (the
 * game's Joker mapper), and each draw's rows come from the game's row mapper, its Joker row
 * included. Errors go to the screens' error listener.
 */
public class ResultsPresenter<T extends ResultsResponse> extends ResultsAllPresenter {

    public final ResultsUseCase<T> results;
    public final ActivityNavigator navigator;
    public final LotoResultsTask<T> rows;
    public final ReceiptStore receiptStore;
    public final BetStore jokers;
    public final ResultsMapper<T> jokerDraws;

    public ResultsPresenter(ResultsAllView view, ResultsUseCase<T> results, ActivityNavigator navigator,
                            LotoResultsTask<T> rows, ReceiptStore receiptStore, SchedulerProvider schedulers,
                            BetStore jokers, ResultsMapper<T> jokerDraws) {
        super(view, schedulers);
        this.results = results;
        this.navigator = navigator;
        this.rows = rows;
        this.receiptStore = receiptStore;
        this.jokers = jokers;
        this.jokerDraws = jokerDraws;
    }

    /** Reports the screen's visit when its results are first asked for; a game's presenter with analytics overrides it. */
    public void trackScreen() {
    }

    @Override
    public void selectGame(GameTypes.ConfigFactory game) {
        selectedGame = game;
    }

    /** The game's latest draw. */
    @Override
    public void loadResults() {
        trackScreen();
        view.showProgress();
        // Page 0 with size 1 holds only the newest draw.
        disposables.add(fetch(new Pagination(0, 1))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(page -> {
                    view.showContent();
                    showSelected(block(GameConfiguration.of(selectedGame), page.getFirst(), latest(page.getFirst()),
                            rows(rows, page.getSecond())));
                }, this::onError));
    }

    /** The game's next page of past draws, newest first; nothing while a page loads or after the last. */
    @Override
    public void loadPastResults() {
        // Scrolling at the list's end calls this on every scroll event; these flags drop the
        // repeats.
        if (loading || lastPage) {
            return;
        }
        // Set before subscribing, so a call made while the request runs returns early.
        loading = true;
        // Progress and screen tracking only for the first page; later pages load under the rows
        // already shown.
        if (nextPage == 0) {
            trackScreen();
            view.showProgress();
        }
        disposables.add(fetch(new Pagination(nextPage, PAGE_SIZE))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(page -> {
                    loading = false;
                    view.showContent();
                    showSelected(page(GameConfiguration.of(selectedGame), page.getFirst(), rows(rows, page.getSecond())));
                }, error -> {
                    // Cleared on error as well, or every later call would return early and no page
                    // could load again.
                    loading = false;
                    onError(error);
                }));
    }

    /**
     * A page of the game's draws and the Joker results of the draws so far. Joker is drawn up to
     * twice as often as these games, so twice as many of its newest results as the draws so far
     * hold theirs. The game's Joker mapper keeps those of the draws shown before and of the page,
     * as the rows of every draw shown are built again with them.
     */
    @SuppressWarnings("unchecked")
    public final Single<Pair<Result<List<T>>, Result<List<JokerResultsResponse>>>> fetch(Pagination pagination) {
        // Copied now, so the merge uses the draws shown when the request started, whatever
        // pastDraws becomes meanwhile.
        List<T> shown = new ArrayList<>((List<T>) (List<?>) pastDraws);
        // zip waits for both requests, and an error in either fails the whole page. With PAGE_SIZE
        // 10, page 2 asks Joker's page 0 with 2 * 3 * 10 = 60 results.
        return Single.zip(results.fetchResults(Unit.INSTANCE, pagination),
                jokers.fetchResults(Unit.INSTANCE, new Pagination(0, 2 * (pagination.getPage() + 1) * PAGE_SIZE)),
                (draws, jokerResults) -> new Pair<>(draws, jokerDraws.merge(withPage(shown, draws), jokerResults)));
    }

    /** The draws shown so far followed by the page's, in the page's envelope. */
    public static <T> Result<List<T>> withPage(List<T> shown, Result<List<T>> page) {
        List<T> draws = new ArrayList<>(shown);
        // A page with no response adds no draws; the envelope fields still come from the page.
        if (page.getResponse() != null) {
            draws.addAll(page.getResponse());
        }
        return new Result<>(page.getExpectedDrawingDate(), page.getMaxAge(), page.getCount(),
                page.getExpectedJackpotEuros(), draws);
    }

    public final void onError(Throwable error) {
        // String.valueOf turns a null message into the text "null"; showContent hides the progress
        // so it does not stay up after an error.
        navigator.logError(String.valueOf(error.getMessage()));
        view.showContent();
    }
}
