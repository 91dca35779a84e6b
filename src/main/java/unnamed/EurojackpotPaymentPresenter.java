/*
 * Presents a Eurojackpot payment ticket on top of TicketCalculatorPresenter. Each edit (joker
 * fields, extra joker, rounds, picks) stores on the ticket whatever the matching with, add, remove
 * or reset call on its current details returns. The three setters then call submitTicket and
 * refreshCalculation, but addPick and removePick do not. Selections are turned into ticket fields
 * through ticketMapper, and picks are read back from the details the same way. The rounds options
 * sent to the view are cut to the number of Eurojackpot prices available.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;

import java.util.Arrays;
import java.util.List;

public class EurojackpotPaymentPresenter extends TicketCalculatorPresenter implements JokerTicketPresenter {
    /**
     * Rounds choices 1 to 5, each paired with its label. getOptions hands out a prefix of this
     * shared list.
     */
    public static final List<RoundsOption> DEFAULT_OPTIONS = Arrays.asList(new RoundsOption[]{new RoundsOption(1, "1"), new RoundsOption(2, "2"), new RoundsOption(3, "3"), new RoundsOption(4, "4"), new RoundsOption(5, "5")});
    public final ActivityLifecycle analytics;
    public final LoginLogger ticketMapper;
    public EurojackpotPaymentView view;

    public EurojackpotPaymentPresenter(EurojackpotPaymentView view, ResultStore resultStore, MenuProvider menuProvider, StatsReporter statsReporter, CurrencyFormatter currencyFormatter, SyncManager syncManager, ErrorListener activityNavigator, NavigationRouter navigationRouter, LoginLogger ticketMapper, ActivityLifecycle analytics, ActivityScope scope) {
        super(view, resultStore, menuProvider, statsReporter, currencyFormatter, syncManager, activityNavigator, navigationRouter, scope);
        this.view = view;
        this.ticketMapper = ticketMapper;
        this.analytics = analytics;
    }

    @Override
    public void onTicketSelected(co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket ticket) {
        // Input is cleared first, then the joker field is reset if needed, and the base handler
        // runs last on the possibly updated details.
        this.view.resetInput();
        // A reset happens only when the details carry no joker field.
        if (((EurojackpotPaymentTicketDetails) ticket.getDetails()).getJokerField() == null) {
            resetDetails(ticket);
        }
        this.analytics.logSimpleEvent("EUROJACKPOT_CURRENT_TICKET");
        super.onTicketSelected(ticket);
    }

    @Override
    public void setPaymentFields(List<JokerPaymentField> list) {
        // The call is ignored while no ticket is selected.
        if (this.ticket != null) {
            ((EurojackpotPaymentTicket) this.ticket).setDetails(((EurojackpotPaymentTicketDetails) this.ticket.getDetails()).withJokerFields(list));
            submitTicket();
            refreshCalculation();
        }
    }

    @Override
    public void onAdapterReady() {
        // Options appear only once prices are loaded. For example, 3 Eurojackpot prices give the
        // view rounds 1 to 3.
        if (getPrices() != null) {
            this.view.showOptions(getOptions(getPrices().pricesEurojackpot.size()));
        }
    }

    @Override
    public void setExtraJoker(boolean z) {
        if (this.ticket != null) {
            PaymentTicket ticket = this.ticket;
            ((EurojackpotPaymentTicket) ticket).setDetails(((EurojackpotPaymentTicket) ticket).getDetails().withJokerEnabled(z));
            submitTicket();
            refreshCalculation();
        }
    }

    @Override
    public void setRoundsCount(int i) {
        ((EurojackpotPaymentTicket) this.ticket).setDetails(((EurojackpotPaymentTicketDetails) this.ticket.getDetails()).withNumberOfRounds(i));
        submitTicket();
        refreshCalculation();
    }

    public final void resetDetails(co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket paymentTicket) {
        ((EurojackpotPaymentTicket) paymentTicket).setDetails(((EurojackpotPaymentTicketDetails) paymentTicket.getDetails()).resetJokerField());
    }

    @Override
    public int countRequiredPicks(List<? extends Selection> list) {
        // Returns 16 for any list; the argument is not read.
        return 16;
    }

    @Override
    public List<? extends Selection> getPicks() {
        // The picks are derived from the selected ticket's current details, so a ticket must be
        // selected.
        return this.ticketMapper.toCombinations(this.ticket.getDetails());
    }

    @Override
    public List<PickRange> buildPickLists(List<Selection> list) {
        // Always returns the MAIN and EXTRA ranges; the argument is not read.
        return CollectionUtils.listOf(EurojackpotDrawResults.MAIN, EurojackpotDrawResults.EXTRA);
    }

    @Override
    public void removePick(Selection selection) {
        // The selection is converted to a ticket field before removal, and the result of
        // removeField replaces the details.
        PaymentTicket ticket = this.ticket;
        ((EurojackpotPaymentTicket) ticket).setDetails(((EurojackpotPaymentTicketDetails) ticket.getDetails()).removeField(this.ticketMapper.convert(selection)));
    }

    @Override
    public void addPick(Selection selection) {
        // The conversion works as in removePick, and the details returned by addField are stored.
        PaymentTicket ticket = this.ticket;
        ((EurojackpotPaymentTicket) ticket).setDetails(((EurojackpotPaymentTicketDetails) ticket.getDetails()).addField(this.ticketMapper.convert(selection)));
    }

    public final List<RoundsOption> getOptions(int i) {
        List<RoundsOption> list = DEFAULT_OPTIONS;
        // For example, i = 3 gives options 1 to 3, i = 5 or more returns the whole list, and i = 0
        // gives an empty list. A negative i makes subList throw.
        return i >= list.size() ? list : list.subList(0, i);
    }

    @Override
    public GameTypes.ConfigFactory getDrawGameType() {
        // Reports EURO_JACKPOT as the draw game type of this presenter.
        return GameTypes.ConfigFactory.EURO_JACKPOT;
    }
}
