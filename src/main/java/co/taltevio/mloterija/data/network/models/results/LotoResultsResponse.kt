/*
 * Declares the JSON shapes for loto results. A top-level response carries the draw, date and
 * prizes, plus three optional result blocks. Two nested models describe those blocks, and
 * LotoResultsModel extends LotkoResultsModel to add an extraNumber. Each class is marked for a
 * Moshi adapter, and LotoResultsResponseJsonAdapter reads and writes the top-level one.
 */
package co.taltevio.mloterija.data.network.models.results

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.GameDraw
import org.threeten.bp.ZonedDateTime
import unnamed.ResultsResponse
import unnamed.Prize

/**
 * Every property has a default, so the JSON may leave out any key. lotoResults and lotoPlusResults
 * share LotoResultsModel, while lotkoResults uses the base type.
 */
@JsonClass(generateAdapter = true)
data class LotoResultsResponse(

    @Json(name = "draw")
    override val draw: GameDraw = GameDraw(),

    @Json(name = "drawingDate")
    val drawingDate: ZonedDateTime? = null,

    @Json(name = "prizes")
    val prizes: List<Prize> = emptyList(),

    @Json(name = "lotoResults")
    val lotoResults: LotoResultsModel? = null,

    @Json(name = "lotkoResults")
    val lotkoResults: LotkoResultsModel? = null,

    @Json(name = "lotoPlusResults")
    val lotoPlusResults: LotoResultsModel? = null,

) : ResultsResponse {

    /**
     * Open so that LotoResultsModel can extend it and override each property. The JSON key
     * "numbers" maps to mainNumbers.
     */
    @JsonClass(generateAdapter = true)
    open class LotkoResultsModel(

        @Json(name = "draw")
        override val draw: GameDraw = GameDraw(),

        @Json(name = "drawingDate")
        open val drawingDate: ZonedDateTime? = null,

        @Json(name = "prizes")
        open val prizes: List<Prize> = emptyList(),

        @Json(name = "numbers")
        open val mainNumbers: List<Int> = emptyList(),

        ) : ResultsResponse

    /**
     * extraNumber has no default, so the constructor always needs it. The superclass is built with
     * all its defaults, while the overriding properties return this class's own values.
     */
    @JsonClass(generateAdapter = true)
    class LotoResultsModel(

        @Json(name = "draw")
        override val draw: GameDraw = GameDraw(),

        @Json(name = "drawingDate")
        override val drawingDate: ZonedDateTime? = null,

        @Json(name = "prizes")
        override val prizes: List<Prize> = emptyList(),

        @Json(name = "numbers")
        override val mainNumbers: List<Int> = emptyList(),

        @Json(name = "extraNumber")
        val extraNumber: Int,

        ) : LotkoResultsModel()
}
