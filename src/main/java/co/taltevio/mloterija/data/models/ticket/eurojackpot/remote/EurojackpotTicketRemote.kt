package co.taltevio.mloterija.data.models.ticket.eurojackpot.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.ticket.GameTicket
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import org.threeten.bp.ZonedDateTime
import unnamed.Game
import unnamed.TicketNumbers

/**
 * Remote Eurojackpot ticket; its properties are passed up to GameTicket, with subTicketPosition
 * becoming quantity.
 */
@JsonClass(generateAdapter = true)
class EurojackpotTicketRemote(
    @Json(name = "id")
    val id: String = "",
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
    override val electronicTicket: Boolean? = false,
    @Json(name = "draws")
    val draws: List<EurojackpotTicketDrawRemote>,
    @Json(name = "eurojackpotDetails")
    val ticketDetails: TicketNumbers,
    val endDate: ZonedDateTime? = null,
) : GameTicket(
        id = id,
        ticketNumber = ticketNumber,
        quantity = subTicketPosition,
        price = price,
        purchaseDate = purchaseDate,
        game = game,
        status = status,
        electronicTicket = electronicTicket,
    ) {
    /**
     * Exposes the remote id as the ticket identifier.
     */
    override val ticketId: String
        get() = id
    /**
     * The display date is endDate, which stays null unless the JSON carries an "endDate" key.
     */
    override val displayDate: ZonedDateTime?
        get() = endDate
}
