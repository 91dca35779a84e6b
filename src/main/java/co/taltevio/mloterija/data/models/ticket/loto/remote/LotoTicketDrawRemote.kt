/*
 * Models one draw on a lottery ticket as it comes from the server. It carries the draw's results,
 * winnings, jackpot, round lists and dates. The class also derives one display date from its two
 * optional dates, and equals and hashCode compare that date instead of the two.
 */
package co.taltevio.mloterija.data.models.ticket.loto.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.GameDraw
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import co.taltevio.mloterija.data.models.ticket.joker.JokerDrawNumbers
import java.io.Serializable
import org.threeten.bp.ZonedDateTime
import unnamed.JokerWinning
import unnamed.LotoResults

/**
 * Every property except status has a default. Status is nullable, so JSON without a "state" key
 * still builds an instance, with status null.
 */
@JsonClass(generateAdapter = true)
class LotoTicketDrawRemote(
    @Json(name = "active")
    val isActive: Boolean = false,

    @Json(name = "lotoResults")
    val drawResults: LotoResults? = null,

    @Json(name = "jokerResults")
    val jokerResult: JokerDrawNumbers? = null,

    @Json(name = "winnings")
    val winnings: List<JokerWinning>? = null,

    @Json(name = "year")
    val year: Int = 0,

    @Json(name = "round")
    val round: Int = 0,

    @Json(name = "expectedJackpot")
    val expectedJackpot: Double = 0.0,

    @Json(name = "mainGameRounds")
    val mainGameRounds: List<GameDraw> = listOf(),

    @Json(name = "subGameRounds")
    val subGameRounds: List<GameDraw> = listOf(),

    @Json(name = "validTo")
    val validTo: ZonedDateTime? = null,

    @Json(name = "expectedDrawingDate")
    val expectedDrawingDate: ZonedDateTime? = null,

    @Json(name = "state")
    val status: TicketStatus?
) : Serializable {
    /**
     * Set once at construction to expectedDrawingDate if present, else validTo, else null. For
     * example, with expectedDrawingDate null and validTo set, displayDate holds the validTo value.
     * It is not a constructor parameter, so the JSON adapter neither reads nor writes it.
     */
    val displayDate: ZonedDateTime? = expectedDrawingDate ?: validTo

    // Dates are compared through displayDate rather than validTo and expectedDrawingDate.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance of any subclass never equals an instance
        // of this class.
        if (javaClass != other?.javaClass) return false

        other as LotoTicketDrawRemote

        if (isActive != other.isActive) return false
        if (drawResults != other.drawResults) return false
        if (jokerResult != other.jokerResult) return false
        if (winnings != other.winnings) return false
        if (year != other.year) return false
        if (round != other.round) return false
        if (expectedJackpot != other.expectedJackpot) return false
        if (mainGameRounds != other.mainGameRounds) return false
        if (subGameRounds != other.subGameRounds) return false
        if (status != other.status) return false
        // Two draws with different validTo values still compare equal when both have the same
        // non-null expectedDrawingDate, because displayDate then ignores validTo.
        if (displayDate != other.displayDate) return false

        return true
    }

    /**
     * Mixes in the same fields that equals compares, with null fields adding 0, so objects that
     * are equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = isActive.hashCode()
        result = 31 * result + (drawResults?.hashCode() ?: 0)
        result = 31 * result + (jokerResult?.hashCode() ?: 0)
        result = 31 * result + (winnings?.hashCode() ?: 0)
        result = 31 * result + year
        result = 31 * result + round
        result = 31 * result + expectedJackpot.hashCode()
        result = 31 * result + mainGameRounds.hashCode()
        result = 31 * result + subGameRounds.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (displayDate?.hashCode() ?: 0)
        return result
    }
}
