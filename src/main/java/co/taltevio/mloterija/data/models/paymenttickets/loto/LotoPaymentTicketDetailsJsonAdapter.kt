/*
 * Converts LotoPaymentTicketDetails to and from JSON with Moshi. fromJson walks the object key by
 * key and passes each known key to a child adapter built once in the constructor. It records each
 * key it sees in a bit mask and skips unknown keys. The mask then decides whether the ticket is
 * built with the primary constructor or with Kotlin's defaults constructor, which is found by
 * reflection and cached. toJson writes all six keys back.
 */
package co.taltevio.mloterija.data.models.paymenttickets.loto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerField
import java.lang.reflect.Constructor

class LotoPaymentTicketDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<LotoPaymentTicketDetails>() {
    /**
     * The order of these keys fixes the index that selectName returns: 0 numberOfRounds, 1
     * systemTicket, 2 fields, 3 lotkos, 4 jokerFields, 5 lotoPlus. The branches in fromJson and
     * the mask bits (index n clears bit n) follow this order, so a reordering must update both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "numberOfRounds",
        "systemTicket",
        "fields",
        "lotkos",
        "jokerFields",
        "lotoPlus"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "numberOfRounds")

    /**
     * One adapter serves both systemTicket and lotoPlus, since both are primitive booleans.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSystemTicket")

    private val fieldsAdapter: JsonAdapter<List<LotoPaymentField>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, LotoPaymentField::class.java),
        emptySet(),
        "lotoPaymentFields"
    )

    private val lotkosAdapter: JsonAdapter<List<LotkoPaymentField>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, LotkoPaymentField::class.java),
        emptySet(),
        "lotkos"
    )

    private val jokerFieldAdapter: JsonAdapter<JokerField?> = moshi.adapter(JokerField::class.java, emptySet(), "jokerField")

    @Volatile
    private var constructorRef: Constructor<LotoPaymentTicketDetails>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(LotoPaymentTicketDetails)"
    }

    override fun fromJson(reader: JsonReader): LotoPaymentTicketDetails {
        // These starting values are placeholders: each is either overwritten by a read or, while
        // its mask bit is still set, ignored in favour of the class default.
        var numberOfRounds: Int? = 0
        var isSystemTicket: Boolean? = false
        var lotoPaymentFields: List<LotoPaymentField>? = null
        var lotkos: List<LotkoPaymentField>? = null
        var jokerField: JokerField? = null
        var isLotoPlus: Boolean? = false
        // -1 has every bit set, meaning no property has been read yet.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are dropped together with their values, so extra keys
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but null fails here with Moshi's unexpected-null
                    // error, which names both the property and the JSON key; the same holds for
                    // every branch except jokerFields.
                    numberOfRounds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numberOfRounds",
                        "numberOfRounds",
                        reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    isSystemTicket = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSystemTicket",
                        "systemTicket",
                        reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    lotoPaymentFields = fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lotoPaymentFields",
                        "fields",
                        reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    lotkos = lotkosAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lotkos",
                        "lotkos",
                        reader
                    )
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    // There is no null check here: a JSON null still clears bit 4, so the result
                    // gets a null jokerField instead of the default.
                    jokerField = jokerFieldAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    isLotoPlus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isLotoPlus",
                        "lotoPlus",
                        reader
                    )
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Every property was read, so the primary constructor can be used directly.
        return if (mask == 0xffffffC0.toInt()) {
            // The !! and the casts hold because all six bits are clear only when every branch ran,
            // and every branch except jokerFields rejects null.
            LotoPaymentTicketDetails(
                numberOfRounds!!,
                isSystemTicket!!,
                lotoPaymentFields as MutableList<LotoPaymentField>,
                lotkos as List<LotkoPaymentField>,
                jokerField,
                isLotoPlus!!
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            val localConstructor = constructorRef ?: LotoPaymentTicketDetails::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                MutableList::class.java,
                MutableList::class.java,
                JokerField::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // The mask goes in as the extra int argument, and each set bit makes the constructor
            // ignore the placeholder passed for that slot and use the default. For example, JSON
            // with only numberOfRounds and fields gives -1 & ~1 & ~4 = 0xfffffffa. That leaves
            // bits 1, 3, 4 and 5 set, so those four properties take their defaults.
            localConstructor.newInstance(
                numberOfRounds,
                isSystemTicket,
                lotoPaymentFields,
                lotkos,
                jokerField,
                isLotoPlus,
                mask,
                null
            )
        }
    }

    /**
     * Writes the same keys that options lists, so the output reads back through fromJson with all
     * six bits cleared.
     */
    override fun toJson(writer: JsonWriter, value_: LotoPaymentTicketDetails?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("numberOfRounds")
        intAdapter.toJson(writer, value_.numberOfRounds)
        writer.name("systemTicket")
        booleanAdapter.toJson(writer, value_.isSystemTicket)
        writer.name("fields")
        fieldsAdapter.toJson(writer, value_.lotoPaymentFields)
        writer.name("lotkos")
        lotkosAdapter.toJson(writer, value_.lotkos)
        writer.name("jokerFields")
        jokerFieldAdapter.toJson(writer, value_.jokerField)
        writer.name("lotoPlus")
        booleanAdapter.toJson(writer, value_.isLotoPlus)
        writer.endObject()
    }
}
