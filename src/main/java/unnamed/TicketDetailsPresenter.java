/*
 * Shows one lottery ticket on a detail screen and handles that screen's actions. display stores
 * the ticket and its multi-ticket and last-sub-ticket flags in fields. It then fills the toolbar,
 * status, summary and action buttons, and dispatches by game type to a builder that turns the
 * ticket's number rows into NumberRow lists with matched cells and highlight flags for the view.
 * refresh reloads the ticket off the UI thread, refreshes any saved copy and calls display again.
 * Save, delete and the secondary button change the saved-ticket store, redraw the actions and
 * broadcast the change. Every handler reads the ticket field, so display must run before any of
 * them.
 */
package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.data.models.ticket.TicketStatus;
import co.taltevio.mloterija.data.models.ticket.eurojackpot.EurojackpotTicket;
import co.taltevio.mloterija.data.models.ticket.eurojackpot.EurojackpotTicketDraw;
import co.taltevio.mloterija.data.models.ticket.joker.JokerDrawNumbers;
import co.taltevio.mloterija.data.models.ticket.joker.JokerTicketDraw;
import co.taltevio.mloterija.data.models.ticket.loto.LotoTicket;
import co.taltevio.mloterija.data.models.ticket.loto.LotoTicketDraw;
import co.taltevio.mloterija.data.models.ticket.threebythree.ThreeByThreeTicket;
import co.taltevio.mloterija.data.models.ticket.tikitaka.TikiTakaTicket;
import co.taltevio.mloterija.data.models.ticket.vikinglotto.VikingLottoTicket;
import co.taltevio.mloterija.data.models.ticket.vikinglotto.VikingLottoTicketDraw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Neither schedulerProvider nor compositeDisposable is declared in this class; both are used by
 * the two asynchronous calls, refresh and loadTicketPrices.
 */
public class TicketDetailsPresenter extends BasePresenter implements TicketDetailsContract {

    /**
     * Receives every visible result: toolbar title, summary, status, buttons and the number rows
     * built by the show methods.
     */
    public final TicketDetailsView view;
    public final Broadcaster broadcaster;
    public final TicketSharer sharer;
    /**
     * Holds the tickets the user has saved; exists decides whether the secondary button saves or
     * deletes, and it is consulted again on refresh.
     */
    public final TicketRepository savedTicketStore;
    public final TicketLoader ticketLoader;
    /**
     * Supplies the price table that loadTicketPrices uses to decide whether the pay button is
     * shown.
     */
    public final ApiService priceService;
    public final ActivityLifecycle analytics;
    public final TicketStrings ticketStrings;
    public final ErrorListener errorHandler;

    /**
     * The ticket currently shown; set by display and replaced in refresh when the reload matches
     * the expected single or sub-ticket shape.
     */
    public GameTicket ticket;
    /**
     * True when the ticket is shown as part of a multi ticket; this hides the summary and ticket
     * message, leaves the action buttons untouched and blocks saving.
     */
    public boolean isMultiTicket;
    /**
     * Kept so refresh can call display again with the same flags it was first shown with.
     */
    public boolean isLastSubTicket;

    public TicketDetailsPresenter(TicketDetailsView view, TicketSharer sharer,
                                  TicketRepository savedTicketStore,
                                  TicketLoader ticketLoader,
                                  ApiService priceService,
                                  ActivityLifecycle analytics,
                                  TicketStrings ticketStrings,
                                  ErrorListener errorHandler,
                                  Broadcaster broadcaster,
                                  SchedulerProvider activityScope) {
        this.view = view;
        this.sharer = sharer;
        this.savedTicketStore = savedTicketStore;
        this.ticketLoader = ticketLoader;
        this.priceService = priceService;
        this.analytics = analytics;
        this.ticketStrings = ticketStrings;
        this.errorHandler = errorHandler;
        this.broadcaster = broadcaster;
        // The activityScope provider supplies the io and ui schedulers used for the ticket reload
        // and the price request.
        this.schedulerProvider = activityScope;
    }

    @Override
    public void display(GameTicket ticket,
                        boolean isMultiTicket, boolean isLastTicket) {
        // These fields are written before any rendering, so they hold the new ticket even when the
        // steps below throw.
        this.ticket = ticket;
        this.isMultiTicket = isMultiTicket;
        this.isLastSubTicket = isLastTicket;

        // Rendering runs in a fixed order inside one try; a throw stops the remaining steps, so
        // anything already pushed to the view stays.
        try {
            showDrawDate(ticket);

            // The logo depends only on the game type, which is why the fallback path below can
            // repeat it.
            view.showGameLogo(ticket.getGame().getType());
            showTicketStatus(ticket);
            // The first flag is true only for a single ticket that is the last one, for example
            // isMultiTicket false and isLastTicket true gives true, true, false.
            view.applyToolbarState(!isMultiTicket && isLastTicket, true, false);
            // For a single ticket, updateTicketActions overwrites this visibility a few steps
            // later; it lasts only for multi tickets, or when a throw stops display before that
            // call.
            view.setSecondaryVisible(!isMultiTicket && !isLastTicket);

            // The masked id, price, purchase date and ticket message appear only for single
            // tickets.
            if (!isMultiTicket) {
                showMaskedTicketId(ticket);
                showTicketMessage(ticket);
            }

            // Comparing through Boolean.TRUE.equals treats a missing flag as false instead of
            // failing on unboxing.
            if (Boolean.TRUE.equals(ticket.isElectronicTicket())) {
                view.showInfoText(ticketStrings.getElectronicTicketMessage());
            }

            // Buttons are set before the number rows, so they are already in place if
            // showGameDetails throws.
            updateTicketActions(ticket);
            // Chooses the game-specific row builder; builders throw IllegalStateException for
            // tickets with no draws or no numbers.
            showGameDetails(ticket);
        } catch (Throwable throwable) {
            // IllegalStateException comes from the show methods' own checks, such as a ticket with
            // no draws or an unknown game type or status. Every other throwable takes the generic
            // error branch.
            if (throwable instanceof IllegalStateException) {
                // The fallback rebuilds a minimal header: logo, toolbar, secondary visibility and,
                // for single tickets, the summary. It skips the draw date, status, actions and
                // rows.
                view.showGameLogo(ticket.getGame().getType());
                // Share stays hidden here, even for the last single ticket that the normal path offers it for.
                view.applyToolbarState(false, true, false);
                // Same rule as the normal path: visible only for a single ticket that is not the
                // last one.
                view.setSecondaryVisible(!isMultiTicket && !isLastTicket);

                if (!isMultiTicket) {
                    showMaskedTicketId(ticket);
                    showTicketMessage(ticket);
                }

                // Clears a loading indicator that showTicketStatus may have started for an ACTIVE
                // ticket before a later step threw.
                view.hideLoading();
            } else {
                // Any other failure, for example a failed substring on a short ticket id, is
                // logged and reported once, and the screen stays as far as it was filled.
                Logger.error(throwable, "Exception caught while displaying ticket details!");
                errorHandler.onGenericError();
            }
        }

        // Runs whether or not rendering succeeded, so every display call, including each refresh,
        // issues another price request and logs the event again.
        loadTicketPrices();
        analytics.logEvent("TICKET_DETAILS");
    }

