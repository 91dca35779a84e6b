/*
 * Holds one Joker draw of a ticket as read by Moshi, with defaults for every absent key except
 * state, and is Serializable. equals and hashCode compare the derived effectiveDate instead of
 * validTo and expectedDrawingDate. Because of this, draws that differ only in which date field
 * carries a matching date count as equal.
 */
package co.taltevio.mloterija.data.models.ticket.joker

import co.taltevio.mloterija.data.models.ticket.TicketStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime
import unnamed.JokerWinning
import java.io.Serializable

@JsonClass(generateAdapter = true)
class JokerTicketDraw(
    @Json(name = "active") val active: Boolean = false,
    @Json(name = "jokerResults") val jokerResults: JokerDrawNumbers? = null,
    @Json(name = "winnings") val winnings: List<JokerWinning>? = null,
    @Json(name = "year") val year: Int = 0,
    @Json(name = "round") val round: Int = 0,
    @Json(name = "expectedJackpot") val expectedJackpot: Double = 0.0,
    @Json(name = "validTo") val validTo: ZonedDateTime? = null,
    @Json(name = "expectedDrawingDate") val expectedDrawingDate: ZonedDateTime? = null,
    @Json(name = "state") val state: TicketStatus?
) : Serializable {
    // Expected drawing date, falling back to the validity end
    val effectiveDate: ZonedDateTime? = expectedDrawingDate ?: validTo

    /**
     * Example: a draw with expectedDrawingDate D and validTo E equals one with a null
     * expectedDrawingDate and validTo D, since both effective dates are D.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The javaClass check above makes this cast succeed, and it also rules out subclasses
        // being equal to this class.
        other as JokerTicketDraw

        if (active != other.active) return false
        if (jokerResults != other.jokerResults) return false
        if (winnings != other.winnings) return false
        if (year != other.year) return false
        if (round != other.round) return false
        // Doubles compare by value here, so 0.0 and -0.0 count as equal while their hashCode
        // values differ.
        if (expectedJackpot != other.expectedJackpot) return false
        if (state != other.state) return false
        if (effectiveDate != other.effectiveDate) return false

        return true
    }

    /**
     * Hashes exactly the fields equals compares, in the same order, with null contributing 0.
     * Equal draws therefore share a hash code as long as the jackpot comparison agrees.
     */
    override fun hashCode(): Int {
        var result = active.hashCode()
        result = 31 * result + (jokerResults?.hashCode() ?: 0)
        result = 31 * result + (winnings?.hashCode() ?: 0)
        result = 31 * result + year
        result = 31 * result + round
        result = 31 * result + expectedJackpot.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (effectiveDate?.hashCode() ?: 0)
        return result
    }
}
