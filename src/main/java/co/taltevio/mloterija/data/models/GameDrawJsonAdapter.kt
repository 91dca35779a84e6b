/*
 * Converts GameDraw to and from a JSON object, passing each value to an adapter taken from the
 * Moshi instance once, at construction. fromJson matches each key by its index in a fixed name
 * table, skips keys not in the table, and clears one mask bit for each property it reads. If all
 * twelve bits are cleared, it calls the primary constructor. Otherwise it passes the mask to
 * GameDraw's defaults constructor, which is found by reflection and then cached. toJson writes all
 * twelve keys in one fixed order.
 */
package co.taltevio.mloterija.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import unnamed.Game
import com.squareup.moshi.internal.Util.unexpectedNull

class GameDrawJsonAdapter(moshi: Moshi) : JsonAdapter<GameDraw>() {
  /**
   * The index of a name in this table is the value selectName returns in fromJson, so this order
   * must match the when branches and the bit positions: index n clears bit 1 shl n.
   */
  private val options = JsonReader.Options.of("game", "year", "round", "expectedJackpot", "mainPrizeDisplayNamePrimary", "mainPrizeDisplayNameSecondary",
      "expectedDrawingDate", "price", "priceExtra", "timeLeft", "mainGameRounds", "subGameRounds")
  private val gameAdapter: JsonAdapter<Game?> = moshi.adapter(Game::class.java, emptySet(), "game")
  /**
   * year and round share this adapter, as do the three Double properties and the two String
   * properties.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "year")
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java, emptySet(), "expectedJackpotEuros")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayNameLotto")
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "expectedDrawingDate")
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(), "secondsUntilDraw")
  /**
   * One list adapter reads and writes both mainGameRounds and subGameRounds.
   */
  private val gameDrawListAdapter: JsonAdapter<List<GameDraw>> = moshi.adapter(Types.newParameterizedType(List::class.java, GameDraw::class.java), emptySet(), "games")
  /**
   * Volatile, so a constructor cached by one thread is visible to others; if two threads race, the
   * reflective lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<GameDraw>? = null

  override fun fromJson(reader: JsonReader): GameDraw? {
    var game: Game? = null
    // Primitive-typed locals start non-null because the reflective constructor call cannot unbox
    // null; their value is ignored while the matching mask bit is still set.
    var year: Int? = 0
    var round: Int? = 0
    var expectedJackpotEuros: Double? = 0.0
    var displayNameLotto: String? = null
    var displayNameLottoSecondary: String? = null
    var expectedDrawingDate: ZonedDateTime? = null
    var price: Double? = 0.0
    var priceExtra: Double? = 0.0
    var secondsUntilDraw: Long? = 0
    var games: List<GameDraw>? = null
    var subGames: List<GameDraw>? = null
    // Each cleared bit marks a property that was read from the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a matched name in options, or -1 for a name that is not
      // there.
      when (reader.selectName(options)) {
        -1 -> {
          // The value of an unknown key must be skipped too, or the reader would be left in the
          // middle of that value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any non-null property throws a JsonDataException that names both the
          // Kotlin property and the JSON key.
          game = gameAdapter.fromJson(reader) ?: throw unexpectedNull("game", "game",
              reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          year = intAdapter.fromJson(reader) ?: throw unexpectedNull("year", "year",
              reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          round = intAdapter.fromJson(reader) ?: throw unexpectedNull("round", "round",
              reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          expectedJackpotEuros = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
              "expectedJackpotEuros", "expectedJackpot", reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          displayNameLotto = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
              "displayNameLotto", "mainPrizeDisplayNamePrimary", reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          displayNameLottoSecondary = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
              "displayNameLottoSecondary", "mainPrizeDisplayNameSecondary", reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          // expectedDrawingDate is nullable, so a JSON null is stored as null and still counts as
          // present in the mask.
          expectedDrawingDate = zonedDateTimeAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          price = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price",
              reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          priceExtra = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("priceExtra",
              "priceExtra", reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          secondsUntilDraw = longAdapter.fromJson(reader) ?: throw unexpectedNull(
              "secondsUntilDraw", "timeLeft", reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          games = gameDrawListAdapter.fromJson(reader) ?: throw unexpectedNull("games",
              "mainGameRounds", reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          subGames = gameDrawListAdapter.fromJson(reader) ?: throw unexpectedNull("subGames",
              "subGameRounds", reader)
          mask = mask and 0x800.inv()
        }
      }
    }
    reader.endObject()
    // All twelve properties present: call the primary constructor directly
    return if (mask == 0xfffff000.toInt()) {
      GameDraw(
          game = game as Game,
          year = year!!,
          round = round!!,
          expectedJackpotEuros = expectedJackpotEuros!!,
          displayNameLotto = displayNameLotto as String,
          displayNameLottoSecondary = displayNameLottoSecondary as String,
          expectedDrawingDate = expectedDrawingDate,
          price = price!!,
          priceExtra = priceExtra!!,
          secondsUntilDraw = secondsUntilDraw!!,
          games = games as List<GameDraw>,
          subGames = subGames as List<GameDraw>
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor
      val localConstructor: Constructor<GameDraw> = this.constructorRef ?: GameDraw::class.java
          .getDeclaredConstructor(Game::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
              String::class.java, ZonedDateTime::class.java, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Storing the constructor here means later objects with missing keys skip the
            // reflective lookup.
            this.constructorRef =
                it
          }

      // The mask tells the constructor which parameters to replace with their defaults, and the
      // trailing null fills the marker parameter. For example, a missing mainGameRounds key
      // arrives here as null, but bit 0x400 makes it emptyList().
      localConstructor.newInstance(
          game,
          year,
          round,
          expectedJackpotEuros,
          displayNameLotto,
          displayNameLottoSecondary,
          expectedDrawingDate,
          price,
          priceExtra,
          secondsUntilDraw,
          games,
          subGames,
          mask,
          null
      )
    }
  }

  /**
   * Writes all twelve keys in a fixed order, including keys whose values equal their defaults.
   */
  override fun toJson(writer: JsonWriter, GameDraw: GameDraw?) {
    if (GameDraw == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game")
    gameAdapter.toJson(writer, GameDraw.game)
    writer.name("year")
    intAdapter.toJson(writer, GameDraw.year)
    writer.name("round")
    intAdapter.toJson(writer, GameDraw.round)
    writer.name("expectedJackpot")
    doubleAdapter.toJson(writer, GameDraw.expectedJackpotEuros)
    writer.name("mainPrizeDisplayNamePrimary")
    stringAdapter.toJson(writer, GameDraw.displayNameLotto)
    writer.name("mainPrizeDisplayNameSecondary")
    stringAdapter.toJson(writer, GameDraw.displayNameLottoSecondary)
    writer.name("expectedDrawingDate")
    // expectedDrawingDate is the only value that can be null here; how a null is written depends
    // on the ZonedDateTime adapter.
    zonedDateTimeAdapter.toJson(writer, GameDraw.expectedDrawingDate)
    writer.name("price")
    doubleAdapter.toJson(writer, GameDraw.price)
    writer.name("priceExtra")
    doubleAdapter.toJson(writer, GameDraw.priceExtra)
    writer.name("timeLeft")
    longAdapter.toJson(writer, GameDraw.secondsUntilDraw)
    writer.name("mainGameRounds")
    gameDrawListAdapter.toJson(writer, GameDraw.games)
    writer.name("subGameRounds")
    gameDrawListAdapter.toJson(writer, GameDraw.subGames)
    writer.endObject()
  }

  /**
   * Produces the label GeneratedJsonAdapter(GameDraw), using a builder presized to 30 characters.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter").append('(').append("GameDraw").append(')')
  }
}
