/*
 * Turns EurojackpotPaymentTicketDetails into JSON and back with Moshi, under the keys
 * "numberOfRounds", "fields" and "jokerFields". fromJson tracks the keys it saw in a bit mask.
 * When all three came, it builds the object directly. Otherwise it uses a reflective constructor,
 * cached in constructorRef, that fills in the defaults. toJson writes all three keys on every
 * call.
 */
package co.taltevio.mloterija.data.models.paymenttickets.eurojackpot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerField
import java.lang.reflect.Constructor

public class EurojackpotPaymentTicketDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EurojackpotPaymentTicketDetails>() {
  /**
   * Name positions are the selectName results, so they must match branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("numberOfRounds",
      "fields", "jokerFields")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "numberOfRounds")

  private val fieldsAdapter: JsonAdapter<List<EurojackpotPaymentField>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EurojackpotPaymentField::class.java), emptySet(),
      "fields")

  private val jokerFieldAdapter: JsonAdapter<JokerField> = moshi.adapter(JokerField::class.java, emptySet(),
      "jokerField")

  /**
   * Volatile so a constructor looked up on one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<EurojackpotPaymentTicketDetails>? = null

  public override fun fromJson(reader: JsonReader): EurojackpotPaymentTicketDetails {
    // 0 is only a placeholder: when the key is absent its bit stays set and the constructor uses
    // the default of 1 instead.
    var numberOfRounds: Int? = 0
    var fields: List<EurojackpotPaymentField>? = null
    var jokerField: JokerField? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          numberOfRounds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfRounds",
              "numberOfRounds", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fields = fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Unlike the other two keys, a JSON null is accepted here; it leaves jokerField null and
          // still marks the key as seen.
          jokerField = jokerFieldAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"fields":[]} only bit 1 is cleared, giving 0xfffffffd. The else branch then runs, and
    // numberOfRounds becomes 1 and jokerField null.
    if (mask0 == 0xfffffff8.toInt()) {
      // All properties are set, so the constructor can be called directly.
      return EurojackpotPaymentTicketDetails(
          numberOfRounds = numberOfRounds as Int,
          fields = fields as MutableList<EurojackpotPaymentField>,
          jokerField = jokerField
      )
    } else {
      // Missing properties take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<EurojackpotPaymentTicketDetails> = this.constructorRef
          ?: EurojackpotPaymentTicketDetails::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, List::class.java, JokerField::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments match the looked-up parameter types in order: primitive int, List, JokerField,
      // the mask as a primitive int, then the marker.
      return localConstructor.newInstance(
          numberOfRounds,
          fields,
          jokerField,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: EurojackpotPaymentTicketDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numberOfRounds")
    intAdapter.toJson(writer, value.numberOfRounds)
    writer.name("fields")
    fieldsAdapter.toJson(writer, value.fields)
    // The jokerFields key is written for every value, and a null jokerField is passed on to
    // jokerFieldAdapter as is.
    writer.name("jokerFields")
    jokerFieldAdapter.toJson(writer, value.jokerField)
    writer.endObject()
  }

  /**
   * Capacity 53 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 31 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("EurojackpotPaymentTicketDetails").append(')') }
}
