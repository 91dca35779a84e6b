package co.taltevio.mloterija.data.models.paymenttickets

import android.os.Parcelable

/**
 * Parcelable ticket details whose number of rounds is reported as an int by numberOfRounds.
 */
abstract class PaymentTicketDetails : Parcelable {
    /**
     * JokerTicketView.bindDetails reads this to preset the rounds selector.
     */
    abstract val numberOfRounds: Int
}
