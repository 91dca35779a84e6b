/*
 * Presenter for the TikiTaka ticket calculator. Rows are stored in the ticket details as fields
 * produced by the converter, and getPicks converts them back. addPick asks the most recent price
 * calculator for coefficients and uses the first key as the row's multiplicator. It then stores
 * the row and selects it, and selecting shows the coefficients and the row's multiplicator. A
 * multiplicator change replaces the stored field, then submits, recalculates and refreshes.
 * priceCalculator stays null until updateCalculation runs, so selecting a row before then shows a
 * calculation error.
 */
package unnamed;

import android.util.SparseArray;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicketDetails;

import java.util.ArrayList;
import java.util.List;

public class TikiTakaPresenter extends TicketCalculatorPresenter implements TikiTakaCallbacks
{

    /**
     * Holds the calculator from the last updateCalculation; it is null before the first one.
     */
    public TicketWinningsCalculator priceCalculator;
    /**
     * Set by onRowSelected and onMultiplicatorChanged; onMultiplicatorChanged reads it, so a row
     * must have been selected first.
     */
    public TikiTakaRow currentRow;

    public final ProfileView converter;
    public final ActivityLifecycle tracker;
    public TikiTakaView view;

    public TikiTakaPresenter(TikiTakaView view,
			     ResultStore resultStore,
			     MenuProvider menuFactory,
			     StatsReporter ga,
			     CurrencyFormatter currencyFormatter,
			     SyncManager syncManager,
			     ErrorListener navigator,
			     NavigationRouter mainNavigatorInteractor,
			     ProfileView converter,
			     ActivityLifecycle tracker,
                             ActivityScope activityScope)
    {
        super(view, resultStore, menuFactory, ga, currencyFormatter, syncManager, navigator, mainNavigatorInteractor, activityScope);
        this.view = view;
        this.converter = converter;
        this.tracker = tracker;
    }

    @Override
    public void onTicketSelected(PaymentTicket paymentTicket)
    {
        super.onTicketSelected(paymentTicket);
        // The event is logged after the superclass has handled the selection.
        tracker.logEvent("TIKI_TAKA_CURRENT_TICKET");
    }

    @Override
    public void removePick(Selection selection)
    {

        // Assumes a ticket is set and its details are TikiTaka details; otherwise the cast fails.
        TikiTakaPaymentTicketDetails details = (TikiTakaPaymentTicketDetails) ticket.getDetails();
        details.removeField(converter.toField((TikiTakaRow) selection));
    }

    @Override
    public List<TikiTakaRow> getPicks()
    {
        if (ticket != null)
        {
            PaymentTicketDetails ticketDetails = ticket.getDetails();
            return converter.toRows(ticketDetails);
        }
        // With no ticket there are no picks, so a new empty list is returned.
        return new ArrayList<>();
    }

    @Override
    public GameTypes.ConfigFactory getDrawGameType()
    {
        return GameTypes.ConfigFactory.TIKI_TAKA;
    }


    @Override
    public void updateCalculation(TicketWinningsCalculator calculator)
    {
        super.updateCalculation(calculator);
        priceCalculator = calculator;
    }

    @Override
    public int countRequiredPicks(List<? extends Selection> selections)
    {
        // Always 4, whatever the selections are.
        int min = 4;
        return min;
    }

    @Override
    public List<PickRange> buildPickLists(List<Selection> selections)
    {
        return CollectionUtils.listOf(new PickRange[]{TikiTakaRange.INSTANCE});
    }

    @Override
    public void onRowSelected(TikiTakaRow bindable)
    {
        // Stored before the calculation, so the row stays current even if the coefficients cannot
        // be computed.
        currentRow = bindable;
        try
        {
            if(priceCalculator != null)
            {
                SparseArray<Double> multiplicators = priceCalculator.tikiTakaPriceCoefficients(currentRow.getNumbers());
                Integer multiplicator = currentRow.getMultiplicator();
                view.showMultiplicators(multiplicators, multiplicator);
            } else {
                Logger.error("Price calculator is null");
                view.showCalculationError();
            }

        }
        catch (PriceCalculationException e)
        {
            Logger.error(e, "Cannot get multiplicators");
            view.showCalculationError();
        }
    }

    @Override
    public void onRoundsChanged(int numberOfRounds)
    {
        TikiTakaPaymentTicketDetails details = (TikiTakaPaymentTicketDetails) ticket.getDetails();

        // The rounds are updated before submitting, so the submitted ticket and the recalculation
        // both see the new count.
        details.setNumberOfRounds(numberOfRounds);

        submitTicket();
        refreshCalculation();
    }

    @Override
    public void onMultiplicatorChanged(int multiplicator)
    {
        // A new row keeps the numbers and takes the new multiplicator; rows are replaced, never
        // changed in place.
        TikiTakaRow row = new TikiTakaRow(currentRow.getNumbers(), multiplicator);
        TikiTakaPaymentTicketDetails details = (TikiTakaPaymentTicketDetails) ticket.getDetails();
        // The old field is rebuilt from currentRow, so currentRow must still match the stored
        // field for the replacement to find it.
        details.replaceField(converter.toField(currentRow), converter.toField(row));
        // currentRow moves to the new row so that the next change replaces the right field.
        currentRow = row;
        super.submitTicket();
        super.refreshCalculation();
        super.refreshView();

    }

    @Override
    public void addPick(Selection selection)
    {
        TikiTakaPaymentTicketDetails details = (TikiTakaPaymentTicketDetails) ticket.getDetails();
        try
        {
            SparseArray<Double> multipliers = priceCalculator.tikiTakaPriceCoefficients(selection.getNumbers());
            // SparseArray keeps its keys in ascending order, so keyAt(0) is the smallest:
            // coefficients keyed 1, 2 and 5 give a starting multiplicator of 1.
            final TikiTakaRow row = new TikiTakaRow(selection.getNumbers(), multipliers.keyAt(0));
            details.addField(converter.toField(row));
            // Selecting the new row fetches its coefficients again and shows them.
            onRowSelected(row);
        }
        catch (PriceCalculationException exception)
        {
            Logger.error(exception, "Cannot get multiplicators");
            view.showCalculationError();
        }
        catch(Throwable t)
        {
            Logger.error(t, "Calculator exception");
            view.showCalculationError();
        }
    }

}
