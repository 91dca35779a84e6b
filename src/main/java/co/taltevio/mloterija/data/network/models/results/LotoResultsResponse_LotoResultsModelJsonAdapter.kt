/*
 * Converts between JSON objects and LotoResultsResponse.LotoResultsModel with Moshi, covering the
 * keys draw, drawingDate, prizes, numbers and extraNumber. fromJson reads each known key through
 * its own adapter and clears a mask bit for each of the four properties that have defaults.
 * extraNumber has no bit and must be present, so its absence throws in either construction path.
 * When the mask shows every defaultable property was read, the plain constructor is used;
 * otherwise a cached reflective constructor fills in defaults. toJson always writes all five keys
 * in a fixed order.
 */
package co.taltevio.mloterija.data.network.models.results

import co.taltevio.mloterija.data.models.GameDraw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import unnamed.Prize

class LotoResultsResponse_LotoResultsModelJsonAdapter(moshi: Moshi) : JsonAdapter<LotoResultsResponse.LotoResultsModel?>() {

    /**
     * Key order sets the indices 0 to 4 matched in fromJson; unmatched keys give -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("draw", "drawingDate", "prizes", "numbers", "extraNumber")
    val drawAdapter: JsonAdapter<GameDraw> = moshi.adapter(GameDraw::class.java, emptySet(), "draw")
    val drawingDateAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "drawingDate")
    val prizesAdapter: JsonAdapter<List<Prize>> = moshi.adapter(Types.newParameterizedType(List::class.java, Prize::class.java), emptySet(), "prizes")
    val mainNumbersAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "mainNumbers")
    /**
     * Typed with the primitive Int class; a JSON null here is rejected by the null check in
     * fromJson.
     */
    val extraNumberAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "extraNumber")

    @Volatile
    var constructorRef: Constructor<LotoResultsResponse.LotoResultsModel>? = null

    override fun fromJson(reader: JsonReader): LotoResultsResponse.LotoResultsModel {
        reader.beginObject()
        // Each cleared bit of i marks a defaultable constructor parameter that was read from the JSON.
        var i : Int = -1
        var draw2 : GameDraw? = null
        var drawingDate2 : ZonedDateTime? = null
        var prizes2 : List<Prize>? = null
        var mainNumbers2 : List<Int>? = null
        // Stays null until extraNumber is read, which is how its absence is detected at
        // construction.
        var extraNumber2 : Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    draw2 = drawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "draw", reader)
                    i = i.and(0x1.inv())
                }
                1 -> {
                    // A null drawingDate is accepted and still clears bit 1, so the model gets
                    // null and not the default.
                    drawingDate2 = drawingDateAdapter.fromJson(reader)
                    i = i.and(0x2.inv())
                }
                2 -> {
                    prizes2 = prizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prizes", "prizes", reader)
                    i = i.and(0x4.inv())
                }
                3 -> {
                    // The error for a null list names both the property mainNumbers and the JSON
                    // key numbers.
                    mainNumbers2 = mainNumbersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainNumbers", "numbers", reader)
                    i = i.and(0x8.inv())
                }
                // No bit is cleared, because extraNumber has no default to fall back to.
                4 -> extraNumber2 = extraNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extraNumber", "extraNumber", reader)
            }
        }
        reader.endObject()
        // Example: with all five keys present, i is 0xfffffff0 and the plain constructor runs.
        // Without drawingDate, i is 0xfffffff2, so the else branch lets the constructor apply its
        // default.
        if (i == 0xfffffff0.toInt()) {
            // All defaultable parameters were present, so the primary constructor can be used.
            return LotoResultsResponse.LotoResultsModel(
                    draw = draw2 as GameDraw,
                    drawingDate = drawingDate2,
                    prizes = prizes2 as List<Prize>,
                    mainNumbers = mainNumbers2 as List<Int>,
                    extraNumber = extraNumber2 ?: throw Util.missingProperty("extraNumber", "extraNumber", reader),
            )
        } else {
            // Missing parameters take their defaults through the synthetic constructor.
            val localConstructor: Constructor<LotoResultsResponse.LotoResultsModel> = this.constructorRef
                    ?: LotoResultsResponse.LotoResultsModel::class.java.getDeclaredConstructor(GameDraw::class.java, ZonedDateTime::class.java, MutableList::class.java, MutableList::class.java, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The first Integer.TYPE parameter receives extraNumber and the second the mask, with
            // null for the marker. The missing-property check runs while the arguments are built,
            // so the constructor is never called without extraNumber.
            return localConstructor.newInstance(
                    draw2,
                    drawingDate2,
                    prizes2,
                    mainNumbers2,
                    extraNumber2 ?: throw Util.missingProperty("extraNumber", "extraNumber", reader),
                    i,
                    null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, model: LotoResultsResponse.LotoResultsModel?) {
        // Null models are refused; callers must wrap the adapter with nullSafe to write them.
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("draw")
        drawAdapter.toJson(writer, model.draw)
        writer.name("drawingDate")
        drawingDateAdapter.toJson(writer, model.drawingDate)
        writer.name("prizes")
        prizesAdapter.toJson(writer, model.prizes)
        // mainNumbers is written under the key numbers, the same key fromJson reads it from.
        writer.name("numbers")
        mainNumbersAdapter.toJson(writer, model.mainNumbers)
        writer.name("extraNumber")
        extraNumberAdapter.toJson(writer, model.extraNumber)
        writer.endObject()
    }

    /**
     * The 58 only sizes the builder at first; the text is the same whatever the number.
     */
    override fun toString(): String = StringBuilder(58).append("GeneratedJsonAdapter(").append("LotoResultsResponse.LotoResultsModel").append(')').toString()
}
