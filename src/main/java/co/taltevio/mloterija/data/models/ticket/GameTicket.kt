/*
 * Models a purchased ticket that Moshi builds from JSON, with a default on every constructor
 * parameter so a ticket can also be made with no arguments. The lazily built lines list feeds both
 * totalPrice and lineDescriptions. Subclasses can override lines, isPlaceholder, subTickets and
 * the two factory methods to change what those values give.
 */
package co.taltevio.mloterija.data.models.ticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import org.threeten.bp.ZonedDateTime
import unnamed.Game
import unnamed.JokerWinning

@JsonClass(generateAdapter = true)
open class GameTicket(
    @Json(name = "id") open val id: String = "",
    @Json(name = "ticketNumber") open val ticketNumber: String? = null,
    @Json(name = "price") open val price: Double = 0.0,
    @Json(name = "purchaseDate") open val purchaseDate: ZonedDateTime? = null,
    @Json(name = "game") open val game: Game? = null,
    @Json(name = "state") open val status: TicketStatus? = null,
    open val subTicketPosition: Int? = null,
    @Json(name = "electronicTicket") open val isElectronicTicket: Boolean? = null,
    open val displayDate: ZonedDateTime? = null
) : Serializable {

    /**
     * Takes subTicketPosition third, before price, and leaves displayDate null.
     */
    constructor(
        id: String,
        ticketNumber: String?,
        subTicketPosition: Int?,
        price: Double,
        purchaseDate: ZonedDateTime?,
        game: Game?,
        status: TicketStatus?,
        isElectronicTicket: Boolean?
    ) : this(id, ticketNumber, price, purchaseDate, game, status, subTicketPosition, isElectronicTicket, null)

    /**
     * Empty in this class, so totalPrice is 0.0 and lineDescriptions is empty unless a subclass
     * overrides lines.
     */
    open val lines: List<JokerWinning>? by lazy {
        emptyList<JokerWinning>()
    }

    /**
     * Summed from each line's price on first access and then cached. It reads the overriding lines
     * getter when one exists.
     */
    val totalPrice: Double? by lazy {
        lines?.sumByDouble { joker -> joker.price }
    }

    val lineDescriptions: List<String>? by lazy {
        // A line with count 3 and name "X" becomes "3x X"; a count of 1 or less keeps just "X".
        lines?.map { joker ->
            if (joker.count > 1) "${joker.count}x ${joker.name}" else joker.name
        }
    }

    open val isPlaceholder: Boolean get() = false

    open fun createDefault(): GameTicket = GameTicket()

    open fun createEmpty(): GameTicket = GameTicket()

    open val subTickets: List<GameTicket> get() = listOf()

    // subTicketPosition and displayDate are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // GameTicket with the same fields.
        if (javaClass != other?.javaClass) return false

        other as GameTicket

        if (id != other.id) return false
        if (ticketNumber != other.ticketNumber) return false
        if (price != other.price) return false
        if (purchaseDate != other.purchaseDate) return false
        if (game != other.game) return false
        if (status != other.status) return false
        if (isElectronicTicket != other.isElectronicTicket) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes exactly the fields compared in equals, with null fields adding 0, so equal tickets
        // get equal hashes.
        var result = id.hashCode()
        result = 31 * result + (ticketNumber?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + (purchaseDate?.hashCode() ?: 0)
        result = 31 * result + (game?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (isElectronicTicket?.hashCode() ?: 0)
        return result
    }

}
