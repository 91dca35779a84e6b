/*
 * Holds one game round's data as read from JSON: game, year, round, expected jackpot, two prize
 * display names, prices, seconds left and an optional drawing date, with nested main and sub
 * rounds of the same shape. Every property has a default, so a missing key yields zero, an empty
 * string or list, or null.
 */
package co.taltevio.mloterija.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.io.Serializable
import org.threeten.bp.ZonedDateTime
import unnamed.Game

@JsonClass(generateAdapter = true)
data class GameDraw(
    @Json(name = "game") val game: Game = Game(),
    @Json(name = "year") val year: Int = 0,
    @Json(name = "round") val round: Int = 0,
    @Json(name = "expectedJackpot") val expectedJackpotEuros: Double = 0.0,
    @Json(name = "mainPrizeDisplayNamePrimary") val displayNameLotto: String = "",
    @Json(name = "mainPrizeDisplayNameSecondary") val displayNameLottoSecondary: String = "",
    @Json(name = "expectedDrawingDate") val expectedDrawingDate: ZonedDateTime? = null,
    @Json(name = "price") val price: Double = 0.0,
    @Json(name = "priceExtra") val priceExtra: Double = 0.0,
    @Json(name = "timeLeft") val secondsUntilDraw: Long = 0,
    @Json(name = "mainGameRounds") val games: List<GameDraw> = emptyList(),
    @Json(name = "subGameRounds") val subGames: List<GameDraw> = emptyList()
) : Serializable {

    /**
     * Returns a copy with only the drawing date replaced and leaves this instance unchanged;
     * passing null clears the date.
     */
    fun withExpectedDrawingDate(time: ZonedDateTime?): GameDraw = copy(expectedDrawingDate = time)
}
