/*
 * Converts LotoTicket objects to and from JSON objects with eleven fixed keys, delegating each
 * value to a Moshi adapter created once when the class is built, including one for its list of
 * LotoTicketDraw. Reading stores each key's value in a local variable, and eight of the keys also
 * clear one bit of an int mask. The mask then selects either the plain constructor or a reflective
 * defaults constructor that is cached after its first lookup. The lotoDetails key must be present
 * on both paths, and writing emits all eleven keys under the names that reading accepts.
 */
package co.taltevio.mloterija.data.models.ticket.loto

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
import unnamed.LotoDrawInfo

class LotoTicketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LotoTicket>() {

    /**
     * A key's position here is its branch number in fromJson and, for keys that touch the mask,
     * the bit it clears, which is also its constructor parameter index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "ticketNumber",
        "subTicketPosition",
        "price",
        "purchaseDate",
        "game",
        "state",
        "electronicTicket",
        "draws",
        "lotoDetails",
        "displayDate"
    )

    /**
     * Non-null type: a JSON null id is rejected in fromJson.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val ticketNumberAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "ticketNumber")

    /**
     * Uses the boxed Int so subTicketPosition can be null; the Boolean adapter below is boxed for
     * the same reason.
     */
    private val subTicketPositionAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "subTicketPosition")

    private val priceAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "price")

    /**
     * Also reads and writes displayDate.
     */
    private val purchaseDateAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "purchaseDate")

    private val gameAdapter: JsonAdapter<Game> =
        moshi.adapter<Game>(Game::class.java, emptySet(), "game")

    /**
     * Bound to the JSON key state and the model property status.
     */
    private val stateAdapter: JsonAdapter<TicketStatus?> =
        moshi.adapter<TicketStatus?>(TicketStatus::class.java, emptySet(), "status")

    private val electronicTicketAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isElectronicTicket")

    private val drawsAdapter: JsonAdapter<List<LotoTicketDraw>> =
        moshi.adapter<List<LotoTicketDraw>>(Types.newParameterizedType(List::class.java, LotoTicketDraw::class.java), emptySet(), "draws")

    /**
     * The JSON key is lotoDetails, while the model property and the error name are ticketDetails.
     */
    private val lotoDetailsAdapter: JsonAdapter<LotoDrawInfo> =
        moshi.adapter<LotoDrawInfo>(LotoDrawInfo::class.java, emptySet(), "ticketDetails")

    /**
     * The defaults constructor is cached after its first lookup; volatile so a value stored by one
     * thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<LotoTicket>? = null

    /**
     * Unknown keys are skipped and repeated keys keep their last value. JSON null throws for id,
     * price, draws and lotoDetails, and an absent lotoDetails throws too; every other key may be
     * absent or null.
     */
    override fun fromJson(reader: JsonReader): LotoTicket {
        // Bit i matches options index i and constructor parameter i, and all bits start set.
        var mask0 = -1
        // The primitive price slot cannot be null, so 0.0 fills it when the key is absent.
        var price: Double? = 0.0
        var ticketId: String? = null
        var ticketNumber: String? = null
        var subTicketPosition: Int? = null
        var draws: List<LotoTicketDraw>? = null
        var lotoDetails: LotoDrawInfo? = null
        var purchaseDate: ZonedDateTime? = null
        var status: TicketStatus? = null
        var electronicTicket: Boolean? = null
        var game : Game? = null
        var displayDate: ZonedDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is still unread after selectName, so it is consumed before
                    // its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ticketId = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // Each branch clears bit n with the complement of 1 shl n; for example,
                    // 0xFFFFFF7F clears bit 7 for electronicTicket.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    ticketNumber = ticketNumberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    subTicketPosition = subTicketPositionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    price = priceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    purchaseDate = purchaseDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                // The game, state and lotoDetails branches set only their variable and leave the
                // mask unchanged.
                5 -> game = gameAdapter.fromJson(reader)
                6 -> {
                    status = stateAdapter.fromJson(reader)
                }
                7 -> {
                    electronicTicket = electronicTicketAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    draws = drawsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("draws", "draws", reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    // This catches only a JSON null; an absent key is caught when the ticket is
                    // built.
                    lotoDetails = lotoDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ticketDetails", "lotoDetails", reader)
                }
                10 -> {
                    displayDate = purchaseDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFA60 has bits 0–4, 7, 8 and 10 cleared, one for each of the eight keys that touch
        // the mask, and bits 5, 6, 9 and 11 upward still set. So this branch runs only when all
        // eight of those keys were read.
        if (mask0 == 0xFFFFFA60.toInt()) {
            // The cast of id and price!! hold because both keys were present and read through
            // branches that throw on null.
            return LotoTicket(
                id = ticketId as String,
                ticketNumber = ticketNumber,
                subTicketPosition = subTicketPosition,
                price = price!!,
                purchaseDate = purchaseDate,
                game = game,
                status = status,
                isElectronicTicket = electronicTicket,
                draws = draws as List<LotoTicketDraw>,
                ticketDetails = lotoDetails ?: throw Util.missingProperty("ticketDetails", "lotoDetails", reader),
                displayDate = displayDate
            )
        } else {
            // Some properties were absent: go through the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            var constructor: Constructor<LotoTicket>? = constructorRef
            if (constructor == null) {
                // Lists the model's constructor parameter types in order, then an int mask and the
                // marker type, the Kotlin shape for a constructor with default arguments; it must
                // follow any change to LotoTicket's parameters.
                constructor = LotoTicket::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Double::class.javaPrimitiveType,
                    ZonedDateTime::class.java,
                    Game::class.java,
                    TicketStatus::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    LotoDrawInfo::class.java,
                    ZonedDateTime::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }

            // Thirteen slots hold the eleven constructor arguments, then the mask at index 11 and
            // the marker at index 12, which is left null.
            val constructorFields: Array<*> = arrayOfNulls<Any>(13).apply {
                this[0] = ticketId
                this[1] = ticketNumber
                this[2] = subTicketPosition
                this[3] = price
                this[4] = purchaseDate
                this[5] = game
                this[6] = status
                this[7] = electronicTicket
                this[8] = draws
                // An absent lotoDetails throws here as well, before any instance is created.
                this[9] = lotoDetails ?: throw Util.missingProperty("ticketDetails", "lotoDetails", reader)
                this[10] = displayDate
                // Set bits select the parameters that take their declared defaults; for example, a
                // ticket lacking only displayDate passes 0xFFFFFE60, which has bit 10 set.
                this[11] = mask0
                this[12] = null
            }
            return constructor.newInstance(*constructorFields)
        }
    }

    /**
     * Throws on a null ticket instead of writing JSON null; callers that need null support wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, ticket: LotoTicket?) {
        if (ticket == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written on every call, with status under state and ticketDetails
        // under lotoDetails, matching the names that fromJson reads.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, ticket.id)
        writer.name("ticketNumber")
        ticketNumberAdapter.toJson(writer, ticket.ticketNumber)
        writer.name("subTicketPosition")
        subTicketPositionAdapter.toJson(writer, ticket.subTicketPosition)
        writer.name("price")
        priceAdapter.toJson(writer, ticket.price)
        writer.name("purchaseDate")
        purchaseDateAdapter.toJson(writer, ticket.purchaseDate)
        writer.name("game")
        gameAdapter.toJson(writer, ticket.game)
        writer.name("state")
        stateAdapter.toJson(writer, ticket.status)
        writer.name("electronicTicket")
        electronicTicketAdapter.toJson(writer, ticket.isElectronicTicket)
        writer.name("draws")
        drawsAdapter.toJson(writer, ticket.draws)
        writer.name("lotoDetails")
        lotoDetailsAdapter.toJson(writer, ticket.ticketDetails)
        writer.name("displayDate")
        purchaseDateAdapter.toJson(writer, ticket.displayDate)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 32 is the exact length of GeneratedJsonAdapter(LotoTicket): 21 + 10 + 1
        // characters.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("LotoTicket").append(')')
        }
    }
}
