/*
 * Requests the ticket for a code with downloadTicket on the io scheduler, then switches to the ui
 * scheduler. On success it opens OfflineTicketDetailsActivity with the same code and true; the
 * downloaded ticket is not passed on. A failure becomes text through TicketValidator.messageOf and
 * goes to the listener.
 */
package unnamed;

import android.app.Activity;

import co.taltevio.mloterija.ui.tickets.offline_details.OfflineTicketDetailsActivity;

/** Looks a paper ticket's code up at the backend and opens the ticket's details. */
public class TicketScanner {

    /**
     * Reports failures only; a found ticket leads straight to the details screen, with no
     * callback.
     */
    public interface Listener {
        void onError(String error);
    }

    public final Activity activity;
    public final ApiService apiService;
    public final SchedulerProvider schedulers;

    public TicketScanner(Activity activity, ApiService apiService, SchedulerProvider schedulers) {
        this.activity = activity;
        this.apiService = apiService;
        this.schedulers = schedulers;
    }

    public void scan(String code, Listener listener) {
        apiService.downloadTicket(code, true)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(ticket -> activity.startActivity(OfflineTicketDetailsActivity.createIntent(activity, code, true)),
                        error -> listener.onError(TicketValidator.messageOf(activity, error)));
    }
}
