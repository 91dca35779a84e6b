package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;

import java.util.List;

/** A presenter of a game played with Joker: rounds, the extra Joker and the Joker fields. */
public interface JokerTicketPresenter {
    /**
     * Called once the prices are shown; the presenter then offers the rounds they allow through
     * showRounds.
     */
    void onAdapterReady();

    void setRoundsCount(int roundsCount);

    void setExtraJoker(boolean add);

    void setPaymentFields(List<JokerPaymentField> paymentFields);
}
