package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

import co.taltevio.mloterija.bg.services.DownloadOfflineTicketsWork;
import co.taltevio.mloterija.data.models.ticket.TicketStatus;

import org.json.JSONObject;
import org.threeten.bp.ZonedDateTime;

/**
 * A paper ticket by its code: check asks the backend for the ticket and shows its state, and a
 * won ticket's win screen; save queues the ticket and starts the paper-ticket download
 * (DownloadOfflineTicketsWork), delete takes it off the queue or out of the downloaded tickets.
 * A ticket is saved while it is queued or once it is downloaded.
 */
public class OfflineTicketDetailsPresenter extends BasePresenter {
    public final OfflineTicketDetailsScreen screen;
    public final Context context;
    public final ApiService apiService;
    public final OfflineTicketQueue queue;
    public final TicketRepository tickets;
    public final SchedulerProvider schedulers;

    public String code;
    public boolean fromScan;

    public OfflineTicketDetailsPresenter(OfflineTicketDetailsScreen screen, Context context, ApiService apiService,
                                         OfflineTicketQueue queue, TicketRepository tickets, SchedulerProvider schedulers) {
        this.screen = screen;
        this.context = context;
        this.apiService = apiService;
        this.queue = queue;
        this.tickets = tickets;
        this.schedulers = schedulers;
    }

    public void loadTicket(String code, boolean fromScan) {
        this.code = code;
        this.fromScan = fromScan;
        // The menu and state depend only on whether the code is queued or downloaded, before any
        // check.
        boolean saved = isSaved();
        // Save is offered while not saved, and delete once saved.
        screen.showMenuActions(!saved, saved);
        screen.showTicketState(saved ? OfflineTicketState.SAVED_TICKET : OfflineTicketState.UNSAVED_TICKET);
    }

    public void onCheckClicked() {
        compositeDisposable.add(apiService.downloadTicket(code, true)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(json -> {
                    screen.showResultTitle(true);
                    screen.showDetails(describe(new JSONObject(json)));
                    // Only a won or active-won ticket opens the win screen, and the scan origin is
                    // passed on.
                    TicketStatus status = TicketStatus.Companion.fromKey(new JSONObject(json).optString("state"));
                    if (status == TicketStatus.WON || status == TicketStatus.ACTIVE_WON) {
                        screen.showWonTicket(TicketMapper.parseRemoteTicket(json), fromScan);
                    }
                }, error -> screen.showError(TicketValidator.messageOf(context, error))));
    }

    public void onSaveClicked() {
        save();
    }

    public void onSaveMenuClicked() {
        save();
    }

    public void onDeleteMenuClicked() {
        // The queue matches by id only, so a ticket built from the code with no date finds the
        // queued entry.
        queue.remove(new OfflineTicket(code, code, null));
        // It is also removed from the downloaded tickets, whichever of the two holds it.
        tickets.remove(code);
        screen.showTicketState(OfflineTicketState.UNSAVED_TICKET);
        screen.showMenuActions(true, false);
    }

    public void cancel() {
        // clear, not dispose: the presenter can still start new requests afterwards.
        compositeDisposable.clear();
    }

    public final void save() {
        // A ticket already queued or downloaded is not queued again.
        if (!isSaved()) {
            // Queued with the time it is saved, the date its row on the bought page shows.
            OfflineTicket ticket = new OfflineTicket(code, code, ZonedDateTime.now());
            // Id and code are both the ticket's code, and isSaved and remove match on the id.
            queue.add(ticket);
            // Each new save enqueues its own download request for this ticket.
            WorkManager.getInstance(context).enqueue(DownloadOfflineTicketsWork.createRequest(ticket));
        }
        // The screen shows the saved state even when the ticket was already saved.
        screen.showResultTitle(false);
        screen.showTicketState(OfflineTicketState.SAVED_TICKET);
        screen.showMenuActions(false, true);
    }

    public final boolean isSaved() {
        // The queue is checked first, by id, and then the downloaded tickets.
        for (OfflineTicket ticket : queue.getAll()) {
            if (ticket.getId().equals(code)) {
                return true;
            }
        }
        return tickets.exists(code);
    }

    /** The game, ticket number, state and price of the ticket, one a line. */
    public static String describe(JSONObject ticket) {
        JSONObject game = ticket.optJSONObject("game");
        // Without a game object the name line is left out. Missing fields give empty text, and a
        // missing price gives 0.
        return (game == null ? "" : game.optString("name") + "\n")
                + ticket.optString("ticketNumber") + "\n"
                + ticket.optString("state") + "\n"
                + DistanceFormatter.format(ticket.optDouble("price", 0));
    }
}
