/*
 * Models a whole Loto ticket from the server. The shared ticket fields are forwarded to the
 * GameTicket constructor, while the draws list and the Loto details belong only to this class.
 * Each entry in draws is a LotoTicketDrawRemote.
 */
package co.taltevio.mloterija.data.models.ticket.loto.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.ticket.GameTicket
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import org.threeten.bp.ZonedDateTime
import unnamed.Game
import unnamed.LotoDrawInfo

@JsonClass(generateAdapter = true)
data class LotoTicketRemote(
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
    val draws: List<LotoTicketDrawRemote>,

    @Json(name = "lotoDetails")
    val ticketDetails: LotoDrawInfo,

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
)
