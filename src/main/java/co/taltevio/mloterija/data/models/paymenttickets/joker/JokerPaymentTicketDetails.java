package co.taltevio.mloterija.data.models.paymenttickets.joker;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicketDetails;

/**
 * Joker ticket details must provide the Joker field.
 */
public abstract class JokerPaymentTicketDetails extends PaymentTicketDetails {
    public abstract JokerField getJokerField();
}
