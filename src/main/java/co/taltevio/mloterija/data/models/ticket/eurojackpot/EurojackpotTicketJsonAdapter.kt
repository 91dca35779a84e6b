/*
 * Converts between JSON objects and EurojackpotTicket values for Moshi over eleven keys, handing
 * "draws" to a list adapter that Moshi resolves for EurojackpotTicketDraw elements. fromJson reads
 * each key into a local, skips unknown names, and clears a mask bit for each key it tracks;
 * "game", "state" and "eurojackpotDetails" get no bit. After the object closes, the mask decides
 * between the primary constructor and the cached defaults constructor, and a missing
 * "eurojackpotDetails" fails on either path. toJson writes the keys back in table order.
 */
package co.taltevio.mloterija.data.models.ticket.eurojackpot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import unnamed.Game
import unnamed.TicketNumbers

class EurojackpotTicketJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EurojackpotTicket?>() {
    /**
     * Position in this table is the when index in fromJson and, for keys tracked in the mask, also
     * the bit: index 10, "displayDate", pairs with 0x400.
     */
    private val options: JsonReader.Options

    private val idAdapter: JsonAdapter<String>

    private val ticketNumberAdapter: JsonAdapter<String>

    private val intAdapter: JsonAdapter<Int>

    private val priceAdapter: JsonAdapter<Double>

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime>

    private val gameAdapter: JsonAdapter<Game>

    private val ticketStatusAdapter: JsonAdapter<TicketStatus>

    private val booleanAdapter: JsonAdapter<Boolean>

    private val drawsAdapter: JsonAdapter<List<EurojackpotTicketDraw>>

    private val ticketDetailsAdapter: JsonAdapter<TicketNumbers>

    @Volatile
    private var constructorRef: Constructor<EurojackpotTicket>? = null

    init {
        options = JsonReader.Options.of(
            "id",
            "ticketNumber",
            "subTicketPosition",
            "price",
            "purchaseDate",
            "game",
            "state",
            "electronicTicket",
            "draws",
            "eurojackpotDetails",
            "displayDate",
        )
        idAdapter = moshi.adapter<String>(String::class.java, setOf<Annotation>(), "id")
        ticketNumberAdapter = moshi.adapter<String>(
            String::class.java,
            setOf<Annotation>(),
            "ticketNumber",
        )
        // This adapter uses boxed Integer, and the one below uses Boolean::class.javaObjectType,
        // so subTicketPosition and isElectronicTicket are nullable and a JSON null is stored
        // without error, while price uses the primitive Double type and is null-checked.
        intAdapter = moshi.adapter<Int>(
            Integer::class.java,
            setOf<Annotation>(),
            "subTicketPosition",
        )
        priceAdapter = moshi.adapter<Double>(
            java.lang.Double.TYPE,
            setOf<Annotation>(),
            "price",
        )
        zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(
            ZonedDateTime::class.java,
            setOf<Annotation>(),
            "purchaseDate",
        )
        gameAdapter = moshi.adapter<Game>(
            Game::class.java,
            setOf<Annotation>(),
            "game",
        )
        ticketStatusAdapter = moshi.adapter<TicketStatus>(
            TicketStatus::class.java,
            setOf<Annotation>(),
            "status",
        )
        booleanAdapter = moshi.adapter<Boolean>(
            Boolean::class.javaObjectType,
            setOf<Annotation>(),
            "isElectronicTicket",
        )
        drawsAdapter = moshi.adapter<List<EurojackpotTicketDraw>>(
            Types.newParameterizedType(
                MutableList::class.java,
                EurojackpotTicketDraw::class.java,
            ),
            setOf<Annotation>(),
            "draws",
        )
        ticketDetailsAdapter = moshi.adapter<TicketNumbers>(
            TicketNumbers::class.java,
            setOf<Annotation>(),
            "ticketDetails",
        )
    }

