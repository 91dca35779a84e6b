/*
 * Converts JokerResultsResponse to and from JSON with Moshi. fromJson reads the object one key at
 * a time through a delegate adapter for each property and records in a bit mask which keys it has
 * seen. It then builds the result with the plain constructor, or through reflection with the
 * default-argument constructor when any key was missing. toJson writes all four properties back in
 * a fixed order.
 */
package co.taltevio.mloterija.data.network.models.results

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import co.taltevio.mloterija.data.models.GameDraw
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import unnamed.Prize

class JokerResultsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<JokerResultsResponse>() {

    /**
     * selectName returns the position of a name in this list, so the order must match the when
     * branches and the mask bits: draw is 0 with bit 0x1, and numbers is 3 with bit 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("draw", "drawingDate", "prizes", "numbers")

    private val drawAdapter: JsonAdapter<GameDraw> = moshi.adapter(GameDraw::class.java, emptySet(), "draw")

    private val drawingDateAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(
        ZonedDateTime::class.java, emptySet(), "drawingDate"
    )

    private val prizesAdapter: JsonAdapter<List<Prize>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Prize::class.java), emptySet(), "prizes"
    )

    private val numbersAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "numbers"
    )

    @Volatile
    private var constructorRef: Constructor<JokerResultsResponse>? = null

    override fun fromJson(reader: JsonReader): JokerResultsResponse {
        var draw: GameDraw? = null
        var drawingDate: ZonedDateTime? = null
        var prizes: List<Prize>? = null
        var numbers: List<Int>? = null
        // Each set bit marks a property not yet read. Reading only draw and prizes gives -1 & ~0x1
        // & ~0x4 = 0xFFFFFFFA, which is not ~0xF, so the bits 0x2 and 0x8 still set tell the
        // default-argument constructor to fill drawingDate and numbers.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so both the name and its
                    // value are skipped, and unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    draw = drawAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "draw", "draw", reader
                    )
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // An explicit JSON null is kept and still clears the bit, so the constructor
                    // does not replace it with a default.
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
                    numbers = numbersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numbers", "numbers", reader
                    )
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // All four properties present: use the primary constructor, otherwise let the defaults fill the gaps.
        if (mask0 == 0x0000000f.inv()) {
            // Each cast holds: a cleared bit means its branch ran, and that branch null-checked
            // draw, prizes and numbers.
            @Suppress("UNCHECKED_CAST")
            return JokerResultsResponse(
                draw as GameDraw,
                drawingDate,
                prizes as List<Prize>,
                numbers as List<Int>
            )
        } else {
            @Suppress("LocalVariableName")
            val _constructor = constructorRef ?:
            JokerResultsResponse::class.java.getDeclaredConstructor(
                GameDraw::class.java,
                ZonedDateTime::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker parameter that Kotlin appends to the
            // default-argument constructor.
            return _constructor.newInstance(draw, drawingDate, prizes, numbers, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: JokerResultsResponse?) {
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
        writer.name("numbers")
        numbersAdapter.toJson(writer, value.numbers)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            // The capacity 42 is the exact length of "GeneratedJsonAdapter(JokerResultsResponse)".
            append("GeneratedJsonAdapter(").append("JokerResultsResponse").append(')')
        }
    }
}
