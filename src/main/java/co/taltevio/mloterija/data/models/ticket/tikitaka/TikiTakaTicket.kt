package co.taltevio.mloterija.data.models.ticket.tikitaka

import co.taltevio.mloterija.data.models.ticket.GameTicket
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime
import unnamed.Game
import unnamed.Line
import unnamed.TikiTakaDraw
import unnamed.TikiTakaInfo
import unnamed.DisplayDates

/**
 * draws and ticketDetails come from "draws" and "tikiTakaDetails". The others pass through to
 * GameTicket.
 */
@JsonClass(generateAdapter = true)
data class TikiTakaTicket(
    @param:Json(name = "id")
    override val id: String = "",
    @param:Json(name = "ticketNumber")
    override val ticketNumber: String? = "",
    override val subTicketPosition: Int? = 0,

    @param:Json(name = "price")
    override val price: Double = 0.0,
    @param:Json(name = "purchaseDate")
    override val purchaseDate: ZonedDateTime? = null,
    @param:Json(name = "game")
    override val game: Game?,
    @param:Json(name = "state")
    override val status: TicketStatus?,
    @param:Json(name = "electronicTicket")
    override val isElectronicTicket: Boolean? = false,
    @param:Json(name = "draws")
    val draws: List<TikiTakaDraw>? = null,
    @param:Json(name = "tikiTakaDetails")
    val ticketDetails: TikiTakaInfo,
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
     * The secondary constructor derives displayDate from the purchase date, the first ACTIVE draw
     * and the last draw. Instances built through it never take displayDate from input.
     */
    constructor(
        id: String,
        ticketNumber: String?,
        subTicketPosition: Int?,
        price: Double,
        purchaseDate: ZonedDateTime?,
        game: Game?,
        status: TicketStatus,
        draws: List<TikiTakaDraw>?,
        ticketDetails: TikiTakaInfo,
        electronicTicket: Boolean?
    ) : this(
        id = id,
        ticketNumber = ticketNumber,
        subTicketPosition = subTicketPosition,
        price = price,
        purchaseDate = purchaseDate,
        game = game,
        status = status,
        isElectronicTicket = electronicTicket,
        draws = draws,
        ticketDetails = ticketDetails,
        displayDate = DisplayDates.dateFor(
            purchaseDate,
            draws?.firstOrNull { it.status == TicketStatus.ACTIVE },
            draws?.last()
        )
    )

    /**
     * Lazy, so the draws list is scanned only once per instance.
     */
    private val lastDraw = lazy { draws?.last() }
    private val activeDraw = lazy { draws?.find { it.status == TicketStatus.ACTIVE } }
    /**
     * Draws with status EXPIRED add no winnings. A null draws list gives no lines.
     */
    private val winnings = lazy {
        draws?.filter { it.status != TicketStatus.EXPIRED }?.flatMap { it.winnings } ?: emptyList()
    }

    override val lines: List<Line>
        get() = winnings.value

    override val subTickets: List<GameTicket>
        get() = if (isPlaceholder) {
            // Makes one ticket per draw, with position set to the draw's index and status set to
            // that draw's status. Each child holds a single draw, so it is not a placeholder and
            // gives no further subTickets.
            draws?.mapIndexed { index, draw ->
                TikiTakaTicket(
                    id = id,
                    ticketNumber = ticketNumber,
                    subTicketPosition = index,
                    price = price,
                    purchaseDate = purchaseDate,
                    game = game,
                    status = draw.status,
                    draws = listOf(draw),
                    ticketDetails = ticketDetails,
                    electronicTicket = isElectronicTicket
                )
            } ?: emptyList()
        } else {
            emptyList()
        }

    /**
     * More than one draw makes this a placeholder. Zero or one draw, or null, does not.
     */
    override val isPlaceholder: Boolean
        get() = draws != null && draws.size > 1

    override fun createEmpty(): TikiTakaTicket = copy(isElectronicTicket = true)

    /**
     * Sorts draws by ascending price. A null list stays null.
     */
    override fun createDefault(): TikiTakaTicket =
        copy(draws = draws?.sortedWith(PriceComparator()))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The shared GameTicket fields are compared in super, and only draws and ticketDetails are
        // added here. hashCode must mix in the same fields to stay consistent with this.
        if (!super.equals(other)) return false

        other as TikiTakaTicket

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

    class PriceComparator : Comparator<TikiTakaDraw> {
        override fun compare(o1: TikiTakaDraw, o2: TikiTakaDraw): Int =
            compareValues(o1.price, o2.price)
    }
}
