package unnamed

import co.taltevio.mloterija.data.models.GameDraw

/**
 * A results entry of any game: it belongs to one draw.
 */
interface ResultsResponse {
    /**
     * Non-null: every entry belongs to exactly one draw.
     */
    val draw: GameDraw
}
