/*
 * Once the scratch is done, fetches configuration on the io scheduler and switches to the ui
 * scheduler. On success it opens the configuration's info HTML and leaves the screen. On failure
 * it only logs the error, and the view navigates back in that case too.
 */
package unnamed;

import kotlin.Unit;

/** After a won scratch card: loads the backend's page on claiming the prize and shows it. */
public class ScratchPresenter extends BasePresenter {
    public final TicketsInteractor interactor;
    public final CongratulationsView view;
    public final SchedulerProvider schedulers;

    public ScratchPresenter(TicketsInteractor interactor, CongratulationsView view, SchedulerProvider schedulers) {
        this.interactor = interactor;
        this.view = view;
        this.schedulers = schedulers;
    }

    public void onScratchDone() {
        // The subscription is added to compositeDisposable, so clearing it drops a fetch still in
        // flight.
        compositeDisposable.add(interactor.fetchResults(Unit.INSTANCE)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(configuration -> {
                    view.openUrl(configuration.getInfo().getHtml());
                    view.navigateBack();
                }, error -> {
                    // The failure is only logged and shown to no one; leaving the screen still
                    // happens below.
                    Logger.logException(error);
                    view.navigateBack();
                }));
    }
}
