/*
 * Converts between JSON objects and EurojackpotTicketDraw values for Moshi, reading and writing
 * twelve keys. The init block builds one JsonReader.Options table whose positions match the when
 * branches in fromJson, plus one delegate adapter per value type, some of them shared by several
 * keys. fromJson reads the object once, keeps each known value in a local, skips unknown keys, and
 * records in an Int bit mask which keys appeared. That mask then picks either the primary
 * constructor or Kotlin's defaults constructor, which is looked up by reflection once and cached,
 * and toJson writes the same keys back in table order.
 */
package co.taltevio.mloterija.data.models.ticket.eurojackpot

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
import unnamed.DrawNumber
import unnamed.JokerWinning

class EurojackpotTicketDrawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EurojackpotTicketDraw?>() {
    /**
     * Key table used by selectName; its order fixes both the index of each when branch and the
     * mask bit, so index n pairs with bit 1 shl n (for example "state" is index 11 and bit 0x800),
     * and inserting a key here means renumbering both.
     */
    private val options: JsonReader.Options

    private val booleanAdapter: JsonAdapter<Boolean>

    private val drawResultsAdapter: JsonAdapter<DrawNumber>

    private val jokerDrawAdapter: JsonAdapter<JokerTicketDraw>

    private val winningsAdapter: JsonAdapter<List<JokerWinning>>

    private val intAdapter: JsonAdapter<Int>

    private val doubleAdapter: JsonAdapter<Double>

    private val gameDrawsAdapter: JsonAdapter<List<GameDraw>>

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime>

    private val ticketStatusAdapter: JsonAdapter<TicketStatus>

