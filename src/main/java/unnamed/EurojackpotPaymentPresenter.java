package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;

import java.util.Arrays;
import java.util.List;

/**
 * Payment presenter for Eurojackpot tickets, adding the joker field, number of rounds and option
 * choices to the shared calculator.
 */
public class EurojackpotPaymentPresenter extends TicketCalculatorPresenter implements EurojackpotPaymentActions {
    /**
     * Choices 1 to 5; getOptions trims this list to the number of price items.
     */
    public static final List<SelectOption> DEFAULT_OPTIONS = Arrays.asList(new SelectOption[]{new SelectOption(1, "1"), new SelectOption(2, "2"), new SelectOption(3, "3"), new SelectOption(4, "4"), new SelectOption(5, "5")});
    public final ActivityLifecycle analytics;
    public final LoginLogger ticketMapper;
    public ResourceSource view;

    public EurojackpotPaymentPresenter(ResourceSource view, ResultStore resultStore, MenuProvider menuProvider, StatsReporter statsReporter, CurrencyFormatter currencyFormatter, SyncManager syncManager, ActivityNavigator activityNavigator, NavigationRouter navigationRouter, LoginLogger ticketMapper, ActivityLifecycle analytics, ActivityScope scope) {
        super(view, resultStore, menuProvider, statsReporter, currencyFormatter, syncManager, activityNavigator, navigationRouter, scope);
        this.view = view;
        this.ticketMapper = ticketMapper;
        this.analytics = analytics;
    }

    @Override
    public void onTicketSelected(co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket ticket) {
        this.view.resetInput();
        // Fills in a joker field only when the selected ticket has none; an existing one is kept.
        if (((EurojackpotPaymentTicketDetails) ticket.getDetails()).getJokerField() == null) {
            resetDetails(ticket);
        }
        this.analytics.showError("EUROJACKPOT_CURRENT_TICKET");
        // The base class runs after input reset and joker setup, so it sees the prepared ticket.
        super.onTicketSelected(ticket);
    }

    @Override
    public void setFields(List<JokerPaymentField> list) {
        // Ignored when no ticket is selected.
        if (this.selectedTicket != null) {
            ((EurojackpotPaymentTicket) this.selectedTicket).setDetails(((EurojackpotPaymentTicketDetails) this.selectedTicket.getDetails()).withJokerFields(list));
            // Each detail change is submitted before the price is recalculated.
            submitTicket();
            refreshCalculation();
        }
    }

    @Override
    public void updateOptions() {
        if (getPrices() != null) {
            this.view.showOptions(getOptions(getPrices().getItems().size()));
        }
    }

    @Override
    public void setOptionEnabled(boolean z) {
        if (this.selectedTicket != null) {
            PaymentTicket ticket = this.selectedTicket;
            ((EurojackpotPaymentTicket) ticket).setDetails(((EurojackpotPaymentTicket) ticket).getDetails().withJokerEnabled(z));
            submitTicket();
            refreshCalculation();
        }
    }

    @Override
    public void setMultiplier(int i) {
        ((EurojackpotPaymentTicket) this.selectedTicket).setDetails(((EurojackpotPaymentTicketDetails) this.selectedTicket.getDetails()).withNumberOfRounds(i));
        submitTicket();
        refreshCalculation();
    }

    public final void resetDetails(co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket paymentTicket) {
        ((EurojackpotPaymentTicket) paymentTicket).setDetails(((EurojackpotPaymentTicketDetails) paymentTicket.getDetails()).resetJokerField());
    }

    @Override
    public int countRequiredPicks(List<? extends Selection> list) {
        // Always 16, whatever the list holds.
        return 16;
    }

    @Override
    public List<? extends Selection> getPicks() {
        return this.ticketMapper.mapPicks(this.selectedTicket.getDetails());
    }

    @Override
    public List<DrawResult> buildPickLists(List<Selection> list) {
        // Always two pick lists, FIRST then SECOND; the argument is not used.
        return CollectionUtils.listOf(DrawResultTypes.FIRST, DrawResultTypes.SECOND);
    }

    @Override
    public void bindPick(Selection selection) {
        PaymentTicket ticket = this.selectedTicket;
        ((EurojackpotPaymentTicket) ticket).setDetails(((EurojackpotPaymentTicketDetails) ticket.getDetails()).removeField(this.ticketMapper.mapSelection(selection)));
    }

    @Override
    public void addPick(Selection selection) {
        PaymentTicket ticket = this.selectedTicket;
        ((EurojackpotPaymentTicket) ticket).setDetails(((EurojackpotPaymentTicketDetails) ticket.getDetails()).addField(this.ticketMapper.mapSelection(selection)));
    }

    /**
     * For example 3 gives options 1 to 3, and 7 gives all five; a negative count throws from
     * subList.
     */
    public final List<SelectOption> getOptions(int i) {
        List<SelectOption> list = DEFAULT_OPTIONS;
        return i >= list.size() ? list : list.subList(0, i);
    }

    @Override
    public GameInfo.DrawGameType getDrawGameType() {
        return GameInfo.DrawGameType.EURO_JACKPOT;
    }
}
