package co.taltevio.mloterija.data.models.ticket.eurojackpot

import co.taltevio.mloterija.data.models.ticket.TicketStatus
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import unnamed.Game
import unnamed.TicketNumbers
import unnamed.bz1
import unnamed.gh1
import unnamed.i04
import unnamed.jx3
import unnamed.mh1
import unnamed.wg1

/**
 * Reads and writes EurojackpotTicket JSON. Here "state" maps to status and "eurojackpotDetails"
 * maps to ticketDetails.
 */
class EurojackpotTicketJsonAdapter(
    moshi: bz1,
) : wg1<EurojackpotTicket?>() {
    private val options: gh1.a

    private val idAdapter: wg1<String>

    private val ticketNumberAdapter: wg1<String>

    private val intAdapter: wg1<Int>

    private val priceAdapter: wg1<Double>

    private val zonedDateTimeAdapter: wg1<ZonedDateTime>

    private val gameAdapter: wg1<Game>

    private val ticketStatusAdapter: wg1<TicketStatus>

    private val booleanAdapter: wg1<Boolean>

    private val drawsAdapter: wg1<List<EurojackpotTicketDraw>>

    private val ticketDetailsAdapter: wg1<TicketNumbers>

    @Volatile
    private var constructorRef: Constructor<EurojackpotTicket>? = null

    init {
        // The name positions are the case indexes below. Any change here must be mirrored in the
        // read loop and in the mask constant.
        options = gh1.a.a(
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
        idAdapter = moshi.f<String>(String::class.java, setOf<Annotation>(), "id")
        ticketNumberAdapter = moshi.f<String>(
            String::class.java,
            setOf<Annotation>(),
            "ticketNumber",
        )
        // A boxed Integer is used because subTicketPosition is nullable. A JSON null is accepted
        // without error.
        intAdapter = moshi.f<Int>(
            Integer::class.java,
            setOf<Annotation>(),
            "subTicketPosition",
        )
        priceAdapter = moshi.f<Double>(
            java.lang.Double.TYPE,
            setOf<Annotation>(),
            "price",
        )
        zonedDateTimeAdapter = moshi.f<ZonedDateTime>(
            ZonedDateTime::class.java,
            setOf<Annotation>(),
            "purchaseDate",
        )
        gameAdapter = moshi.f<Game>(
            Game::class.java,
            setOf<Annotation>(),
            "game",
        )
        ticketStatusAdapter = moshi.f<TicketStatus>(
            TicketStatus::class.java,
            setOf<Annotation>(),
            "status",
        )
        // The boxed Boolean type is used, so isElectronicTicket may be null.
        booleanAdapter = moshi.f<Boolean>(
            Boolean::class.javaObjectType,
            setOf<Annotation>(),
            "isElectronicTicket",
        )
        drawsAdapter = moshi.f<List<EurojackpotTicketDraw>>(
            jx3.j(
                MutableList::class.java,
                EurojackpotTicketDraw::class.java,
            ),
            setOf<Annotation>(),
            "draws",
        )
        ticketDetailsAdapter = moshi.f<TicketNumbers>(
            TicketNumbers::class.java,
            setOf<Annotation>(),
            "ticketDetails",
        )
    }

    override fun b(reader: gh1): EurojackpotTicket {
        // price starts at 0.0 so the defaults constructor gets a valid unboxed double when the key
        // is absent.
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
        reader.c()
        while (reader.h()) {
            when (reader.H(options)) {
                0 -> {
                    _string = idAdapter.b(reader)
                    if (_string == null) {
                        throw i04.w("id", "id", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    _string2 = ticketNumberAdapter.b(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    _int = intAdapter.b(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    _double = priceAdapter.b(reader)
                    if (_double == null) {
                        throw i04.w("price", "price", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    _zonedDateTime = zonedDateTimeAdapter.b(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                // game and status are nullable without defaults. An absent key leaves them null
                // and does not touch the mask.
                5 -> _game = gameAdapter.b(reader)
                6 -> _ticketStatus = ticketStatusAdapter.b(reader)
                7 -> {
                    _boolean = booleanAdapter.b(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    _listOf = drawsAdapter.b(reader)
                    if (_listOf == null) {
                        throw i04.w("draws", "draws", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // ticketDetails has no default. A present null fails here, and an absent key
                    // fails when the constructor arguments are built below.
                    _ticketNumbers = ticketDetailsAdapter.b(reader)
                    if (_ticketNumbers == null) {
                        throw i04.w(
                            "ticketDetails",
                            "eurojackpotDetails",
                            reader,
                        )
                    }
                }
                10 -> {
                    _zonedDateTime2 = zonedDateTimeAdapter.b(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    reader.c0()
                    reader.i0()
                }
                else -> {}
            }
        }
        reader.e()
        // -1440 is -1 with bits 1, 2, 4, 8, 16, 128, 256 and 1024 cleared (sum 1439). It means
        // every defaulted key appeared. Bits 0x20, 0x40 and 0x200 stay set in every case.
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
                _ticketNumbers ?: throw i04.n("ticketDetails", "eurojackpotDetails", reader),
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
                i04.c,
            ).also { this.constructorRef = it }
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
            _ticketNumbers ?: throw i04.n("ticketDetails", "eurojackpotDetails", reader),
            _zonedDateTime2,
            mask0,
            null,
        )
    }

    override fun j(writer: mh1, value: EurojackpotTicket?) {
        // Null tickets are refused. Callers must wrap the adapter to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Property names are written under their JSON names, so "state" and "eurojackpotDetails"
        // round-trip through b.
        writer.c()
        writer.m("id")
        idAdapter.j(writer, value.id)
        writer.m("ticketNumber")
        ticketNumberAdapter.j(writer, value.ticketNumber)
        writer.m("subTicketPosition")
        intAdapter.j(writer, value.subTicketPosition)
        writer.m("price")
        priceAdapter.j(writer, value.price)
        writer.m("purchaseDate")
        zonedDateTimeAdapter.j(writer, value.purchaseDate)
        writer.m("game")
        gameAdapter.j(writer, value.game)
        writer.m("state")
        ticketStatusAdapter.j(writer, value.status)
        writer.m("electronicTicket")
        booleanAdapter.j(writer, value.isElectronicTicket)
        writer.m("draws")
        drawsAdapter.j(writer, value.draws)
        writer.m("eurojackpotDetails")
        ticketDetailsAdapter.j(writer, value.ticketDetails)
        writer.m("displayDate")
        zonedDateTimeAdapter.j(writer, value.displayDate)
        writer.f()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EurojackpotTicket)"
}
