package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;

import java.util.List;

public class LotoPaymentHandler extends PaymentHandler {
    public final HomeLogger generator;
    public final HomeMapper converter;
    public final ActivityLifecycle tracker;

    public LotoPaymentHandler(final AppResources resources,
                              final SyncManager syncManager,
                              final HomeLogger generator,
                              final HomeMapper converter,
                              final ActivityLifecycle tracker,
                              final BetHelper betHelper,
                              final ActivityNavigator activityNavigator,
                              final ActivityScope activityScope) {
        // The tracker is passed to the base class and also kept here for the Loto-specific events.
        super(resources, syncManager, betHelper, tracker, activityNavigator, activityScope);
        this.generator = generator;
        this.converter = converter;
        this.tracker = tracker;
    }

    @Override
    public void fillTicket(final PaymentTicket ticket, final Selection selection) {
        // The base handling runs before the Loto generator event is tracked.
        super.fillTicket(ticket, selection);
        tracker.trackEvent("LOTO_GENERATOR");
    }

    @Override
    public List<DrawResult> buildRequests(final List<? extends Selection> selections) {
        // All selections go into one generate call, so the returned list always holds exactly one
        // result, which getResultCode relies on.
        return CollectionUtils.listOf(new DrawResult[]{generator.generate(selections)});
    }

    /**
     * Casts assume the ticket and its details are the Loto types; any other ticket throws
     * ClassCastException. The details are replaced with the value withBet returns, not changed in
     * place.
     */
    @Override
    public void applyDetails(final PaymentTicket ticket, final Selection selection) {
        ((LotoPaymentTicket) ticket).setDetails(
                ((LotoPaymentTicketDetails) ticket.getDetails())
                        .withBet(converter.toBet(selection)));
    }

    @Override
    public void trackInfo() {
        super.trackInfo();
        tracker.trackEvent("LOTO_INFO");
    }

    /**
     * The min and max selections are converted separately and passed in that order as the range
     * bounds.
     */
    @Override
    public void applyRange(final PaymentTicket ticket, final Selection min, final Selection max) {
        ((LotoPaymentTicket) ticket).setDetails(
                ((LotoPaymentTicketDetails) ticket.getDetails())
                        .withRange(converter.toBet(min), converter.toBet(max)));
    }

    @Override
    public List<Selection> extractItems(final PaymentTicketDetails details) {
        return converter.toSelections(details);
    }

    @Override
    public ConfigFactory getType() {
        return ConfigFactory.LOTO;
    }

    // Loto builds a single request, so its code decides the result.
    @Override
    public int getResultCode(final List<DrawResult> results) {
        // Reads only the first result; an empty list throws IndexOutOfBoundsException, and any
        // results after the first are ignored.
        return results.get(0).getCode();
    }
}
