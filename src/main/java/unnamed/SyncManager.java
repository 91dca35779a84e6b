package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import unnamed.GameTypes.ConfigFactory;

/**
 * Creates tickets and checks that they are valid, for a given game type.
 */
public interface SyncManager {

    /**
     * Creates a payment ticket for the given game type.
     *
     * @param gameType game type.
     *
     * @return created payment ticket.
     */
    PaymentTicket createTicket(ConfigFactory gameType);

    /**
     * Checks the given payment ticket.
     *
     * @param paymentTicket ticket to check
     *
     * @return true if ticket is valid, false otherwise
     */
    boolean isValid(PaymentTicket paymentTicket);
}
