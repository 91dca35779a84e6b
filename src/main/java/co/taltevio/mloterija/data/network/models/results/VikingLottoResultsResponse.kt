/*
 * Holds one result's draw, optional drawing date, prizes and two number lists. extraNumbers is
 * read from the JSON key additionalNumbers, and each property takes its default when its key is
 * absent.
 */
package co.taltevio.mloterija.data.network.models.results

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.GameDraw
import org.threeten.bp.ZonedDateTime
import unnamed.ResultsResponse
import unnamed.Prize

@JsonClass(generateAdapter = true)
data class VikingLottoResultsResponse(
    @Json(name = "draw")
    override val draw: GameDraw = GameDraw(),

    @Json(name = "drawingDate")
    val drawingDate: ZonedDateTime? = null,

    @Json(name = "prizes")
    val prizes: List<Prize> = emptyList(),

    @Json(name = "mainNumbers")
    val mainNumbers: List<Int> = emptyList(),

    @Json(name = "additionalNumbers")
    val extraNumbers: List<Int> = emptyList()
) : ResultsResponse
