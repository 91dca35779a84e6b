/*
 * Drives the details screen for a grouped ticket, one whose isPlaceholder is true and whose
 * sub-tickets are listed one by one. showTicket must run first: it stores the ticket and saved
 * flag in fields that later actions read, fills the view, then starts the price request. Rebuy
 * splits by game: Viking Lotto and Eurojackpot first fetch future draws, Loto checks bonus rows,
 * and other games build a payment ticket at once. Save, delete and refresh change the saved-ticket
 * store and send the change broadcast. Requests run on the io scheduler, deliver on ui and are
 * tracked in the inherited compositeDisposable.
 */
package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.data.models.ticket.eurojackpot.EurojackpotTicket;
import co.taltevio.mloterija.data.models.ticket.eurojackpot.EurojackpotTicketDraw;
import co.taltevio.mloterija.data.models.ticket.futuredraws.FutureDrawsResponse;
import co.taltevio.mloterija.data.models.ticket.loto.LotoTicket;
import co.taltevio.mloterija.data.models.ticket.loto.LotoTicketDraw;
import co.taltevio.mloterija.data.models.ticket.threebythree.ThreeByThreeTicket;
import co.taltevio.mloterija.data.models.ticket.tikitaka.TikiTakaTicket;
import co.taltevio.mloterija.data.models.ticket.vikinglotto.VikingLottoTicket;
import co.taltevio.mloterija.data.models.ticket.vikinglotto.VikingLottoTicketDraw;

import androidx.core.util.Pair;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;

public class MultiTicketDetailsPresenter extends BasePresenter implements MultiTicketDetailsContract, MenuActions {

    public final MultiTicketDetailsView view;
    public final Router router;
    /**
     * Store of locally kept tickets; exists, save and remove decide the secondary button and the
     * prize counts.
     */
    public final TicketRepository savedTickets;
    /**
     * Loads a fresh copy of the current ticket for onRefresh.
     */
    public final TicketLoader ticketRepository;
    public final TicketStrings stringProvider;
    public final Broadcaster eventBus;
    public final ErrorListener errorHandler;
    public final ApiService priceUseCase;
    public final ActivityLifecycle analytics;
    public final ApiService futureDrawsUseCase;

    /**
     * Current ticket, set by showTicket and replaced after a successful refresh; most actions
     * dereference it, so showTicket must run first.
     */
    public GameTicket ticket;
    /**
     * Whether the screen was opened for a saved ticket; it hides the secondary button and is
     * passed back into showTicket on refresh.
     */
    public boolean saved;

    public MultiTicketDetailsPresenter(MultiTicketDetailsView view, Router router,
                                       TicketRepository savedTickets,
                                       TicketLoader ticketRepository,
                                       TicketStrings stringProvider, ErrorListener errorHandler,
                                       Broadcaster eventBus, ApiService priceUseCase,
                                       ActivityLifecycle analytics,
                                       SchedulerProvider scope, ApiService futureDrawsUseCase) {
        this.savedTickets = savedTickets;
        this.ticketRepository = ticketRepository;
        this.stringProvider = stringProvider;
        this.view = view;
        this.router = router;
        this.errorHandler = errorHandler;
        this.eventBus = eventBus;
        this.priceUseCase = priceUseCase;
        this.analytics = analytics;
        // schedulerProvider and compositeDisposable belong to BasePresenter; every subscription
        // below uses both.
        this.schedulerProvider = scope;
        this.futureDrawsUseCase = futureDrawsUseCase;
    }

