/*
 * Converts VikingLottoPaymentTicketDetails to and from JSON with Moshi. fromJson reads the three
 * keys through child adapters set up in the constructor and marks each key it sees in a bit mask.
 * It then builds the ticket either directly or through Kotlin's defaults constructor, so missing
 * keys get the class defaults of one round, an empty field list and no joker. toJson writes all
 * three keys back.
 */
package co.taltevio.mloterija.data.models.paymenttickets.vikinglotto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerField
import java.lang.reflect.Constructor

class VikingLottoPaymentTicketDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<VikingLottoPaymentTicketDetails>() {
    /**
     * The index of each key is both its branch in fromJson and the mask bit it clears: 0
     * numberOfRounds, 1 fields, 2 jokerFields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numberOfRounds", "fields", "jokerFields")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "numberOfRounds"
    )

    private val fieldsAdapter: JsonAdapter<List<VikingLottoField>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, VikingLottoField::class.java),
        emptySet(),
        "fields"
    )

    /**
     * No null check follows this adapter, so a JSON null for jokerFields is stored as null instead
     * of being rejected.
     */
    private val jokerFieldAdapter: JsonAdapter<JokerField?> = moshi.adapter(JokerField::class.java, emptySet(), "jokerField")

    @Volatile
    private var constructorRef: Constructor<VikingLottoPaymentTicketDetails>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(VikingLottoPaymentTicketDetails)"
    }

    override fun fromJson(reader: JsonReader): VikingLottoPaymentTicketDetails {
        // These starting values are placeholders; when a key is missing, its mask bit stays set
        // and the constructor uses the default instead.
        var numberOfRounds: Int? = 0
        var fields: List<VikingLottoField>? = null
        var jokerField: JokerField? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values.
                    reader.skipValue()
                }
                0 -> {
                    // A present but null numberOfRounds or fields fails with Moshi's
                    // unexpected-null error.
                    numberOfRounds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numberOfRounds",
                        "numberOfRounds",
                        reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    fields = fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fields",
                        "fields",
                        reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    jokerField = jokerFieldAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Every property was read, so the primary constructor can be used directly.
        return if (mask == 0xfffffff8.toInt()) {
            // All three bits are clear only when every key appeared, and fields is then non-null
            // because its branch rejects null.
            VikingLottoPaymentTicketDetails(
                numberOfRounds!!,
                fields as MutableList<VikingLottoField>,
                jokerField
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            val localConstructor = constructorRef ?: VikingLottoPaymentTicketDetails::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                MutableList::class.java,
                JokerField::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // The cached reference lets later partial objects skip the reflective lookup.
                constructorRef = it
            }

            // For example, {"fields": []} leaves the mask at 0xfffffffd with bits 0 and 2 set, so
            // the constructor ignores the placeholders 0 and null and uses one round and a null
            // jokerField. An empty object leaves 0xffffffff and takes all three defaults.
            localConstructor.newInstance(
                numberOfRounds,
                fields,
                jokerField,
                mask,
                null
            )
        }
    }

    /**
     * Writes the same keys that options lists, so the output reads back through the
     * direct-constructor branch.
     */
    override fun toJson(writer: JsonWriter, value_: VikingLottoPaymentTicketDetails?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("numberOfRounds")
        intAdapter.toJson(writer, value_.numberOfRounds)
        writer.name("fields")
        fieldsAdapter.toJson(writer, value_.fields)
        writer.name("jokerFields")
        jokerFieldAdapter.toJson(writer, value_.jokerField)
        writer.endObject()
    }
}
