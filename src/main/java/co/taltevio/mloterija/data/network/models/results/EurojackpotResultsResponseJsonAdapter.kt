/*
 * Reads and writes EurojackpotResultsResponse JSON with Moshi, using per-field adapters created
 * once from the Moshi instance. fromJson looks up each key in a five-entry options table, rejects
 * explicit nulls for the non-nullable fields and records in a bitmask which keys appeared. When
 * all five appeared the constructor is called directly. Otherwise a cached reflective constructor
 * receives the mask so that Kotlin's default values fill the missing fields. toJson emits the same
 * five keys in the same order.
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
 * Moshi generated JsonAdapter.
 *
 */
public class EurojackpotResultsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EurojackpotResultsResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("draw", "drawingDate", "prizes", "mainNumbers", "additionalNumbers")

  private val drawAdapter: JsonAdapter<GameDraw> = moshi.adapter(GameDraw::class.java, emptySet(),
      "draw")

  private val drawingDateAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "drawingDate")

  private val prizesAdapter: JsonAdapter<List<Prize>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Prize::class.java), emptySet(), "prizes")

  /**
   * This one List<Int> adapter serves both "mainNumbers" and "additionalNumbers" in fromJson and
   * toJson.
   */
  private val intListAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "mainNumbers")

  @Volatile
  private var constructorRef: Constructor<EurojackpotResultsResponse>? = null

  public override fun fromJson(reader: JsonReader): EurojackpotResultsResponse {
    var draw: GameDraw? = null
    var drawingDate: ZonedDateTime? = null
    var prizes: List<Prize>? = null
    var mainNumbers: List<Int>? = null
    var extraNumbers: List<Int>? = null
    // All five constructor parameters have defaults, so every key clears its own bit, from 0x1 for
    // "draw" up to 0x10 for "additionalNumbers".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          draw = drawAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("draw", "draw", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          drawingDate = drawingDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          prizes = prizesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("prizes", "prizes", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          mainNumbers = intListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mainNumbers", "mainNumbers", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          extraNumbers = intListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("extraNumbers", "additionalNumbers", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was present. A body with
    // only "draw" and "prizes" leaves mask0 at 0xfffffffa (bits 0x2, 0x8 and 0x10 set), so the
    // reflective path gives drawingDate null and both number lists emptyList().
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with reflection-compatible defaults were supplied, so we can avoid the
      // reflection overhead.
      return EurojackpotResultsResponse(
          draw = draw as GameDraw,
          drawingDate = drawingDate,
          prizes = prizes as List<Prize>,
          mainNumbers = mainNumbers as List<Int>,
          extraNumbers = extraNumbers as List<Int>
      )
    }
    // Cached after the first lookup; the signature is the five property types, then the int mask
    // and the DefaultConstructorMarker of Kotlin's synthetic defaults constructor.
    val constructor: Constructor<EurojackpotResultsResponse> = this.constructorRef ?:
        EurojackpotResultsResponse::class.java.getDeclaredConstructor(GameDraw::class.java,
        ZonedDateTime::class.java, List::class.java, List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Absent keys leave their variables null and their bits set, so the constructor replaces those
    // nulls with the declared defaults; p7 is the marker slot and is always null.
    return constructor.newInstance(
        /* p1 = */ draw,
        /* p2 = */ drawingDate,
        /* p3 = */ prizes,
        /* p4 = */ mainNumbers,
        /* p5 = */ extraNumbers,
        /* p6 = */ mask0,
        /* p7 = */ null
    )
  }

  /**
   * Writes all five keys under the JSON names fromJson reads, including "additionalNumbers" for
   * extraNumbers; a null response throws, so nullable use needs nullSafe().
   */
  public override fun toJson(writer: JsonWriter, response: EurojackpotResultsResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("draw")
    drawAdapter.toJson(writer, response.draw)
    writer.name("drawingDate")
    drawingDateAdapter.toJson(writer, response.drawingDate)
    writer.name("prizes")
    prizesAdapter.toJson(writer, response.prizes)
    writer.name("mainNumbers")
    intListAdapter.toJson(writer, response.mainNumbers)
    writer.name("additionalNumbers")
    intListAdapter.toJson(writer, response.extraNumbers)
    writer.endObject()
  }

  /**
   * 48 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 26 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("EurojackpotResultsResponse").append(')') }
}