    @Override
    public void showTicket(GameTicket ticket, boolean saved) {
        this.ticket = ticket;
        this.saved = saved;

        try {
            // Grouped tickets are placeholders, so a single ticket throws here and the catch below
            // reports it as a generic error.
            if (!ticket.isPlaceholder()) {
                throw new IllegalArgumentException("A single ticket was passed into the multi ticket presenter, something is very wrong!");
            }

            view.showGameLogo(ticket.getGame().getType());
            showTicketStatus(ticket);
            // Enabled only for tickets not yet stored; showPrizes sets the same flag again from
            // the store.
            view.setSecondaryEnabled(!savedTickets.exists(ticket));
            view.applyToolbarState(false, true, false);
            view.setSecondaryVisible(!saved);
            showPrizes(ticket);
            showMaskedTicketNumber(ticket);
            showPlayedNumbers(ticket);

            // Boolean.TRUE.equals treats a null flag as false.
            if (Boolean.TRUE.equals(ticket.isElectronicTicket())) {
                view.showInfoText(stringProvider.getElectronicTicketMessage());
            }

            showTicketList(ticket);
        } catch (Throwable t) {
            Logger.error(t, "Exception caught in multi ticket details!");
            errorHandler.onGenericError();
        }

        // Sits outside the try, so prices still load and the event is still logged when rendering
        // failed.
        loadTicketPrices();
        analytics.logEvent("MULTITICKET_DETAILS");
    }

    /**
     * Viking Lotto only; the cast throws ClassCastException for other tickets. It returns true as
     * soon as any line's first main number exceeds 5, for example a line starting 7. An empty line
     * collection gives false.
     */
    public final boolean hasHighNumbers() {
        VikingLottoTicket vikingLottoTicket = (VikingLottoTicket) ticket;
        Collection<DrawNumber> vikingLottoLines = vikingLottoTicket.getTicketDetails().getDrawNumbers();
        for (DrawNumber line : vikingLottoLines) {
            if (line.getMainNumbers()[0] > 5) return true;
        }

        return false;
    }

    /**
     * Loto only. A non-empty bonus-number list opens the pay dialog for the ticket; a null or
     * empty list goes straight to a regular rebuy.
     */
    public final void checkLotoRebuy() {
        LotoTicket lotoTicket = (LotoTicket) ticket;
        List<LotoRow> lotoLines = lotoTicket.getTicketDetails().getBonusNumbers();

        if ((lotoLines != null) && (!lotoLines.isEmpty())) {
            view.showPayDialog(ticket);
        } else {
            showRebuyTicket();
        }
    }

    public final void checkEurojackpotRebuy() {
        EurojackpotTicket eurojackpotTicket = (EurojackpotTicket) ticket;

        // A ticket with more draws than the default options offer is rebought capped to that
        // count; otherwise the whole ticket is rebought. For example, with 3 default options a
        // 5-draw ticket is rebought for 3 draws.
        if (eurojackpotTicket.getDraws().size() > EurojackpotDefaults.DEFAULT_OPTIONS.size()) {
            try {
                PaymentTicket rebuyTicket = PaymentTickets.createEurojackpotRebuy(eurojackpotTicket, EurojackpotDefaults.DEFAULT_OPTIONS.size());
                view.showPaymentOptions(rebuyTicket);
            } catch (PaymentException e) {
                errorHandler.onGenericError();
                Logger.logException(e);
            }
        } else {
            showRebuyTicket();
        }
    }

