/*
 * Fetches statistics once a game, a chart and a period are all set, and keeps the last response so
 * a chart change can redraw it without a new fetch. The setters pass straight to the on...Selected
 * methods. A game or period change drops the cached response and fetches again. refresh clears the
 * subscriptions held so far before each fetch, and a successful result is cached and handed to
 * show.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A statistics presenter over one statistics request: the game, chart and period chosen in the
 * view's spinners; the request for the period runs once all three are chosen, and a change of
 * chart alone redraws the last response.
 */
public abstract class BaseStatisticsPresenter<GameOption, FrequencyOption, PeriodOption, Request, Response>
        implements StatisticsPresenter<GameOption, FrequencyOption, PeriodOption> {

    public final StatisticsMvpView view;
    public final Fetcher<Request, Single<Response>> getStatisticsInteractor;
    public final ErrorListener errorListener;
    public final ActivityScope rxSchedulers;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public GameOption gameOption;
    public FrequencyOption frequencyOption;
    public PeriodOption periodOption;
    public Response response;

    public BaseStatisticsPresenter(StatisticsMvpView view, Fetcher<Request, Single<Response>> getStatisticsInteractor,
                                   ErrorListener errorListener, ActivityScope rxSchedulers) {
        this.view = view;
        this.getStatisticsInteractor = getStatisticsInteractor;
        this.errorListener = errorListener;
        this.rxSchedulers = rxSchedulers;
    }

    /** The request of the chosen period. */
    public abstract Request request(PeriodOption periodOption);

    /** Shows a response as the chosen game and chart want it. */
    public abstract void show(Response response);

    @Override
    public void init() {
        view.initListeners();
    }

    @Override
    public void load() {
        refresh();
    }

    @Override
    public void onVisible() {
        // Fetches only when nothing is cached, so becoming visible again after a load does not
        // repeat the request.
        if (response == null) {
            refresh();
        }
    }

    @Override
    public void setGame(GameOption game) {
        onGameSelected(game);
    }

    @Override
    public void setFrequency(FrequencyOption frequency) {
        onFrequencySelected(frequency);
    }

    @Override
    public void setPeriod(PeriodOption period) {
        onPeriodSelected(period);
    }

    public void onGameSelected(GameOption gameOption) {
        this.gameOption = gameOption;
        // A new game makes the cached response stale, so it is dropped before refetching.
        response = null;
        refresh();
    }

    public void onFrequencySelected(FrequencyOption frequencyOption) {
        this.frequencyOption = frequencyOption;
        // The chart only affects how a response is drawn, so a cached one is redrawn without a
        // network call; with none cached it fetches.
        if (response != null) {
            show(response);
        } else {
            refresh();
        }
    }

    public void onPeriodSelected(PeriodOption periodOption) {
        this.periodOption = periodOption;
        response = null;
        refresh();
    }

    public void refresh() {
        // Nothing is requested until all three options are set; for example, after setGame and
        // setFrequency alone the call returns here, and setPeriod triggers the first fetch.
        if (gameOption == null || frequencyOption == null || periodOption == null) {
            return;
        }
        view.showProgress();
        // Disposes the subscriptions collected so far before the new one starts.
        compositeDisposable.clear();
        // The request is built from the period only; the fetch runs on the io scheduler and its
        // result arrives on the main thread.
        getStatisticsInteractor.fetchResults(request(periodOption))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .subscribe(new BaseDisposableObserver<Response>(compositeDisposable, errorListener, view) {
                    @Override
                    public void onSuccess(Response result) {
                        // Cached so that a later chart change or onVisible can reuse it.
                        response = result;
                        view.hideProgress();
                        show(result);
                    }
                });
    }
}
