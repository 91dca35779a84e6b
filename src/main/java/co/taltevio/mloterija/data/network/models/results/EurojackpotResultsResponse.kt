/*
 * Holds one Eurojackpot draw result parsed from JSON: the draw, its date, the prize list and two
 * number lists, each with a default so an absent key still yields an object.
 */
package co.taltevio.mloterija.data.network.models.results

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.GameDraw
import org.threeten.bp.ZonedDateTime
import unnamed.Prize
import unnamed.ResultsResponse

/**
 * The Kotlin property extraNumbers maps to the JSON key "additionalNumbers"; the other properties
 * keep their own names as keys.
 */
@JsonClass(generateAdapter = true)
data class EurojackpotResultsResponse(
    @Json(name = "draw") override val draw: GameDraw = GameDraw(),
    @Json(name = "drawingDate") val drawingDate: ZonedDateTime? = null,
    @Json(name = "prizes") val prizes: List<Prize> = emptyList(),
    @Json(name = "mainNumbers") val mainNumbers: List<Int> = emptyList(),
    @Json(name = "additionalNumbers") val extraNumbers: List<Int> = emptyList()
) : ResultsResponse
