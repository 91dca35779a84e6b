/*
 * Holds one Loto draw of a ticket: its results, winnings, optional joker draw, round and dates. It
 * is read from JSON by Moshi and is Serializable. Both secondary constructors take state first.
 * The shorter one passes a null jokerDraw to the longer, which calls the primary constructor with
 * empty main and sub game round lists. displayDate is fixed at construction and stands in for the
 * raw dates in equals and hashCode.
 */
package co.taltevio.mloterija.data.models.ticket.loto

import co.taltevio.mloterija.data.models.GameDraw
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import co.taltevio.mloterija.data.models.ticket.joker.JokerTicketDraw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import org.threeten.bp.ZonedDateTime
import unnamed.JokerWinning
import unnamed.LotoResults

/**
 * This is a plain class rather than a data class, so equality and hashing come only from the
 * overrides below, and there is no generated copy.
 */
@JsonClass(generateAdapter = true)
class LotoTicketDraw(
    @Json(name = "active") val active: Boolean = false,
    @Json(name = "lotoResults") val lotoResults: LotoResults? = null,
    val jokerDraw: JokerTicketDraw? = null,
    @Json(name = "winnings") val winnings: List<JokerWinning>? = null,
    @Json(name = "year") val year: Int = 0,
    @Json(name = "round") val round: Int = 0,
    @Json(name = "expectedJackpot") val expectedJackpot: Double = 0.toDouble(),
    @Json(name = "mainGameRounds") val mainGameRounds: List<GameDraw> = listOf(),
    @Json(name = "subGameRounds") val subGameRounds: List<GameDraw> = listOf(),
    @Json(name = "validTo") val validTo: ZonedDateTime? = null,
    @Json(name = "expectedDrawingDate") val expectedDrawingDate: ZonedDateTime? = null,
    @Json(name = "state") val state: TicketStatus? = null
) : Serializable {
    /**
     * Delegates to the next constructor with jokerDraw set to null.
     */
    constructor(
        state: TicketStatus?,
        active: Boolean,
        lotoResults: LotoResults?,
        winnings: List<JokerWinning>?,
        year: Int,
        round: Int,
        expectedJackpot: Double,
        validTo: ZonedDateTime?,
        expectedDrawingDate: ZonedDateTime?
    ) : this(
        state,
        active,
        lotoResults,
        null,
        winnings,
        year,
        round,
        expectedJackpot,
        validTo,
        expectedDrawingDate
    )

    /**
     * Moves state to the last position, as the primary constructor expects, and leaves
     * mainGameRounds and subGameRounds empty.
     */
    constructor(
        state: TicketStatus?,
        active: Boolean,
        lotoResults: LotoResults?,
        jokerDraw: JokerTicketDraw?,
        winnings: List<JokerWinning>?,
        year: Int,
        round: Int,
        expectedJackpot: Double,
        validTo: ZonedDateTime?,
        expectedDrawingDate: ZonedDateTime?
    ) : this(
        active,
        lotoResults,
        jokerDraw,
        winnings,
        year,
        round,
        expectedJackpot,
        emptyList(),
        emptyList(),
        validTo,
        expectedDrawingDate,
        state
    )

    // Expected drawing date when known, otherwise the end of validity.
    val displayDate: ZonedDateTime? = expectedDrawingDate ?: validTo

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals a LotoTicketDraw.
        if (javaClass != other?.javaClass) return false

        other as LotoTicketDraw

        if (active != other.active) return false
        if (lotoResults != other.lotoResults) return false
        if (jokerDraw != other.jokerDraw) return false
        if (winnings != other.winnings) return false
        if (year != other.year) return false
        if (round != other.round) return false
        if (expectedJackpot != other.expectedJackpot) return false
        if (mainGameRounds != other.mainGameRounds) return false
        if (subGameRounds != other.subGameRounds) return false
        if (state != other.state) return false
        // validTo and expectedDrawingDate are compared only through displayDate. Two draws with
        // the same expectedDrawingDate but different validTo are equal. When expectedDrawingDate
        // is null on both, the validTo values decide.
        if (displayDate != other.displayDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields as equals, in the same order, with factor 31 and 0 for nulls, so
        // draws that equals treats as the same hash alike.
        var result = active.hashCode()
        result = 31 * result + (lotoResults?.hashCode() ?: 0)
        result = 31 * result + (jokerDraw?.hashCode() ?: 0)
        result = 31 * result + (winnings?.hashCode() ?: 0)
        result = 31 * result + year
        result = 31 * result + round
        result = 31 * result + expectedJackpot.hashCode()
        result = 31 * result + mainGameRounds.hashCode()
        result = 31 * result + subGameRounds.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (displayDate?.hashCode() ?: 0)
        return result
    }
}
