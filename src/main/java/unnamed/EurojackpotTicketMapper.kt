/*
 * Maps a remote ticket onto the domain ticket. With several draws, the remote list mixes main
 * draws and extra-game draws: the extra ones become JokerTicketDraw values keyed by round, and
 * each main draw picks its own. A single draw is mapped on its own.
 */
package unnamed

import co.taltevio.mloterija.data.models.ticket.eurojackpot.EurojackpotTicket
import co.taltevio.mloterija.data.models.ticket.eurojackpot.EurojackpotTicketDraw
import co.taltevio.mloterija.data.models.ticket.eurojackpot.remote.EurojackpotTicketRemote
import co.taltevio.mloterija.data.models.ticket.joker.JokerTicketDraw

/**
 * Converts a remote Eurojackpot ticket to the domain ticket as LotoTicketMapper does for loto: with
 * several draws, the joker-only draws are attached by round to the draws of the main game.
 */
object EurojackpotTicketMapper {

    @JvmStatic
    fun fromRemote(remote: EurojackpotTicketRemote): EurojackpotTicket {
        val draws = if (remote.draws.size > 1) {
            val jokerDraws = remote.draws
                .filter { it.subGameRounds.isEmpty() && it.mainGameRounds.isNotEmpty() }
                .associate {
                    it.round to JokerTicketDraw(it.isActive, it.jokerResult, it.winnings, it.year, it.round,
                        it.expectedJackpot, it.validTo, it.expectedDrawingDate, it.status)
                }
            // Main draws are those with no main-game rounds.
            remote.draws.filter { it.mainGameRounds.isEmpty() }.map {
                EurojackpotTicketDraw(it.status, it.isActive, it.drawResults,
                    it.subGameRounds.firstOrNull()?.let { round -> jokerDraws[round.round] }, it.winnings,
                    it.year, it.round, it.expectedJackpot, it.validTo, it.expectedDrawingDate)
            }
        } else {
            // The overload without an extra-game draw is used here.
            remote.draws.map {
                EurojackpotTicketDraw(it.status, it.isActive, it.drawResults, it.winnings, it.year, it.round,
                    it.expectedJackpot, it.validTo, it.expectedDrawingDate)
            }
        }
        return EurojackpotTicket(remote.id, remote.ticketNumber, remote.subTicketPosition, remote.price,
            remote.purchaseDate, remote.game, remote.status, draws, remote.ticketDetails, remote.isElectronicTicket)
    }
}
