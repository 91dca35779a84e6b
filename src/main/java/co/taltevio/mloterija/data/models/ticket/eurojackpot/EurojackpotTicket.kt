/*
 * Models one Eurojackpot ticket read from JSON, keeping its draws and chosen numbers on top of the
 * shared GameTicket fields. The ticket's views are all worked out from the draws list: the active
 * draw, the last draw, the combined winning lines, and the sub-tickets. A ticket with more than
 * one draw splits into one sub-ticket per draw, each built through the secondary constructor,
 * which also works out the display date.
 */
package co.taltevio.mloterija.data.models.ticket.eurojackpot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.ticket.GameTicket
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import org.threeten.bp.ZonedDateTime
import unnamed.Game
import unnamed.TicketNumbers
import unnamed.DisplayDates

@JsonClass(generateAdapter = true)
data class EurojackpotTicket(
    @Json(name = "id")
    override val id: String = "" ,
    @Json(name = "ticketNumber")
    override val ticketNumber: String? = "",
    override val subTicketPosition: Int? = 0,
    @Json(name = "price")
    override val price: Double = 0.0,
    @Json(name = "purchaseDate")
    override val purchaseDate: ZonedDateTime? = null,
    @Json(name = "game")
    override val game: Game?,
    @Json(name = "state")
    override val status: TicketStatus?,
    @Json(name = "electronicTicket")
    override val isElectronicTicket: Boolean? = false,
    @Json(name = "draws")
    val draws: List<EurojackpotTicketDraw> = emptyList(),
    @Json(name = "eurojackpotDetails")
    val ticketDetails: TicketNumbers,
    override val displayDate: ZonedDateTime? = null
) : GameTicket(id, ticketNumber, subTicketPosition, price, purchaseDate, game, status, isElectronicTicket) {

    /**
     * Worked out once, on first access. It is null when no draw is ACTIVE.
     */
    val activeDraw: EurojackpotTicketDraw? by lazy {
        draws.firstOrNull { it.state == TicketStatus.ACTIVE }
    }

    /**
     * Throws NoSuchElementException on first access if draws is empty. The secondary constructor
     * also calls last(), so it throws at once for an empty list.
     */
    val lastDraw: EurojackpotTicketDraw by lazy {
        draws.last()
    }

    /**
     * Skips EXPIRED draws and puts each draw's joker winnings after its own. A draw with null
     * winnings adds nothing, even when its joker draw has winnings. For example, two kept draws
     * with 2 and 1 own winnings and 1 joker winning each give 3 + 2 = 5 lines.
     */
    private val winnings by lazy {
        draws.filter { it.state != TicketStatus.EXPIRED }.flatMap { draw ->
            draw.winnings?.let { it + (draw.jokerDraw?.winnings ?: listOf()) } ?: listOf()
        }
    }

    // Display date is derived from the purchase date, the active draw and the last draw
    constructor(
        id: String,
        ticketNumber: String?,
        subTicketPosition: Int?,
        price: Double,
        purchaseDate: ZonedDateTime?,
        game: Game?,
        status: TicketStatus?,
        draws: List<EurojackpotTicketDraw>,
        ticketDetails: TicketNumbers,
        isElectronicTicket: Boolean?
    ) : this(
        id,
        ticketNumber,
        subTicketPosition,
        price,
        purchaseDate,
        game,
        status,
        isElectronicTicket,
        draws,
        ticketDetails,
        displayDate = DisplayDates.dateFor(
            purchaseDate,
            draws.find { it.state == TicketStatus.ACTIVE }?.displayDate,
            draws.last().displayDate
        )
    )

    override val lines get() = winnings

    /**
     * Sorts draws by rising round. Draws with equal rounds keep their order, because sortedWith is
     * stable.
     */
    override fun createDefault() = copy(draws = draws.sortedWith(RoundComparator()))

    override fun createEmpty() = copy(isElectronicTicket = true)

    /**
     * Each draw becomes its own ticket at its list index, with the draw's state as its status;
     * three draws give positions 0, 1 and 2. Each of these tickets holds a single draw, so it is
     * not a placeholder and has no sub-tickets of its own.
     */
    override val subTickets: List<GameTicket> get() = if (isPlaceholder) {
        draws.mapIndexed { position, item ->
            EurojackpotTicket(
                id,
                ticketNumber,
                position,
                price,
                purchaseDate,
                game,
                item.state,
                listOf(item),
                ticketDetails,
                isElectronicTicket
            )
        }
    } else {
        emptyList()
    }

    override val isPlaceholder: Boolean
        get() = draws.size > 1

    /**
     * Beyond the base class, only draws and ticketDetails are compared, so displayDate plays no
     * part in equality. hashCode uses the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as EurojackpotTicket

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

    class RoundComparator : Comparator<EurojackpotTicketDraw> {
        override fun compare(first: EurojackpotTicketDraw, second: EurojackpotTicketDraw) = compareValues(first.round, second.round)
    }
}
