/*
 * Reads and writes JokerField as a JSON object with the keys "jokers" and "extraJoker", and hands
 * each value to the Moshi adapter for its type. fromJson keeps a bit mask of the keys it has read.
 * When both were present it calls the constructor directly. Otherwise it finds Kotlin's
 * default-arguments constructor once, caches it, and passes the mask so that missing properties
 * get their declared defaults. toJson always writes both keys.
 */
package co.taltevio.mloterija.data.models.paymenttickets.joker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * An automatically-generated [JsonAdapter] for [JokerField].
 *
 * @see JokerField
 */
@Suppress(
    "RemoveRedundantQualifierName",
    "UnnecessaryOptInAnnotation",
    "DEPRECATION_ERROR",
    "VARIABLE_WITH_REDUNDANT_INITIALIZER",
    "RedundantVisibilityModifier",
    "RedundantVisibilityModifier",
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "USELESS_CAST",
)
public class JokerFieldJsonAdapter(moshi: Moshi) : JsonAdapter<JokerField>() {
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("JokerField").append(')')
    }

    /**
     * The order of the names sets what selectName returns: 0 for "jokers", 1 for "extraJoker" and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jokers", "extraJoker")

    /**
     * MutableList::class.java is java.util.List at runtime, so this looks up the adapter for
     * List<JokerPaymentField>.
     */
    private val jokersAdapter: JsonAdapter<List<JokerPaymentField>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, JokerPaymentField::class.java), emptySet(), "jokers")

    private val extraJokerAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isExtraJoker")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; a race only repeats
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<JokerField>? = null

    public override fun fromJson(reader: JsonReader): JokerField {
        var jokers: List<JokerPaymentField>? = null
        // When "extraJoker" is missing, this initial value is still passed to the reflective
        // constructor, but the set mask bit makes Kotlin use the default instead.
        var isExtraJoker: Boolean? = false
        // A set bit means the parameter still needs its default: bit 0 is jokers and bit 1 is
        // isExtraJoker, and all bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // jokers
                    jokers = jokersAdapter.fromJson(reader)
                    // An explicit JSON null is rejected rather than replaced by the default,
                    // because the property is non-null.
                    if (jokers == null) {
                        throw Util.unexpectedNull("jokers", "jokers", reader)
                    }

                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    // isExtraJoker
                    isExtraJoker = extraJokerAdapter.fromJson(reader)
                    if (isExtraJoker == null) {
                        throw Util.unexpectedNull("isExtraJoker", "extraJoker", reader)
                    }

                    mask0 = mask0 and (0x00000002).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -4, so both low bits are clear. For example,
        // {"jokers":[],"extraJoker":true} gives -1 and ~1 and ~2 = -4.
        if (mask0 == 0xfffffffc.toInt()) {

            // Calling constructor directly because this saves calling of reflection.
            @Suppress("UNCHECKED_CAST")
            return JokerField(
                jokers = jokers as List<JokerPaymentField>,
                isExtraJoker = isExtraJoker!!
            )
        } else {

            // Reflection is needed to reach the synthetic constructor that fills in the defaults.
            var localConstructor: Constructor<JokerField>? = this.constructorRef
            if (localConstructor == null) {
                // The lookup matches the declared parameters followed by an int mask and the
                // DefaultConstructorMarker. For {"jokers":[]} the mask is -3, with bit 1 still
                // set, so isExtraJoker becomes false.
                localConstructor = JokerField::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(jokers, isExtraJoker, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: JokerField?) {
        // A null value is refused here; wrapping the adapter with nullSafe() lets it write JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are written even when they hold default values.
        writer.beginObject()
        writer.name("jokers")
        jokersAdapter.toJson(writer, value_.jokers)

        writer.name("extraJoker")
        extraJokerAdapter.toJson(writer, value_.isExtraJoker)

        writer.endObject()
    }
}
