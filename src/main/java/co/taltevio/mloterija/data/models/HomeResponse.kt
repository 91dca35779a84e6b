/*
 * Holds a response read from JSON: banner URL strings, GameDraw entries and WebGame entries, each
 * defaulting to an empty list when its key is missing.
 */
package co.taltevio.mloterija.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import unnamed.WebGame

@JsonClass(generateAdapter = true)
data class HomeResponse(
    @Json(name = "banners") val bannerUrls: List<String> = emptyList(),
    @Json(name = "draws") val gameDraws: List<GameDraw> = emptyList(),
    @Json(name = "hipGames") val webGames: List<WebGame> = emptyList()
) : Serializable {

    /**
     * Returns a copy with only the draws list replaced; the banners and web games stay the same.
     */
    fun withGameDraws(gameDraws: List<GameDraw>) = copy(gameDraws = gameDraws)
}