    public final void loadEurojackpotRebuy() {
        this.view.showProgress();

        // The single response is wrapped in a one-element list, so the loop below runs once;
        // failures are left to BaseDisposableObserver with the error handler and view.
        this.futureDrawsUseCase.getFutureDraws("eurojackpot").map(Collections::singletonList)
                .observeOn(this.schedulerProvider.ui())
                .subscribeOn(this.schedulerProvider.io())
                .subscribe(new BaseDisposableObserver<List<FutureDrawsResponse>>(this.compositeDisposable, this.errorHandler, this.view) {
                    @Override
                    public void onSuccess(List<FutureDrawsResponse> futureDraws) {
                        MultiTicketDetailsPresenter.this.view.hideProgress();

                        for (FutureDrawsResponse drawRound : futureDraws) {
                            // A response for another game is skipped, so nothing is shown after
                            // the progress hides.
                            if (drawRound.getGame().getType() == LotteryType.EURO_JACKPOT) {
                                // With enough upcoming draws the usual check applies; otherwise
                                // the rebuy is cut to the draws available, so a 4-draw ticket with
                                // 2 upcoming draws is rebought for 2.
                                if (drawRound.getGameDraws().size() >= ((EurojackpotTicket) MultiTicketDetailsPresenter.this.ticket).getDraws().size()) {
                                    checkEurojackpotRebuy();
                                } else {
                                    try {
                                        PaymentTicket eurojackpotRebuy = PaymentTickets.createEurojackpotRebuy((EurojackpotTicket) ticket, drawRound.getGameDraws().size());
                                        MultiTicketDetailsPresenter.this.view.showPaymentOptions(eurojackpotRebuy);
                                    } catch (PaymentException e) {
                                        errorHandler.onGenericError();
                                        Logger.logException(e);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    public final void loadVikingLottoRebuy() {
        this.view.showProgress();

        this.futureDrawsUseCase.getFutureDraws("vikinglotto").map(Collections::singletonList)
                .observeOn(this.schedulerProvider.ui())
                .subscribeOn(this.schedulerProvider.io())
                .subscribe(new BaseDisposableObserver<List<FutureDrawsResponse>>(this.compositeDisposable, this.errorHandler, this.view) {
                    @Override
                    public void onSuccess(List<FutureDrawsResponse> futureDraws) {
                        MultiTicketDetailsPresenter.this.view.hideProgress();

                        for (FutureDrawsResponse drawRound : futureDraws) {
                            if (drawRound.getGame().getType() == LotteryType.VIKING_LOTTO) {
                                // A direct rebuy needs at least as many upcoming draws as the
                                // ticket had and no line with a high first number; if either
                                // fails, the pay dialog opens for the whole ticket.
                                if (drawRound.getGameDraws().size() >= ((VikingLottoTicket) MultiTicketDetailsPresenter.this.ticket).getDraws().size()
                                        && (!MultiTicketDetailsPresenter.this.hasHighNumbers())) {
                                    showRebuyTicket();
                                } else {
                                    MultiTicketDetailsPresenter.this.view.showPayDialog(MultiTicketDetailsPresenter.this.ticket);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Runs on every showTicket, including the one that follows a refresh.
     */
    public final void loadTicketPrices() {
        Single<TicketPrices> resultStream = priceUseCase.getTicketPrices();
        resultStream
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new BaseDisposableObserver<TicketPrices>(compositeDisposable, errorHandler, view) {
                    @Override
                    public void onSuccess(TicketPrices ticketPrices) {
                        TicketWinningsCalculator calculator = new TicketWinningsCalculator(ticketPrices);
                        // The pay button shows only when the prices mark this ticket's game as
                        // available.
                        MultiTicketDetailsPresenter.this.view.setPayVisible(calculator.isGameAvailable(ticket.getGame().getType()));
                        // Runs after prices arrive, so an expired ticket's pay button is disabled after the price check shows it.
                        showExpiredWarning();
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorHandler.onGenericError();
                    }
                });
    }

    /**
     * Maps a sub-ticket to its list row by game type. All six Loto variants share the Loto
     * builder, and an unknown type throws, which showTicket's catch reports.
     */
    public final TicketRowView.Item buildDetails(GameTicket ticket) {
        switch (ticket.getGame().getType()) {
            case LOTO:
            case LOTKO:
            case LOTO_PLUS:
            case SUPER_LOTO:
            case SUPER_LOTKO:
            case SUPER_LOTO_PLUS:
                return buildLotoDetails((LotoTicket) ticket);
            case TIKI_TAKA:
                return buildTikiTakaDetails((TikiTakaTicket) ticket);
            case EURO_JACKPOT:
                return buildEurojackpotDetails((EurojackpotTicket) ticket);
            case VIKING_LOTTO:
                return buildVikingLottoDetails((VikingLottoTicket) ticket);
            case THREE_BY_THREE:
                return buildThreeByThreeDetails((ThreeByThreeTicket) ticket);
            default:
                throw new IllegalStateException("Unknown game type: " + ticket.getGame().getType());
        }
    }

    public final TicketRowView.Item buildEurojackpotDetails(EurojackpotTicket eurojackpotTicket) {
        // Each builder reads only the first draw, and an empty draw list throws from get(0). The
        // row takes the round label, the formatted date, the results, the status and the total
        // price.
        EurojackpotTicketDraw draw = (EurojackpotTicketDraw) eurojackpotTicket.getDraws().get(0);

        String gameDate = stringProvider.getRoundLabel(draw.getRound());
        String drawDateFormatted = DistanceFormatter.formatDate(draw.getDisplayDate());

        return new TicketRowView.Item(gameDate, drawDateFormatted, draw.getResults(), eurojackpotTicket.getStatus(), eurojackpotTicket.getTotalPrice());
    }

    public final TicketRowView.Item buildLotoDetails(LotoTicket lotoTicket) {
        LotoTicketDraw draw = (LotoTicketDraw) lotoTicket.getDraws().get(0);

        String gameDate = stringProvider.getRoundLabel(draw.getRound());
        String drawDateFormatted = DistanceFormatter.formatDate(draw.getDisplayDate());

        return new TicketRowView.Item(gameDate, drawDateFormatted, draw.getLotoResults(), lotoTicket.getStatus(), lotoTicket.getTotalPrice());
    }

    public final TicketRowView.Item buildThreeByThreeDetails(ThreeByThreeTicket threeByThreeTicket) {
        // Three-by-three and Tiki-Taka take their date from getDrawingDate, Viking Lotto from
        // getDrawDate, and the rest from getDisplayDate.
        ThreeByThreeDraw draw = (ThreeByThreeDraw) threeByThreeTicket.getDraws().get(0);

        String gameDate = stringProvider.getRoundLabel(draw.getRound());
        String drawDateFormatted = DistanceFormatter.formatDate(draw.getDrawingDate());

        return new TicketRowView.Item(gameDate, drawDateFormatted, draw.getDrawResults(), threeByThreeTicket.getStatus(), threeByThreeTicket.getTotalPrice());
    }

    public final TicketRowView.Item buildTikiTakaDetails(TikiTakaTicket tikiTakaTicket) {
        TikiTakaDraw draw = (TikiTakaDraw) tikiTakaTicket.getDraws().get(0);

        String gameDate = stringProvider.getRoundLabel(draw.getRound());
        String drawDateFormatted = DistanceFormatter.formatDate(draw.getDrawingDate());

        return new TicketRowView.Item(gameDate, drawDateFormatted, draw.getField(), tikiTakaTicket.getStatus(), tikiTakaTicket.getTotalPrice());
    }

    public final TicketRowView.Item buildVikingLottoDetails(VikingLottoTicket vikingLottoTicket) {
        VikingLottoTicketDraw draw = (VikingLottoTicketDraw) vikingLottoTicket.getDraws().get(0);

        String gameDate = stringProvider.getRoundLabel(draw.getRound());
        String drawDateFormatted = DistanceFormatter.formatDate(draw.getDrawDate());

        return new TicketRowView.Item(gameDate, drawDateFormatted, draw.getDrawResults(), vikingLottoTicket.getStatus(), vikingLottoTicket.getTotalPrice());
    }

    /**
     * Checks plain LOTO tickets only and skips a missing game or date. A display date before
     * TicketDates.cutoff disables paying and shows the expired message.
     */
    public final void showExpiredWarning() {
        if (ticket.getGame() != null && ticket.getGame().getType() == LotteryType.LOTO) {
            if (ticket.getDisplayDate() == null) return;

            if (ticket.getDisplayDate().isBefore(TicketDates.cutoff)) {
                view.setPayEnabled(false);
                view.showInfoText(stringProvider.getExpiredWarningMessage());
            }
        }
    }

    @Override
    public void onRebuy() {
        analytics.logEvent("REBUY");

        // Viking Lotto and Eurojackpot need the upcoming draws first, so their rebuy finishes
        // asynchronously; Loto decides from its bonus rows, and every other game is rebought at
        // once.
        if (ticket.getGame().getType() == LotteryType.VIKING_LOTTO) {
            loadVikingLottoRebuy();
        } else if (ticket.getGame().getType() == LotteryType.LOTO) {
            checkLotoRebuy();
        } else if (ticket.getGame().getType() == LotteryType.EURO_JACKPOT) {
            loadEurojackpotRebuy();
        } else {
            showRebuyTicket();
        }
    }

    public void showTicketList(GameTicket ticket) {
        List<GameTicket> items = ticket.getSubTickets();
        // Sorts the list that getSubTickets returns in place, earliest display date first. Each
        // sub-ticket is then paired with its row so that a click can open that ticket.
        Collections.sort(items, this::compareTickets);

        view.showTickets(CollectionUtils.map(items, this::toTicketItem));
    }

    private int compareTickets(GameTicket ticket, GameTicket ticket2) {
        // A null display date on the first ticket throws NullPointerException.
        return ticket.getDisplayDate().compareTo(ticket2.getDisplayDate());
    }

    private Pair<GameTicket, TicketRowView.Item> toTicketItem(GameTicket singleTicket) {
        TicketRowView.Item item = buildDetails(singleTicket);
        return new Pair<>(singleTicket, item);
    }

    public void showMaskedTicketNumber(GameTicket ticket) {
        // Needs at least 11 characters; a shorter number makes substring throw, which showTicket's
        // catch reports.
        String ticketNumber = ticket.getTicketNumber().substring(0, 11);
        // Keeps the first 11 characters and appends the asterisk run, so 12345678901234567890
        // shows as 12345678901 followed by the asterisks.
        String maskedTicketNumber = ticketNumber + "***********";

        String gameDate = DistanceFormatter.formatDate(ticket.getPurchaseDate());
        String drawDate = DistanceFormatter.formatDate(ticket.getDisplayDate());

        view.showSummary(maskedTicketNumber, gameDate, drawDate);
    }

    public final void showRebuyTicket() {
        try {
            // Builds a payment ticket for the whole current ticket; a PaymentException is logged
            // and reported as a generic error.
            PaymentTicket paymentTicket = PaymentTickets.createPaymentTicket(ticket);
            view.showPaymentOptions(paymentTicket);
        } catch (PaymentException e) {
            errorHandler.onGenericError();
            Logger.logException(e);
        }
    }

    public final void showPrizes(GameTicket ticket) {
        // Won, pending and remaining counts come from the saved-ticket store, so they are redrawn
        // after a save or delete.
        view.setStatusText(stringProvider.getPrizesLabel(TicketCounts.getWonCount(savedTickets, ticket), TicketCounts.getPendingCount(savedTickets, ticket),
                TicketCounts.getRemainingCount(savedTickets, ticket)));
        view.setSecondaryEnabled(!savedTickets.exists(ticket));
    }

    public final void showPlayedNumbers(GameTicket ticket) {
        // A null ticket or a null or empty ticket number leaves the info text unchanged.
        if ((ticket != null) && (ticket.getTicketNumber() != null) && (!ticket.getTicketNumber().isEmpty())) {
            view.showInfoText(ticket.getTicketNumber());
        }
    }

    public void showTicketStatus(GameTicket ticket) {
        // Won shows the total with the joined line descriptions as a label, and active-won shows
        // the same data as an amount. Active shows loading, lost the empty state, and expired
        // hides loading. Any other status throws, and a null status throws on the switch itself.
        switch (ticket.getStatus()) {
            case WON:
                view.setAmountWithLabel(ticket.getTotalPrice(), android.text.TextUtils.join(", ", ticket.getLineDescriptions()));
                break;
            case ACTIVE_WON:
                view.setAmount(ticket.getTotalPrice(), android.text.TextUtils.join(", ", ticket.getLineDescriptions()));
                break;
            case ACTIVE:
                view.showLoading();
                break;
            case LOST:
                view.showEmptyState();
                break;
            case EXPIRED:
                view.hideLoading();
                break;
            default:
                throw new IllegalStateException("Unknown ticket status: " + ticket.getStatus());
        }
    }

    @Override
    public void onSave() {
        // Saving a ticket that is already stored only logs a warning; otherwise the ticket is
        // stored, the counts are redrawn and the change broadcast is sent.
        if (savedTickets.exists(ticket)) {
            Logger.warn("Save already saved ticket clicked! This should not be possible!");
        } else {
            savedTickets.save(ticket);
            showPrizes(ticket);
            eventBus.send("regular tickets changed broadcast");
        }
    }

    /** The toolbar shows refresh only here (applyToolbarState), so share and help do nothing. */
    @Override
    public void onFirstItemClicked() {
    }

    @Override
    public void onSecondItemClicked() {
        onRefresh();
    }

    @Override
    public void onThirdItemClicked() {
    }

    @Override
    public void onRefresh() {
        view.showProgress();
        // Reloads the current ticket; the progress shown above ends through onRefreshEnd.
        ticketRepository.loadTicket(ticket)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new BaseDisposableObserver<GameTicket>(compositeDisposable, errorHandler, view) {
                    @Override
                    public void onSuccess(GameTicket gameTicket) {
                        try {
                            // Only a stored ticket is replaced: the old copy is removed before the
                            // new one is saved.
                            if (savedTickets.exists(ticket)) {
                                savedTickets.remove(ticket);
                                savedTickets.save(gameTicket);
                            }
                            // The field changes before showTicket, which redraws everything and
                            // reloads prices with the same saved flag.
                            ticket = gameTicket;
                            showTicket(ticket, saved);
                            eventBus.send("regular tickets changed broadcast");
                        } catch (Throwable t) {
                            Logger.logException(t);
                            errorHandler.onGenericError();
                        } finally {
                            // Runs after both success and a rendering failure, so the refresh
                            // indicator stops in either case.
                            MultiTicketDetailsPresenter.this.view.onRefreshEnd();
                        }
                    }

                    @Override
                    public void onGenericError() {
                        MultiTicketDetailsPresenter.this.view.onRefreshEnd();
                        errorHandler.onErrorMessage(stringProvider.getLoadingErrorMessage());
                    }
                });
    }

    /** The screen's secondary button: deletes a saved ticket, saves any other. */
    public void onSecondaryActionClicked() {
        if (savedTickets.exists(ticket)) {
            onDelete();
        } else {
            onSave();
        }
    }

    @Override
    public void onDelete() {
        // Mirrors onSave: a stored ticket is removed, the counts are redrawn and the broadcast is
        // sent; an unsaved ticket only logs a warning.
        if (savedTickets.exists(ticket)) {
            savedTickets.remove(ticket);
            showPrizes(ticket);
            eventBus.send("regular tickets changed broadcast");
        } else {
            Logger.warn("Delete for unsaved ticket clicked! This should not be possible!");
        }
    }

    @Override
    public PaymentTicket getPaymentTicket(GameTicket ticket) {
        // Only Viking Lotto and Loto produce a payment ticket, and Loto's is also finalized. Other
        // games return null, and so does a PaymentException after a generic error.
        try {
            if (ticket.getGame().getType() == LotteryType.VIKING_LOTTO) {
                return PaymentTickets.createPaymentTicket(ticket);
            } else if (ticket.getGame().getType() == LotteryType.LOTO) {
                PaymentTicket paymentTicket = PaymentTickets.createPaymentTicket(ticket);
                return PaymentTickets.finalizePaymentTicket(paymentTicket);
            }
        } catch (PaymentException e) {
            errorHandler.onGenericError();
            Logger.logException(e);
        }

        return null;
    }

    @Override
    public void onPay() {
        // Paying follows the same per-game rebuy path and also logs the REBUY event.
        onRebuy();
    }

    @Override
    public void onTicketOpened(GameTicket ticket) {
        router.openTicket(ticket, true, false);
    }
}
