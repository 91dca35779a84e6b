package co.taltevio.mloterija.data.models

import java.lang.reflect.Constructor
import unnamed.WebGame
import unnamed.bz1
import unnamed.gh1
import unnamed.i04
import unnamed.jx3
import unnamed.mh1
import unnamed.wg1

public class HomeResponseJsonAdapter(
  moshi: bz1,
) : wg1<HomeResponse>() {
  /**
   * Names are matched by position in this list, so its order must stay in step with the cases 0, 1
   * and 2 in b().
   */
  private val options: gh1.a = gh1.a.a("banners",
      "draws", "hipGames")

  private val bannerUrlsAdapter: wg1<List<String>> = moshi.f(jx3.j(List::class.java,
      String::class.java), emptySet(), "bannerUrls")

  private val gameDrawsAdapter: wg1<List<GameDraw>> =
      moshi.f(jx3.j(List::class.java, GameDraw::class.java), emptySet(), "gameDraws")

  private val webGamesAdapter: wg1<List<WebGame>> = moshi.f(jx3.j(List::class.java,
      WebGame::class.java), emptySet(), "webGames")

  @Volatile
  private var constructorRef: Constructor<HomeResponse>? = null

  public override fun b(reader: gh1): HomeResponse {
    var bannerUrls: List<String>? = null
    var gameDraws: List<GameDraw>? = null
    var webGames: List<WebGame>? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.c()
    while (reader.h()) {
      when (reader.H(options)) {
        0 -> {
          // A JSON null for "banners" fails here rather than leaving the list unset.
          bannerUrls = bannerUrlsAdapter.b(reader) ?: throw i04.w("bannerUrls",
              "banners", reader)
          // Clearing bit 0 (0xfffffffe) records that "banners" was read; bits 1 and 2 do the same
          // for "draws" and "hipGames".
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          gameDraws = gameDrawsAdapter.b(reader) ?: throw i04.w("gameDraws", "draws",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          webGames = webGamesAdapter.b(reader) ?: throw i04.w("webGames", "hipGames",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.c0()
          reader.i0()
        }
      }
    }
    reader.e()
    // 0xfffffff8 means bits 0 to 2 are all cleared, that is, all three keys appeared. Any key
    // missing, such as "hipGames", leaves mask0 at 0xfffffffc and takes the other branch.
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
              List::class.java, Int::class.javaPrimitiveType, i04.c).also { this.constructorRef = it }
      // The mask is passed as is, so each bit still set tells the constructor to use that
      // property's default in place of the null passed for it.
      return localConstructor.newInstance(
          bannerUrls,
          gameDraws,
          webGames,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Keys are written with their JSON names, not the property names, so the output can be read back
   * by b().
   */
  public override fun j(writer: mh1, value: HomeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.m("banners")
    bannerUrlsAdapter.j(writer, value.bannerUrls)
    writer.m("draws")
    gameDrawsAdapter.j(writer, value.gameDraws)
    writer.m("hipGames")
    webGamesAdapter.j(writer, value.webGames)
    writer.f()
  }

  /**
   * The capacity 34 is the exact length of the resulting string.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("HomeResponse").append(')') }
}
