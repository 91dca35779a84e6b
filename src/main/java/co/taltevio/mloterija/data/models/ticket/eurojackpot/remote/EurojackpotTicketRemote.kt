/*
 * Models a Eurojackpot ticket read from JSON. It carries the ticket's draws and its
 * eurojackpotDetails numbers beside the fields shared with GameTicket. subTicketPosition and
 * displayDate have no @Json annotation, so Moshi matches them by property name. displayDate is not
 * forwarded to the GameTicket constructor. draws and ticketDetails have no defaults and are
 * non-null.
 */
package co.taltevio.mloterija.data.models.ticket.eurojackpot.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.ticket.GameTicket
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import org.threeten.bp.ZonedDateTime
import unnamed.Game
import unnamed.TicketNumbers

/**
 * Remote Eurojackpot ticket; its properties are passed up to GameTicket.
 */
@JsonClass(generateAdapter = true)
class EurojackpotTicketRemote(
    @Json(name = "id")
    override val id: String = "",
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
    val draws: List<EurojackpotTicketDrawRemote>,
    @Json(name = "eurojackpotDetails")
    val ticketDetails: TicketNumbers,
    override val displayDate: ZonedDateTime? = null,
) : GameTicket(
        id = id,
        ticketNumber = ticketNumber,
        price = price,
        purchaseDate = purchaseDate,
        game = game,
        status = status,
        subTicketPosition = subTicketPosition,
        isElectronicTicket = isElectronicTicket,
    ) {
    /**
     * Computed from id on each read, so it always equals id, and it is not a constructor
     * parameter.
     */
    val ticketId: String
        get() = id
}
