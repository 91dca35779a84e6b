package unnamed;

/** A ticket that can't be turned into a payment ticket. */
public class PaymentException extends Exception {
    /**
     * The message names the ticket that can't be turned into a payment ticket.
     */
    public PaymentException(String message) {
        super(message);
    }
}
