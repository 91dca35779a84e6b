/*
 * Converts TikitakaResultsResponse objects to and from JSON with Moshi. fromJson reads the four
 * keys in any order and clears one mask bit for each key it reads. If all four were present it
 * uses the primary constructor; otherwise it uses a cached default-arguments constructor, so
 * absent keys take the class defaults. toJson writes all four keys in a fixed order and rejects a
 * null value.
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

class TikitakaResultsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TikitakaResultsResponse>() {
    /**
     * Indices 0 to 3 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("draw",
        "drawingDate", "prizes", "numbers")

    private val drawAdapter: JsonAdapter<GameDraw> = moshi.adapter(GameDraw::class.java,
        emptySet(), "draw")

    private val drawingDateAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "drawingDate")

    private val prizesAdapter: JsonAdapter<List<Prize>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Prize::class.java),
            emptySet(), "prizes")

    /**
     * Int::class.javaObjectType asks for boxed Integer elements, because a generic List cannot
     * hold primitives.
     */
    private val numbersAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType),
            emptySet(), "numbers")

    /**
     * Looked up on the first partial object and then reused; volatile makes the stored reference
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<TikitakaResultsResponse>? = null

    /**
     * 45 is the exact length of the result: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TikitakaResultsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TikitakaResultsResponse {
        var draw: GameDraw? = null
        var drawingDate: ZonedDateTime? = null
        var prizes: List<Prize>? = null
        var numbers: List<Int>? = null
        // Bits 0 to 3 stand for draw, drawingDate, prizes and numbers; each starts set and is
        // cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    draw = drawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw",
                        "draw", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // An explicit null still clears bit 1, so the null read here is used instead
                    // of the default.
                    drawingDate = drawingDateAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    prizes = prizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prizes",
                        "prizes", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    // A JSON null for numbers throws instead of falling back to the empty-list
                    // default.
                    numbers = numbersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numbers",
                        "numbers", reader)
                    mask0 = mask0 and (8.inv())
                }
                -1 -> {
                    // The unmatched name was not consumed, so the name and its value are both
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning every key appeared and no default is
        // needed.
        if (mask0 == -16) {
            return TikitakaResultsResponse(
                draw = draw as GameDraw,
                drawingDate = drawingDate,
                prizes = prizes as List<Prize>,
                numbers = numbers as List<Int>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The trailing int and marker parameters belong to the Kotlin default-arguments
                // constructor; the marker is passed as null.
                localConstructor = TikitakaResultsResponse::class.java.getDeclaredConstructor(
                    GameDraw::class.java, ZonedDateTime::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Example: JSON with only draw and numbers leaves mask = -1 & ~1 & ~8 = -10. Bits 1
            // and 2 stay set, so drawingDate becomes null and prizes an empty list from the
            // defaults, and the nulls passed in those slots are ignored.
            return localConstructor.newInstance(draw, drawingDate, prizes, numbers, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TikitakaResultsResponse?) {
        // Throws for a null value; wrap the adapter with nullSafe to write a JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as options.
        writer.beginObject()
        writer.name("draw")
        this.drawAdapter.toJson(writer, value_.draw)
        writer.name("drawingDate")
        this.drawingDateAdapter.toJson(writer, value_.drawingDate)
        writer.name("prizes")
        this.prizesAdapter.toJson(writer, value_.prizes)
        writer.name("numbers")
        this.numbersAdapter.toJson(writer, value_.numbers)
        writer.endObject()
    }
}
