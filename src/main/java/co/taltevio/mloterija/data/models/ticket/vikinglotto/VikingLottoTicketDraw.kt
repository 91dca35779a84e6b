/*
 * Holds one Viking Lotto draw attached to a ticket, as read from JSON by the Moshi adapter, with
 * an optional Joker draw, winnings, jackpot and game rounds. The primary constructor takes every
 * field with defaults, and the two positional constructors leave both round lists empty; one of
 * them also sets the Joker draw to null. The two optional dates are merged into drawDate, and
 * equals and hashCode compare drawDate instead of the two dates.
 */
package co.taltevio.mloterija.data.models.ticket.vikinglotto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.GameDraw
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import co.taltevio.mloterija.data.models.ticket.joker.JokerTicketDraw
import java.io.Serializable
import org.threeten.bp.ZonedDateTime
import unnamed.DrawNumber
import unnamed.JokerWinning

@JsonClass(generateAdapter = true)
data class VikingLottoTicketDraw(
    @Json(name = "active")
    val isActive: Boolean = false,
    @Json(name = "vikingLottoResults")
    val drawResults: DrawNumber? = null,
    val jokerDraw: JokerTicketDraw? = null,
    @Json(name = "winnings")
    val winnings: List<JokerWinning>? = null,
    @Json(name = "year")
    val year: Int = 0,
    @Json(name = "round")
    val round: Int = 0,
    @Json(name = "expectedJackpot")
    val expectedJackpot: Double = 0.0,
    @Json(name = "mainGameRounds")
    val mainGameRounds: List<GameDraw> = emptyList(),
    @Json(name = "subGameRounds")
    val subGameRounds: List<GameDraw> = emptyList(),
    @Json(name = "validTo")
    val validTo: ZonedDateTime? = null,
    @Json(name = "expectedDrawingDate")
    val expectedDrawingDate: ZonedDateTime? = null,
    @Json(name = "state")
    val status: TicketStatus? = null,
) : Serializable {

    /**
     * Computed once at construction: expectedDrawingDate when present, else validTo, else null. It
     * is declared in the body, so it is left out of toString and copy parameters, and copy
     * recomputes it from the copied dates.
     */
    val drawDate = expectedDrawingDate ?: validTo

    /**
     * Passes null as jokerDraw to the next constructor, which uses the same status-first argument
     * order.
     */
    constructor(
        status: TicketStatus?,
        isActive: Boolean,
        drawResults: DrawNumber?,
        winnings: List<JokerWinning>?,
        year: Int,
        round: Int,
        expectedJackpot: Double,
        validTo: ZonedDateTime?,
        expectedDrawingDate: ZonedDateTime?
    ) : this(status, isActive, drawResults, null, winnings, year, round, expectedJackpot, validTo, expectedDrawingDate)

    /**
     * Reorders the arguments for the primary constructor, which takes status last, and passes
     * empty lists for mainGameRounds and subGameRounds.
     */
    constructor(
        status: TicketStatus?,
        isActive: Boolean,
        drawResults: DrawNumber?,
        jokerDraw: JokerTicketDraw?,
        winnings: List<JokerWinning>?,
        year: Int,
        round: Int,
        expectedJackpot: Double,
        validTo: ZonedDateTime?,
        expectedDrawingDate: ZonedDateTime?
    ) : this(isActive, drawResults, jokerDraw, winnings, year, round, expectedJackpot, emptyList(), emptyList(), validTo, expectedDrawingDate, status)

    // Equality uses the effective draw date instead of validTo and expectedDrawingDate.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VikingLottoTicketDraw

        if (isActive != other.isActive) return false
        if (drawResults != other.drawResults) return false
        if (jokerDraw != other.jokerDraw) return false
        if (winnings != other.winnings) return false
        if (year != other.year) return false
        if (round != other.round) return false
        if (expectedJackpot != other.expectedJackpot) return false
        if (mainGameRounds != other.mainGameRounds) return false
        if (subGameRounds != other.subGameRounds) return false
        if (status != other.status) return false
        // Example: expectedDrawingDate D with validTo A equals expectedDrawingDate D with validTo
        // B, and expectedDrawingDate null with validTo D equals expectedDrawingDate D with validTo
        // null.
        if (drawDate != other.drawDate) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, so the equal examples above also share a hash;
     * null members add 0.
     */
    override fun hashCode(): Int {
        var result = isActive.hashCode()
        result = 31 * result + (drawResults?.hashCode() ?: 0)
        result = 31 * result + (jokerDraw?.hashCode() ?: 0)
        result = 31 * result + (winnings?.hashCode() ?: 0)
        result = 31 * result + year
        result = 31 * result + round
        result = 31 * result + expectedJackpot.hashCode()
        result = 31 * result + mainGameRounds.hashCode()
        result = 31 * result + subGameRounds.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (drawDate?.hashCode() ?: 0)
        return result
    }
}
