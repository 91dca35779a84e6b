/*
 * Adds a nullable Joker field to parcelable ticket details with rounds.
 */
package co.taltevio.mloterija.data.models.paymenttickets.joker

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicketDetails

abstract class JokerPaymentTicketDetails : PaymentTicketDetails() {
    abstract val jokerField: JokerField?
}
