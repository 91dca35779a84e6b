/*
 * Holds one Viking Lotto ticket draw as decoded from JSON by a Moshi-generated adapter, which maps
 * each JSON key to a property and falls back to the listed defaults when a key is absent. It
 * derives a single effective date from the two raw dates and uses it in place of both in equality
 * and hashing, so two draws whose raw dates differ still compare equal when they resolve to the
 * same effective date.
 */
package co.taltevio.mloterija.data.models.ticket.vikinglotto.remote

import co.taltevio.mloterija.data.models.GameDraw
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import co.taltevio.mloterija.data.models.ticket.joker.JokerDrawNumbers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime
import unnamed.JokerWinning
import unnamed.DrawNumber

@JsonClass(generateAdapter = true)
data class VikingLottoTicketDrawRemote(
    @Json(name = "active")
    val isActive: Boolean = false,
    @Json(name = "vikingLottoResults")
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
    val status: TicketStatus?,
) {

    /**
     * Prefers expectedDrawingDate and falls back to validTo, so with expectedDrawingDate null and
     * validTo set, the result is validTo; it is null only when both are null. Being declared in
     * the body, it stays out of the generated copy and toString.
     */
    val effectiveDate = expectedDrawingDate ?: validTo

    // Compares the effective date instead of validTo and expectedDrawingDate separately
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or a different class returns false here, before the cast below can fail.
        if (javaClass != other?.javaClass) return false

        other as VikingLottoTicketDrawRemote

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
        // Stands in for validTo and expectedDrawingDate, which are deliberately not compared one
        // by one.
        if (effectiveDate != other.effectiveDate) return false

        return true
    }

    /**
     * Folds in exactly the fields equals compares, with effectiveDate instead of the raw dates, so
     * equal draws always produce equal hashes; null fields contribute 0.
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
        result = 31 * result + (effectiveDate?.hashCode() ?: 0)
        return result
    }
}
