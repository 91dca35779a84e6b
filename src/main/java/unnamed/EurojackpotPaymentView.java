package unnamed;

import java.util.List;

/** The Eurojackpot ticket screen: its round options, cleared input when a ticket opens. */
public interface EurojackpotPaymentView extends PaymentTicketView {
    void resetInput();

    /**
     * Receives the round counts the ticket can be bought for.
     */
    void showOptions(List<RoundsOption> options);
}
