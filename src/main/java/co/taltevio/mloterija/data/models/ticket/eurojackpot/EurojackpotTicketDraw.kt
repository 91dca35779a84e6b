/*
 * Holds one draw of a Eurojackpot ticket: its results, an optional joker draw, the winnings, its
 * round, and its dates, read from JSON and Serializable. Two shorter constructors chain into the
 * primary one; the second passes a null joker draw to the first. The display date is fixed when
 * the object is built, taken from the two date fields. Equality and hashing compare that display
 * date in place of the two raw dates.
 */
package co.taltevio.mloterija.data.models.ticket.eurojackpot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.GameDraw
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import co.taltevio.mloterija.data.models.ticket.joker.JokerTicketDraw
import org.threeten.bp.ZonedDateTime
import unnamed.DrawNumber
import unnamed.JokerWinning
import java.io.Serializable

@JsonClass(generateAdapter = true)
class EurojackpotTicketDraw(
        @Json(name = "active")
        val active: Boolean = false,
        @Json(name = "eurojackpotResults")
        val results: DrawNumber? = null,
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
        val state: TicketStatus? = null
) : Serializable {

    // Expected drawing date when known, otherwise the validity date
    val displayDate: ZonedDateTime? = expectedDrawingDate ?: validTo

    /**
     * Sets mainGameRounds to empty and leaves subGameRounds at its empty default. The named
     * arguments are what let the call reach validTo, expectedDrawingDate and state past the
     * skipped subGameRounds parameter.
     */
    constructor(
        state: TicketStatus?,
        active: Boolean,
        results: DrawNumber?,
        jokerDraw: JokerTicketDraw?,
        winnings: List<JokerWinning>?,
        year: Int,
        round: Int,
        expectedJackpot: Double,
        validTo: ZonedDateTime?,
        expectedDrawingDate: ZonedDateTime?
    ) : this(
        active,
        results,
        jokerDraw,
        winnings,
        year,
        round,
        expectedJackpot,
        emptyList(),
        validTo = validTo,
        expectedDrawingDate = expectedDrawingDate,
        state = state
    )

    /**
     * Same as the constructor above, with jokerDraw passed as null.
     */
    constructor(
        state: TicketStatus?,
        active: Boolean,
        results: DrawNumber?,
        winnings: List<JokerWinning>?,
        year: Int,
        round: Int,
        expectedJackpot: Double,
        validTo: ZonedDateTime?,
        expectedDrawingDate: ZonedDateTime?
    ) : this(state, active, results, null, winnings, year, round, expectedJackpot, validTo, expectedDrawingDate)

    /**
     * validTo and expectedDrawingDate are compared only through displayDate. So two draws with the
     * same expected drawing date but different validTo values count as equal. When
     * expectedDrawingDate is null on both, validTo decides.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EurojackpotTicketDraw

        if (active != other.active) return false
        if (results != other.results) return false
        if (jokerDraw != other.jokerDraw) return false
        if (winnings != other.winnings) return false
        if (year != other.year) return false
        if (round != other.round) return false
        if (expectedJackpot != other.expectedJackpot) return false
        if (mainGameRounds != other.mainGameRounds) return false
        if (subGameRounds != other.subGameRounds) return false
        if (state != other.state) return false
        if (displayDate != other.displayDate) return false

        return true
    }

    /**
     * Uses the same fields as equals, multiplying by 31 at each step and counting null fields as
     * 0. This way, draws that are equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = active.hashCode()
        result = 31 * result + (results?.hashCode() ?: 0)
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
