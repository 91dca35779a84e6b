/*
 * Converts ThreeByThreeResultsResponse objects to and from JSON objects, using one Moshi adapter
 * per property type. fromJson reads keys in any order and records in a bitmask which of the three
 * defaulted properties it saw. It then calls the primary constructor if all three were read, or
 * otherwise a cached reflective constructor that fills in their defaults. The four rows share one
 * Row adapter and must all be present. toJson writes all seven keys in a fixed order.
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
import unnamed.Row

class ThreeByThreeResultsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThreeByThreeResultsResponse>() {
    /**
     * The order of these names fixes the indices that selectName returns, from 0 for draw to 6 for
     * plus6, so the strings here and the when branches in fromJson must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "draw", "drawingDate", "prizes", "rowA", "rowB", "rowC", "plus6"
    )

    private val drawAdapter: JsonAdapter<GameDraw> = moshi.adapter(
        GameDraw::class.java,
        emptySet(), "draw"
    )

    private val drawingDateAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(), "drawingDate"
    )

    private val prizesAdapter: JsonAdapter<List<Prize>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Prize::class.java
        ),
        emptySet(), "prizes"
    )

    /**
     * This single Row adapter reads and writes rowA, rowB, rowC and plus6.
     */
    private val rowAdapter: JsonAdapter<Row> = moshi.adapter(
        Row::class.java,
        emptySet(), "rowA"
    )

    /**
     * Set by the first fromJson call that lacks a defaulted key and reused after that, so the
     * reflective lookup runs once per adapter; volatile makes the stored reference visible to
     * other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ThreeByThreeResultsResponse>? = null

    /**
     * 49 is the exact length of the result: 21 + 27 + 1 characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ThreeByThreeResultsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ThreeByThreeResultsResponse {
        var draw: GameDraw? = null
        var drawingDate: ZonedDateTime? = null
        var prizes: List<Prize>? = null
        var rowA: Row? = null
        var rowB: Row? = null
        var rowC: Row? = null
        var plus6: Row? = null
        // Starts with every bit set. Bits 0, 1 and 2 stand for draw, drawingDate and prizes and
        // are cleared as those keys are read. Rows have no bit because they have no defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for draw fails here rather than falling back to the default.
                    draw = drawAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "draw", "draw", reader
                    )
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // An explicit null still clears bit 1, so null is passed on instead of the
                    // constructor default.
                    drawingDate = drawingDateAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    prizes = prizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "prizes", "prizes", reader
                    )
                    mask0 = mask0 and (4.inv())
                }
                // This checks only for a null value; an absent row is caught after the object
                // closes.
                3 -> rowA = rowAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rowA", "rowA", reader
                )
                4 -> rowB = rowAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rowB", "rowB", reader
                )
                5 -> rowC = rowAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rowC", "rowC", reader
                )
                6 -> plus6 = rowAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "plus6", "plus6", reader
                )
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, so all three defaulted keys were read. The casts
        // of draw and prizes then hold, because their bits are cleared only after a non-null
        // assignment.
        if (mask0 == -8) {
            return ThreeByThreeResultsResponse(
                draw = draw as GameDraw, drawingDate = drawingDate,
                prizes = prizes as List<Prize>,
                rowA = rowA ?: throw Util.missingProperty("rowA", "rowA", reader),
                rowB = rowB ?: throw Util.missingProperty("rowB", "rowB", reader),
                rowC = rowC ?: throw Util.missingProperty("rowC", "rowC", reader),
                plus6 = plus6 ?: throw Util.missingProperty("plus6", "plus6", reader)
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looks up the Kotlin default-arguments constructor: the seven properties, an int
                // mask whose set bits select defaults, and a trailing marker passed as null.
                localConstructor = ThreeByThreeResultsResponse::class.java.getDeclaredConstructor(
                    GameDraw::class.java,
                    ZonedDateTime::class.java, List::class.java, Row::class.java,
                    Row::class.java, Row::class.java, Row::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Example: JSON with only prizes and the rows gives mask -1 & ~4 = -5, so bits 0 and 1
            // stay set and draw and drawingDate take their defaults.
            return localConstructor.newInstance(
                draw, drawingDate, prizes,
                rowA ?: throw Util.missingProperty("rowA", "rowA", reader),
                rowB ?: throw Util.missingProperty("rowB", "rowB", reader),
                rowC ?: throw Util.missingProperty("rowC", "rowC", reader),
                plus6 ?: throw Util.missingProperty("plus6", "plus6", reader),
                mask0, null
            )
        }
    }

    /**
     * A null value throws; callers who want a JSON null must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ThreeByThreeResultsResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Every key is written on each call, whatever its value.
        writer.name("draw")
        drawAdapter.toJson(writer, value_.draw)
        writer.name("drawingDate")
        drawingDateAdapter.toJson(writer, value_.drawingDate)
        writer.name("prizes")
        prizesAdapter.toJson(writer, value_.prizes)
        writer.name("rowA")
        rowAdapter.toJson(writer, value_.rowA)
        writer.name("rowB")
        rowAdapter.toJson(writer, value_.rowB)
        writer.name("rowC")
        rowAdapter.toJson(writer, value_.rowC)
        writer.name("plus6")
        rowAdapter.toJson(writer, value_.plus6)
        writer.endObject()
    }
}
