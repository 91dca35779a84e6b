/*
 * Holds the model for a Viking Lotto ticket as it arrives from remote JSON. The shared ticket
 * fields are passed up to GameTicket, and the draws list and ticket numbers are kept here. JSON
 * keys come from the @Json names. subTicketPosition and displayDate carry no @Json name, so their
 * keys are the property names.
 */
package co.taltevio.mloterija.data.models.ticket.vikinglotto.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.ticket.GameTicket
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import org.threeten.bp.ZonedDateTime
import unnamed.Game
import unnamed.TicketNumbers

/**
 * Moshi builds the JSON adapter from the constructor. Every parameter has a default except game,
 * status, draws and ticketDetails, so only those four have no fallback when their key is absent.
 */
@JsonClass(generateAdapter = true)
data class VikingLottoTicketRemote(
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
  val draws: List<VikingLottoTicketDrawRemote>,

  @Json(name = "vikingLottoDetails")
  val ticketDetails: TicketNumbers,

  override val displayDate: ZonedDateTime? = null

) : GameTicket(
    id = id,
    ticketNumber = ticketNumber,
    subTicketPosition = subTicketPosition,
    price = price,
    purchaseDate = purchaseDate,
    game = game,
    status = status,
    isElectronicTicket = isElectronicTicket
)
