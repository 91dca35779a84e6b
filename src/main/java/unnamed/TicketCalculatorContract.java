/*
 * The presenter side of the payment ticket calculator. The screen reports ticket choices and pick
 * additions and removals through these calls, and asks for prices and redraws.
 */
package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import java.util.List;

/** What a payment ticket screen tells its calculator presenter. */
public interface TicketCalculatorContract {
    void onTicketSelected(PaymentTicket paymentTicket);

    TicketPrices getPrices();

    void onTicketPicked(List<Selection> picks, PaymentTicket paymentTicket);

    void onRemovePickClicked(Selection pick);

    void onPickRemovalConfirmed(Selection pick);

    void onPickRemovalCancelled(Selection pick);

    void onAddPickClicked();

    void onTicketChanged(PaymentTicket ticket);

    void refreshView();

    void onCalculateClicked();
}
