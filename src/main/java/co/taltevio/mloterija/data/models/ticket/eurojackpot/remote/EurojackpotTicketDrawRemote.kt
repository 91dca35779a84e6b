/*
 * Holds one Eurojackpot draw attached to a remote ticket, read from and written to JSON through
 * the Moshi keys named in each @Json annotation. EurojackpotTicketDrawRemoteJsonAdapter builds
 * instances and writes them back. equals and hashCode treat it as a value. They compare every
 * property except that the two date properties enter only through effectiveDate, so both methods
 * agree on which objects are equal.
 */
package co.taltevio.mloterija.data.models.ticket.eurojackpot.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.GameDraw
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import co.taltevio.mloterija.data.models.ticket.joker.JokerDrawNumbers
import java.io.Serializable
import org.threeten.bp.ZonedDateTime
import unnamed.DrawNumber
import unnamed.JokerWinning

/**
 * Every parameter except status has a default, so any key other than state may be missing from the
 * JSON. status has no default, but it is nullable, and the adapter passes null when state is
 * absent.
 */
@JsonClass(generateAdapter = true)
class EurojackpotTicketDrawRemote(
    @Json(name = "active")
    val isActive: Boolean = false,
    @Json(name = "eurojackpotResults")
    val drawResults: DrawNumber? = null,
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
    val mainGameRounds: List<GameDraw> = emptyList(),
    @Json(name = "subGameRounds")
    val subGameRounds: List<GameDraw> = emptyList(),
    @Json(name = "validTo")
    val validTo: ZonedDateTime? = null,
    @Json(name = "expectedDrawingDate")
    val expectedDrawingDate: ZonedDateTime? = null,
    @Json(name = "state")
    val status: TicketStatus?
) : Serializable {
    // Compared in place of validTo and expectedDrawingDate: the expected drawing date, else the validity end
    private val effectiveDate: ZonedDateTime? = expectedDrawingDate ?: validTo

    /**
     * Requires the exact same runtime class. Example: a has expectedDrawingDate null and validTo
     * T, while b has expectedDrawingDate T and validTo null. Both have effectiveDate T, so if all
     * other properties match, a equals b.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (EurojackpotTicketDrawRemote::class.java != other?.javaClass) return false

        other as EurojackpotTicketDrawRemote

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
        // Dates are compared only through effectiveDate. Once expectedDrawingDate is set, validTo
        // never changes the result.
        if (effectiveDate != other.effectiveDate) return false

        return true
    }

    /**
     * Mixes the same eleven values that equals compares, with the multiplier 31. Nulls add 0, and
     * year and round are added as raw Int values, so equal objects always get equal hashes.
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
        // Hashing effectiveDate rather than validTo keeps this in step with equals. Hashing
        // validTo instead would give the two equal objects from the equals example different
        // hashes.
        result = 31 * result + (effectiveDate?.hashCode() ?: 0)
        return result
    }
}
