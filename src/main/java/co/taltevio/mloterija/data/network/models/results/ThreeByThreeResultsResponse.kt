/*
 * Holds one results response: a draw, its date, its prizes and the four rows rowA, rowB, rowC and
 * plus6, each tied to the JSON key of the same name, with a Moshi adapter requested for the class.
 */
package co.taltevio.mloterija.data.network.models.results

import co.taltevio.mloterija.data.models.GameDraw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime
import unnamed.HasDraw
import unnamed.Prize
import unnamed.Row

@JsonClass(generateAdapter = true)
data class ThreeByThreeResultsResponse(
    @Json(name = "draw")
    override val draw: GameDraw = GameDraw(),

    @Json(name = "drawingDate")
    override val drawingDate: ZonedDateTime? = null,

    @Json(name = "prizes")
    override val prizes: List<Prize> = emptyList(),

    @Json(name = "rowA")
    val rowA: Row,

    @Json(name = "rowB")
    val rowB: Row,

    @Json(name = "rowC")
    val rowC: Row,

    @Json(name = "plus6")
    val plus6: Row
) : HasDraw {

    /**
     * Creates an instance with no arguments: each row is built from an empty IntArray and an empty
     * list, and draw, drawingDate and prizes take their defaults.
     */
    constructor() : this(
        rowA = Row(IntArray(0), emptyList()),
        rowB = Row(IntArray(0), emptyList()),
        rowC = Row(IntArray(0), emptyList()),
        plus6 = Row(IntArray(0), emptyList())
    )
}