    /**
     * Reloads the current ticket on the io scheduler and handles the result on the ui scheduler;
     * the observer is registered with compositeDisposable.
     */
    @Override
    public void refresh() {
        // The indicator is ended through view.onRefreshEnd in both the success path and
        // onGenericError.
        view.showLoading();

        ticketLoader.loadTicket(ticket)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new BaseDisposableObserver<GameTicket>(compositeDisposable, errorHandler, view) {
                    // The parameter shadows the field, so the stored ticket is always reached
                    // through TicketDetailsPresenter.this.
                    @Override
                    public void onSuccess(GameTicket ticket) {
                        try {
                            // Looks up the saved copy by the ticket shown before the reload and
                            // swaps it for the fresh one. Sub tickets of a multi ticket are never
                            // saved, so they are skipped.
                            if (!isMultiTicket && savedTicketStore.exists(TicketDetailsPresenter.this.ticket)) {
                                savedTicketStore.remove(TicketDetailsPresenter.this.ticket);
                                savedTicketStore.save(ticket);
                            }

                            // Three cases. A multi sub ticket reload returns the placeholder
                            // parent, and the sub ticket at the old ticket's position is taken
                            // from it. A single reload replaces the ticket directly. Any mismatch
                            // keeps the old ticket and only logs it.
                            if (isMultiTicket && ticket.isPlaceholder()) {
                                // getSubTicketPosition is read from the old ticket before the
                                // field is reassigned; a position past the new list's end throws
                                // and is caught below.
                                TicketDetailsPresenter.this.ticket = ticket.getSubTickets().get(TicketDetailsPresenter.this.ticket.getSubTicketPosition());
                            } else if (!isMultiTicket && !ticket.isPlaceholder()) {
                                TicketDetailsPresenter.this.ticket = ticket;
                            } else {
                                // The first value names what was expected and the second what
                                // arrived.
                                Logger.warn("Refreshing %s, but got %s", isMultiTicket ? "multiticket" : "singleticket", !ticket.isPlaceholder() ? "singleticket" : "multiticket");
                            }

                            // Redraws with whichever ticket was kept, which also triggers a new
                            // price request and analytics event.
                            display(TicketDetailsPresenter.this.ticket, isMultiTicket, isLastSubTicket);
                            // Sent on every successful reload, including the mismatch case in
                            // which the shown ticket did not change.
                            broadcaster.send("regular tickets changed broadcast");
                        } catch (Throwable throwable) {
                            Logger.logException(throwable);
                            errorHandler.onGenericError();
                        } finally {
                            // The finally block ends the refresh indicator whether or not the
                            // steps above threw.
                            TicketDetailsPresenter.this.view.onRefreshEnd();
                        }
                    }

                    // Replaces the generic handling for this request with the end of the refresh
                    // indicator and a loading-specific error message.
                    @Override
                    public void onGenericError() {
                        TicketDetailsPresenter.this.view.onRefreshEnd();
                        errorHandler.onErrorMessage(ticketStrings.getLoadingErrorMessage());
                    }
                });
    }

    /**
     * Logs the rebuy, then picks the flow by game type.
     */
    @Override
    public void onRebuy() {
        analytics.logEvent("REBUY");

        // Only the exact LOTO type takes the Loto rebuy flow. LOTKO, SUPER_LOTO and the other Loto
        // variants go straight to the payment options.
        if (ticket.getGame().getType() == LotteryType.LOTO) {
            rebuyLotoTicket();
        } else {
            showPaymentTicket();
        }
    }

    /**
     * Saving is allowed only for a single ticket that is not already stored; both other cases only
     * log a warning.
     */
    @Override
    public void onSave() {
        if (!isMultiTicket) {
            // After a save, updateTicketActions flips the secondary label and the broadcast tells
            // other screens that the saved list changed.
            if (!savedTicketStore.exists(ticket)) {
                savedTicketStore.save(ticket);

                updateTicketActions(ticket);
                broadcaster.send("regular tickets changed broadcast");
            } else {
                Logger.warn("Save already saved ticket clicked! This should not be possible!");
            }
        } else {
            Logger.warn("Save for multi ticket sub ticket clicked! This should not be possible!");
        }
    }

    /** The toolbar's help item is never shown on this screen. */
    public void onHelpClicked() {
        // Only logs, so a click that somehow arrives has no effect.
        Logger.warn("Help clicked on ticket details! This should not be possible!");
    }

    /** The screen's secondary button: deletes a saved ticket, saves any other. */
    public void onSecondaryActionClicked() {
        // The store decides the action; for a sub ticket of a multi ticket that is not stored,
        // onSave only logs.
        if (savedTicketStore.exists(ticket)) {
            onDelete();
        } else {
            onSave();
        }
    }

    /**
     * Unlike onSave, this does not check isMultiTicket; it removes whatever stored ticket matches
     * the current one.
     */
    @Override
    public void onDelete() {
        // Deleting an unsaved ticket is ignored apart from a warning, so a repeated delete does
        // nothing.
        if (savedTicketStore.exists(ticket)) {
            savedTicketStore.remove(ticket);

            updateTicketActions(ticket);
            broadcaster.send("regular tickets changed broadcast");
        } else {
            Logger.warn("Delete for unsaved ticket clicked! This should not be possible!");
        }
    }

    /**
     * Builds the toolbar title from the first draw's date and round. Each supported game type
     * reads them from its own ticket class, with a different date getter per game.
     */
    public final void showDrawDate(GameTicket ticket) {
        int round;
        ZonedDateTime dateTime;
        // The type decides the cast; a ticket whose class does not match its game type throws
        // ClassCastException, which display handles as a generic error.
        switch (ticket.getGame().getType()) {
            case LOTO:
            case LOTKO:
            case LOTO_PLUS:
            case SUPER_LOTO:
            case SUPER_LOTKO:
            case SUPER_LOTO_PLUS:
                LotoTicket lotoTicket = (LotoTicket) ticket;
                // An empty draw list throws IllegalStateException, which sends display into its
                // reduced-header fallback.
                if (lotoTicket.getDraws().size() < 1) {
                    throw new IllegalStateException("The ticket contains no ticket draws!");
                }
                round = lotoTicket.getDraws().get(0).getRound();
                // Loto variants and Eurojackpot use the expected drawing date; TikiTaka and 3x3
                // use getDrawingDate and Viking Lotto uses getDrawDate.
                dateTime = lotoTicket.getDraws().get(0).getExpectedDrawingDate();
                break;

            case TIKI_TAKA:
                TikiTakaTicket tikiTakaTicket = (TikiTakaTicket) ticket;
                if (tikiTakaTicket.getDraws().size() < 1) {
                    throw new IllegalStateException("The ticket contains no ticket draws!");
                }
                round = tikiTakaTicket.getDraws().get(0).getRound();
                dateTime = tikiTakaTicket.getDraws().get(0).getDrawingDate();
                break;

            case EURO_JACKPOT:
                EurojackpotTicket eurojackpotTicket = (EurojackpotTicket) ticket;
                if (eurojackpotTicket.getDraws().size() < 1) {
                    throw new IllegalStateException("The ticket contains no ticket draws!");
                }
                round = eurojackpotTicket.getDraws().get(0).getRound();
                dateTime = eurojackpotTicket.getDraws().get(0).getExpectedDrawingDate();
                break;

            case VIKING_LOTTO:
                VikingLottoTicket vikingLottoTicket = (VikingLottoTicket) ticket;
                if (vikingLottoTicket.getDraws().size() < 1) {
                    throw new IllegalStateException("The ticket contains no ticket draws!");
                }

                round = vikingLottoTicket.getDraws().get(0).getRound();
                dateTime = vikingLottoTicket.getDraws().get(0).getDrawDate();
                break;

            case THREE_BY_THREE:
                ThreeByThreeTicket threeByThreeTicket = (ThreeByThreeTicket) ticket;
                if (threeByThreeTicket.getDraws().size() < 1) {
                    throw new IllegalStateException("The ticket contains no ticket draws!");
                }
                round = threeByThreeTicket.getDraws().get(0).getRound();
                dateTime = threeByThreeTicket.getDraws().get(0).getDrawingDate();
                break;

            // Any game type without a case here, even a known one, ends rendering through the
            // fallback path.
            default:
                throw new IllegalStateException("Unknown game type: " + ticket.getGame().getType());
        }

        // The title is the formatted date, one space, then the localized round label for the first
        // draw's round.
        String formattedDate = DistanceFormatter.formatDate(dateTime) + " " + ticketStrings.getRoundLabel(round);
        view.setToolbarTitle(formattedDate);
    }

    /**
     * Builds one NumberRow per played row of a Viking Lotto ticket without joker, and marks the
     * numbers that appear in the first draw's results.
     */
    public void showVikingLottoSingle(VikingLottoTicket ticket) {
        if (ticket.getDraws().size() < 1) {
            throw new IllegalStateException("The ticket contains no ticket draws!");
        }

        // Only the first draw is used for matching and highlighting.
        VikingLottoTicketDraw draw = ticket.getDraws().get(0);
        DrawNumber drawResults = draw.getDrawResults();

        // Before results exist, empty arrays stand in, so every cell is built as not matching
        // instead of failing on null.
        if (drawResults == null) {
            drawResults = new DrawNumber(new int[0], new int[0], Collections.<WonDraw>emptyList());
        }

        TicketNumbers gameDetails = ticket.getTicketDetails();
        List<DrawNumber> gameTicketNumberRowList = gameDetails.getDrawNumbers();

        // gameTicketNumberRowList only sizes this list; the loop iterates the same getDrawNumbers
        // result.
        List<NumberRow> mainRows = new ArrayList<>(gameTicketNumberRowList.size());

        // Line labels are 1-based: the first row gets getLineLabel(1).
        int rowNumber = 1;
        for (DrawNumber gtNumbers : gameDetails.getDrawNumbers()) {
            List<NumberRow.Cell> mainNumbers = new ArrayList<>(gtNumbers.getMainNumbers().length);

            for (int number : gtNumbers.getMainNumbers()) {
                // Matching is by membership anywhere in the drawn numbers, not by position. For
                // example, row 3, 7, 12 against drawn 7, 20, 31 marks only 7.
                boolean isMatching = kotlin.collections.ArraysKt.contains(drawResults.getMainNumbers(), number);
                mainNumbers.add(new NumberRow.Cell(number, isMatching));
            }

            List<NumberRow.Cell> secondNumbers;

            // Additional numbers are optional per row; null leaves the second group empty rather
            // than skipping the row.
            if (gtNumbers.getAdditionalNumbers() != null) {
                secondNumbers = new ArrayList<>(gtNumbers.getAdditionalNumbers().length);

                for (int number : gtNumbers.getAdditionalNumbers()) {
                    boolean isMatching = kotlin.collections.ArraysKt.contains(drawResults.getAdditionalNumbers(), number);
                    secondNumbers.add(new NumberRow.Cell(number, isMatching));
                }
            } else {
                secondNumbers = Collections.emptyList();
            }

            // Whether the whole row is highlighted is left to DrawHighlighter, which gets the draw
            // and the row's won draws.
            boolean isHighlight = DrawHighlighter.isVikingLottoHighlighted(draw, gtNumbers.getWonDraws());

            NumberRow numberRow =
                    new NumberRow(ticketStrings.getLineLabel(rowNumber), mainNumbers, secondNumbers, isHighlight);
            mainRows.add(numberRow);

            rowNumber++;
        }

        // Single Viking Lotto rows go to showSingleRows, the multi variant to showMiddleRows.
        view.showSingleRows(mainRows);
    }

    /**
     * Same main rows as showVikingLottoSingle, plus joker rows and a closing win or loss row;
     * chosen by showGameDetails when the joker field is present.
     */
    public void showVikingLottoMulti(VikingLottoTicket ticket) {
        if (ticket.getDraws().size() < 1) {
            throw new IllegalStateException("The ticket contains no ticket draws!");
        }

        VikingLottoTicketDraw draw = ticket.getDraws().get(0);
        DrawNumber drawResults = draw.getDrawResults();

        if (drawResults == null) {
            drawResults = new DrawNumber(new int[0], new int[0], Collections.<WonDraw>emptyList());
        }

        TicketNumbers gameDetails = ticket.getTicketDetails();
        List<DrawNumber> gameTicketNumberRowList = gameDetails.getDrawNumbers();
        // getJokerDrawField is not null here because showGameDetails calls this method only when
        // it is present.
        List<JokerDrawNumbers> gtJokerDraws = gameDetails.getJokerDrawField().getFields();

        List<NumberRow> mainRows = new ArrayList<>(gameTicketNumberRowList.size());
        List<NumberRow> jokerRows = new ArrayList<>(gtJokerDraws.size());

        int rowNumber = 1;
        for (DrawNumber gtNumbers : gameDetails.getDrawNumbers()) {
            List<NumberRow.Cell> mainNumbers = new ArrayList<>(gtNumbers.getMainNumbers().length);

            for (int number : gtNumbers.getMainNumbers()) {
                boolean isMatching = kotlin.collections.ArraysKt.contains(drawResults.getMainNumbers(), number);
                mainNumbers.add(new NumberRow.Cell(number, isMatching));
            }

            List<NumberRow.Cell> secondNumbers;

            if (gtNumbers.getAdditionalNumbers() != null) {
                secondNumbers = new ArrayList<>(gtNumbers.getAdditionalNumbers().length);

                for (int number : gtNumbers.getAdditionalNumbers()) {
                    boolean isMatching = kotlin.collections.ArraysKt.contains(drawResults.getAdditionalNumbers(), number);
                    secondNumbers.add(new NumberRow.Cell(number, isMatching));
                }
            } else {
                secondNumbers = Collections.emptyList();
            }

            boolean isHighlight = DrawHighlighter.isVikingLottoHighlighted(draw, gtNumbers.getWonDraws());

            NumberRow numberRow = new NumberRow(ticketStrings.getLineLabel(rowNumber), mainNumbers,
                    secondNumbers, isHighlight);
            mainRows.add(numberRow);

            rowNumber++;
        }

        // Joker results come from the draw's joker draw, separately from the main draw results.
        JokerDrawNumbers drawJokerResults = draw.getJokerDraw().getJokerResults();

        // Without joker results an empty list stands in, so matchNumbers returns all false.
        if (drawJokerResults == null) {
            drawJokerResults = new JokerDrawNumbers(Collections.<Integer>emptyList(), null);
        }

        if (!gtJokerDraws.isEmpty()) {
            for (JokerDrawNumbers thisGtJokerDraw : gtJokerDraws) {
                List<NumberRow.Cell> jokerNumbers = new ArrayList<>(thisGtJokerDraw.getNumbers().size());

                // Joker digits match by position, not by membership, unlike the main numbers
                // above.
                boolean[] matchedJokerNumbersOrder =
                        matchNumbers(thisGtJokerDraw.getNumbers(), drawJokerResults.getNumbers());

                int i = 0;
                for (int thisJokerDrawNumber : thisGtJokerDraw.getNumbers()) {
                    boolean isMatching = matchedJokerNumbersOrder[i++];
                    jokerNumbers.add(new NumberRow.Cell(thisJokerDrawNumber, isMatching));
                }

                // Only the first joker row carries the joker label; later ones get an empty label
                // so the label appears once.
                String jokerLabel = jokerRows.isEmpty() ? ticketStrings.getJokerLabel() : "";
                boolean isJokerHighlighted = DrawHighlighter.isVikingLottoHighlighted(draw, thisGtJokerDraw.getWonDraws());

                jokerRows.add(new NumberRow(jokerLabel, jokerNumbers, isJokerHighlighted));
            }
        }

        // A win or loss text row always closes the joker list, even when the ticket has no joker
        // fields.
        if (ticket.getTicketDetails().getJokerDrawField().isJokerWon()) {
            jokerRows.add(new NumberRow("", ticketStrings.getJokerWinLabel()));
        } else {
            jokerRows.add(new NumberRow("", ticketStrings.getJokerLossLabel()));
        }

        view.showMiddleRows(mainRows, jokerRows);
    }

    /**
     * Eurojackpot counterpart of showVikingLottoSingle; it reads results from getResults and
     * passes the rows to showHeaderRows.
     */
    public void showEurojackpotSingle(EurojackpotTicket ticket) {
        if (ticket.getDraws().size() < 1) {
            throw new IllegalStateException("The ticket contains no ticket draws!");
        }

        EurojackpotTicketDraw draw = ticket.getDraws().get(0);
        DrawNumber drawResults = draw.getResults();

        if (drawResults == null) {
            drawResults = new DrawNumber(new int[0], new int[0], Collections.<WonDraw>emptyList());
        }

        TicketNumbers gameDetails = ticket.getTicketDetails();
        List<DrawNumber> drawNumbers = gameDetails.getDrawNumbers();
        List<NumberRow> mainRows = new ArrayList<>(gameDetails.getDrawNumbers().size());

        int rowNumber = 1;
        for (DrawNumber drawNumber : drawNumbers) {
            List<NumberRow.Cell> mainNumbers;
            List<NumberRow.Cell> secondNumbers;

            mainNumbers = new ArrayList<>(drawNumber.getMainNumbers().length);
            for (int number : drawNumber.getMainNumbers()) {
                boolean isMatching = kotlin.collections.ArraysKt.contains(drawResults.getMainNumbers(), number);
                mainNumbers.add(new NumberRow.Cell(number, isMatching));
            }

            if (drawNumber.getAdditionalNumbers() != null) {
                secondNumbers = new ArrayList<>(drawNumber.getAdditionalNumbers().length);

                for (int number : drawNumber.getAdditionalNumbers()) {
                    boolean isMatching = kotlin.collections.ArraysKt.contains(drawResults.getAdditionalNumbers(), number);
                    secondNumbers.add(new NumberRow.Cell(number, isMatching));
                }
            } else {
                secondNumbers = Collections.emptyList();
            }

            // Eurojackpot rows are highlighted through the Eurojackpot rule of DrawHighlighter.
            boolean isHighlight = DrawHighlighter.isEurojackpotHighlighted(draw, drawNumber.getWonDraws());

            NumberRow numberRow = new NumberRow(ticketStrings.getLineLabel(rowNumber), mainNumbers, secondNumbers, isHighlight);
            mainRows.add(numberRow);

            rowNumber++;
        }

        // Single Eurojackpot rows go to showHeaderRows; the multi variant uses showBottomRows.
        view.showHeaderRows(mainRows);
    }

    /**
     * Eurojackpot ticket with joker: main rows as in showEurojackpotSingle, then positional joker
     * rows and a win or loss row.
     */
    public void showEurojackpotMulti(EurojackpotTicket ticket) {
        if (ticket.getDraws().size() < 1) {
            throw new IllegalStateException("The ticket contains no ticket draws!");
        }

        EurojackpotTicketDraw draw = ticket.getDraws().get(0);
        DrawNumber drawResults = draw.getResults();

        if (drawResults == null) {
            drawResults = new DrawNumber(new int[0], new int[0], Collections.<WonDraw>emptyList());
        }

        TicketNumbers gameDetails = ticket.getTicketDetails();
        List<DrawNumber> drawNumbers = gameDetails.getDrawNumbers();
        // Present whenever this method runs, because showGameDetails dispatches here only when
        // getJokerDrawField is not null.
        List<JokerDrawNumbers> jokerDraws = gameDetails.getJokerDrawField().getFields();

        List<NumberRow> mainRows = new ArrayList<>(drawNumbers.size());
        List<NumberRow> jokerRows = new ArrayList<>(jokerDraws.size());

        int rowNumber = 1;

        for (DrawNumber drawNumber : gameDetails.getDrawNumbers()) {
            List<NumberRow.Cell> mainNumbers;
            List<NumberRow.Cell> secondNumbers;

            mainNumbers = new ArrayList<>(drawNumber.getMainNumbers().length);
            for (int number : drawNumber.getMainNumbers()) {
                boolean isMatching = kotlin.collections.ArraysKt.contains(drawResults.getMainNumbers(), number);
                mainNumbers.add(new NumberRow.Cell(number, isMatching));
            }

            if (drawNumber.getAdditionalNumbers() != null) {
                secondNumbers = new ArrayList<>(drawNumber.getAdditionalNumbers().length);

                for (int number : drawNumber.getAdditionalNumbers()) {
                    boolean isMatching = kotlin.collections.ArraysKt.contains(drawResults.getAdditionalNumbers(), number);
                    secondNumbers.add(new NumberRow.Cell(number, isMatching));
                }
            } else {
                secondNumbers = Collections.emptyList();
            }

            boolean isHighlight = DrawHighlighter.isEurojackpotHighlighted(draw, drawNumber.getWonDraws());

            NumberRow numberRow =
                    new NumberRow(ticketStrings.getLineLabel(rowNumber), mainNumbers, secondNumbers, isHighlight);
            mainRows.add(numberRow);

            rowNumber++;
        }

        // As in showVikingLottoMulti, an empty joker result list gives unmatched joker cells.
        JokerDrawNumbers drawJokerResults = draw.getJokerDraw().getJokerResults();

        if (drawJokerResults == null) {
            drawJokerResults = new JokerDrawNumbers(Collections.<Integer>emptyList(), null);
        }

        // The isEmpty check is redundant with the loop but keeps the shape of the other joker
        // builders; the win or loss row is added either way.
        if (!jokerDraws.isEmpty()) {
            for (JokerDrawNumbers jokerDrawNumbers : jokerDraws) {
                List<NumberRow.Cell> jokerNumbers = new ArrayList<>(jokerDrawNumbers.getNumbers().size());

                boolean[] matchedJokerNumbersOrder =
                        matchNumbers(jokerDrawNumbers.getNumbers(), drawJokerResults.getNumbers());

                int i = 0;
                for (int jokerDrawNumber : jokerDrawNumbers.getNumbers()) {
                    boolean isMatching = matchedJokerNumbersOrder[i++];
                    jokerNumbers.add(new NumberRow.Cell(jokerDrawNumber, isMatching));
                }

                String jokerLabel = jokerRows.isEmpty() ? ticketStrings.getJokerLabel() : "";
                boolean isJokerHighlighted = DrawHighlighter.isEurojackpotHighlighted(draw, jokerDrawNumbers.getWonDraws());

                jokerRows.add(new NumberRow(jokerLabel, jokerNumbers, isJokerHighlighted));
            }
        }

        if (ticket.getTicketDetails().getJokerDrawField().isJokerWon()) {
            jokerRows.add(new NumberRow("", ticketStrings.getJokerWinLabel()));
        } else {
            jokerRows.add(new NumberRow("", ticketStrings.getJokerLossLabel()));
        }

        // Both lists go to the view together so main and joker sections appear as one update.
        view.showBottomRows(mainRows, jokerRows);
    }

    /**
     * Compares joker digits position by position and returns a fixed array of six flags. For
     * ticket 1,2,3,4,5,6 against drawn 1,9,3,4,0,6 the result is true, false, true, true, false,
     * true.
     */
    public final boolean[] matchNumbers(List<Integer> gtJokerNumbers, List<Integer> rtJokerNumbers) {
        // Callers read only the first getNumbers().size() entries, so unused slots stay false; a
        // ticket list longer than six would overrun the array.
        boolean[] matchedJokerNumbersOrder = new boolean[6];

        // With no drawn joker yet, all flags stay false and the drawn list is never indexed.
        if (rtJokerNumbers.size() == 0) {
            return matchedJokerNumbersOrder;
        }

        // Requires the drawn list to be at least as long as the ticket list whenever it is not
        // empty, because each index is read from both.
        for (int i = 0; i < gtJokerNumbers.size(); i++) {
            // Integer.equals compares values, so boxed numbers outside the small-integer cache
            // still match.
            if (gtJokerNumbers.get(i).equals(rtJokerNumbers.get(i))) {
                matchedJokerNumbersOrder[i] = true;
            }
        }
        return matchedJokerNumbersOrder;
    }

    /**
     * Renders a Loto ticket without joker details, including the SUPER types. isPlus selects the
     * plus results instead of the normal ones, and bonus rows are matched against the super
     * result.
     */
    public void showLotoSingle(LotoTicket ticket, boolean isPlus) {
        if (ticket.getDraws().size() < 1) {
            throw new IllegalStateException("The ticket contains no ticket draws!");
        }

        if (ticket.getTicketDetails().getNumbers().size() < 1) {
            throw new IllegalStateException("The Loto ticket contains no ticket numbers!");
        }

        // True only for SUPER_LOTO itself; SUPER_LOTKO and SUPER_LOTO_PLUS count as plain Loto for
        // the tabs and the closing row.
        boolean isSuperLoto = LotteryType.SUPER_LOTO.equals(ticket.getGame().getType());

        // Only the first draw is read; the checks above guarantee it exists.
        LotoTicketDraw draw = ticket.getDraws().get(0);
        LotoResults drawResults = draw.getLotoResults();

        if (drawResults == null) {
            drawResults = new LotoResults(new LotoDrawResult(new int[0], -1), new LotoDrawResult(new int[0], -1),
                    new LotoDrawResult(new int[0], -1));
        }

        // The tab state chooses which result the main numbers are matched against.
        LotoDrawResult drawNumbers = isPlus ? drawResults.getPlusResult() : drawResults.getNormalResult();
        LotoDrawResult superLotoDrawResult = drawResults.getSuperResult();

        // Either result can be missing on its own, so each is replaced separately with an empty
        // result.
        if (drawNumbers == null) {
            drawNumbers = new LotoDrawResult(new int[0], -1);
        }

        // A bonus value of -1 makes the bonus check below match no ticket number while results are
        // missing.
        if (superLotoDrawResult == null) {
            superLotoDrawResult = new LotoDrawResult(new int[0], -1);
        }

        List<LotoRow> gameTicketNumbers = ticket.getTicketDetails().getNumbers();
        // Bonus rows are the extra rows matched against the super result, separate from the main
        // numbers.
        List<LotoRow> gameTicketBonus = ticket.getTicketDetails().getBonusNumbers();

        List<NumberRow> mainRows = new ArrayList<>(gameTicketNumbers.size());
        List<NumberRow> plusRows = new ArrayList<>(gameTicketBonus.size());

        // The plus tab is offered only when a plus result with numbers exists, plus is enabled on
        // the ticket and the ticket is no longer ACTIVE.
        boolean hasPlusToShow = drawResults.getPlusResult() != null
                && drawResults.getPlusResult().getNumbers() != null
                && ticket.getTicketDetails().isPlusEnabled()
                && !TicketStatus.ACTIVE.equals(ticket.getStatus());

        // The second flag tells the view this is a SUPER_LOTO ticket.
        view.setLotoTabsVisible(hasPlusToShow, isSuperLoto);

        int rowNumber = 1;
        LotteryType gameType;

        // The highlight rule depends on both the super and plus choices, giving one of four game
        // types.
        if (isSuperLoto) {
            gameType = isPlus ? LotteryType.SUPER_LOTO_PLUS : LotteryType.SUPER_LOTO;
        } else {
            gameType = isPlus ? LotteryType.LOTO_PLUS : LotteryType.LOTO;
        }

        for (LotoRow gtNumbers : gameTicketNumbers) {
            List<NumberRow.Cell> mainNumbers = new ArrayList<>(gtNumbers.getNumbers().length);
            List<NumberRow.Cell> bonusNumbers = new ArrayList<>(1);

            // Each number goes to exactly one group. The number equal to the drawn bonus becomes a
            // matched bonus cell, and every other number becomes a main cell matched by
            // membership. With drawn bonus 9, row 4, 9, 15 gives main 4 and 15 and bonus 9.
            for (int number : gtNumbers.getNumbers()) {
                boolean isMatching = kotlin.collections.ArraysKt.contains(drawNumbers.getNumbers(), number);

                boolean isBonus = number == drawNumbers.getBonus();
                if (isBonus) {
                    bonusNumbers.add(new NumberRow.Cell(number, true));
                } else {
                    mainNumbers.add(new NumberRow.Cell(number, isMatching));
                }
            }

            boolean isHighlight = DrawHighlighter.isLotoHighlighted(gameType, draw, gtNumbers.getWonDraws());

            NumberRow numberRow =
                    new NumberRow(ticketStrings.getLineLabel(rowNumber), mainNumbers, bonusNumbers, isHighlight);
            mainRows.add(numberRow);

            rowNumber++;
        }

        // Each bonus row becomes a NumberRow labelled only on its first occurrence.
        if (!gameTicketBonus.isEmpty()) {
            for (LotoRow gtNumbers : gameTicketBonus) {
                List<NumberRow.Cell> mainNumbers = new ArrayList<>(gtNumbers.getNumbers().length);

                // i tracks the position passed to matchesAt, counting from 0 along the row.
                int i = 0;
                for (int number : gtNumbers.getNumbers()) {
                    // Bonus numbers are compared by position
                    boolean isMatching = NumberMatcher.matchesAt(superLotoDrawResult.getNumbers(), i, number);

                    mainNumbers.add(new NumberRow.Cell(number, isMatching));
                    i++;
                }

                // Despite the variable name, this is the bonus label and it is shown only on the
                // first bonus row.
                String jokerLabel = plusRows.isEmpty() ? ticketStrings.getBonusLabel() : "";
                boolean isJokerHighlighted = DrawHighlighter.isLotoJokerHighlighted(draw, gtNumbers.getWonDraws());

                plusRows.add(new NumberRow(jokerLabel, mainNumbers, isJokerHighlighted));
            }
        }

        boolean isPlusEnabled = ticket.getTicketDetails().isPlusEnabled();
        // A purchase before TicketDates.cutoff gives the expired label; a missing purchase date
        // gives the active label.
        String label = ticket.getPurchaseDate() != null && ticket.getPurchaseDate().isBefore(TicketDates.cutoff)
                ? ticketStrings.getExpiredStatusLabel()
                : ticketStrings.getActiveStatusLabel();

        // The closing row pairs that label with a value chosen by plus and super, and it is
        // appended after the bonus rows.
        if (isPlusEnabled) {
            String suffix = isSuperLoto ? ticketStrings.getSuperLotoPlusValue() : ticketStrings.getLotoPlusValue();
            plusRows.add(new NumberRow(label, suffix));
        } else {
            String suffix = isSuperLoto ? ticketStrings.getSuperLotoValue() : ticketStrings.getLotoValue();
            plusRows.add(new NumberRow(label, suffix));
        }

        // Main rows and the bonus section, ending with the status row, go to the top area in one
        // call.
        view.showTopRows(mainRows, plusRows);
    }

    /**
     * Renders a Loto ticket that has joker details. Unlike showLotoSingle, the status row is
     * appended to the main rows, and the second section holds joker rows matched by position plus
     * a win or loss row.
     */
    public void showLotoMulti(LotoTicket ticket, boolean isPlus) {
        if (ticket.getDraws().size() < 1) {
            throw new IllegalStateException("The ticket contains no ticket draws!");
        }

        if (ticket.getTicketDetails().getNumbers().size() < 1) {
            throw new IllegalStateException("The Loto ticket contains no ticket numbers!");
        }

        LotoTicketDraw draw = ticket.getDraws().get(0);
        LotoResults drawResults = draw.getLotoResults();

        if (drawResults == null) {
            drawResults = new LotoResults(new LotoDrawResult(new int[0], -1), new LotoDrawResult(new int[0], -1),
                    new LotoDrawResult(new int[0], -1));
        }

        // As in showLotoSingle, the tab chooses plus or normal results, with an empty result when
        // the chosen one is missing.
        LotoDrawResult drawNumbers = isPlus ? drawResults.getPlusResult() : drawResults.getNormalResult();
        if (drawNumbers == null) {
            drawNumbers = new LotoDrawResult(new int[0], -1);
        }

        List<LotoRow> gameTicketNumbers = ticket.getTicketDetails().getNumbers();
        // Non-null because both showGameDetails and showLotoDetails dispatch here only when
        // getJokerDetails is present.
        List<JokerDrawNumbers> jokerDraws = ticket.getTicketDetails().getJokerDetails().getFields();

        List<NumberRow> mainRows = new ArrayList<>(gameTicketNumbers.size());
        List<NumberRow> jokerRows = new ArrayList<>(jokerDraws.size());

        boolean hasPlusToShow = drawResults.getPlusResult() != null
                && drawResults.getPlusResult().getNumbers() != null
                && ticket.getTicketDetails().isPlusEnabled()
                && !TicketStatus.ACTIVE.equals(ticket.getStatus());

        // The second flag is always false here, whatever the ticket's game type.
        view.setLotoTabsVisible(hasPlusToShow, false);
        int rowNumber = 1;

        // Same bonus split as showLotoSingle: the number equal to the drawn bonus moves to the
        // bonus group as matched.
        for (LotoRow gtNumbers : gameTicketNumbers) {
            List<NumberRow.Cell> mainNumbers = new ArrayList<>(gtNumbers.getNumbers().length);
            List<NumberRow.Cell> bonusNumbers = new ArrayList<>(1);

            for (int number : gtNumbers.getNumbers()) {
                boolean isMatching = kotlin.collections.ArraysKt.contains(drawNumbers.getNumbers(), number);

                boolean isBonus = number == drawNumbers.getBonus();
                if (isBonus) {
                    bonusNumbers.add(new NumberRow.Cell(number, true));
                } else {
                    mainNumbers.add(new NumberRow.Cell(number, isMatching));
                }
            }

            // Only LOTO or LOTO_PLUS is passed for highlighting, even for a LOTKO or SUPER ticket
            // routed here.
            LotteryType gameType = isPlus ? LotteryType.LOTO_PLUS : LotteryType.LOTO;
            boolean isHighlight = DrawHighlighter.isLotoHighlighted(gameType, draw, gtNumbers.getWonDraws());
            NumberRow numberRow =
                    new NumberRow(ticketStrings.getLineLabel(rowNumber), mainNumbers, bonusNumbers, isHighlight);
            mainRows.add(numberRow);

            rowNumber++;
        }

        // The status row uses the same cutoff rule as showLotoSingle but only the plain Loto and
        // Loto plus values.
        boolean isPlusEnabled = ticket.getTicketDetails().isPlusEnabled();
        String label = ticket.getPurchaseDate() != null && ticket.getPurchaseDate().isBefore(TicketDates.cutoff)
                ? ticketStrings.getExpiredStatusLabel()
                : ticketStrings.getActiveStatusLabel();

        if (isPlusEnabled) {
            String suffix = ticketStrings.getLotoPlusValue();
            mainRows.add(new NumberRow(label, suffix));
        } else {
            String suffix = ticketStrings.getLotoValue();
            mainRows.add(new NumberRow(label, suffix));
        }

        // A missing joker draw throws IllegalStateException, which display turns into the
        // reduced-header fallback.
        if (draw.getJokerDraw() == null) {
            throw new IllegalStateException("The Loto ticket contains no joker draw! This should not happen after " +
                    "joker was introduced");
        }

        JokerDrawNumbers drawJokerResults = draw.getJokerDraw().getJokerResults();
        if (drawJokerResults == null) {
            drawJokerResults = new JokerDrawNumbers(Collections.<Integer>emptyList(), null);
        }

        // Joker rows are built exactly as in the Viking Lotto and Eurojackpot variants, with
        // Loto's joker highlight rule.
        if (!jokerDraws.isEmpty()) {
            for (JokerDrawNumbers jokerDrawNumbers : jokerDraws) {
                List<NumberRow.Cell> jokerNumbers = new ArrayList<>(jokerDrawNumbers.getNumbers().size());

                boolean[] matchedJokerNumbersOrder =
                        matchNumbers(jokerDrawNumbers.getNumbers(), drawJokerResults.getNumbers());

                int i = 0;
                for (int jokerDrawNumber : jokerDrawNumbers.getNumbers()) {
                    boolean isMatching = matchedJokerNumbersOrder[i++];
                    jokerNumbers.add(new NumberRow.Cell(jokerDrawNumber, isMatching));
                }

                String jokerLabel = jokerRows.isEmpty() ? ticketStrings.getJokerLabel() : "";
                boolean isJokerHighlighted = DrawHighlighter.isLotoJokerHighlighted(draw, jokerDrawNumbers.getWonDraws());

                jokerRows.add(new NumberRow(jokerLabel, jokerNumbers, isJokerHighlighted));
            }
        }

        // The win or loss row closes the joker section even when there are no joker fields.
        if (ticket.getTicketDetails().getJokerDetails().isJokerWon()) {
            jokerRows.add(new NumberRow("", ticketStrings.getJokerWinLabel()));
        } else {
            jokerRows.add(new NumberRow("", ticketStrings.getJokerLossLabel()));
        }

        // Uses the same top area as showLotoSingle, with joker rows in place of bonus rows.
        view.showTopRows(mainRows, jokerRows);
    }

    /**
     * Builds one row per TikiTaka sub game, with a header, a price footer and cells matched
     * against the drawn field.
     */
    public void showTikiTaka(TikiTakaTicket ticket) {
        if (ticket.getDraws().size() < 1) {
            throw new IllegalStateException("The ticket contains no ticket draws!");
        }

        if (ticket.getTicketDetails().getRows().size() < 1) {
            throw new IllegalStateException("The TikiTaka ticket contains no ticket numbers!");
        }

        TikiTakaDraw draw = ticket.getDraws().get(0);
        DrawRow tikiTakaField = draw.getField();

        // A missing field or missing numbers means no draw yet, so nothing matches.
        int[] winningNumbers = (tikiTakaField == null || tikiTakaField.getNumbers() == null)
                ? new int[0]
                : tikiTakaField.getNumbers();

        List<DrawRow> rows = ticket.getTicketDetails().getRows();
        List<NumberRow> numberRows = new ArrayList<>(rows.size());

        int rowNumber = 1;
        // rowNumber always equals i + 1 and is passed to the header label.
        for (int i = 0; i < rows.size(); i++) {
            DrawRow tikiTakaResult = rows.get(i);
            List<NumberRow.Cell> mainNumbers = new ArrayList<>(tikiTakaResult.getNumbers().length);

            for (int number : tikiTakaResult.getNumbers()) {
                boolean isMatching = kotlin.collections.ArraysKt.contains(winningNumbers, number);
                mainNumbers.add(new NumberRow.Cell(number, isMatching));
            }

            // The header gets the 1-based sub-game number and how many numbers the row holds.
            String header = ticketStrings.getSubGameLabel(rowNumber, tikiTakaResult.getNumbers().length);
            // The footer shows the row multiplicator times the draw multiplier; for example 2 and
            // 3 give getPriceLabel(6).
            String footer = ticketStrings.getPriceLabel(tikiTakaResult.getMultiplicator() * draw.getMultiplier());
            // The row highlight comes from DrawHighlighter, using the draw and the row's won
            // draws.
            boolean isHighlighted = DrawHighlighter.isTikiTakaHighlighted(draw, tikiTakaResult.getWonDraws());

            numberRows.add(new NumberRow(header, footer, mainNumbers, isHighlighted));
            rowNumber++;
        }

        // All TikiTaka rows go to the footer area in one call.
        view.showFooterRows(numberRows);
    }

    /**
     * Builds one TicketGroup per 3x3 ticket row. Each group holds three main lines, matched by
     * membership against result rows A, B and C, and one middle line matched by position against
     * the plus6 result.
     */
    public void showThreeByThree(ThreeByThreeTicket ticket) {
        if (ticket.getDraws().size() < 1) {
            throw new IllegalStateException("The ticket contains no ticket draws!");
        }

        if (ticket.getTicketDetails().getRows().size() < 1) {
            throw new IllegalStateException("The 3x3 ticket contains no ticket numbers!");
        }

        ThreeByThreeDraw draw = ticket.getDraws().get(0);

        ThreeByThreeResults threeByThreeResults = draw.getDrawResults();
        // Before results exist, four empty rows stand in, so every membership and position check
        // is false.
        if (threeByThreeResults == null) {
            threeByThreeResults = new ThreeByThreeResults(new ThreeByThreeDrawRow(new int[0], Collections.<WonDraw>emptyList()),
                    new ThreeByThreeDrawRow(new int[0], Collections.<WonDraw>emptyList()), new ThreeByThreeDrawRow(new int[0], Collections.<WonDraw>emptyList()),
                    new ThreeByThreeDrawRow(new int[0], Collections.<WonDraw>emptyList()));
        }

        List<ThreeByThreeTicketRow> gameTicketNumberRowList = ticket.getTicketDetails().getRows();

        List<TicketGroup> subGames = new ArrayList<>(gameTicketNumberRowList.size());

        // Each ticket row produces its own group with fresh lists, so groups never share cells.
        for (ThreeByThreeTicketRow gtTicketRow : gameTicketNumberRowList) {
            List<NumberRow> mainRows = new ArrayList<>(3);
            List<NumberRow> secondaryRows = new ArrayList<>(1);

            // Stays true only for a finished ticket in which none of the three lines has a matching number
            boolean allNumbersMissed = ticket.getStatus() != TicketStatus.ACTIVE;

            List<NumberRow.Cell> firstLine = new ArrayList<>(gtTicketRow.getFirstLine().getNumbers().length);
            // Each line's highlight is decided from the draw and that line's own highlighted flag.
            boolean isFirstLineHighlighted =
                    DrawHighlighter.isThreeByThreeHighlighted(draw, gtTicketRow.getFirstLine().isHighlighted());
            for (int number : gtTicketRow.getFirstLine().getNumbers()) {
                boolean isMatching = kotlin.collections.ArraysKt.contains(threeByThreeResults.getRowA().getNumbers(), number);

                firstLine.add(new NumberRow.Cell(number, isMatching));

                // Once any number on the three main lines matches, the flag stays false for the
                // rest of this group.
                allNumbersMissed = allNumbersMissed && !isMatching;
            }

            List<NumberRow.Cell> secondLine = new ArrayList<>(gtTicketRow.getSecondLine().getNumbers().length);
            boolean isSecondLineHighlighted =
                    DrawHighlighter.isThreeByThreeHighlighted(draw, gtTicketRow.getSecondLine().isHighlighted());
            for (int number : gtTicketRow.getSecondLine().getNumbers()) {
                boolean isMatching = kotlin.collections.ArraysKt.contains(threeByThreeResults.getRowB().getNumbers(), number);

                secondLine.add(new NumberRow.Cell(number, isMatching));

                allNumbersMissed = allNumbersMissed && !isMatching;
            }

            List<NumberRow.Cell> thirdLine = new ArrayList<>(gtTicketRow.getThirdLine().getNumbers().length);
            boolean isThirdLineHighlighted =
                    DrawHighlighter.isThreeByThreeHighlighted(draw, gtTicketRow.getThirdLine().isHighlighted());
            for (int number : gtTicketRow.getThirdLine().getNumbers()) {
                boolean isMatching = kotlin.collections.ArraysKt.contains(threeByThreeResults.getRowC().getNumbers(), number);

                thirdLine.add(new NumberRow.Cell(number, isMatching));

                allNumbersMissed = allNumbersMissed && !isMatching;
            }

            List<NumberRow.Cell> middleLine = new ArrayList<>(gtTicketRow.getMiddleLine().getNumbers().length);
            boolean isMiddleLineHighlighted =
                    DrawHighlighter.isThreeByThreeHighlighted(draw, gtTicketRow.getMiddleLine().isHighlighted());
            // i is the position checked in the plus6 numbers, counting from 0 along the middle
            // line.
            int i = 0;
            for (int number : gtTicketRow.getMiddleLine().getNumbers()) {
                // The middle line does not affect allNumbersMissed, so a middle-line match alone
                // still leaves the main lines marked.
                boolean isMatching = NumberMatcher.matchesAt(threeByThreeResults.getPlus6().getNumbers(), i, number);
                middleLine.add(new NumberRow.Cell(number, isMatching));
                i++;
            }

            // A line is highlighted when its own rule says so or when the whole finished group
            // missed; for example a finished ticket with no match on any line highlights all
            // three.
            mainRows.add(new NumberRow(ticketStrings.getFirstLineLabel(), firstLine,
                    isFirstLineHighlighted || allNumbersMissed));
            mainRows.add(new NumberRow(ticketStrings.getSecondLineLabel(), secondLine,
                    isSecondLineHighlighted || allNumbersMissed));
            mainRows.add(new NumberRow(ticketStrings.getThirdLineLabel(), thirdLine,
                    isThirdLineHighlighted || allNumbersMissed));

            // The middle line uses only its own highlight and never the all-missed flag.
            secondaryRows.add(new NumberRow(ticketStrings.getMiddleLineLabel(), middleLine, isMiddleLineHighlighted));

            subGames.add(new TicketGroup(mainRows, secondaryRows));
        }

        // All groups go to the view together, in ticket row order.
        view.showExtraRows(subGames);
    }

    /**
     * Passes the current ticket, possibly a refreshed copy, to the sharer.
     */
    @Override
    public void onShare() {
        sharer.share(ticket);
    }

    /**
     * Tab handlers re-render only the Loto rows with normal or plus results; both assume the
     * current ticket is a LotoTicket.
     */
    @Override
    public void onLotoNormal() {
        showLotoDetails(false);
    }

    @Override
    public void onLotoPlus() {
        showLotoDetails(true);
    }

    /**
     * Chooses the row builder by game type. The cast in each case assumes the ticket's class
     * matches its game type.
     */
    public final void showGameDetails(GameTicket ticket) {
        switch (ticket.getGame().getType()) {
            case LOTO:
            case LOTKO:
            case LOTO_PLUS:
                // LOTO, LOTKO and LOTO_PLUS tickets with joker details take the multi layout and
                // break out of the switch.
                LotoTicket kolTicket = (LotoTicket) ticket;
                // Without joker details there is no break, so control falls through to the SUPER
                // cases and uses showLotoSingle.
                if (kolTicket.getTicketDetails().getJokerDetails() != null) {
                    showLotoMulti(kolTicket, view.isLotoTabSelected());
                    break;
                }

            case SUPER_LOTO:
            case SUPER_LOTKO:
            case SUPER_LOTO_PLUS:
                // SUPER types always use the single layout here, whether or not they have joker
                // details, and the selected tab decides plus.
                showLotoSingle((LotoTicket) ticket, view.isLotoTabSelected());
                break;

            case TIKI_TAKA:
                showTikiTaka((TikiTakaTicket) ticket);
                break;

            case EURO_JACKPOT:
                EurojackpotTicket ejTicket = (EurojackpotTicket) ticket;
                // Eurojackpot and Viking Lotto pick their layout by whether the joker field is
                // present.
                if (ejTicket.getTicketDetails().getJokerDrawField() != null) {
                    showEurojackpotMulti(ejTicket);
                } else {
                    showEurojackpotSingle(ejTicket);
                }
                break;

            case VIKING_LOTTO:
                VikingLottoTicket vlTicket = (VikingLottoTicket) ticket;

                if (vlTicket.getTicketDetails().getJokerDrawField() != null) {
                    showVikingLottoMulti(vlTicket);
                } else {
                    showVikingLottoSingle(vlTicket);
                }

                break;

            case THREE_BY_THREE:
                showThreeByThree((ThreeByThreeTicket) ticket);
                break;

            // Reached for any type without a case; display catches this and shows its reduced
            // header.
            default:
                throw new IllegalStateException("Unknown game type: " + ticket.getGame().getType());
        }
    }

    /**
     * Re-renders Loto rows for a tab change. Unlike showGameDetails, the choice depends only on
     * joker details, so a SUPER ticket with joker details gets the multi layout here.
     */
    public final void showLotoDetails(boolean isPlus) {
        if (((LotoTicket) ticket).getTicketDetails().getJokerDetails() != null) {
            showLotoMulti((LotoTicket) ticket, isPlus);
        } else {
            showLotoSingle((LotoTicket) ticket, isPlus);
        }
    }

    /**
     * Shows the first 11 characters of the id followed by 11 asterisks, always 22 characters in
     * total; an id shorter than 11 characters makes substring throw.
     */
    public void showMaskedTicketId(GameTicket ticket) {
        String consecutive = ticket.getId().substring(0, 11);
        String maskedControl = "***********";
        String maskedId = consecutive + maskedControl;

        // Price and purchase date are formatted by DistanceFormatter and shown next to the masked
        // id.
        String price = DistanceFormatter.format(ticket.getPrice());
        String date = DistanceFormatter.formatDate(ticket.getPurchaseDate());
        view.showSummary(maskedId, price, date);
    }

    /**
     * Builds a payment ticket from the current ticket and opens the payment options; a
     * PaymentException is reported as a generic error and logged.
     */
    public final void showPaymentTicket() {
        try {
            // The local variable shadows the field, so this.ticket is the source and ticket is the
            // result.
            PaymentTicket ticket = PaymentTickets.createPaymentTicket(this.ticket);
            view.showPaymentOptions(ticket);
        } catch (PaymentException e) {
            errorHandler.onGenericError();
            Logger.logException(e);
        }
    }

    /**
     * A Loto ticket with bonus rows opens the pay dialog first; a null or empty bonus list goes
     * straight to the payment options.
     */
    public final void rebuyLotoTicket() {
        List<LotoRow> gtRows = ((LotoTicket) this.ticket).getTicketDetails().getBonusNumbers();
        if (gtRows != null && !gtRows.isEmpty()) {
            view.showPayDialog(this.ticket);
        } else {
            showPaymentTicket();
        }
    }

    /**
     * Returns a finalized payment ticket only for the exact LOTO type; every other type, and any
     * PaymentException, returns null, so callers must handle null.
     */
    @Override
    public PaymentTicket getPaymentTicket(GameTicket ticket) {
        try {
            if (ticket.getGame().getType() == LotteryType.LOTO) {
                return PaymentTickets.finalizePaymentTicket(PaymentTickets.createPaymentTicket(ticket));
            }
        } catch (PaymentException e) {
            errorHandler.onGenericError();
            Logger.logException(e);
        }

        return null;
    }

    /**
     * For single tickets, sets pay, secondary visibility, secondary enablement and the save or
     * delete label from DrawHighlighter and the store; multi tickets get only the status update.
     */
    public final void updateTicketActions(GameTicket ticket) {
        if (!isMultiTicket) {
            // This pay visibility holds only until loadTicketPrices succeeds, which then sets it
            // from game availability.
            view.setPayVisible(DrawHighlighter.getPrimaryAction(savedTicketStore, ticket));
            view.setSecondaryVisible(DrawHighlighter.getSecondaryAction(savedTicketStore, ticket));
            view.setSecondaryEnabled(DrawHighlighter.getTertiaryAction(savedTicketStore, ticket));
            // True when stored, matching onSecondaryActionClicked, which deletes stored tickets
            // and saves the others.
            view.setSecondaryLabel(savedTicketStore.exists(ticket));
        }

        // The status shown is the one the ticket was loaded or refreshed with: final, not transient
        // (whether the ticket is saved has no bearing on paying for it again).
        view.updateStatus(ticket.getStatus(), false);
    }

    /**
     * Shows the ticket number as status text; a null ticket, a null number or an empty number
     * leaves the view untouched.
     */
    public final void showTicketMessage(GameTicket ticket) {
        if (ticket == null
                || ticket.getTicketNumber() == null
                || ticket.getTicketNumber().isEmpty()) {

            return;
        }

        view.setStatusText(ticket.getTicketNumber());
    }

    /**
     * Chooses the status view from the resolved status, which for joker games may be the joker
     * draw's state instead of the ticket's.
     */
    public void showTicketStatus(GameTicket ticket) {
        switch (resolveTicketStatus(ticket)) {
            case WON:
                // Line descriptions are joined with a comma and a space; for example two
                // descriptions A and B become "A, B".
                view.setAmountWithLabel(ticket.getTotalPrice(), android.text.TextUtils.join(", ", ticket.getLineDescriptions()));
                break;

            case ACTIVE_WON:
                view.setAmount(ticket.getTotalPrice(), android.text.TextUtils.join(", ", ticket.getLineDescriptions()));
                break;

            // An ACTIVE ticket keeps a loading indicator; the display fallback and an EXPIRED
            // status hide it.
            case ACTIVE:
                view.showLoading();
                break;

            case LOST:
                view.showEmptyState();
                break;

            case EXPIRED:
                view.hideLoading();
                break;

            // The message reports the ticket's own status, which can differ from the resolved one
            // that reached this branch.
            default:
                throw new IllegalStateException("Unknown ticket status: " + ticket.getStatus());
        }
    }

    /**
     * For Loto, Viking Lotto and Eurojackpot tickets, returns the joker draw's state when its
     * value is lower than the ticket status's value, otherwise the ticket status; for example
     * values 2 and 4 give the joker's state, and 4 and 4 give the ticket's.
     */
    public final TicketStatus resolveTicketStatus(GameTicket ticket) {
        JokerTicketDraw gameTicketJokerDraw = null;
        // Each joker game reads the joker draw from its first draw, so an empty draw list throws
        // IllegalStateException.
        if (ticket instanceof LotoTicket) {
            LotoTicket lotoTicket = (LotoTicket) ticket;

            if (lotoTicket.getDraws().size() < 1) {
                throw new IllegalStateException("The ticket contains no ticket draws!");
            }

            gameTicketJokerDraw = lotoTicket.getDraws().get(0).getJokerDraw();
        } else if (ticket instanceof VikingLottoTicket) {
            VikingLottoTicket viTicket = (VikingLottoTicket) ticket;

            if (viTicket.getDraws().size() < 1) {
                throw new IllegalStateException("The ticket contains no ticket draws!");
            }

            gameTicketJokerDraw = viTicket.getDraws().get(0).getJokerDraw();
        } else if (ticket instanceof EurojackpotTicket) {
            EurojackpotTicket ejTicket = (EurojackpotTicket) ticket;
            if (ejTicket.getDraws().size() < 1) {
                throw new IllegalStateException("The ticket contains no ticket draws!");
            }
            gameTicketJokerDraw = ejTicket.getDraws().get(0).getJokerDraw();
        } else {
            // Other game types have no joker draw
            return ticket.getStatus();
        }

        // A missing joker draw falls through to the ticket's own status below.
        if (gameTicketJokerDraw != null) {
            // A tie returns the ticket status, so the joker state wins only when its value is
            // strictly lower.
            if (gameTicketJokerDraw.getState().getValue() < ticket.getStatus().getValue()) {
                return gameTicketJokerDraw.getState();
            } else {
                return ticket.getStatus();
            }
        }

        // No joker draw, so the ticket's own status applies
        return ticket.getStatus();
    }

    public final void loadTicketPrices() {
        // One answer holds every game's prices; the calculator checks the current ticket's game.
        priceService.getTicketPrices()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new BaseDisposableObserver<TicketPrices>(compositeDisposable, errorHandler, view) {
                    @Override
                    public void onSuccess(TicketPrices ticketPrices) {
                        // A calculator is built from each response and used only for the
                        // availability check below.
                        TicketWinningsCalculator winningsCalculator = new TicketWinningsCalculator(ticketPrices);

                        // Reads the ticket field when the response arrives, so after a refresh it
                        // checks whichever ticket is shown by then.
                        boolean config = winningsCalculator.isGameAvailable(ticket.getGame().getType());
                        // Overrides the pay visibility set earlier by updateTicketActions,
                        // including for sub tickets of multi tickets.
                        TicketDetailsPresenter.this.view.setPayVisible(config);

                        // The expired warning is shown only after prices load, so a failed price
                        // request also skips it.
                        showExpiredWarning();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the pay visibility keeps its earlier value and only a generic
                        // error is reported.
                        errorHandler.onGenericError();
                    }
                });
    }

    /**
     * Adds the expired info text for an exact LOTO ticket whose purchase date is before
     * TicketDates.cutoff, the same cutoff the Loto status row uses.
     */
    public final void showExpiredWarning() {
        // A null game or a null purchase date skips the warning instead of throwing.
        if (ticket.getGame() != null && ticket.getGame().getType() == LotteryType.LOTO) {
            if (ticket.getPurchaseDate() != null) {
                if (ticket.getPurchaseDate().isBefore(TicketDates.cutoff)) {
                    view.showInfoText(ticketStrings.getExpiredWarningMessage());
                }
            }
        }
    }
}
