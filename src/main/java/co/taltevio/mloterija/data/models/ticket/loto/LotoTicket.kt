/*
 * Models a Loto ticket read from JSON by Moshi, holding its draws and its Loto details. The
 * secondary constructor derives displayDate from the draws. subTickets goes through that
 * constructor to split a multi-draw ticket into single-draw tickets. The winning lines come from a
 * list built lazily from the non-expired draws. createDefault reorders the draws by round.
 */
package co.taltevio.mloterija.data.models.ticket.loto

import co.taltevio.mloterija.data.models.ticket.GameTicket
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime
import unnamed.Game
import unnamed.JokerWinning
import unnamed.LotoDrawInfo
import unnamed.DisplayDates

@JsonClass(generateAdapter = true)
data class LotoTicket(
    @Json(name = "id") override val id: String = "",
    @Json(name = "ticketNumber") override val ticketNumber: String? = "",
    override val subTicketPosition: Int? = 0,
    @Json(name = "price") override val price: Double = 0.toDouble(),
    @Json(name = "purchaseDate") override val purchaseDate: ZonedDateTime? = null,
    @Json(name = "game") override val game: Game?,
    @Json(name = "state") override val status: TicketStatus?,
    @Json(name = "electronicTicket") override val isElectronicTicket: Boolean? = false,
    @Json(name = "draws") val draws: List<LotoTicketDraw> = listOf(),
    @Json(name = "lotoDetails") val ticketDetails: LotoDrawInfo,
    override val displayDate: ZonedDateTime? = null
) : GameTicket(
    id,
    ticketNumber,
    subTicketPosition,
    price,
    purchaseDate,
    game,
    status,
    isElectronicTicket
) {
    /**
     * Takes state before draws and electronicTicket last. It fills displayDate via
     * DisplayDates.dateFor from the purchase date, the first ACTIVE draw's displayDate (null if
     * none is active) and the last draw's displayDate. draws must not be empty, since last()
     * throws NoSuchElementException on an empty list.
     */
    constructor(
        id: String,
        ticketNumber: String?,
        subTicketPosition: Int?,
        price: Double,
        purchaseDate: ZonedDateTime?,
        game: Game?,
        state: TicketStatus?,
        draws: List<LotoTicketDraw>,
        ticketDetails: LotoDrawInfo,
        electronicTicket: Boolean?
    ) : this(
        id,
        ticketNumber,
        subTicketPosition,
        price,
        purchaseDate,
        game,
        state,
        electronicTicket,
        draws,
        ticketDetails,
        displayDate = DisplayDates.dateFor(
            purchaseDate,
            draws.find { it.state == TicketStatus.ACTIVE }?.displayDate,
            draws.last().displayDate
        )
    )

    /**
     * Computed once per instance; a copy computes its own.
     */
    val activeDraw: LotoTicketDraw? by lazy {
        draws.find { it.state == TicketStatus.ACTIVE }
    }

    /**
     * This is the last element of draws, and it throws on an empty list.
     */
    val firstDraw by lazy {
        draws.last()
    }

    override val lines: List<JokerWinning> get() {
        return combinations
    }

    // One sub-ticket per draw, each carrying only its own draw.
    override val subTickets: List<GameTicket> get() {
        return if (isPlaceholder) {
            // index becomes subTicketPosition and the draw's state becomes the status. The
            // single-draw list makes each sub-ticket a non-placeholder with no sub-tickets of its
            // own, and displayDate is recomputed from that one draw.
            draws.mapIndexed { index, ticket ->
                LotoTicket(id, ticketNumber, index, price, purchaseDate, game, ticket.state, listOf(ticket), ticketDetails, isElectronicTicket)
            }
        } else {
            emptyList()
        }
    }

    // Winnings of all non-expired draws, each followed by its joker winnings.
    private val combinations: List<JokerWinning> by lazy {
        val list = mutableListOf<JokerWinning>()
        for (draw in draws.filter { it.state != TicketStatus.EXPIRED }) {
            val drawWinnings = draw.winnings
            val ticketWinnings = draw.jokerDraw?.winnings.orEmpty()
            // A draw whose own winnings are null adds nothing, even when its joker draw has
            // winnings. For example, winnings [a, b] with joker [c] add [a, b, c], while null with
            // joker [c] adds none.
            list += if (drawWinnings != null) {
                drawWinnings + ticketWinnings
            } else {
                emptyList()
            }
        }
        list
    }

    override val isPlaceholder: Boolean get() {
        return draws.size > 1
    }

    override fun createEmpty(): LotoTicket {
        return copy(isElectronicTicket = true)
    }

    override fun createDefault(): LotoTicket {
        // Sorts by ascending round, but copy keeps the old displayDate instead of recomputing it.
        return copy(draws = draws.sortedWith(RoundComparator()))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The parent compares the base fields; only draws and ticketDetails are added here, so
        // displayDate never affects equality.
        if (!super.equals(other)) return false

        other as LotoTicket

        if (draws != other.draws) return false
        if (ticketDetails != other.ticketDetails) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + draws.hashCode()
        result = 31 * result + ticketDetails.hashCode()
        return result
    }

    class RoundComparator : Comparator<LotoTicketDraw> {
        override fun compare(o1: LotoTicketDraw, o2: LotoTicketDraw): Int {
            // Only round is compared, so draws from different years with the same round tie and
            // keep their order under the stable sortedWith.
            return o1.round.compareTo(o2.round)
        }
    }
}
