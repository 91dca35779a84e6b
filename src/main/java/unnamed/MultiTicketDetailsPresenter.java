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

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Shows a multi ticket and its sub-tickets; the ticket field is replaced on refresh, so handlers
 * read it at call time.
 */
public class MultiTicketDetailsPresenter extends BasePresenter implements TicketDetailsPresenter {

    public final MultiTicketDetailsView view;
    public final Router router;
    public final SavedTickets savedTickets;
    public final GameTicketRepository ticketRepository;
    public final StringProvider stringProvider;
    public final EventBus eventBus;
    public final ActivityNavigator errorHandler;
    public final PriceUseCase priceUseCase;
    public final ActivityLifecycle analytics;
    public final AccountRepository futureDrawsUseCase;

    public GameTicket ticket;
    public boolean saved;

    public MultiTicketDetailsPresenter(MultiTicketDetailsView view, Router router,
                                       SavedTickets savedTickets,
                                       GameTicketRepository ticketRepository,
                                       StringProvider stringProvider, ActivityNavigator errorHandler,
                                       EventBus eventBus, PriceUseCase priceUseCase,
                                       ActivityLifecycle analytics,
                                       ActivityScope scope, AccountRepository futureDrawsUseCase) {
        this.savedTickets = savedTickets;
        this.ticketRepository = ticketRepository;
        this.stringProvider = stringProvider;
        this.view = view;
        this.router = router;
        this.errorHandler = errorHandler;
        this.eventBus = eventBus;
        this.priceUseCase = priceUseCase;
        this.analytics = analytics;
        this.scope = scope;
        this.futureDrawsUseCase = futureDrawsUseCase;
    }

    @Override
    public void showTicket(GameTicket ticket, boolean saved) {
        this.ticket = ticket;
        this.saved = saved;

        // Any failure while rendering is logged and routed to the error handler, yet prices still
        // load below.
        try {
            if (!ticket.isMultiTicket()) {
                throw new IllegalArgumentException("A single ticket was passed into the multi ticket presenter, something is very wrong!");
            }

            view.setGameType(ticket.getGame().getType());
            showTicketStatus(ticket);
            view.setSaveEnabled(!savedTickets.contains(ticket));
            view.setSaved(saved);
            view.setSaveVisible(!saved);
            showPrizes(ticket);
            showMaskedTicketNumber(ticket);
            showPlayedNumbers(ticket);

            if (ticket.hasHint()) {
                view.showHint(stringProvider.getTicketHint());
            }

            showTicketList(ticket);
        } catch (Throwable t) {
            Logger.logException(t, "Exception caught in multi ticket details!");
            errorHandler.handleError();
        }

        loadTicketPrices();
        analytics.showError("MULTITICKET_DETAILS");
    }

    /**
     * Requires ticket to be a VikingLottoTicket, otherwise the cast throws. Only the first number
     * of each line is checked; a line starting with 6 counts as high.
     */
    public final boolean hasHighNumbers() {
        VikingLottoTicket vikingLottoTicket = (VikingLottoTicket) ticket;
        Collection<VikingLottoLine> vikingLottoLines = vikingLottoTicket.getCombination().getLines();
        for (VikingLottoLine line : vikingLottoLines) {
            if (line.getNumbers()[0] > 5) return true;
        }

        return false;
    }

    /**
     * A non-empty line list goes to the loto rebuy screen; null or empty falls back to rebuying
     * the ticket as is.
     */
    public final void checkLotoRebuy() {
        LotoTicket lotoTicket = (LotoTicket) ticket;
        List<LotoLine> lotoLines = lotoTicket.getCombination().getLines();

        if ((lotoLines != null) && (!lotoLines.isEmpty())) {
            view.showLotoRebuy(ticket);
        } else {
            showRebuyTicket();
        }
    }

    public final void checkEurojackpotRebuy() {
        EurojackpotTicket eurojackpotTicket = (EurojackpotTicket) ticket;

        // Only when the ticket has more draws than the default option count is the rebuy trimmed
        // to that count; e.g. 5 draws against 3 options gives a 3-draw rebuy.
        if (eurojackpotTicket.getDraws().size() > EurojackpotDefaults.DEFAULT_OPTIONS.size()) {
            try {
                PaymentTicket rebuyTicket = PaymentTicketFactory.createEurojackpotRebuy(eurojackpotTicket, EurojackpotDefaults.DEFAULT_OPTIONS.size());
                view.showRebuy(rebuyTicket);
            } catch (PaymentException e) {
                errorHandler.handleError();
                Logger.logError(e);
            }
        } else {
            showRebuyTicket();
        }
    }