    /**
     * Defaults constructor, looked up on first need; it is volatile so a reference stored by one
     * thread is seen by others, and if two threads race, each simply looks up an equal
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EurojackpotTicketDraw>? = null

    init {
        options = JsonReader.Options.of(
            "active",
            "eurojackpotResults",
            "jokerDraw",
            "winnings",
            "year",
            "round",
            "expectedJackpot",
            "mainGameRounds",
            "subGameRounds",
            "validTo",
            "expectedDrawingDate",
            "state",
        )
        booleanAdapter = moshi.adapter<Boolean>(
            java.lang.Boolean.TYPE,
            setOf<Annotation>(),
            "isActive",
        )
        drawResultsAdapter = moshi.adapter<DrawNumber>(
            DrawNumber::class.java,
            setOf<Annotation>(),
            "drawResults",
        )
        jokerDrawAdapter = moshi.adapter<JokerTicketDraw>(
            JokerTicketDraw::class.java,
            setOf<Annotation>(),
            "jokerDraw",
        )
        winningsAdapter = moshi.adapter<List<JokerWinning>>(
            Types.newParameterizedType(
                MutableList::class.java,
                JokerWinning::class.java,
            ),
            setOf<Annotation>(),
            "winnings",
        )
        // One Int adapter serves both "year" and "round", and gameDrawsAdapter and
        // zonedDateTimeAdapter are likewise shared by two keys each; the field name passed last is
        // only that of the first key.
        intAdapter = moshi.adapter<Int>(java.lang.Integer.TYPE, setOf<Annotation>(), "year")
        doubleAdapter = moshi.adapter<Double>(
            java.lang.Double.TYPE,
            setOf<Annotation>(),
            "expectedJackpot",
        )
        gameDrawsAdapter = moshi.adapter<List<GameDraw>>(
            Types.newParameterizedType(MutableList::class.java, GameDraw::class.java),
            setOf<Annotation>(),
            "mainGameRounds",
        )
        zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(
            ZonedDateTime::class.java,
            setOf<Annotation>(),
            "validTo",
        )
        ticketStatusAdapter = moshi.adapter<TicketStatus>(
            TicketStatus::class.java,
            setOf<Annotation>(),
            "status",
        )
    }

    override fun fromJson(reader: JsonReader): EurojackpotTicketDraw {
        // Primitive-typed locals start at false, 0 or 0.0 rather than null: when their key is
        // missing they are still handed to the defaults constructor, reflection cannot pass null
        // into a primitive parameter, and the still-set mask bit makes the constructor replace the
        // placeholder.
        var _boolean: Boolean? = false
        var _drawNumber: DrawNumber? = null
        var _jokerTicketDraw: JokerTicketDraw? = null
        var _listOf: List<JokerWinning>? = null
        var _int: Int? = 0
        var _int2: Int? = 0
        var _double: Double? = 0.0
        var _listOf2: List<GameDraw>? = null
        var _listOf3: List<GameDraw>? = null
        var _zonedDateTime: ZonedDateTime? = null
        var _zonedDateTime2: ZonedDateTime? = null
        var _ticketStatus: TicketStatus? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    _boolean = booleanAdapter.fromJson(reader)
                    // active, year, round, expectedJackpot, mainGameRounds and subGameRounds
                    // reject an explicit JSON null with an exception naming both the property and
                    // the key; the remaining keys keep null as read.
                    if (_boolean == null) {
                        throw Util.unexpectedNull(
                            "isActive",
                            "active",
                            reader,
                        )
                    }
                    // Clearing bit 0 records that "active" was present; a key that appears twice
                    // just clears its bit again, and the later value wins.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    _drawNumber = drawResultsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    _jokerTicketDraw = jokerDrawAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    _listOf = winningsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    _int = intAdapter.fromJson(reader)
                    if (_int == null) {
                        throw Util.unexpectedNull("year", "year", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    _int2 = intAdapter.fromJson(reader)
                    if (_int2 == null) {
                        throw Util.unexpectedNull("round", "round", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    _double = doubleAdapter.fromJson(reader)
                    if (_double == null) {
                        throw Util.unexpectedNull(
                            "expectedJackpot",
                            "expectedJackpot",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    _listOf2 = gameDrawsAdapter.fromJson(reader)
                    if (_listOf2 == null) {
                        throw Util.unexpectedNull(
                            "mainGameRounds",
                            "mainGameRounds",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    _listOf3 = gameDrawsAdapter.fromJson(reader)
                    if (_listOf3 == null) {
                        throw Util.unexpectedNull(
                            "subGameRounds",
                            "subGameRounds",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    _zonedDateTime = zonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    _zonedDateTime2 = zonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    _ticketStatus = ticketStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // Unknown keys are consumed whole, nested values included, so extra fields in
                    // the JSON are ignored instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // With all twelve bits 0 to 11 cleared, mask0 is -1 minus 4095, which is -4096. If only
        // "state" were absent, bit 0x800 would stay set, mask0 would be -2048, and control would
        // fall through to the defaults constructor.
        if (mask0 == -4096) {
            // Every defaulted parameter was present, so the primary constructor is enough
            val __result = EurojackpotTicketDraw(
                _boolean as Boolean,
                _drawNumber,
                _jokerTicketDraw,
                _listOf,
                _int as Int,
                _int2 as Int,
                _double as Double,
                _listOf2 as List<GameDraw>,
                _listOf3 as List<GameDraw>,
                _zonedDateTime,
                _zonedDateTime2,
                _ticketStatus,
            )
            return __result
        }
        // Otherwise the synthetic defaults constructor fills in the missing values from the mask
        val localConstructor: Constructor<EurojackpotTicketDraw> = this.constructorRef
            ?: EurojackpotTicketDraw::class.java.getDeclaredConstructor(
                java.lang.Boolean.TYPE,
                DrawNumber::class.java,
                JokerTicketDraw::class.java,
                MutableList::class.java,
                java.lang.Integer.TYPE,
                java.lang.Integer.TYPE,
                java.lang.Double.TYPE,
                MutableList::class.java,
                MutableList::class.java,
                ZonedDateTime::class.java,
                ZonedDateTime::class.java,
                TicketStatus::class.java,
                java.lang.Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // mask0 tells the constructor which arguments to replace with their declared defaults, and
        // the trailing null fills the marker parameter; for example, an absent "mainGameRounds"
        // arrives here as null and is replaced because bit 0x80 is still set.
        return localConstructor.newInstance(
            _boolean,
            _drawNumber,
            _jokerTicketDraw,
            _listOf,
            _int,
            _int2,
            _double,
            _listOf2,
            _listOf3,
            _zonedDateTime,
            _zonedDateTime2,
            _ticketStatus,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: EurojackpotTicketDraw?) {
        // Null is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same names as the options table, so results goes out under
        // "eurojackpotResults" and is read back by fromJson into the same parameter.
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("eurojackpotResults")
        drawResultsAdapter.toJson(writer, value.results)
        writer.name("jokerDraw")
        jokerDrawAdapter.toJson(writer, value.jokerDraw)
        writer.name("winnings")
        winningsAdapter.toJson(writer, value.winnings)
        writer.name("year")
        intAdapter.toJson(writer, value.year)
        writer.name("round")
        intAdapter.toJson(writer, value.round)
        writer.name("expectedJackpot")
        doubleAdapter.toJson(writer, value.expectedJackpot)
        writer.name("mainGameRounds")
        gameDrawsAdapter.toJson(writer, value.mainGameRounds)
        writer.name("subGameRounds")
        gameDrawsAdapter.toJson(writer, value.subGameRounds)
        writer.name("validTo")
        zonedDateTimeAdapter.toJson(writer, value.validTo)
        writer.name("expectedDrawingDate")
        zonedDateTimeAdapter.toJson(writer, value.expectedDrawingDate)
        writer.name("state")
        ticketStatusAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(EurojackpotTicketDraw)"
}
