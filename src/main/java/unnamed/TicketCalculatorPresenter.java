/*
 * Base presenter for a ticket calculator screen. Subclasses supply the picks, the draw game type
 * and the pick ranges, and this class drives loading, quick picks, pick removal and the winnings
 * calculation. Selecting a ticket starts two asynchronous fetches, one for the next draw and one
 * for prices, on activityScope's background scheduler with results on its foreground scheduler,
 * while the ticket itself is checked synchronously through syncManager. The price fetch builds the
 * TicketWinningsCalculator; until then refreshCalculation reports the calculator unavailable.
 * Edits go out as an update from previousTicket to ticket only while ticketValid is false, and
 * ticketValid also decides whether the screen finishes read-only or editing.
 */
package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public abstract class TicketCalculatorPresenter extends BasePresenter implements TicketCalculatorContract {

    public PaymentTicketView view;
    /**
     * Current ticket, set by checkTicket and onTicketChanged and read by calculations and updates.
     */
    public PaymentTicket ticket;
    /**
     * Copy taken at selection when ticketValid is false; it is passed together with ticket in each
     * UpdateTicketRequest.
     */
    public PaymentTicket previousTicket;
    public final NavigationRouter router;
    public MenuProvider menuProvider;
    public StatsReporter statsReporter;
    public final CurrencyFormatter currencyFormatter;
    public ResultStore resultStore;
    public ErrorListener navigator;
    public SyncManager syncManager;
    /**
     * Null until the price fetch succeeds.
     */
    public TicketPrices prices;
    /**
     * Built from the fetched prices; while null, refreshCalculation shows the calculator as
     * unavailable.
     */
    public TicketWinningsCalculator calculation;
    /**
     * When true, submitTicket sends nothing, removing the last pick asks for no confirmation, and
     * the screen finishes read-only.
     */
    public boolean ticketValid;
    /**
     * Set in onTicketSelected once the ticket was checked and shown without throwing; submitTicket
     * sends nothing while it is false.
     */
    public boolean ticketSaved;
    public ActivityScope activityScope;

    public TicketCalculatorPresenter(PaymentTicketView view, ResultStore resultStore,
                                     MenuProvider menuProvider, StatsReporter statsReporter,
                                     CurrencyFormatter currencyFormatter, SyncManager syncManager, ErrorListener navigator,
                                     NavigationRouter router, ActivityScope activityScope) {
        this.view = view;
        this.menuProvider = menuProvider;
        this.statsReporter = statsReporter;
        this.currencyFormatter = currencyFormatter;
        this.resultStore = resultStore;
        this.navigator = navigator;
        this.syncManager = syncManager;
        this.router = router;
        this.activityScope = activityScope;
    }

    public void refreshCalculation() {
        if (calculation == null) {
            view.showCalculatorUnavailable();
            return;
        }
        // Any calculation failure is shown as a calculation error. PriceCalculationException is
        // logged as an exception, and anything else under a generic message.
        try {
            view.showWinnings(calculation.ticketWinnings(ticket));
        } catch (PriceCalculationException e) {
            view.showCalculationError();
            Logger.logException(e);
        } catch (Throwable throwable) {
            view.showCalculationError();
            Logger.error(throwable, "Unhandled exception in calculator");
        }
    }

    public abstract List<? extends Selection> getPicks();

    public abstract void addPick(Selection pick);

    public abstract void removePick(Selection pick);

    public abstract List<PickRange> buildPickLists(List<Selection> picks);

    public abstract GameTypes.ConfigFactory getDrawGameType();

    public abstract int countRequiredPicks(
            List<? extends Selection> picks);

    public void updateCalculation(TicketWinningsCalculator calc) {
        view.setCalculator(calculation);
    }

    public void hideLoading() {
        view.hidePricesLoading();
    }

    public final void refreshPrices() {
        view.showPrices();
    }

    @Override
    public TicketPrices getPrices() {
        return prices;
    }

    @Override
    public void onTicketSelected(PaymentTicket paymentTicket) {
        view.showLoading();
        // Sets the ResultStore game for this ticket's type before fetching; unsupported types only
        // log a warning.
        selectDrawGame(paymentTicket.getGameType());
        resultStore.fetchResults(kotlin.Unit.INSTANCE, new Pagination(1, 1))
                .subscribeOn(activityScope.background())
                .observeOn(activityScope.foreground())
                .subscribe(new BaseDisposableObserver<LotteryResponse>(compositeDisposable, navigator, view) {
                    @Override
                    public void onSuccess(LotteryResponse drawResults) {
                        Result<?> result = null;
                        try {
                            // Picks the result by this presenter's own draw game type, not the
                            // selected ticket's. Other types leave result null, and nothing is
                            // shown.
                            switch (getDrawGameType()) {
                                case LOTO:
                                    result = drawResults.getLotoResults();
                                    break;
                                case SUPER_LOTO:
                                    result = drawResults.getSuperLotoResults();
                                    break;
                                case EURO_JACKPOT:
                                    result = drawResults.getEurojackpotResults();
                                    break;
                                case VIKING_LOTTO:
                                    result = drawResults.getVikingLottoResults();
                                    break;
                                case THREE_BY_THREE:
                                    result = drawResults.getThreeByThreeResults();
                                    break;
                                case TIKI_TAKA:
                                    result = drawResults.getTikitakaResults();
                                    break;
                                default:
                                    Logger.warn("Unsupported drawGameType %s", getDrawGameType());
                                    break;
                            }

                            // The next draw is shown only when there is a result, a positive
                            // jackpot, and a drawing date still in the future.
                            if (result != null && result.expectedJackpotEuros > 0 && result.expectedDrawingDate != null) {
                                if (result.expectedDrawingDate.isAfter(ZonedDateTime.now())) {
                                    TicketCalculatorPresenter.this.view.showNextDraw(
                                            DistanceFormatter.formatDate(result.expectedDrawingDate),
                                            DistanceFormatter.format(result.expectedJackpotEuros),
                                            router.getTitle()
                                    );
                                }
                            }

                        } catch (Throwable ex) {
                            // Any exception while choosing or showing the result is caught and
                            // reported as a generic error.
                            navigator.onGenericError();
                        }
                    }
                });

        // Runs without waiting for either fetch. The finally block clears the loading state even
        // when the check throws.
        try {
            // checkTicket also stores the ticket, so showTicket below shows the new one. A null
            // from isValid fails on unboxing, and that exception is reported as a message like any
            // other.
            ticketValid = checkTicket(paymentTicket);
            if (!ticketValid) {
                // Copied at selection so later updates can send this copy together with the edited
                // ticket.
                previousTicket = paymentTicket.copy();
            }
            view.showTicket(ticket);
            ticketSaved = true;
        } catch (Throwable throwable) {
            navigator.onErrorMessage(throwable.getMessage());
        } finally {
            view.hideLoading();
        }
        // Load prices for the game and, where offered, for Joker
        currencyFormatter.fetchResults(new PricesRequest(gameTypesFor(paymentTicket.getGameType()).toArray(new GameTypes.ConfigFactory[0])))
                .subscribeOn(activityScope.background())
                .observeOn(activityScope.foreground())
                .subscribe(new BaseDisposableObserver<TicketPrices>(compositeDisposable, navigator, view) {
                    @Override
                    public void onSuccess(TicketPrices ticketPrices) {
                        prices = ticketPrices;
                        // The calculator must exist before updateCalculation and
                        // refreshCalculation, which both read the calculation field.
                        calculation = new TicketWinningsCalculator(ticketPrices);
                        hideLoading();
                        updateCalculation(calculation);
                        refreshCalculation();
                        refreshPrices();
                        // Paid LOTO tickets assume a LotoPaymentTicket and a LotoTicketView; any
                        // other pairing throws ClassCastException.
                        if (paymentTicket.getGameType() == GameTypes.ConfigFactory.LOTO &&
                                ((LotoPaymentTicket)paymentTicket).isPaid()) {
                            ((LotoTicketView)view).showPaidState();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // A VIKING_LOTTO price failure is not reported. Loading is hidden, and
                        // refreshCalculation shows the calculator as unavailable unless an earlier
                        // fetch built one.
                        if (paymentTicket.getGameType() == GameTypes.ConfigFactory.VIKING_LOTTO) {
                            hideLoading();
                            refreshCalculation();
                        } else {
                            navigator.onGenericError();
                        }
                    }
                });
    }

    /**
     * Fills pickList with every number from first to last, shuffles it, and leaves a random sample
     * of countPickable numbers at the front in descending order, with the rest still shuffled.
     * Example: 1 to 5 with count 3 may shuffle to [4, 1, 5, 2, 3] and end as [5, 4, 1, 2, 3]. A
     * countPickable above the range size makes subList throw IndexOutOfBoundsException.
     */
    public final void fillRandomNumbers(List<Integer> pickList, int firstPossibleNumber, int lastPossibleNumber, int countPickable) {
        pickList.clear();
        for (int i = 0; i < (lastPossibleNumber - firstPossibleNumber + 1); i++) {
            pickList.add(i + firstPossibleNumber);
        }
        Collections.shuffle(pickList);
        List<Integer> myList = pickList.subList(0, countPickable);
        Collections.sort(myList);
        Collections.reverse(myList);
        for (int i = 0; i < myList.size(); i++) {
            pickList.set(i, myList.get(i));
        }
    }


    @Override
    public void onTicketPicked(List<Selection> picks, PaymentTicket paymentTicket) {
        // Ranges come from the subclass. The first is the main number range, and a second one, if
        // present, is the secondary range.
        List<PickRange> results = buildPickLists(picks);
        PickRangeProvider testMatrix = new PickRangeProvider() {
            @Override
            public List<PickRange> getRanges() {
                return results;
            }

            @Override
            public int getPickCount() {
                return picks.size();
            }
        };
        // With no ranges the request is ignored without any feedback.
        if (testMatrix.getRanges() != null && !testMatrix.getRanges().isEmpty()) {
            PickRange result = testMatrix.getRanges().get(0);
            // Compares the picks passed in, not getPicks, against the main range's pick limit.
            if (picks.size() < result.getMaxPicks()) {

                int countPickableMain = result.getCount();
                List<? extends Selection> currentPicks = getPicks();
                if (currentPicks.size() > 0 && currentPicks.get(0) != null && currentPicks.get(0).getNumbers() != null) {
                    // The quick pick copies the number count of the first existing pick rather
                    // than the range's count.
                    countPickableMain = currentPicks.get(0).getNumbers().size();
                }

                int startMain = result.getMin();
                int endMain = result.getMax();

                PickRange resultSecondary;
                if (testMatrix.getRanges().size() > 1) {
                    resultSecondary = testMatrix.getRanges().get(1);
                } else {
                    // With a single range every value here is 0, so startSecondary is 0 and no
                    // secondary numbers are generated.
                    resultSecondary = new PickRange() {
                        @Override
                        public int getTotal() {
                            return 0;
                        }

                        @Override
                        public int getMax() {
                            return 0;
                        }

                        @Override
                        public int getCount() {
                            return 0;
                        }

                        @Override
                        public Integer getOptionalCount() {
                            return null;
                        }

                        @Override
                        public int getMaxPicks() {
                            return 0;
                        }

                        @Override
                        public int getMin() {
                            return 0;
                        }
                    };
                }
                int countPickableSecondary = resultSecondary.getCount();
                int startSecondary = resultSecondary.getMin();
                int endSecondary = resultSecondary.getMax();

                List<Integer> array1 = new ArrayList<>();
                List<Integer> array2 = new ArrayList<>();

                fillRandomNumbers(array1, startMain, endMain, countPickableMain);

                // Secondary numbers are generated only when the secondary minimum is above 0.
                if (startSecondary > 0) {
                    fillRandomNumbers(array2, startSecondary, endSecondary, countPickableSecondary);
                }

                List<Integer> firstArray = array1.subList(0, countPickableMain);
                // Reversing the descending front sample leaves it ascending: [5, 4, 1] becomes [1,
                // 4, 5].
                Collections.reverse(firstArray);

                Selection quick;
                if (startSecondary > 0) {
                    List<Integer> secondArray = array2.subList(0, countPickableSecondary);
                    Collections.reverse(secondArray);
                    quick = new Selection(firstArray, secondArray, true);
                } else {
                    quick = new Selection(firstArray, true);
                }
                applyGeneratedPick(quick);
            } else {
                view.showMaxPicksReached();
            }
        }

    }

    /**
     * addPick must come first because refreshView reads getPicks; submitTicket sends the update
     * only while ticketValid is false.
     */
    public final void applyGeneratedPick(Selection quick) {
        addPick(quick);
        submitTicket();
        refreshCalculation();
        refreshView();
    }

    public final ArrayList<GameTypes.ConfigFactory> gameTypesFor(GameTypes.ConfigFactory paymentTicket) {
        ArrayList<GameTypes.ConfigFactory> gameTypes = new ArrayList<>();

        switch (paymentTicket) {
            case LOTO:
            case EURO_JACKPOT:
            case VIKING_LOTTO:
                // Joker prices are requested only by JokerTicketPresenter instances, and JOKER
                // comes before the game: LOTO gives [JOKER, LOTO].
                if (this instanceof JokerTicketPresenter) {
                    gameTypes.add(GameTypes.ConfigFactory.JOKER);
                }
            case SUPER_LOTO:
            case THREE_BY_THREE:
            case TIKI_TAKA:
                // Games with Joker fall through to also add the game itself
                gameTypes.add(paymentTicket);
                break;

            // Unsupported types give an empty list, so the price request names no games.
            default:
                Logger.warn("Unsupported game type %s", paymentTicket);
                break;
        }
        return gameTypes;
    }

    public final void selectDrawGame(GameTypes.ConfigFactory paymentTicket) {
        switch (paymentTicket) {
            case LOTO:
                resultStore.selectGame(ResultStore.GameType.LOTO);
                break;
            case SUPER_LOTO:
                resultStore.selectGame(ResultStore.GameType.SUPER_LOTO);
                break;
            case EURO_JACKPOT:
                resultStore.selectGame(ResultStore.GameType.EUROJACKPOT);
                break;
            case VIKING_LOTTO:
                resultStore.selectGame(ResultStore.GameType.VIKING_LOTTO);
                break;
            case THREE_BY_THREE:
                resultStore.selectGame(ResultStore.GameType.THREE_BY_THREE);
                break;
            case TIKI_TAKA:
                resultStore.selectGame(ResultStore.GameType.TIKI_TAKA);
                break;

            default:
                Logger.warn("Unsupported game type %s", paymentTicket);
                break;
        }
    }

    /**
     * Stores the ticket before validating, so the field changes even if isValid throws.
     */
    public final Boolean checkTicket(PaymentTicket ticket) throws Throwable {
        this.ticket = ticket;
        return syncManager.isValid(ticket);
    }

    public void submitTicket() {
        // Nothing is sent while ticketValid is true or before a selection has succeeded.
        if (!ticketValid && ticketSaved) {
            menuProvider.execute(new UpdateTicketRequest(previousTicket, ticket))
                    .subscribeOn(activityScope.background())
                    .observeOn(activityScope.foreground())
                    .subscribe(new BaseCompletableObserver(compositeDisposable, navigator, view) {
                        @Override
                        public void onComplete() {
                            TicketCalculatorPresenter.this.view.onTicketUpdated();
                        }

                        @Override
                        public void onError(Throwable e) {
                            navigator.onErrorMessage(e.getMessage());
                        }
                    });
        }
    }

    @Override
    public void onRemovePickClicked(Selection pick) {
        // Removing the last pick while ticketValid is false deletes the ticket in
        // onPickRemovalConfirmed, so that case asks first.
        if (CollectionUtils.isNullOrSingle(getPicks()) && !ticketValid) {
            view.confirmLastPickRemoval(pick);
        } else {
            onPickRemovalConfirmed(pick);
        }
    }

    @Override
    public void onPickRemovalConfirmed(Selection pick) {
        removePick(pick);
        List<? extends Selection> picks = getPicks();
        // An emptied ticket either closes the read-only screen or, when ticketValid is false, is
        // deleted through a DeleteTicketRequest.
        if (CollectionUtils.isNullOrEmpty(picks)) {
            if (ticketValid) {
                view.finishReadOnly();
            } else {
                statsReporter.fetchResults(new DeleteTicketRequest(ticket))
                        .subscribeOn(activityScope.background())
                        .observeOn(activityScope.foreground())
                        .subscribe(new BaseCompletableObserver(compositeDisposable, navigator, view) {
                            @Override
                            public void onComplete() {
                                TicketCalculatorPresenter.this.view.onTicketDeleted();
                            }
                        });
            }
        } else {
            view.showPicks(picks);
            // Adding stays enabled while the pick count is below the subclass's required count.
            view.setAddPickEnabled(picks.size() < countRequiredPicks(picks));
        }

        // An emptied ticket is deleted or closed instead of updated.
        if (!CollectionUtils.isNullOrEmpty(picks)) {
            submitTicket();
        }
        refreshCalculation();
    }

    @Override
    public void onPickRemovalCancelled(Selection pick) {
        view.showPick(pick);
    }

    @Override
    public void onAddPickClicked() {
        view.openTicket(ticket);
    }

    @Override
    public void onTicketChanged(PaymentTicket ticket) {
        // Validity and previousTicket are not recomputed here; only the new ticket is shown,
        // submitted and recalculated.
        this.ticket = ticket;
        view.showTicket(ticket);
        submitTicket();
        refreshView();
        refreshCalculation();
    }

    @Override
    public void refreshView() {
        List<? extends Selection> picks = getPicks();
        view.showPicks(picks);
        view.setAddPickEnabled(picks.size() < countRequiredPicks(picks));
    }

    @Override
    public void onCalculateClicked() {
        if (ticketValid) {
            view.finishReadOnly();
        } else {
            view.finishEditing();
        }
    }
}
