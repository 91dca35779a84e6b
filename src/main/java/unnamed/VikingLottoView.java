package unnamed;

import java.util.List;

/** The Viking Lotto ticket screen: its round options and the confirm button's state. */
public interface VikingLottoView extends PaymentTicketView {
    void setConfirmEnabled(boolean enabled);

    void onConfirm();

    void onPrepared();

    /**
     * Both methods give the round options to show.
     */
    void showTickets(List<RoundsOption> rounds);

    void setPicks(List<RoundsOption> rounds);
}
