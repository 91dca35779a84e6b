package unnamed

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicket
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicket
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicket
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicketDetails
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicket
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicketDetails
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicket
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicketDetails
import org.threeten.bp.ZonedDateTime

/**
 * The check of a ticket opened as the current ticket, over the saved tickets (the PaymentTicket
 * table): a saved ticket is edited there, its changes stored and the ticket deleted with its last
 * row; any other ticket, such as a bought one opened to pay again, has no row and is read-only
 * ("valid": the calculator sends nothing to the table for it).
 */
class SavedTicketCheck(private val database: AuthStore) : SyncManager {

    /**
     * True only when no saved row has this ticket's id, so a saved ticket is never valid. Reads
     * the whole table on every call.
     */
    override fun isValid(paymentTicket: PaymentTicket): Boolean =
        database.ticketViewModel.selectAll().none { it.id == paymentTicket.getId() }

    /** A new ticket of the game, with no rows yet and no row in the table. */
    override fun createTicket(gameType: GameTypes.ConfigFactory): PaymentTicket {
        // One timestamp for the new ticket, in the device's default time zone.
        val now = ZonedDateTime.now()
        return when (gameType) {
            // Loto and Super Loto share one ticket class, told apart by gameType.
            GameTypes.ConfigFactory.LOTO, GameTypes.ConfigFactory.SUPER_LOTO ->
                LotoPaymentTicket(null, gameType, now, LotoPaymentTicketDetails(mutableListOf()))
            GameTypes.ConfigFactory.EURO_JACKPOT ->
                EurojackpotPaymentTicket(null, gameType, now, EurojackpotPaymentTicketDetails(mutableListOf()))
            GameTypes.ConfigFactory.VIKING_LOTTO ->
                VikingLottoPaymentTicket(null, gameType, now, VikingLottoPaymentTicketDetails(mutableListOf()))
            GameTypes.ConfigFactory.TIKI_TAKA ->
                TikiTakaPaymentTicket(null, gameType, now, TikiTakaPaymentTicketDetails(1, mutableListOf()))
            GameTypes.ConfigFactory.THREE_BY_THREE ->
                ThreeByThreePaymentTicket(null, gameType, now, ThreeByThreePaymentTicketDetails(0, 1))
            else -> throw IllegalArgumentException("No payment ticket for $gameType")
        }
    }
}
