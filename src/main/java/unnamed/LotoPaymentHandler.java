/*
 * Specializes the payment-ticket presenter for the Loto game: it supplies the game type, turns
 * selections into ticket bet fields and back through the mapper, and asks the generator for draw
 * ranges. Adding and replacing combinations read the ticket's Loto details, build updated details
 * and store them back on the ticket. Generation and game-info display run the superclass behaviour
 * first and then log a Loto event through the tracker, which the superclass also receives.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;

import java.util.List;

import unnamed.GameTypes.ConfigFactory;

public class LotoPaymentHandler extends PaymentTicketPresenter {
    public final HomeLogger generator;
    public final HomeMapper converter;
    /**
     * The same instance is handed to the superclass constructor and kept here so Loto-specific
     * events can be logged directly.
     */
    public final ActivityLifecycle tracker;

    public LotoPaymentHandler(final PaymentTicketView resources,
                              final SyncManager syncManager,
                              final HomeLogger generator,
                              final HomeMapper converter,
                              final ActivityLifecycle tracker,
                              final BetHelper betHelper,
                              final ActivityNavigator activityNavigator,
                              final ActivityScope activityScope) {
        super(resources, syncManager, betHelper, tracker, activityNavigator, activityScope);
        this.generator = generator;
        this.converter = converter;
        this.tracker = tracker;
    }

    @Override
    public void generateCombination(final PaymentTicket ticket, final Selection selection) {
        super.generateCombination(ticket, selection);
        // The event is logged only after the superclass call returns without throwing.
        tracker.logEvent("LOTO_GENERATOR");
    }

    @Override
    public List<PickRange> getDrawResults(final List<? extends Selection> selections) {
        // All selections go into one generate call, so the returned list always holds exactly one
        // result, which getMaxCombinationCount relies on.
        return CollectionUtils.listOf(new PickRange[]{generator.generate(selections)});
    }

    /**
     * Requires a LotoPaymentTicket whose details are LotoPaymentTicketDetails, otherwise the casts
     * throw ClassCastException; the value addField returns is written back with setDetails.
     */
    @Override
    public void addCombination(final PaymentTicket ticket, final Selection selection) {
        ((LotoPaymentTicket) ticket).setDetails(
                ((LotoPaymentTicketDetails) ticket.getDetails())
                        .addField(converter.toBet(selection)));
    }

    @Override
    public void showGameInfo() {
        super.showGameInfo();
        tracker.logEvent("LOTO_INFO");
    }

    /**
     * The old and new selections are converted separately and passed in that order; the old field
     * is replaced by the new one.
     */
    @Override
    public void replaceCombination(final PaymentTicket ticket, final Selection min, final Selection max) {
        ((LotoPaymentTicket) ticket).setDetails(
                ((LotoPaymentTicketDetails) ticket.getDetails())
                        .replaceField(converter.toBet(min), converter.toBet(max)));
    }

    @Override
    public List<Selection> getCombinations(final PaymentTicketDetails details) {
        // Delegates entirely to the mapper; this class adds no filtering or ordering.
        return converter.toSelections(details);
    }

    @Override
    public ConfigFactory getGameType() {
        return ConfigFactory.LOTO;
    }

    // Loto builds a single request, so its code decides the result.
    @Override
    public int getMaxCombinationCount(final List<PickRange> results) {
        // An empty list would make get(0) throw IndexOutOfBoundsException.
        return results.get(0).getMaxPicks();
    }
}
