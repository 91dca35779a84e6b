/*
 * Converts between JSON objects and LotoResultsResponse.LotkoResultsModel with Moshi, reading and
 * writing the keys draw, drawingDate, prizes and numbers. fromJson walks the object once and hands
 * each known key to that property's adapter. It records in a bitmask which of the four properties
 * appeared, and the mask then picks between the plain constructor and a reflective constructor
 * that fills absent properties with their defaults. toJson writes all four keys in a fixed order,
 * and the reflective constructor is looked up once and kept in constructorRef.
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

class LotoResultsResponse_LotkoResultsModelJsonAdapter(moshi: Moshi) : JsonAdapter<LotoResultsResponse.LotkoResultsModel?>() {

    /**
     * selectName returns a key's position in this list, so this order fixes the indices 0 to 3
     * matched in fromJson; any other key gives -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("draw", "drawingDate", "prizes", "numbers")
    val drawAdapter: JsonAdapter<GameDraw> = moshi.adapter(GameDraw::class.java, emptySet(), "draw")
    val drawingDateAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "drawingDate")
    val prizesAdapter: JsonAdapter<List<Prize>> = moshi.adapter(Types.newParameterizedType(List::class.java, Prize::class.java), emptySet(), "prizes")
    /**
     * Labelled with the property name mainNumbers, while the JSON key it reads and writes is
     * numbers.
     */
    val mainNumbersAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "mainNumbers")

    @Volatile
    var constructorRef: Constructor<LotoResultsResponse.LotkoResultsModel>? = null

    override fun fromJson(reader: JsonReader): LotoResultsResponse.LotkoResultsModel {
        reader.beginObject()
        // Each cleared bit of i marks a constructor parameter that was read from the JSON.
        var i : Int = -1
        // These hold the values read so far and stay null for keys that never appear.
        var draw2 : GameDraw? = null
        var drawingDate2 : ZonedDateTime? = null
        var prizes2 : List<Prize>? = null
        var mainNumbers2 : List<Int>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the response
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for draw throws instead of using the default; only an
                    // absent key gets the default.
                    draw2 = drawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "draw", reader)
                    i = i.and(0x1.inv())
                }
                1 -> {
                    // A null drawingDate is accepted and still clears bit 1, so an explicit null
                    // reaches the model instead of the default.
                    drawingDate2 = drawingDateAdapter.fromJson(reader)
                    i = i.and(0x2.inv())
                }
                2 -> {
                    prizes2 = prizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prizes", "prizes", reader)
                    i = i.and(0x4.inv())
                }
                3 -> {
                    mainNumbers2 = mainNumbersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainNumbers", "numbers", reader)
                    i = i.and(0x8.inv())
                }
            }
        }
        reader.endObject()
        // Only the low four bits are used, one per property, and 0xfffffff0 means all were
        // cleared. Example: a response without prizes leaves i at 0xfffffff4, with bit 2 still
        // set, so the else branch runs and prizes gets its default. A new defaultable property
        // needs its own bit here and in the loop.
        if (i == 0xfffffff0.toInt()) {
            // All parameters were present, so the primary constructor can be used.
            return LotoResultsResponse.LotkoResultsModel(
                    draw = draw2 as GameDraw,
                    drawingDate = drawingDate2,
                    prizes = prizes2 as List<Prize>,
                    mainNumbers = mainNumbers2 as List<Int>
            )
        } else {
            // Missing parameters take their defaults through the synthetic constructor.
            val localConstructor: Constructor<LotoResultsResponse.LotkoResultsModel> = this.constructorRef
                    ?: LotoResultsResponse.LotkoResultsModel::class.java.getDeclaredConstructor(GameDraw::class.java, ZonedDateTime::class.java, MutableList::class.java, MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the looked-up parameter list: the four values, the mask saying
            // which to default, and null for the marker; absent values are passed as null and
            // replaced because their bits are set.
            return localConstructor.newInstance(
                    draw2,
                    drawingDate2,
                    prizes2,
                    mainNumbers2,
                    i,
                    null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, model: LotoResultsResponse.LotkoResultsModel?) {
        // This adapter never writes JSON null itself; null models need a nullSafe wrapper.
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
        writer.name("numbers")
        mainNumbersAdapter.toJson(writer, model.mainNumbers)
        writer.endObject()
    }

    /**
     * The 59 only sets the builder's starting capacity; the returned text does not depend on it.
     */
    override fun toString(): String = StringBuilder(59).append("GeneratedJsonAdapter(").append("LotoResultsResponse.LotkoResultsModel").append(')').toString()
}
