/*
 * Holds the draw, optional drawing date, prizes and drawn numbers of one result. Each property has
 * a default, so an absent key falls back to GameDraw(), null or an empty list.
 */
package co.taltevio.mloterija.data.network.models.results

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.GameDraw
import org.threeten.bp.ZonedDateTime
import unnamed.ResultsResponse
import unnamed.Prize

@JsonClass(generateAdapter = true)
data class TikitakaResultsResponse(
    @Json(name = "draw")
    override val draw: GameDraw = GameDraw(),

    @Json(name = "drawingDate")
    val drawingDate: ZonedDateTime? = null,

    @Json(name = "prizes")
    val prizes: List<Prize> = emptyList(),

    @Json(name = "numbers")
    val numbers: List<Int> = emptyList()
) : ResultsResponse