    /**
     * Fetches upcoming draws so a Eurojackpot rebuy never spans more draws than remain available.
     */
    public final void loadEurojackpotRebuy() {
        this.view.showLoading();

        ((ResultStream<List<FutureDrawsResponse>>) this.futureDrawsUseCase.execute(RequestParams.FUTURE_DRAWS))
                .observeOn(this.scope.getMainScheduler())
                .subscribeOn(this.scope.getIoScheduler())
                .subscribe(new BaseDisposableObserver<List<FutureDrawsResponse>>(this.compositeDisposable, this.errorHandler, this.view) {
                    @Override
                    public void onSuccess(List<FutureDrawsResponse> futureDraws) {
                        MultiTicketDetailsPresenter.this.view.hideLoading();

                        for (FutureDrawsResponse drawRound : futureDraws) {
                            if (drawRound.getGame().getType() == LotteryType.EURO_JACKPOT) {
                                // Enough future draws: fall back to the default-options check;
                                // fewer: cap the rebuy at the number of draws left.
                                if (drawRound.getDraws().size() >= ((EurojackpotTicket) MultiTicketDetailsPresenter.this.ticket).getDraws().size()) {
                                    checkEurojackpotRebuy();
                                } else {
                                    try {
                                        PaymentTicket eurojackpotRebuy = PaymentTicketFactory.createEurojackpotRebuy((EurojackpotTicket) ticket, drawRound.getDraws().size());
                                        view.showRebuy(eurojackpotRebuy);
                                    } catch (PaymentException e) {
                                        errorHandler.handleError();
                                        Logger.logError(e);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    public final void loadVikingLottoRebuy() {
        this.view.showLoading();

        ((ResultStream<List<FutureDrawsResponse>>) this.futureDrawsUseCase.execute(RequestParams.FUTURE_DRAWS))
                .observeOn(this.scope.getMainScheduler())
                .subscribeOn(this.scope.getIoScheduler())
                .subscribe(new BaseDisposableObserver<List<FutureDrawsResponse>>(this.compositeDisposable, this.errorHandler, this.view) {
                    @Override
                    public void onSuccess(List<FutureDrawsResponse> futureDraws) {
                        MultiTicketDetailsPresenter.this.view.hideLoading();

                        for (FutureDrawsResponse drawRound : futureDraws) {
                            if (drawRound.getGame().getType() == LotteryType.VIKING_LOTTO) {
                                // A plain rebuy needs enough future draws and no high first
                                // numbers; otherwise the loto-style rebuy screen is shown.
                                if (drawRound.getDraws().size() >= ((VikingLottoTicket) MultiTicketDetailsPresenter.this.ticket).getDraws().size()
                                        && (!MultiTicketDetailsPresenter.this.hasHighNumbers())) {
                                    showRebuyTicket();
                                } else {
                                    MultiTicketDetailsPresenter.this.view.showLotoRebuy(MultiTicketDetailsPresenter.this.ticket);
                                }
                            }
                        }
                    }
                });
    }

    public final void loadTicketPrices() {
        DrawGameType drawGameType = PaymentTicketFactory.toDrawGameType(ticket.getGame().getType());
        ResultStream<TicketPrices> resultStream = (ResultStream<TicketPrices>) priceUseCase.execute(new PriceRequest(drawGameType));
        resultStream
                .subscribeOn(scope.getIoScheduler())
                .observeOn(scope.getMainScheduler())
                .subscribe(new BaseDisposableObserver<TicketPrices>(compositeDisposable, errorHandler, view) {
                    @Override
                    public void onSuccess(TicketPrices ticketPrices) {
                        TicketWinningsCalculator calculator = new TicketWinningsCalculator(ticketPrices);
                        view.showPrice(calculator.isGameAvailable(ticket.getGame().getType()));
                        // Runs after prices arrive so the expired banner follows the price view.
                        showExpiredWarning();
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorHandler.handleError();
                    }
                });
    }

    /**
     * Each type casts to its concrete ticket class; an unlisted type throws, which aborts the
     * whole ticket list.
     */
    public final TicketItems.Item buildDetails(GameTicket ticket) {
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

    public final TicketItems.Item buildEurojackpotDetails(EurojackpotTicket eurojackpotTicket) {
        // Every builder reads only the first draw; a ticket with no draws throws here.
        EurojackpotTicketDraw draw = (EurojackpotTicketDraw) eurojackpotTicket.getDraws().get(0);

        String gameDate = stringProvider.formatRound(draw.getRound());
        String drawDateFormatted = DistanceFormatter.formatDateTime(draw.getDate());

        return new TicketItems.Item(gameDate, drawDateFormatted, draw.getResult(), eurojackpotTicket.getStatus(), eurojackpotTicket.getWinnings());
    }

    public final TicketItems.Item buildLotoDetails(LotoTicket lotoTicket) {
        LotoTicketDraw draw = (LotoTicketDraw) lotoTicket.getDraws().get(0);

        String gameDate = stringProvider.formatRound(draw.getRound());
        String drawDateFormatted = DistanceFormatter.formatDateTime(draw.getDate());

        return new TicketItems.Item(gameDate, drawDateFormatted, draw.getResult(), lotoTicket.getStatus(), lotoTicket.getWinnings());
    }

    public final TicketItems.Item buildThreeByThreeDetails(ThreeByThreeTicket threeByThreeTicket) {
        ThreeByThreeDraw draw = (ThreeByThreeDraw) threeByThreeTicket.getDraws().get(0);

        String gameDate = stringProvider.formatRound(draw.getRound());
        String drawDateFormatted = DistanceFormatter.formatDateTime(draw.getDate());

        return new TicketItems.Item(gameDate, drawDateFormatted, draw.getResult(), threeByThreeTicket.getStatus(), threeByThreeTicket.getWinnings());
    }

    public final TicketItems.Item buildTikiTakaDetails(TikiTakaTicket tikiTakaTicket) {
        TikiTakaDraw draw = (TikiTakaDraw) tikiTakaTicket.getDraws().get(0);

        String gameDate = stringProvider.formatRound(draw.getRound());
        String drawDateFormatted = DistanceFormatter.formatDateTime(draw.getDate());

        return new TicketItems.Item(gameDate, drawDateFormatted, draw.getResult(), tikiTakaTicket.getStatus(), tikiTakaTicket.getWinnings());
    }

    public final TicketItems.Item buildVikingLottoDetails(VikingLottoTicket vikingLottoTicket) {
        VikingLottoTicketDraw draw = (VikingLottoTicketDraw) vikingLottoTicket.getDraws().get(0);

        String gameDate = stringProvider.formatRound(draw.getRound());
        String drawDateFormatted = DistanceFormatter.formatDateTime(draw.getDate());

        return new TicketItems.Item(gameDate, drawDateFormatted, draw.getResult(), vikingLottoTicket.getStatus(), vikingLottoTicket.getWinnings());
    }

    /**
     * Only plain LOTO tickets drawn before the rebuy cutoff are marked expired; a missing draw
     * date skips the check.
     */
    public final void showExpiredWarning() {
        if (ticket.getGame() != null && ticket.getGame().getType() == LotteryType.LOTO) {
            if (ticket.getDrawDate() == null) return;

            if (ticket.getDrawDate().isBefore(TicketDates.REBUY_CUTOFF)) {
                view.showExpiredBanner();
                view.showHint(stringProvider.getExpiredHint());
            }
        }
    }

    /**
     * Viking Lotto and Eurojackpot need future draws fetched first; Loto decides locally; other
     * games rebuy directly.
     */
    @Override
    public void onRebuy() {
        analytics.showError("REBUY");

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
        List<GameTicket> items = ticket.getTickets();
        // Sorts the ticket's own list in place, oldest date first, so the caller's list order
        // changes too.
        Collections.sort(items, this::compareTickets);

        view.showTicketItems(CollectionUtils.map(items, this::toTicketItem));
    }

    private int compareTickets(GameTicket ticket, GameTicket ticket2) {
        return ticket.getDateTime().compareTo(ticket2.getDateTime());
    }

    private StringPair<GameTicket, TicketItems.Item> toTicketItem(GameTicket singleTicket) {
        TicketItems.Item item = buildDetails(singleTicket);
        return new StringPair<>(singleTicket, item);
    }

    /**
     * Keeps the first 11 characters and appends 11 asterisks; a number shorter than 11 characters
     * throws.
     */
    public void showMaskedTicketNumber(GameTicket ticket) {
        String ticketNumber = ticket.getTicketNumber().substring(0, 11);
        String maskedTicketNumber = ticketNumber + "***********";

        String gameDate = DistanceFormatter.formatDate(ticket.getGameDate());
        String drawDate = DistanceFormatter.formatDateTime(ticket.getDrawDate());

        view.showTicketHeader(maskedTicketNumber, gameDate, drawDate);
    }

    public final void showRebuyTicket() {
        try {
            PaymentTicket paymentTicket = PaymentTicketFactory.createPaymentTicket(ticket);
            view.showRebuy(paymentTicket);
        } catch (PaymentException e) {
            errorHandler.handleError();
            Logger.logError(e);
        }
    }

    public final void showPrizes(GameTicket ticket) {
        view.showPrizes(TicketCounts.getWonCount(savedTickets, ticket), TicketCounts.getPendingCount(savedTickets, ticket),
                TicketCounts.getRemainingCount(savedTickets, ticket));
        // Re-evaluated here because save and delete call this after changing the saved set.
        view.setSaveEnabled(!savedTickets.contains(ticket));
    }

    public final void showPlayedNumbers(GameTicket ticket) {
        if ((ticket != null) && (ticket.getNumbers() != null) && (!ticket.getNumbers().isEmpty())) {
            view.showTicketNumbers(ticket.getNumbers());
        }
    }

    public void showTicketStatus(GameTicket ticket) {
        switch (ticket.getStatus()) {
            case WON:
                view.showWon(ticket.getWinnings(), StringHelper.join(", ", ticket.getPrizeNames()));
                break;
            case ACTIVE_WON:
                view.showActiveWon(ticket.getWinnings(), StringHelper.join(", ", ticket.getPrizeNames()));
                break;
            case ACTIVE:
                view.showActive();
                break;
            case LOST:
                view.showLost();
                break;
            case EXPIRED:
                view.showExpired();
                break;
            default:
                // A status outside these cases throws, which showTicket catches and reports.
                throw new IllegalStateException("Unknown ticket status: " + ticket.getStatus());
        }
    }

    @Override
    public void onSave() {
        if (savedTickets.contains(ticket)) {
            Logger.logMessage("Save already saved ticket clicked! This should not be possible!");
        } else {
            savedTickets.add(ticket);
            showPrizes(ticket);
            eventBus.post("regular tickets changed broadcast");
        }
    }

    @Override
    public void onRefresh() {
        view.showLoading();
        // After a refresh, a saved ticket is swapped for the new one so the saved set never keeps
        // the stale copy.
        ticketRepository.saveTicket(ticket)
                .subscribeOn(scope.getIoScheduler())
                .observeOn(scope.getMainScheduler())
                .subscribe(new BaseDisposableObserver<GameTicket>(compositeDisposable, errorHandler, view) {
                    @Override
                    public void onSuccess(GameTicket gameTicket) {
                        try {
                            if (savedTickets.contains(ticket)) {
                                savedTickets.remove(ticket);
                                savedTickets.add(gameTicket);
                            }
                            ticket = gameTicket;
                            // Re-renders with the previous saved flag, not the new contents of the
                            // saved set.
                            showTicket(ticket, saved);
                            eventBus.post("regular tickets changed broadcast");
                        } catch (Throwable t) {
                            Logger.logThrowable(t);
                            errorHandler.handleError();
                        } finally {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Shown whenever the observer's finish callback runs, after hideLoading in
                        // onSuccess.
                        view.hideLoading();
                        errorHandler.showFailure(stringProvider.getErrorMessage());
                    }
                });
    }

    /** The screen's secondary button: deletes a saved ticket, saves any other. */
    public void onSecondaryActionClicked() {
        if (savedTickets.contains(ticket)) {
            onDelete();
        } else {
            onSave();
        }
    }

    @Override
    public void onDelete() {
        if (savedTickets.contains(ticket)) {
            savedTickets.remove(ticket);
            showPrizes(ticket);
            eventBus.post("regular tickets changed broadcast");
        } else {
            Logger.logMessage("Delete for unsaved ticket clicked! This should not be possible!");
        }
    }

    @Override
    public PaymentTicket getPaymentTicket(GameTicket ticket) {
        try {
            if (ticket.getGame().getType() == LotteryType.VIKING_LOTTO) {
                return PaymentTicketFactory.createPaymentTicket(ticket);
            } else if (ticket.getGame().getType() == LotteryType.LOTO) {
                PaymentTicket paymentTicket = PaymentTicketFactory.createPaymentTicket(ticket);
                return PaymentTicketFactory.toRebuy(paymentTicket);
            }
        } catch (PaymentException e) {
            errorHandler.handleError();
            Logger.logError(e);
        }

        return null;
    }

    @Override
    public void onPay() {
        router.openPayment(ticket);
    }

    @Override
    public void onTicketOpened(GameTicket ticket) {
        router.openTicket(ticket, true, false);
    }
}
