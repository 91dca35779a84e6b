/*
 * Converts VikingLottoTicketRemote objects to and from JSON objects with Moshi, handing each field
 * to an adapter obtained from the Moshi instance at construction. fromJson matches keys against a
 * fixed options table and fills local variables. It also records in a bitmask which keys that can
 * fall back to a default value were seen. It then builds the object either by a direct constructor
 * call or, when some of those keys were absent, through a cached reflective constructor that
 * applies defaults. toJson writes the eleven keys back in table order, and keys not in the table
 * are skipped on read.
 */
package co.taltevio.mloterija.data.models.ticket.vikinglotto.remote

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

/**
 * Moshi generated JsonAdapter.
 *
 */
public class VikingLottoTicketRemoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VikingLottoTicketRemote>() {
  /**
   * Order matters: selectName returns the index of a key in this list, and both the when branches
   * in fromJson and the mask bits (1 shl index) are tied to these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ticketNumber",
      "subTicketPosition", "price", "purchaseDate", "game", "state", "electronicTicket", "draws",
      "vikingLottoDetails", "displayDate")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val ticketNumberAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ticketNumber")

  private val subTicketPositionAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "subTicketPosition")

  private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  private val purchaseDateAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "purchaseDate")

  private val gameAdapter: JsonAdapter<Game?> = moshi.adapter(Game::class.java, emptySet(), "game")

  /**
   * The last argument is the Kotlin property name ("status", and "isElectronicTicket" below),
   * while the JSON keys read and written are "state" and "electronicTicket".
   */
  private val stateAdapter: JsonAdapter<TicketStatus?> = moshi.adapter(TicketStatus::class.java,
      emptySet(), "status")

  private val electronicTicketAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isElectronicTicket")

  private val drawsAdapter: JsonAdapter<List<VikingLottoTicketDrawRemote>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VikingLottoTicketDrawRemote::class.java), emptySet(), "draws")

  private val ticketDetailsAdapter: JsonAdapter<TicketNumbers> =
      moshi.adapter(TicketNumbers::class.java, emptySet(), "ticketDetails")

  @Volatile
  private var constructorRef: Constructor<VikingLottoTicketRemote>? = null

  public override fun fromJson(reader: JsonReader): VikingLottoTicketRemote {
    var id: String? = null
    var ticketNumber: String? = null
    var subTicketPosition: Int? = null
    // Starts at 0.0 rather than null because the reflective constructor takes a primitive double;
    // if "price" is absent this placeholder is passed and the set bit 0x8 makes the constructor
    // use its default instead.
    var price: Double? = 0.0
    var purchaseDate: ZonedDateTime? = null
    var game: Game? = null
    var status: TicketStatus? = null
    var electronicTicket: Boolean? = null
    var draws: List<VikingLottoTicketDrawRemote>? = null
    var ticketDetails: TicketNumbers? = null
    var displayDate: ZonedDateTime? = null
    // Every bit starts set; each of the seven defaultable keys clears bit (1 shl its option index)
    // when read, so a bit still set later means the key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "id" fails here, whereas a missing key only leaves bit 0x1
          // set.
          id = idAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          ticketNumber = ticketNumberAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          subTicketPosition = subTicketPositionAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          price = priceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("price", "price", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          purchaseDate = purchaseDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        // game and state clear no bit; they may be null or absent and are passed on exactly as
        // read.
        5 -> game = gameAdapter.fromJson(reader)
        6 -> status = stateAdapter.fromJson(reader)
        7 -> {
          electronicTicket = electronicTicketAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        // An explicit null fails here; a missing "draws" fails later with missingProperty on
        // either construction path, as does a missing "vikingLottoDetails".
        8 -> draws = drawsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("draws", "draws", reader)
        9 -> ticketDetails = ticketDetailsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ticketDetails", "vikingLottoDetails", reader)
        10 -> {
          // displayDate reuses the ZonedDateTime adapter created for purchaseDate.
          displayDate = purchaseDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffb60 is -1 with bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x80 and 0x400 cleared, i.e. all seven
    // defaultable keys present; bits 0x20, 0x40, 0x100 and 0x200 are never cleared. If only
    // "ticketNumber" is absent, mask0 is 0xfffffb62 and the reflective path runs.
    if (mask0 == 0xfffffb60.toInt()) {
      // All parameters with reflection-compatible defaults were supplied, so we can avoid the
      // reflection overhead.
      return VikingLottoTicketRemote(
          id = id as String,
          ticketNumber = ticketNumber,
          subTicketPosition = subTicketPosition,
          price = price!!,
          purchaseDate = purchaseDate,
          game = game,
          status = status,
          isElectronicTicket = electronicTicket,
          draws = draws ?:
              throw Util.missingProperty("draws", "draws", reader),
          ticketDetails = ticketDetails ?:
              throw Util.missingProperty("ticketDetails", "vikingLottoDetails", reader),
          displayDate = displayDate
      )
    }
    // Parameters are the eleven property types followed by the int defaults mask and the
    // DefaultConstructorMarker, matching the synthetic constructor Kotlin generates for default
    // arguments.
    val constructor: Constructor<VikingLottoTicketRemote> = this.constructorRef ?:
        VikingLottoTicketRemote::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, Double::class.java, ZonedDateTime::class.java, Game::class.java, TicketStatus::class.java, Boolean::class.javaObjectType, List::class.java, TicketNumbers::class.java, ZonedDateTime::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // mask0 goes in as p12 so the constructor substitutes defaults for each set bit; p13 is the
    // marker slot and is always null.
    return constructor.newInstance(
        /* p1 = */ id,
        /* p2 = */ ticketNumber,
        /* p3 = */ subTicketPosition,
        /* p4 = */ price,
        /* p5 = */ purchaseDate,
        /* p6 = */ game,
        /* p7 = */ status,
        /* p8 = */ electronicTicket,
        /* p9 = */ draws ?: throw Util.missingProperty("draws", "draws", reader),
        /* p10 = */ ticketDetails ?: throw Util.missingProperty("ticketDetails", "vikingLottoDetails", reader),
        /* p11 = */ displayDate,
        /* p12 = */ mask0,
        /* p13 = */ null
    )
  }

  /**
   * Writes all eleven keys in options order under the same JSON names fromJson reads; a null
   * top-level value throws instead of producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: VikingLottoTicketRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("ticketNumber")
    ticketNumberAdapter.toJson(writer, value_.ticketNumber)
    writer.name("subTicketPosition")
    subTicketPositionAdapter.toJson(writer, value_.subTicketPosition)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("purchaseDate")
    purchaseDateAdapter.toJson(writer, value_.purchaseDate)
    writer.name("game")
    gameAdapter.toJson(writer, value_.game)
    writer.name("state")
    stateAdapter.toJson(writer, value_.status)
    writer.name("electronicTicket")
    electronicTicketAdapter.toJson(writer, value_.isElectronicTicket)
    writer.name("draws")
    drawsAdapter.toJson(writer, value_.draws)
    writer.name("vikingLottoDetails")
    ticketDetailsAdapter.toJson(writer, value_.ticketDetails)
    writer.name("displayDate")
    purchaseDateAdapter.toJson(writer, value_.displayDate)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 23 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VikingLottoTicketRemote").append(')') }
}
