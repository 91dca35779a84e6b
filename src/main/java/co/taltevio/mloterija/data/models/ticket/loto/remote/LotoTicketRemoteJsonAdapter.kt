/*
 * Reads and writes LotoTicketRemote as a JSON object with eleven known keys, handing each value to
 * a Moshi adapter that is fetched once in the constructor. fromJson matches keys by their index in
 * the options table and gathers the values in locals. For each defaulted constructor parameter it
 * actually reads, it clears one bit in a mask. When all such parameters were present it calls the
 * primary constructor; otherwise it calls Kotlin's defaults constructor by reflection, cached in
 * constructorRef, so the missing defaults get filled in. toJson writes all eleven keys under the
 * names fromJson expects.
 */
package co.taltevio.mloterija.data.models.ticket.loto.remote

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

class LotoTicketRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LotoTicketRemote>() {
    /**
     * A key's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this order; inserting a key shifts every later branch.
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
    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id")
    private val ticketNumberAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "ticketNumber")
    private val subTicketPositionAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "subTicketPosition")
    private val priceAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!, emptySet(), "price")
    private val purchaseDateAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(
        ZonedDateTime::class.java, emptySet(), "purchaseDate")
    private val gameAdapter: JsonAdapter<Game?> = moshi.adapter(
        Game::class.java, emptySet(), "game")
    /**
     * The last argument is only the property name Moshi reports in errors; the JSON key actually
     * read is "state", from the options table.
     */
    private val statusAdapter: JsonAdapter<TicketStatus?> = moshi.adapter(
        TicketStatus::class.java, emptySet(), "status")
    private val electronicTicketAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isElectronicTicket")
    /**
     * Built as a parameterized List type so each element is decoded by the LotoTicketDrawRemote
     * adapter.
     */
    private val drawsAdapter: JsonAdapter<List<LotoTicketDrawRemote>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LotoTicketDrawRemote::class.java), emptySet(), "draws")

    private val ticketDetailsAdapter: JsonAdapter<LotoDrawInfo> = moshi.adapter(
        LotoDrawInfo::class.java,
        emptySet(),
        "ticketDetails")

    /**
     * Defaults constructor, looked up by reflection on the first call that needs it; volatile so
     * other threads see the cached value, and if two threads race the first lookup each resolves
     * it and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<LotoTicketRemote>? = null

    override fun fromJson(reader: JsonReader): LotoTicketRemote {
        // Kept as a primitive, so an absent price is passed as 0.0 with its mask bit still set,
        // and the constructor then uses its own default instead.
        var price = 0.0
        reader.beginObject()
        // Bits still set mark the defaulted parameters for the synthetic constructor
        var mask = -1
        var id: String? = null
        var ticketNumber: String? = null
        var subTicketPosition: Int? = null
        var purchaseDate: ZonedDateTime? = null
        var game: Game? = null
        var status: TicketStatus? = null
        var isElectronicTicket: Boolean? = null
        var draws: List<LotoTicketDrawRemote>? = null
        var details: LotoDrawInfo? = null
        var displayDate: ZonedDateTime? = null
        // Visits every key of the object; a repeated key is read again and its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // An explicit JSON null for id fails here, while an absent id leaves bit 0x1
                    // set so the default applies.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 0x1u.inv().toInt()
                }
                1 -> {
                    ticketNumber = ticketNumberAdapter.fromJson(reader)
                    mask = mask and 0x2u.inv().toInt()
                }
                2 -> {
                    subTicketPosition = subTicketPositionAdapter.fromJson(reader)
                    mask = mask and 0x4u.inv().toInt()
                }
                3 -> {
                    price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price", "price", reader)
                    mask = mask and 0x8u.inv().toInt()
                }
                4 -> {
                    purchaseDate = purchaseDateAdapter.fromJson(reader)
                    mask = mask and 0x10u.inv().toInt()
                }
                // game and status clear no mask bit: they are passed exactly as read, or null when
                // absent, on both construction paths.
                5 -> {
                    game = gameAdapter.fromJson(reader)
                }
                6 -> {
                    status = statusAdapter.fromJson(reader)
                }
                7 -> {
                    isElectronicTicket = electronicTicketAdapter.fromJson(reader)
                    mask = mask and 0x80u.inv().toInt()
                }
                8 -> {
                    // A JSON null fails at once; an absent key is only caught after the loop, by
                    // missingProperty during construction.
                    draws = drawsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "draws", "draws", reader)
                }
                9 -> {
                    details = ticketDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ticketDetails", "lotoDetails", reader)
                }
                10 -> {
                    // displayDate reuses the purchaseDate adapter because both values are
                    // ZonedDateTime?.
                    displayDate = purchaseDateAdapter.fromJson(reader)
                    mask = mask and 0x400u.inv().toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFB60 is -1 with bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x80 and 0x400 cleared (together
        // 0x49F), meaning all seven defaulted parameters were read, so no reflection is needed; if
        // only price is missing, 0x8 stays set, the mask is 0xFFFFFB68 and the else branch runs.
        if (mask == 0xfffffb60u.toInt()) {
            // The cast holds here because reaching this branch means the id key was read and
            // passed its null check.
            return LotoTicketRemote(
                id as String,
                ticketNumber,
                subTicketPosition,
                price,
                purchaseDate,
                game,
                status,
                isElectronicTicket,
                draws ?: throw Util.missingProperty("draws", "draws", reader),
                details ?: throw Util.missingProperty("ticketDetails", "lotoDetails", reader),
                displayDate
            )
        } else {
            // The eleven property types followed by the int mask and the marker parameter Kotlin
            // adds to its defaults constructor; any mismatch with LotoTicketRemote's parameters
            // makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<LotoTicketRemote> = this.constructorRef ?:
                LotoTicketRemote::class.java.getDeclaredConstructor(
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
                ).also { this.constructorRef = it }
            // Each parameter whose bit in mask is still set is replaced by its declared default;
            // the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                ticketNumber,
                subTicketPosition,
                price,
                purchaseDate,
                game,
                status,
                isElectronicTicket,
                draws ?: throw Util.missingProperty("draws", "draws", reader),
                details ?: throw Util.missingProperty("ticketDetails", "lotoDetails", reader),
                displayDate,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LotoTicketRemote?) {
        // Only non-null values are accepted; wrapping the adapter with nullSafe() is the way to
        // write nullable ones.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written under the same names the options table reads, so fromJson can parse
        // this output's keys back.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("ticketNumber")
        ticketNumberAdapter.toJson(writer, value.ticketNumber)
        writer.name("subTicketPosition")
        subTicketPositionAdapter.toJson(writer, value.subTicketPosition)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("purchaseDate")
        purchaseDateAdapter.toJson(writer, value.purchaseDate)
        writer.name("game")
        gameAdapter.toJson(writer, value.game)
        writer.name("state")
        statusAdapter.toJson(writer, value.status)
        writer.name("electronicTicket")
        electronicTicketAdapter.toJson(writer, value.isElectronicTicket)
        writer.name("draws")
        drawsAdapter.toJson(writer, value.draws)
        writer.name("lotoDetails")
        ticketDetailsAdapter.toJson(writer, value.ticketDetails)
        writer.name("displayDate")
        purchaseDateAdapter.toJson(writer, value.displayDate)
        writer.endObject()
    }

    override fun toString(): String {
        // Fixed label used when the adapter appears in messages or logs.
        return java.lang.StringBuilder(38).run {
            append("GeneratedJsonAdapter(")
            append("LotoTicketRemote")
            append(')')
            toString()
        }
    }
}
