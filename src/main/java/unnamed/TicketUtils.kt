package unnamed

import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentField

/**
 * A loto ticket is a system when it has fields and every one holds more than the six numbers of a
 * plain field.
 */
object TicketUtils {
    @JvmStatic
    fun isSystemTicket(fields: List<LotoPaymentField>): Boolean =
        fields.isNotEmpty() && fields.all { (it.numbers?.size ?: 0) > 6 }
}
