/*
 * Presenter for one ticket screen. onTicketLoaded sets the ticket id and saved mode, and
 * loadTicket, onSaveClicked and deleteTicket rely on them, so it must run first. The ticket is
 * fetched in the background, persisted through the repository, and the view's save menu is kept in
 * line with the saved-tickets list.
 */
package unnamed;

import co.taltevio.mloterija.data.models.ticket.GameTicket;

public class TicketPresenter extends BasePresenter implements TicketContract {

    public final TicketView view;

    public ActivityNavigator listener;

    public final TicketRepository ticketRepository;

    public SavedTickets savedTickets;

    public TicketCache ticketCache;

    public GameTicketRepository ticketApi;

    public EventLogger logger;

    public String ticketId;

    public boolean saving;

    public Scheduler scheduler;

    public Cache cache;


    public TicketPresenter(TicketView view, ActivityNavigator listener, TicketRepository ticketRepository, SavedTickets savedTickets, TicketCache ticketCache,GameTicketRepository ticketApi, EventLogger logger, Scheduler scheduler, Cache cache, ActivityScope activityScope) {

        this.view = view;

        this.listener = listener;

        this.ticketRepository = ticketRepository;

        this.savedTickets = savedTickets;

        this.ticketCache = ticketCache;

        this.ticketApi = ticketApi;

        this.logger = logger;

        this.scheduler = scheduler;

        this.cache = cache;

        this.activityScope = activityScope;

    }

    @Override
    public void release() {
        // Closes the repository first, then tells the view that tickets changed.
        ticketRepository.close();
        view.onTicketsChanged();
    }


    @Override
    public void onSaveClicked() {

        // Stores the id together with the cache's current value, then marks the view as saved and
        // disables saving through updateSavedState.
        savedTickets.add(new SavedTicket(ticketId, cache.get()));

        view.setState(TicketState.SAVED_TICKET);

        logger.log("offline tickets changed broadcast");

        updateSavedState(ticketId);
    }

    @Override
    public void onTicketLoaded(String ticketId, boolean saved) {

        this.ticketId = ticketId;

        this.saving = saved;

        // A ticket already in the saved list gets the saved state, whatever the saved argument
        // says.
        if (savedTickets.contains(ticketId)) {

            view.setState(TicketState.SAVED_TICKET);
        }

        view.showSavedMode(saved);

        view.bindTicket(ticketId);

        updateSavedState(ticketId);
    }


    @Override
    public void loadTicket() {

        view.showLoading();

        // The fetch runs on the background scheduler, and its results are delivered on the main
        // scheduler, where the view is updated.
        ticketApi.getTicket(ticketId)
                .subscribeOn(activityScope.backgroundScheduler())
                .observeOn(activityScope.mainScheduler())
                .subscribe(new BaseDisposableObserver<GameTicket>(compositeDisposable, listener, view) {
                    @Override
                    public void onSuccess(GameTicket ticket) {

                        try {

                            // Every ticket is persisted. In both branches the id leaves the saved
                            // list, and only a ticket that is listed but not yet cached is written
                            // to the cache first.
                            boolean saved = ticketCache.contains(ticket);

                            if (!saved) {

                                if (savedTickets.contains(ticketId)) {

                                    ticketCache.save(ticket);

                                    savedTickets.remove(ticketId);
                                }

                                persistTicket(ticket);
                            } else {

                                Logger.logFormatted("Ticket already saved: %s. Skipping save.", ticket.getTicketId());

                                if (savedTickets.contains(ticketId)) {
                                    savedTickets.remove(ticketId);
                                }

                                persistTicket(ticket);
                            }


                        } catch (Throwable t) {

                            // A failure while caching or persisting is logged and reported through
                            // the navigator; the finally block hides loading in either case.
                            Logger.logThrowable(t);

                            listener.showError();

                        } finally {

                            view.hideLoading();
                        }
                    }


                    @Override
                    public void onFinish() {

                        view.hideLoading();

                        listener.navigateTo(scheduler.get());
                    }
                });
    }

    /*
     *
     * Ticket persistence method.
     *
     * */
    public void persistTicket(GameTicket ticket) {

        // A ticket with null or empty lines is saved whole with false as the second flag;
        // otherwise its lines are saved. Both calls pass the saved-mode flag.
        if (Lists.isNullOrEmpty(ticket.getLines())) {

            ticketRepository.saveTicket(ticket, false, saving);

        } else {

            ticketRepository.saveTicketLines(ticket, saving);
        }

        view.onTicketsChanged();

        logger.log("offline tickets changed broadcast");
    }

    @Override
    public void deleteTicket() {

        // A listed ticket is removed and the menu refreshed; an unlisted one only logs a message
        // and leaves all state unchanged.
        if (savedTickets.contains(ticketId)) {

            savedTickets.remove(ticketId);

            updateSavedState(ticketId);

            logger.log("offline tickets changed broadcast");


        } else {

            Logger.logMessage("Can't remove ticket which isn't saved! Check for bugs since this shouldn't be possible!");
        }
    }

    public final void updateSavedState(String ticketId) {

        // The saved indicator and the save button are always opposites, so a listed ticket shows
        // as saved with saving disabled.
        view.updateMenu(true, savedTickets.contains(ticketId));

        view.setSaveEnabled(!savedTickets.contains(ticketId));

    }
}
