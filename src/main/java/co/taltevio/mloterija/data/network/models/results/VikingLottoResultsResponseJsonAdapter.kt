/*
 * Reads and writes a VikingLottoResultsResponse as a JSON object with five keys. Each value is
 * handed to an adapter taken from the Moshi instance at construction. fromJson walks the object's
 * keys once, fills local variables and clears one bit of a mask for each key it sees. The mask
 * then picks either the primary constructor or a reflective constructor that takes the mask and
 * fills in defaults. toJson always writes all five keys in a fixed order, and the
 * "additionalNumbers" key maps to the extraNumbers property in both directions.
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

/**
 * JSON adapter for [VikingLottoResultsResponse].
 */
internal class VikingLottoResultsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VikingLottoResultsResponse>() {
    /**
     * The order here sets the index that selectName returns (0 draw through 4 additionalNumbers),
     * so it must stay in step with the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("draw", "drawingDate", "prizes", "mainNumbers", "additionalNumbers")
    private val drawAdapter: JsonAdapter<GameDraw> = moshi.adapter(GameDraw::class.java, emptySet(), "draw")

    private val drawingDateAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "drawingDate")

    private val prizesAdapter: JsonAdapter<List<Prize>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Prize::class.java), emptySet(), "prizes")

    /**
     * One list adapter serves both mainNumbers and additionalNumbers; javaObjectType gives the
     * boxed Integer class, because a generic type argument cannot be primitive.
     */
    private val numbersAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType), emptySet(), "mainNumbers")

    @Volatile
    private var constructorRef: Constructor<VikingLottoResultsResponse>? = null

    override fun fromJson(reader: JsonReader): VikingLottoResultsResponse {
        var draw: GameDraw? = null
        var drawingDate: ZonedDateTime? = null
        var prizes: List<Prize>? = null
        var mainNumbers: List<Int>? = null
        var additionalNumbers: List<Int>? = null
        // Starts with all 32 bits set, and the bit at each option index is cleared once that key
        // is read. For example, JSON holding only draw and prizes ends at -1 and ~0x1 and ~0x4,
        // which is 0xfffffffa.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1 and are skipped, name and value, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for draw fails with an unexpected-null error instead of being
                    // stored, so a cleared bit 0 means draw is non-null.
                    draw = drawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("draw", "draw", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // drawingDate is nullable, so an explicit null is accepted and still counts as
                    // present in the mask.
                    drawingDate = drawingDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    prizes = prizesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("prizes", "prizes", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    mainNumbers = numbersAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mainNumbers", "mainNumbers", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    additionalNumbers = numbersAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("extraNumbers", "additionalNumbers", reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read: the primary constructor can be used directly
        return if (mask0 == 0xffffffe0.toInt()) {
            VikingLottoResultsResponse(
                draw = draw!!,
                drawingDate = drawingDate,
                prizes = prizes!!,
                mainNumbers = mainNumbers!!,
                extraNumbers = additionalNumbers!!,
            )
        } else {
            // Missing properties are filled in with their defaults by the synthetic constructor
            (constructorRef ?: VikingLottoResultsResponse::class.java.getDeclaredConstructor(
                GameDraw::class.java,
                ZonedDateTime::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }).newInstance(
                draw,
                drawingDate,
                prizes,
                mainNumbers,
                additionalNumbers,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: VikingLottoResultsResponse?) {
        if (response == null) {
            // Null is rejected here; writing a nullable value needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        response.run {
            writer.beginObject()
            writer.name("draw")
            drawAdapter.toJson(writer, draw)
            writer.name("drawingDate")
            drawingDateAdapter.toJson(writer, drawingDate)
            writer.name("prizes")
            prizesAdapter.toJson(writer, prizes)
            writer.name("mainNumbers")
            numbersAdapter.toJson(writer, mainNumbers)
            // extraNumbers is written under "additionalNumbers", the same key fromJson reads into
            // it, so the output can be read back by this adapter.
            writer.name("additionalNumbers")
            numbersAdapter.toJson(writer, extraNumbers)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"VikingLottoResultsResponse"})"
}
