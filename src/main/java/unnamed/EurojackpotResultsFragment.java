/*
 * Eurojackpot results presenter. The view, stores, mapper, navigator, results task and scheduler
 * all go to ResultsPresenter, which does the rest of the work. The only added behaviour is screen
 * tracking through the ActivityLifecycle kept here.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.results.EurojackpotResultsResponse;

public class EurojackpotResultsFragment extends ResultsPresenter<EurojackpotResultsResponse> {

    public final ActivityLifecycle analytics;

    public EurojackpotResultsFragment(ResultsAllView drawView,
                               WalletStore walletStore,
                               BetStore betStore,
                               EurojackpotResultsMapper mapper,
                               ActivityNavigator navigator,
                               LotoResultsTask<EurojackpotResultsResponse> resultsMapper,
                               ReceiptStore receiptStore,
                               ActivityLifecycle analytics,
                               SchedulerProvider scheduler) {
        // The superclass takes these arguments in a different order from this constructor, so the
        // positions here decide which store, task and mapper land in which superclass slot.
        super(drawView,
                walletStore,
                navigator,
                resultsMapper,
                receiptStore,
                scheduler,
                betStore,
                mapper);
        // Used only by trackScreen.
        this.analytics = analytics;
    }

    @Override
    public void trackScreen() {
        // Screen tracking is sent as a simple event with a fixed screen name.
        analytics.logSimpleEvent("EUROJACKPOT_RESULTS");
    }
}
