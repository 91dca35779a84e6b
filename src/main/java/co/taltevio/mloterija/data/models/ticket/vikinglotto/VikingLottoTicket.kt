/*
 * Models a Viking Lotto ticket as a GameTicket, read from JSON together with its draws and number
 * details. A secondary constructor derives the display date from the purchase date, the first
 * ACTIVE draw and the last draw. subTickets uses that constructor to split a multi-draw ticket
 * into single-draw tickets. Winning lines are gathered lazily from draws that are not expired.
 */
package co.taltevio.mloterija.data.models.ticket.vikinglotto

import co.taltevio.mloterija.data.models.ticket.GameTicket
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime
import unnamed.DisplayDates
import unnamed.Game
import unnamed.JokerWinning
import unnamed.TicketNumbers

@JsonClass(generateAdapter = true)
data class VikingLottoTicket constructor(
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
    val draws: List<VikingLottoTicketDraw> = emptyList(),

    @Json(name = "vikingLottoDetails")
    val ticketDetails: TicketNumbers,

    override val displayDate: ZonedDateTime? = null
) : GameTicket(id, ticketNumber, subTicketPosition, price, purchaseDate, game, status, isElectronicTicket) {

    // Derives the display date from the purchase date and the draws
    constructor(
        id: String,
        ticketNumber: String?,
        subTicketPosition: Int?,
        price: Double,
        purchaseDate: ZonedDateTime?,
        game: Game?,
        status: TicketStatus?,
        draws: List<VikingLottoTicketDraw>,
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
        DisplayDates.dateFor(purchaseDate, draws.firstOrNull { it.status == TicketStatus.ACTIVE }?.drawDate, draws.last().drawDate)
    )

    private val activeDraw: VikingLottoTicketDraw? by lazy { draws.firstOrNull { it.status == TicketStatus.ACTIVE } }

    private val firstDraw: VikingLottoTicketDraw by lazy { draws.last() }

    /**
     * Each non-expired draw contributes its winnings followed by its joker draw's winnings. When
     * winnings is null, the joker winnings are dropped too. Example: winnings [a] with joker [b]
     * gives [a, b], but null winnings with joker [b] gives nothing.
     */
    private val drawNumbers: List<JokerWinning> by lazy {
        draws.filter { it.status != TicketStatus.EXPIRED }
            .mapNotNull {
                val winnings = it.winnings
                winnings?.plus(it.jokerDraw?.winnings.orEmpty()).orEmpty()
            }.flatten()
    }

    override val lines: List<JokerWinning>
        get() = drawNumbers

    // A ticket with more than one draw is split into sub-tickets
    override val isPlaceholder: Boolean
        get() = draws.size > 1

    /**
     * Rebuilt on each access. Three draws yield tickets at positions 0, 1 and 2. Each has the full
     * price, its own draw's status and a one-draw list, so none is itself a placeholder, and each
     * gets its own display date.
     */
    override val subTickets: List<GameTicket>
        get() = if (isPlaceholder) {
            mutableListOf<VikingLottoTicket>().apply {
                draws.forEachIndexed { index, draw ->
                    add(
                        VikingLottoTicket(
                            id = this@VikingLottoTicket.id,
                            ticketNumber = this@VikingLottoTicket.ticketNumber,
                            subTicketPosition = index,
                            price = price,
                            purchaseDate = this@VikingLottoTicket.purchaseDate,
                            game = this@VikingLottoTicket.game,
                            status = draw.status,
                            draws = listOf(draw),
                            ticketDetails = this@VikingLottoTicket.ticketDetails,
                            isElectronicTicket = this@VikingLottoTicket.isElectronicTicket
                        )
                    )
                }
            }
        } else {
            emptyList()
        }

    /**
     * sortedWith is stable, so draws with equal rounds keep their order. copy carries displayDate
     * over unchanged.
     */
    override fun createDefault(): VikingLottoTicket = copy(
        draws = draws.sortedWith(DrawComparator())
    )

    override fun createEmpty(): VikingLottoTicket = copy(isElectronicTicket = true)

    /**
     * Requires exactly the same class. The base fields go through super.equals, and displayDate is
     * not compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as VikingLottoTicket

        if (draws != other.draws) return false
        if (ticketDetails != other.ticketDetails) return false

        return true
    }

    /**
     * Mixes the same two fields as equals into the base hash, so equal tickets hash equally.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + draws.hashCode()
        result = 31 * result + ticketDetails.hashCode()
        return result
    }

    /**
     * Orders draws by ascending round; compareValues places a null round before any non-null one.
     */
    class DrawComparator : Comparator<VikingLottoTicketDraw> {
        override fun compare(o1: VikingLottoTicketDraw, o2: VikingLottoTicketDraw): Int {
            return compareValues(o1.round, o2.round)
        }
    }
}
