/*
 * Converts LotoResultsResponse to and from JSON with Moshi. fromJson walks the object's keys and
 * hands each value to a delegate adapter. It clears one mask bit for each key it reads and then
 * picks the plain constructor or, through reflection, the default-argument constructor. toJson
 * writes the six properties in a fixed order. The lotoResults and lotoPlusResults blocks share one
 * adapter for LotoResultsModel, and lotkoResults has its own for the base type.
 */
package co.taltevio.mloterija.data.network.models.results

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import co.taltevio.mloterija.data.models.GameDraw
import co.taltevio.mloterija.data.network.models.results.LotoResultsResponse.LotkoResultsModel
import co.taltevio.mloterija.data.network.models.results.LotoResultsResponse.LotoResultsModel
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import unnamed.Prize

class LotoResultsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LotoResultsResponse>() {

    /**
     * The position of a name here is what selectName returns, so the order must match the when
     * branches and the mask bits 0x1 through 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "draw",
        "drawingDate",
        "prizes",
        "lotoResults",
        "lotkoResults",
        "lotoPlusResults"
    )

    private val drawAdapter: JsonAdapter<GameDraw> = moshi.adapter(GameDraw::class.java, emptySet(), "draw")

    private val drawingDateAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(
        ZonedDateTime::class.java, emptySet(), "drawingDate"
    )

    private val prizesAdapter: JsonAdapter<List<Prize>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Prize::class.java), emptySet(), "prizes"
    )

    /**
     * One adapter serves both lotoResults and lotoPlusResults, because both keys hold a
     * LotoResultsModel.
     */
    private val lotoResultsAdapter: JsonAdapter<LotoResultsModel?> =
        moshi.adapter(LotoResultsModel::class.java, emptySet(), "lotoResults")

    private val lotkoResultsAdapter: JsonAdapter<LotkoResultsModel?> =
        moshi.adapter(LotkoResultsModel::class.java, emptySet(), "lotkoResults")

    @Volatile
    private var constructorRef: Constructor<LotoResultsResponse>? = null

    override fun fromJson(reader: JsonReader): LotoResultsResponse {
        var draw: GameDraw? = null
        var drawingDate: ZonedDateTime? = null
        var prizes: List<Prize>? = null
        var lotoResults: LotoResultsModel? = null
        var lotkoResults: LotkoResultsModel? = null
        var lotoPlusResults: LotoResultsModel? = null
        // Each set bit marks a property not yet read. A body with only draw, prizes and
        // lotkoResults leaves -1 & ~0x1 & ~0x4 & ~0x10 = 0xFFFFFFEA, which is not ~0x3F. The bits
        // 0x2, 0x8 and 0x20 still set make the constructor default drawingDate, lotoResults and
        // lotoPlusResults to null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped, and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // draw and prizes are non-null in the model, so an explicit JSON null fails
                    // here instead of falling back to the default.
                    draw = drawAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "draw", "draw", reader
                    )
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    drawingDate = drawingDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    prizes = prizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "prizes", "prizes", reader
                    )
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // Nullable: an explicit null is stored and clears bit 0x8, which gives the
                    // same null as the default.
                    lotoResults = lotoResultsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    lotkoResults = lotkoResultsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    lotoPlusResults = lotoResultsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // All six properties present: use the primary constructor, otherwise let the defaults fill the gaps.
        if (mask0 == 0x0000003f.inv()) {
            // The casts hold because a cleared bit means its branch ran, and the draw and prizes
            // branches rejected null.
            @Suppress("UNCHECKED_CAST")
            return LotoResultsResponse(
                draw = draw as GameDraw,
                drawingDate = drawingDate,
                prizes = prizes as List<Prize>,
                lotoResults = lotoResults,
                lotkoResults = lotkoResults,
                lotoPlusResults = lotoPlusResults
            )
        } else {
            // The parameter types must follow the declaration order in LotoResultsResponse, then
            // the Int mask and the marker type that Kotlin adds for default arguments.
            val localConstructor: Constructor<LotoResultsResponse> = this.constructorRef ?:
            LotoResultsResponse::class.java.getDeclaredConstructor(
                GameDraw::class.java,
                ZonedDateTime::class.java,
                List::class.java,
                LotoResultsModel::class.java,
                LotkoResultsModel::class.java,
                LotoResultsModel::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(draw, drawingDate, prizes, lotoResults, lotkoResults, lotoPlusResults, mask0, null)
        }
    }

    /**
     * Throws on a null value. Otherwise it writes all six keys in a fixed order, passing both Loto
     * blocks through the shared LotoResultsModel adapter.
     */
    override fun toJson(writer: JsonWriter, value: LotoResultsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("draw")
        drawAdapter.toJson(writer, value.draw)
        writer.name("drawingDate")
        drawingDateAdapter.toJson(writer, value.drawingDate)
        writer.name("prizes")
        prizesAdapter.toJson(writer, value.prizes)
        writer.name("lotoResults")
        lotoResultsAdapter.toJson(writer, value.lotoResults)
        writer.name("lotkoResults")
        lotkoResultsAdapter.toJson(writer, value.lotkoResults)
        writer.name("lotoPlusResults")
        lotoResultsAdapter.toJson(writer, value.lotoPlusResults)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 41 is the exact length of "GeneratedJsonAdapter(LotoResultsResponse)".
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("LotoResultsResponse").append(')')
        }
    }
}