    override fun fromJson(reader: JsonReader): EurojackpotTicket {
        // Only _double starts non-null: price is the one primitive parameter, and reflection could
        // not pass null for it when "price" is absent and the defaults constructor runs.
        var _double: Double? = 0.0
        var _string: String? = null
        var _string2: String? = null
        var _int: Int? = null
        var _zonedDateTime: ZonedDateTime? = null
        var _game: Game? = null
        var _ticketStatus: TicketStatus? = null
        var _boolean: Boolean? = null
        var _listOf: List<EurojackpotTicketDraw>? = null
        var _ticketNumbers: TicketNumbers? = null
        var _zonedDateTime2: ZonedDateTime? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _string = idAdapter.fromJson(reader)
                    if (_string == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    _string2 = ticketNumberAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    _int = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    _double = priceAdapter.fromJson(reader)
                    if (_double == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    _zonedDateTime = zonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                // game and status clear no mask bit; if their keys are absent they stay null and
                // are passed as null to either constructor.
                5 -> _game = gameAdapter.fromJson(reader)
                6 -> _ticketStatus = ticketStatusAdapter.fromJson(reader)
                7 -> {
                    _boolean = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    _listOf = drawsAdapter.fromJson(reader)
                    if (_listOf == null) {
                        throw Util.unexpectedNull("draws", "draws", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // An explicit null fails here, while an absent key is caught only after the
                    // loop by Util.missingProperty, because this parameter has no mask bit to fall
                    // back on.
                    _ticketNumbers = ticketDetailsAdapter.fromJson(reader)
                    if (_ticketNumbers == null) {
                        throw Util.unexpectedNull(
                            "ticketDetails",
                            "eurojackpotDetails",
                            reader,
                        )
                    }
                }
                10 -> {
                    _zonedDateTime2 = zonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown keys and their whole values are skipped, so extra fields do not fail
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // The tracked bits are 0x1, 0x2, 0x4, 0x8, 0x10, 0x80, 0x100 and 0x400, which sum to 1439,
        // so with all of them cleared mask0 is -1 minus 1439, or -1440; bits 0x20, 0x40 and 0x200
        // always stay set because no branch clears them. A ticket without "displayDate" leaves
        // 0x400 set, giving -416 and the defaults-constructor path.
        if (mask0 == -1440) {
            // Every defaulted parameter was present, so the primary constructor is enough
            val __result: EurojackpotTicket = EurojackpotTicket(
                _string as String,
                _string2,
                _int,
                _double as Double,
                _zonedDateTime,
                _game,
                _ticketStatus,
                _boolean,
                _listOf as List<EurojackpotTicketDraw>,
                _ticketNumbers ?: throw Util.missingProperty("ticketDetails", "eurojackpotDetails", reader),
                _zonedDateTime2,
            )
            return __result
        }
        // Otherwise the synthetic defaults constructor fills in the missing values from the mask
        val localConstructor: Constructor<EurojackpotTicket> = this.constructorRef
            ?: EurojackpotTicket::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Integer::class.java,
                java.lang.Double.TYPE,
                ZonedDateTime::class.java,
                Game::class.java,
                TicketStatus::class.java,
                Boolean::class.javaObjectType,
                MutableList::class.java,
                TicketNumbers::class.java,
                ZonedDateTime::class.java,
                java.lang.Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Absent reference-typed values go in as null with their bit still set, so the constructor
        // substitutes the declared default; mask0 fills the mask slot and null fills the marker.
        return localConstructor.newInstance(
            _string,
            _string2,
            _int,
            _double,
            _zonedDateTime,
            _game,
            _ticketStatus,
            _boolean,
            _listOf,
            _ticketNumbers ?: throw Util.missingProperty("ticketDetails", "eurojackpotDetails", reader),
            _zonedDateTime2,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: EurojackpotTicket?) {
        // Null is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out under their JSON names, so status is written as "state",
        // isElectronicTicket as "electronicTicket" and ticketDetails as "eurojackpotDetails", the
        // same names fromJson reads back.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("ticketNumber")
        ticketNumberAdapter.toJson(writer, value.ticketNumber)
        writer.name("subTicketPosition")
        intAdapter.toJson(writer, value.subTicketPosition)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("purchaseDate")
        zonedDateTimeAdapter.toJson(writer, value.purchaseDate)
        writer.name("game")
        gameAdapter.toJson(writer, value.game)
        writer.name("state")
        ticketStatusAdapter.toJson(writer, value.status)
        writer.name("electronicTicket")
        booleanAdapter.toJson(writer, value.isElectronicTicket)
        writer.name("draws")
        drawsAdapter.toJson(writer, value.draws)
        writer.name("eurojackpotDetails")
        ticketDetailsAdapter.toJson(writer, value.ticketDetails)
        writer.name("displayDate")
        zonedDateTimeAdapter.toJson(writer, value.displayDate)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(EurojackpotTicket)"
}
