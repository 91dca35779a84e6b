/*
 * Converts LotoTicketDraw objects to and from JSON objects with twelve fixed keys, handing each
 * value to a Moshi adapter created once when the class is built. Reading stores each key's value
 * in a local variable and clears one bit of an int mask per key seen. The final mask picks the
 * plain constructor when every key was present, or else a reflective defaults constructor that is
 * looked up once and cached. Writing emits all twelve keys in the same order and under the same
 * names that reading accepts.
 */
package co.taltevio.mloterija.data.models.ticket.loto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import co.taltevio.mloterija.data.models.GameDraw
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import co.taltevio.mloterija.data.models.ticket.joker.JokerTicketDraw
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import unnamed.JokerWinning
import unnamed.LotoResults

class LotoTicketDrawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LotoTicketDraw>() {

    /**
     * selectName returns a key's position in this list, so this order fixes both the branch
     * numbers in fromJson and the mask bit each key clears; reordering or inserting a name means
     * renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "lotoResults",
        "jokerDraw",
        "winnings",
        "year",
        "round",
        "expectedJackpot",
        "mainGameRounds",
        "subGameRounds",
        "validTo",
        "expectedDrawingDate",
        "state"
    )

    /**
     * The last argument is the property name that Moshi reports in its error messages.
     */
    private val isActiveAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")

    private val drawResultsAdapter: JsonAdapter<LotoResults> =
        moshi.adapter<LotoResults>(LotoResults::class.java, emptySet(), "drawResults")

    /**
     * Nullable because jokerDraw is stored as given, JSON null included, with no null check in its
     * branch.
     */
    private val jokerDrawAdapter: JsonAdapter<JokerTicketDraw?> =
        moshi.adapter<JokerTicketDraw?>(JokerTicketDraw::class.java, emptySet(), "jokerDraw")

    private val winningsAdapter: JsonAdapter<List<JokerWinning>> =
        moshi.adapter<List<JokerWinning>>(Types.newParameterizedType(List::class.java, JokerWinning::class.java), emptySet(), "winnings")

