package co.taltevio.mloterija.data.models.ticket.threebythree

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.ticket.GameTicket
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import org.threeten.bp.ZonedDateTime
import unnamed.Game
import unnamed.JokerWinning
import unnamed.ThreeByThreeDraw
import unnamed.ThreeByThreeDrawInfo
import unnamed.DisplayDates

/**
 * Absent JSON fields take the defaults below. game, status and ticketDetails have none, so they
 * must be supplied.
 */
@JsonClass(generateAdapter = true)
data class ThreeByThreeTicket(
    @Json(name = "id") override val id: String = "",
    @Json(name = "ticketNumber") override val ticketNumber: String? = "",
    override val subTicketPosition: Int? = 0,
    @Json(name = "price") override val price: Double = 0.0,
    @Json(name = "purchaseDate") override val purchaseDate: ZonedDateTime? = null,
    @Json(name = "game") override val game: Game?,
    @Json(name = "state") override val status: TicketStatus?,
    @Json(name = "electronicTicket") override val isElectronicTicket: Boolean? = false,
    @Json(name = "draws") val draws: List<ThreeByThreeDraw>?= null,
    @Json(name = "threeByThreeDetails") val ticketDetails: ThreeByThreeDrawInfo,
    override val displayDate: ZonedDateTime? = null
) : GameTicket(
    id, ticketNumber, subTicketPosition, price, purchaseDate, game, status, isElectronicTicket
) {
     /**
      * A secondary constructor that derives displayDate from the first ACTIVE draw and the last
      * draw. A caller must pass a non-null status here.
      */
     constructor(
         id: String,
         ticketNumber: String?,
         subTicketPosition: Int?,
         price: Double,
         purchaseDate: ZonedDateTime?,
         game: Game?,
         status: TicketStatus,
         draws: List<ThreeByThreeDraw>?,
         ticketDetails: ThreeByThreeDrawInfo,
         electronicTicket: Boolean?
    ): this(
        id, ticketNumber, subTicketPosition, price, purchaseDate, game, status, electronicTicket,
        draws,
        ticketDetails,
        DisplayDates.dateFor(
            purchaseDate,
            draws?.firstOrNull { it.status == TicketStatus.ACTIVE }?.drawingDate,
            draws?.last()?.drawingDate
        )
    )

    /**
     * Lazy, so it is computed once per instance; copy() builds a new instance, which computes it
     * again.
     */
    private val winningDraw: ThreeByThreeDraw? by lazy {draws?.firstOrNull { it.status == TicketStatus.ACTIVE }}
    /**
     * last() throws on an empty list; only a null list gives null.
     */
    private val lastDraw: ThreeByThreeDraw? by lazy { draws?.last() }
    /**
     * EXPIRED draws give no winnings; no draws gives an empty list.
     */
    private val winnings: List<JokerWinning> by lazy {
        draws?.filter { it.status != TicketStatus.EXPIRED }?.flatMap { it.winnings } ?: emptyList()
    }

    /**
     * Besides the base fields, only draws and ticketDetails count; displayDate is left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ThreeByThreeTicket

        if (draws != other.draws) return false
        if (ticketDetails != other.ticketDetails) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (draws?.hashCode() ?: 0)
        result = 31 * result + ticketDetails.hashCode()
        return result
    }

    override val lines: List<JokerWinning> get() = winnings
    /**
     * A ticket with several draws splits into one sub-ticket per draw. Each one takes its position
     * in the list and that draw's status. Other tickets have no sub-tickets.
     */
    override val subTickets: List<GameTicket> get() = when {
        isPlaceholder -> draws?.mapIndexed { drawPosition, draw ->
            ThreeByThreeTicket(
                id,
                ticketNumber,
                drawPosition,
                price,
                purchaseDate,
                game,
                draw.status,
                listOf(draw),
                ticketDetails,
                isElectronicTicket
            )
        } ?: emptyList()
        else -> emptyList()
    }

    /**
     * Parsed as (draws?.size ?: 0) > 1, so null or a single draw is not a placeholder.
     */
    override val isPlaceholder: Boolean get() = draws?.size ?: 0 > 1

    /**
     * Orders draws by drawNumber; a null draw list stays null.
     */
    override fun createDefault() = copy(draws = draws?.sortedWith(NumberComparator()))
    override fun createEmpty() = copy(isElectronicTicket = true)

    private class NumberComparator: Comparator<ThreeByThreeDraw> {
        override fun compare(first: ThreeByThreeDraw, second: ThreeByThreeDraw) =
            compareValues(first.drawNumber, second.drawNumber)
    }
}
