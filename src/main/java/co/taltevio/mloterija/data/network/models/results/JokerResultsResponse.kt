/*
 * Holds one Joker draw result read from JSON: the draw, its date, the prizes and a single list of
 * numbers, each defaulted so an absent key leaves null or an empty value.
 */
package co.taltevio.mloterija.data.network.models.results

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.GameDraw
import org.threeten.bp.ZonedDateTime
import unnamed.Prize
import unnamed.ResultsResponse

/**
 * Unlike the Eurojackpot response, there is only one number list, read from the key "numbers".
 */
@JsonClass(generateAdapter = true)
data class JokerResultsResponse(
    @Json(name = "draw") override val draw: GameDraw = GameDraw(),
    @Json(name = "drawingDate") val drawingDate: ZonedDateTime? = null,
    @Json(name = "prizes") val prizes: List<Prize> = emptyList(),
    @Json(name = "numbers") val numbers: List<Int> = emptyList()
) : ResultsResponse