    /**
     * Also serves the round key, and validToAdapter below serves expectedDrawingDate the same way.
     */
    private val yearAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "year")

    private val expectedJackpotAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "expectedJackpot")

    private val mainGameRoundsAdapter: JsonAdapter<List<GameDraw>> =
        moshi.adapter<List<GameDraw>>(Types.newParameterizedType(List::class.java, GameDraw::class.java), emptySet(), "mainGameRounds")

    private val validToAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "validTo")

    /**
     * Bound to the JSON key state and the model property state, though the error name passed here
     * is status.
     */
    private val statusAdapter: JsonAdapter<TicketStatus> =
        moshi.adapter<TicketStatus>(TicketStatus::class.java, emptySet(), "status")

    /**
     * The defaults constructor is stored on the first read that lacks a key; volatile so a value
     * stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<LotoTicketDraw>? = null

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. JSON null throws for
     * active, year, round, expectedJackpot, mainGameRounds and subGameRounds, while the other six
     * keys accept null.
     */
    override fun fromJson(reader: JsonReader): LotoTicketDraw {
        // Primitive parameters cannot take null, so false, 0 and 0.0 fill their slots when the key
        // is absent and the defaults constructor is called.
        var isActive: Boolean? = false
        // Bit i stands for options index i and constructor parameter i; starting at -1 sets every
        // bit, and each branch clears its own bit.
        var mask0 = -1
        var lotoResults: LotoResults? = null
        var jokerDraw: JokerTicketDraw? = null
        var winnings: List<JokerWinning>? = null
        var year: Int? = 0
        var round: Int? = 0
        var expectedJackpot: Double? = 0.0
        var mainGameRounds: List<GameDraw>? = null
        var subGameRounds: List<GameDraw>? = null
        var validTo: ZonedDateTime? = null
        var expectedDrawingDate: ZonedDateTime? = null
        var status: TicketStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be consumed
                    // before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isActive = isActiveAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isActive", "active", reader)
                    // Each constant clears one bit: 0xFFFFFFFE clears bit 0, 0xFFFFFFFD clears bit
                    // 1, and so on up to 0xFFFFF7FF for bit 11.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    lotoResults = drawResultsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    jokerDraw = jokerDrawAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    winnings = winningsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    year = yearAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("year", "year", reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    round = yearAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("round", "round", reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    expectedJackpot = expectedJackpotAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expectedJackpot", "expectedJackpot", reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    mainGameRounds = mainGameRoundsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mainGameRounds", "mainGameRounds", reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()

                }
                8 -> {
                    subGameRounds = mainGameRoundsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subGameRounds", "subGameRounds", reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    validTo = validToAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    expectedDrawingDate = validToAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
            }
        }
        reader.endObject()
        // Twelve keys clear bits 0 to 11, so 0xFFFFF000 means every key was read; for example, a
        // missing winnings key leaves 0xFFFFF008, with bit 3 set, and goes to the defaults
        // constructor.
        if (mask0 == 0xFFFFF000.toInt()) {
            // The !! and the casts hold here because each of these keys was present and read
            // through a branch that throws on null.
            return LotoTicketDraw(
                active = isActive!!,
                lotoResults = lotoResults,
                jokerDraw = jokerDraw,
                winnings = winnings,
                year = year!!,
                round = round!!,
                expectedJackpot = expectedJackpot!!,
                mainGameRounds = mainGameRounds as List<GameDraw>,
                subGameRounds = subGameRounds as List<GameDraw>,
                validTo = validTo,
                expectedDrawingDate = expectedDrawingDate,
                state = status,
            )
        } else {
            // Some properties were absent: go through the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            var constructor = constructorRef
            if (constructor == null) {
                // Lists the model's constructor parameter types in order, then an int mask and the
                // marker type, the shape Kotlin uses for a constructor with default arguments;
                // this list must follow any change to LotoTicketDraw's parameters.
                constructor = LotoTicketDraw::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    LotoResults::class.java,
                    JokerTicketDraw::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    ZonedDateTime::class.java,
                    ZonedDateTime::class.java,
                    TicketStatus::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            // Set bits in mask0 select the parameters that take their declared defaults, and the
            // trailing null fills the marker slot.
            return constructor.newInstance(
                isActive,
                lotoResults,
                jokerDraw,
                winnings,
                year,
                round,
                expectedJackpot,
                mainGameRounds,
                subGameRounds,
                validTo,
                expectedDrawingDate,
                status,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null draw rather than writing JSON null; callers that need null support wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, draw: LotoTicketDraw?) {
        if (draw == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, and null fields are handed to their adapters as null.
        writer.beginObject()
        writer.name("active")
        isActiveAdapter.toJson(writer, draw.active)
        writer.name("lotoResults")
        drawResultsAdapter.toJson(writer, draw.lotoResults)
        writer.name("jokerDraw")
        jokerDrawAdapter.toJson(writer, draw.jokerDraw)
        writer.name("winnings")
        winningsAdapter.toJson(writer, draw.winnings)
        writer.name("year")
        yearAdapter.toJson(writer, draw.year)
        writer.name("round")
        yearAdapter.toJson(writer, draw.round)
        writer.name("expectedJackpot")
        expectedJackpotAdapter.toJson(writer, draw.expectedJackpot)
        writer.name("mainGameRounds")
        mainGameRoundsAdapter.toJson(writer, draw.mainGameRounds)
        writer.name("subGameRounds")
        mainGameRoundsAdapter.toJson(writer, draw.subGameRounds)
        writer.name("validTo")
        validToAdapter.toJson(writer, draw.validTo)
        writer.name("expectedDrawingDate")
        validToAdapter.toJson(writer, draw.expectedDrawingDate)
        writer.name("state")
        statusAdapter.toJson(writer, draw.state)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 36 is the exact length of GeneratedJsonAdapter(LotoTicketDraw): 21 + 14 + 1
        // characters.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("LotoTicketDraw").append(')')
        }
    }
}
