/*
 * Turns a HomeResponse into JSON and back with Moshi, under the keys "banners", "draws" and
 * "hipGames". fromJson reads the keys in any order and hands each list to its element adapter. It
 * records which keys it saw in a bit mask. It then builds the object directly, or through a
 * reflective constructor cached in constructorRef when a key was missing. toJson writes all three
 * keys in a fixed order.
 */
package co.taltevio.mloterija.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.WebGame

public class HomeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeResponse>() {
  /**
   * The index of each name is what selectName returns, so the branches 0, 1 and 2 in fromJson must
   * follow this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banners",
      "draws", "hipGames")

  private val bannerUrlsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "bannerUrls")

  private val gameDrawsAdapter: JsonAdapter<List<GameDraw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GameDraw::class.java), emptySet(), "gameDraws")

  private val webGamesAdapter: JsonAdapter<List<WebGame>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      WebGame::class.java), emptySet(), "webGames")

  /**
   * Volatile so a constructor found on one thread is seen by the others; a racing lookup just
   * stores an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<HomeResponse>? = null

  /**
   * A JSON null under any of the three keys throws, naming both the property and the key, so only
   * an absent key can lead to a default.
   */
  public override fun fromJson(reader: JsonReader): HomeResponse {
    var bannerUrls: List<String>? = null
    var gameDraws: List<GameDraw>? = null
    var webGames: List<WebGame>? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bannerUrls = bannerUrlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerUrls",
              "banners", reader)
          // Bit 0 stands for bannerUrls, bit 1 for gameDraws and bit 2 for webGames.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          gameDraws = gameDrawsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameDraws", "draws",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          webGames = webGamesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webGames", "hipGames",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all three bits turns -1 into 0xfffffff8; if only hipGames was absent, the mask
    // stays 0xfffffffc and the else branch runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All properties are set, so the constructor can be called directly.
      return HomeResponse(
          bannerUrls = bannerUrls as List<String>,
          gameDraws = gameDraws as List<GameDraw>,
          webGames = webGames as List<WebGame>
      )
    } else {
      // Missing properties take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<HomeResponse> = this.constructorRef
          ?: HomeResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          bannerUrls,
          gameDraws,
          webGames,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: HomeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banners")
    bannerUrlsAdapter.toJson(writer, value.bannerUrls)
    writer.name("draws")
    gameDrawsAdapter.toJson(writer, value.gameDraws)
    writer.name("hipGames")
    webGamesAdapter.toJson(writer, value.webGames)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 12 for
   * "HomeResponse" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("HomeResponse").append(')') }
}
