package unnamed;

import co.taltevio.mloterija.data.models.GameDraw;
import co.taltevio.mloterija.data.models.HomeResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZonedDateTime;

/**
 * Loads the upcoming draws (the backend's home answer) and, while the screen is visible, ticks
 * their countdowns once a second.
 */
public class DrawsPresenter {

    public final DrawsView view;
    public final ApiService apiService;
    public final SchedulerProvider schedulers;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Disposable ticker;
    public List<GameDraw> draws = Collections.emptyList();

    public DrawsPresenter(DrawsView view, ApiService apiService, SchedulerProvider schedulers) {
        this.view = view;
        this.apiService = apiService;
        this.schedulers = schedulers;
    }

    public void loadData() {
        disposables.add(apiService.getHome()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::onHomeLoaded, Logger::logException));
    }

    public final void onHomeLoaded(HomeResponse home) {
        draws = home.getGameDraws();
        view.showResults(draws);
        // Showing new results restarts the countdown with the new draws.
        onVisible();
    }

    /** A countdown reached zero: the next draws are loaded again. */
    public void refresh() {
        loadData();
    }

    /** The live button of a draw whose countdown ended: the draws are loaded again. */
    public void onTicketClick() {
        loadData();
    }

    public void onVisible() {
        // The old ticker is stopped first, so only one timer updates the view at a time.
        if (ticker != null) {
            ticker.dispose();
        }
        // The draws are shown at once, so the countdown does not wait a second for its first tick.
        view.showDraws(draws, ZonedDateTime.now());
        // The timer ticks on the ui scheduler, so the view is updated on that thread.
        ticker = Observable.interval(1, TimeUnit.SECONDS, schedulers.ui())
                .subscribe(tick -> view.showDraws(draws, ZonedDateTime.now()));
        disposables.add(ticker);
    }

    public void stop() {
        // clear, unlike dispose, leaves the container usable, so loadData and onVisible still work
        // after stop.
        disposables.clear();
        ticker = null;
    }
}
