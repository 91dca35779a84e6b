package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.network.models.balance.BalanceResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The saved payment tickets (PaymentTicket table): listed newest first, deleted, paid online after
 * the balance at the backend is checked against their price, or taken to a shop.
 */
public class TicketsPresenter implements PresenterFactory {
    public final TicketsContract view;
    public final AuthStore database;
    public final ApiService apiService;
    public final BalanceUseCase balanceUseCase;
    public final ErrorListener errorListener;
    public final SchedulerProvider schedulers;
    public final ReceiptStore preferences;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public TicketsPresenter(TicketsContract view, AuthStore database, ApiService apiService,
                            BalanceUseCase balanceUseCase, ErrorListener errorListener, SchedulerProvider schedulers,
                            ReceiptStore preferences) {
        this.view = view;
        this.database = database;
        this.apiService = apiService;
        this.balanceUseCase = balanceUseCase;
        this.errorListener = errorListener;
        this.schedulers = schedulers;
        this.preferences = preferences;
    }

    public void start() {
        refresh();
        // the prices let the list price the tickets and select them
        disposables.add(apiService.getTicketPrices()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(prices -> view.updateFilter(new TicketWinningsCalculator(prices)),
                        e -> ErrorHandler.handle(e, errorListener)));
    }

    public void refresh() {
        disposables.add(Single.fromCallable(this::savedTickets)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(tickets -> {
                    view.setEmptyViewVisible(tickets.isEmpty());
                    view.updateTickets(tickets);
                    // the first time saved tickets are shown, their tutorial comes first
                    if (!tickets.isEmpty() && preferences.isSavedTicketsTutorialPending()) {
                        view.openSavedTicketsTutorial();
                    }
                }, e -> ErrorHandler.handle(e, errorListener)));
    }

    public final List<PaymentTicket> savedTickets() throws Exception {
        List<PaymentTicket> tickets = new ArrayList<>();
        for (PaymentTicket2 row : database.getTicketViewModel().selectAll()) {
            tickets.add(PaymentTicketEntityMapper.toTicket(row));
        }
        Collections.sort(tickets, (a, b) -> b.getCreatedAt().compareTo(a.getCreatedAt()));
        return tickets;
    }

    public void deleteTickets(List<PaymentTicket> tickets) {
        disposables.add(Completable.fromAction(() -> {
                    for (PaymentTicket ticket : tickets) {
                        database.getTicketViewModel().delete(ticket.getId());
                    }
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::refresh, e -> ErrorHandler.handle(e, errorListener)));
    }

    /** Stores the names given to the tickets, then shows them saved. */
    public void saveTickets(List<PaymentTicket> tickets) {
        disposables.add(Completable.fromAction(() -> {
                    for (PaymentTicket ticket : tickets) {
                        database.getTicketViewModel().updateDescription(ticket.getId(), ticket.getDescription());
                    }
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(() -> {
                    refresh();
                    view.showConfirmDialog();
                }, e -> ErrorHandler.handle(e, errorListener)));
    }

    /** The name typed for the selected ticket is kept as its description. */
    public void showSummary(PaymentTicket ticket, String text) {
        if (text != null) {
            ticket.setDescription(text);
        }
        saveTickets(Collections.singletonList(ticket));
    }

    /** Online payment goes on to the PIN only when the balance covers the tickets' price. */
    public void payTickets(List<PaymentTicket> tickets) {
        disposables.add(Single.zip(apiService.getTicketPrices(), balanceUseCase.execute(),
                        (TicketPrices prices, BalanceResponse balance) ->
                                new TicketWinningsCalculator(prices).totalWinnings(tickets) - balance.getAmount())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(missing -> {
                    if (missing > 0) {
                        view.showInsufficientBalance(missing);
                    } else {
                        view.openConfirmPaymentForResult();
                    }
                }, e -> ErrorHandler.handle(e, errorListener)));
    }

    public void onPaymentConfirmed(List<PaymentTicket> tickets, String email, String password) {
        view.openPaymentWebView(tickets, email, password);
    }

    public void submitTickets(List<PaymentTicket> tickets) {
        view.openNearestPos(tickets);
    }

    public void onPaymentWebViewClosed() {
        refresh();
    }

    @Override
    public void cancel() {
        disposables.clear();
    }
}
