/*
 * Presenter for the saved-tickets screen. It loads saved payment tickets newest first, fetches
 * prices, draw counts and future draws, and drives the save, rename, delete and payment flows,
 * reporting results to the view on the ui scheduler. Each use case runs on the io scheduler, and
 * its observer is built with the shared compositeDisposable; cancel() calls destroy(). loadTickets
 * records the Viking Lotto draw count and the next Loto draw date, and requiresConfirmation reads
 * both to decide whether payment needs a confirmation step. handlePaymentCheck stores maxAmount,
 * which trackSavedTicketsReturn later compares with a fresh check result.
 */
package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoField;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicketDetails;
import co.taltevio.mloterija.data.models.ticket.futuredraws.FutureDrawsResponse;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.threeten.bp.ZonedDateTime;

/**
 * Presenter responsible for the saved tickets.
 */
public class TicketListPresenter extends BasePresenter implements TicketListContract {

    public final TicketListView view;
    public final PaymentTicketsUseCase loadTicketsUseCase;
    public final SaveTicketsUseCase saveTicketsUseCase;
    /**
     * Runs the UpdateTicketRequest built in renameTicket.
     */
    public final MenuProvider updateTicketUseCase;
    public final TicketCheckUseCase ticketCheckUseCase;
    public final DrawCountUseCase drawCountUseCase;
    /**
     * Fetches the TicketPrices used by loadTicketPrices.
     */
    public final CurrencyFormatter pricesUseCase;
    /**
     * Supplies the future-draw responses read in loadTickets.
     */
    public final AccountRepository futureDrawsUseCase;
    public final ErrorListener errorHandler;
    /**
     * Answers the tutorial-pending and logged-in checks.
     */
    public final ReceiptStore userSession;

    public final ActivityLifecycle analytics;
    /**
     * Deletes one ticket per DeleteTicketRequest in deleteTickets.
     */
    public final StatsReporter deleteTicketUseCase;
    /**
     * Number of upcoming Viking Lotto draws from the last future-draws response. It stays 0 until
     * that response arrives, which turns off the rounds check in requiresConfirmation.
     */
    public int vikingDrawCount;
    /**
     * Number from the last successful payment check. It stays null until then, which keeps
     * trackSavedTicketsReturn from logging.
     */
    public Double maxAmount;
    /**
     * requiresConfirmation compares against this with isBefore/isAfter. While it is null, the
     * deadline check for LOTO tickets is skipped.
     */
    public ZonedDateTime drawDeadline;

    public TicketListPresenter(
            TicketListView view,
            PaymentTicketsUseCase loadTicketsUseCase,
            SaveTicketsUseCase saveTicketsUseCase,
            MenuProvider updateTicketUseCase,
            TicketCheckUseCase ticketCheckUseCase,
            DrawCountUseCase drawCountUseCase,
            CurrencyFormatter pricesUseCase,
            AccountRepository futureDrawsUseCase,
            ErrorListener errorHandler,
            ReceiptStore userSession,
            ActivityLifecycle analytics,
            StatsReporter deleteTicketUseCase,
            SchedulerProvider scope) {
        this.view = view;
        this.loadTicketsUseCase = loadTicketsUseCase;
        this.saveTicketsUseCase = saveTicketsUseCase;
        this.updateTicketUseCase = updateTicketUseCase;
        this.ticketCheckUseCase = ticketCheckUseCase;
        this.drawCountUseCase = drawCountUseCase;
        this.pricesUseCase = pricesUseCase;
        this.futureDrawsUseCase = futureDrawsUseCase;
        this.errorHandler = errorHandler;
        this.userSession = userSession;
        this.analytics = analytics;
        this.deleteTicketUseCase = deleteTicketUseCase;
        // schedulerProvider is not declared here but inherited; every stream below uses its io and
        // ui schedulers.
        schedulerProvider = scope;
    }

