/*
 * Maps a VikingLottoTicketRemote onto a VikingLottoTicket, copying the ticket's own fields and
 * rebuilding only its draws. With one draw or none, each draw is mapped with no joker draw.
 */
package unnamed

import co.taltevio.mloterija.data.models.ticket.vikinglotto.VikingLottoTicket
import co.taltevio.mloterija.data.models.ticket.vikinglotto.VikingLottoTicketDraw
import co.taltevio.mloterija.data.models.ticket.vikinglotto.remote.VikingLottoTicketRemote
import co.taltevio.mloterija.data.models.ticket.joker.JokerTicketDraw

/**
 * Converts a remote Viking Lotto ticket to the domain ticket as LotoTicketMapper does for loto: with
 * several draws, the joker-only draws are attached by round to the draws of the main game.
 */
object VikingLottoTicketMapper {

    @JvmStatic
    fun fromRemote(remote: VikingLottoTicketRemote): VikingLottoTicket {
        val draws = if (remote.draws.size > 1) {
            // Joker draws are those with no sub-game rounds but some main-game rounds, keyed by
            // their own round; if two share a round, associate keeps the later one.
            val jokerDraws = remote.draws
                .filter { it.subGameRounds.isEmpty() && it.mainGameRounds.isNotEmpty() }
                .associate {
                    it.round to JokerTicketDraw(it.isActive, it.jokerResult, it.winnings, it.year, it.round,
                        it.expectedJackpot, it.validTo, it.expectedDrawingDate, it.status)
                }
            // Draws with no main-game rounds become the ticket's draws, and a draw with both lists
            // non-empty is dropped. For example, a draw whose first sub-game round is 12 gets the
            // joker draw keyed 12, or null if no joker draw has that round.
            remote.draws.filter { it.mainGameRounds.isEmpty() }.map {
                VikingLottoTicketDraw(it.status, it.isActive, it.drawResults,
                    it.subGameRounds.firstOrNull()?.let { round -> jokerDraws[round.round] }, it.winnings,
                    it.year, it.round, it.expectedJackpot, it.validTo, it.expectedDrawingDate)
            }
        } else {
            remote.draws.map {
                VikingLottoTicketDraw(it.status, it.isActive, it.drawResults, it.winnings, it.year, it.round,
                    it.expectedJackpot, it.validTo, it.expectedDrawingDate)
            }
        }
        return VikingLottoTicket(remote.id, remote.ticketNumber, remote.subTicketPosition, remote.price,
            remote.purchaseDate, remote.game, remote.status, draws, remote.ticketDetails, remote.isElectronicTicket)
    }
}
