package co.taltevio.mloterija.data.models.ticket.vikinglotto.remote

import co.taltevio.mloterija.data.models.ticket.GameTicket
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import org.threeten.bp.ZonedDateTime
import unnamed.FlagConfig
import unnamed.Game
import unnamed.JsonClass
import unnamed.VikingLottoInfo

/**
 * game, status, draws and ticketDetails have no defaults. If any of them is missing from the JSON,
 * the generated adapter cannot fill it from a default.
 */
@JsonClass(generateAdapter = true)
data class VikingLottoTicketRemote(
  @FlagConfig(name = "id")
  override val id: String = "",

  @FlagConfig(name = "ticketNumber")
  override val ticketNumber: String? = "",

  override val subTicketPosition: Int? = 0,

  @FlagConfig(name = "price")
  override val price: Double = 0.0,

  @FlagConfig(name = "purchaseDate")
  override val purchaseDate: ZonedDateTime? = null,

  @FlagConfig(name = "game")
  override val game: Game?,

  @FlagConfig(name = "state")
  override val status: TicketStatus?,

  @FlagConfig(name = "electronicTicket")
  override val isElectronicTicket: Boolean? = false,

  @FlagConfig(name = "draws")
  val draws: List<VikingLottoTicketDrawRemote>,

  @FlagConfig(name = "vikingLottoDetails")
  val ticketDetails: VikingLottoInfo,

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