    @Override
    public void saveTickets(List<PaymentTicket> tickets) {
        // SaveTicketsRequest takes an array; an array of matching size is filled in place by
        // toArray.
        PaymentTicket[] array = tickets.toArray(new PaymentTicket[tickets.size()]);
        saveTicketsUseCase.execute(new SaveTicketsRequest(array))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new BaseCompletableObserver(compositeDisposable, errorHandler, view) {
                    @Override
                    public void onComplete() {
                        // Reloads the list after the save so the new tickets are shown along with
                        // the confirm dialog.
                        TicketListPresenter.this.refresh();
                        view.showConfirmDialog();
                    }
                });
    }

    public final void loadTicketPrices() {
        // Requests prices for every GameTypes.ConfigFactory value at once.
        pricesUseCase.fetchResults(new PricesRequest(GameTypes.ConfigFactory.values()))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new BaseDisposableObserver<TicketPrices>(compositeDisposable, errorHandler, view) {
                    @Override
                    public void onSuccess(TicketPrices ticketPrices) {
                        // Game buttons are toggled before the filter receives the calculator built
                        // from the same prices.
                        applyPriceFlags(ticketPrices);
                        final TicketWinningsCalculator winningsCalculator = new TicketWinningsCalculator(ticketPrices);
                        view.updateFilter(winningsCalculator);
                    }
                });
    }

    public final void loadTicketCount() {
        drawCountUseCase.fetchResults(Unit.INSTANCE)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new BaseDisposableObserver<Integer>(compositeDisposable, errorHandler, view) {
                    @Override
                    public void onSuccess(Integer count) {
                        // A null count leaves the view unchanged.
                        if (null != count) {
                            view.onItemSelected(count);
                        }
                    }
                });
    }

    /**
     * Returns true at the first ticket that needs confirmation: a Viking Lotto field whose first
     * additional number exceeds 5, a Viking Lotto ticket with more rounds than the known draw
     * count, a Loto ticket with any lotkos, or a Loto ticket created before drawDeadline once that
     * deadline has passed. Other game types never trigger it, and an empty list returns false.
     */
    public final boolean requiresConfirmation(List<PaymentTicket> tickets) {
        for (PaymentTicket ticket : tickets) {
            if (ticket.getGameType() == GameTypes.ConfigFactory.VIKING_LOTTO) {
                final VikingLottoPaymentTicketDetails details =
                        (VikingLottoPaymentTicketDetails) ticket.getDetails();
                for (VikingLottoField field : ((VikingLottoPaymentTicketDetails) ticket.getDetails()).getFields()) {
                    // Example: additional numbers starting with 6 return true; starting with 5
                    // they do not.
                    if (field.getAdditionalNumbers().get(0) > 5) {
                        return true;
                    }
                }
                // Example: with vikingDrawCount 4, a ticket for 5 rounds returns true; while the
                // count is 0, this check is skipped.
                if (vikingDrawCount != 0 && details.getNumberOfRounds() > vikingDrawCount) {
                    return true;
                }
            } else if (ticket.getGameType() == GameTypes.ConfigFactory.LOTO) {
                final LotoPaymentTicketDetails details = (LotoPaymentTicketDetails) ticket.getDetails();
                if (!details.getLotkos().isEmpty()) {
                    return true;
                } else if (drawDeadline != null && ticket.getCreatedAt().isBefore(drawDeadline) && ZonedDateTime.now().isAfter(drawDeadline)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void renameTicket(PaymentTicket ticket, String name) {
        // Edits a copy so that the request carries both the old ticket and the renamed one.
        final PaymentTicket renamed = ticket.copy();
        renamed.setDescription(name);

        updateTicketUseCase.execute(new UpdateTicketRequest(ticket, renamed))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new BaseCompletableObserver(compositeDisposable, errorHandler, view) {
                    @Override
                    public void onError(Throwable t) {
                        // On failure the list is reloaded so the view reflects what is actually
                        // stored.
                        errorHandler.onGenericError();
                        TicketListPresenter.this.refresh();
                    }

                    @Override
                    public void onComplete() {
                        view.onScrollAnimationEnd();
                    }
                });
    }

    @Override
    public void validateTickets(List<PaymentTicket> tickets) {
        // When no confirmation is needed, the payment is logged with the ticket count before the
        // confirm screen opens.
        if (requiresConfirmation(tickets)) {
            view.showConfirmation();
        } else {
            analytics.logSavedTicketsPayment(tickets.size());
            view.openConfirmPaymentForResult();
        }
    }

    @Override
    public void handlePaymentCheck(final List<PaymentTicket> tickets, final String action, final String success) {
        // The whole list is checked as a single PaymentTicketBundle.
        ticketCheckUseCase.fetchResults(new PaymentTicketBundle(tickets.toArray(new PaymentTicket[tickets.size()])))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new BaseDisposableObserver<BooleanDoublePair>(compositeDisposable, errorHandler, view) {
                    @Override
                    public void onSuccess(BooleanDoublePair response) {
                        // response can have null values
                        if (response == null || response.getFlag() == null) {
                            errorHandler.onGenericError();
                            return;
                        }
                        // A true flag lets payment proceed and keeps the returned number for
                        // trackSavedTicketsReturn; a false flag shows that number as insufficient
                        // balance.
                        if (response.getFlag()) {
                            analytics.logBarcodeTickets(tickets.size());
                            view.openPaymentWebView(tickets, action, success);
                            // Set after the web view opens; it is read only later, when the user
                            // returns.
                            maxAmount = response.getNumber();
                        } else {
                            view.showInsufficientBalance(response.getNumber());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorHandler.onGenericError();
                    }
                });
    }

    /**
     * Each button maps to one game's price list, and both null and empty lists disable it.
     */
    public final void applyPriceFlags(TicketPrices ticketPrices) {
        view.setFirstButtonEnabled(!CollectionUtils.isNullOrEmpty(ticketPrices.getPricesLoto()));
        view.setFourthButtonEnabled(!CollectionUtils.isNullOrEmpty(ticketPrices.getPricesEurojackpot()));
        view.setThirdButtonEnabled(!CollectionUtils.isNullOrEmpty(ticketPrices.getPricesVikingLotto()));
        view.setSixthButtonEnabled(!CollectionUtils.isNullOrEmpty(ticketPrices.getPrices3x3()));
        view.setFifthButtonEnabled(!CollectionUtils.isNullOrEmpty(ticketPrices.getPricesSuperLoto()));
        view.setSecondButtonEnabled(!CollectionUtils.isNullOrEmpty(ticketPrices.getPricesTikitakaList()));
    }

    @Override
    public void trackSavedTicketsReturn() {
        analytics.logSimpleEvent("USER_RETURNED_TO_SAVED_TICKETS_FROM_WB");

        // An empty bundle is checked only to read the current number back.
        final PaymentTicketBundle bundle = new PaymentTicketBundle();
        ticketCheckUseCase.fetchResults(bundle)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new BaseDisposableObserver<BooleanDoublePair>(compositeDisposable, errorHandler, view) {
                    @Override
                    public void onSuccess(BooleanDoublePair response) {
                        // Example: a returned 10.0 against a maxAmount of 25.0 logs true.
                        if (response != null && response.getNumber() != null && maxAmount != null) {
                            // maxAmount is unboxed here. Without an earlier successful payment
                            // check it is null, and nothing is logged.
                            analytics.logLowBalance(response.getNumber() < maxAmount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void loadTickets() {
        loadTicketsUseCase.fetchResults(Unit.INSTANCE)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .map((List<PaymentTicket> tickets) -> {
                    // The negated compareTo sorts by createdAt descending, so the newest ticket
                    // comes first; the sort works in place on the fetched list.
                    Collections.sort(tickets, (ticket1, ticket2) -> -ticket1.getCreatedAt().compareTo(ticket2.getCreatedAt()));
                    return tickets;
                })
                .subscribe(new BaseDisposableObserver<List<PaymentTicket>>(compositeDisposable, errorHandler, view) {
                    @Override
                    public void onSuccess(List<PaymentTicket> tickets) {
                        // An empty list shows the empty view, and the tickets are passed on either
                        // way.
                        view.setEmptyViewVisible(tickets.isEmpty());
                        view.updateTickets(tickets);
                        // the first time saved tickets are shown, their tutorial comes first
                        if (!tickets.isEmpty() && userSession.isSavedTicketsTutorialPending()) {
                            view.openSavedTicketsTutorial();
                        }
                        // Prices and the draw count are fetched only after the tickets load
                        // successfully.
                        loadTicketPrices();
                        loadTicketCount();
                    }
                });

        // Runs alongside the ticket load; its results only update fields and never touch the view.
        futureDrawsUseCase.fetchResults(Unit.INSTANCE)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe(new BaseDisposableObserver<List<? extends FutureDrawsResponse>>(compositeDisposable, errorHandler, view) {
                    @Override
                    public void onSuccess(List<? extends FutureDrawsResponse> responses) {
                        for (FutureDrawsResponse response : responses) {
                            // If several Viking Lotto responses arrive, the last one in the list
                            // sets the count.
                            if (response.getGame().getType() == LotteryType.VIKING_LOTTO) {
                                vikingDrawCount = response.getGameDraws().size();
                            } else if (response.getGame().getType() == LotteryType.LOTO && !response.getGameDraws().isEmpty()) {
                                // A Loto ticket saved before the next draw and paid after it asks first.
                                drawDeadline = response.getGameDraws().get(0).getExpectedDrawingDate();
                            }
                        }
                    }
                });
    }

    @Override
    public void onTicketsUpdated(List<PaymentTicket> tickets) {
        // Makes the same decision as validateTickets, but without the analytics logging.
        if (requiresConfirmation(tickets)) {
            view.showConfirmation();
        } else {
            view.openConfirmPaymentForResult();
        }
    }

    @Override
    public void onSavedTicketsOpened() {
        analytics.logSimpleEvent("MY_SAVED_TICKETS");
        // Logged-out users get a login prompt after the event is logged.
        if (!userSession.isLoggedIn()) {
            view.showLoginPrompt();
        }
    }

    @Override
    public void refresh() {
        // A refresh reloads everything loadTickets fetches, including prices, draw count and
        // future draws.
        loadTickets();
    }

    @Override
    public void displayTickets(List<PaymentTicket> tickets) {
        view.updateTickets(tickets);
    }

    @Override
    public void deleteTickets(List<PaymentTicket> tickets) {
        // Deletes run one after another through concatMapCompletable, so the first failure stops
        // the chain and the refresh in onComplete is skipped.
        Observable.fromIterable(tickets)
                .concatMapCompletable(ticket -> deleteTicketUseCase.fetchResults(new DeleteTicketRequest(ticket)))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new BaseCompletableObserver(compositeDisposable, errorHandler, view) {
                    @Override
                    public void onComplete() {
                        TicketListPresenter.this.refresh();
                    }
                });
    }

    /** Pay at a shop: the tickets go to the nearest points of sale with their barcode. */
    @Override
    public void submitTickets(List<PaymentTicket> tickets) {
        view.openNearestPos(tickets);
    }

    @Override
    public void cancel() {
        destroy();
    }
}
