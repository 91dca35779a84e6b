package unnamed

import co.taltevio.mloterija.data.models.TicketPrices
import org.threeten.bp.ZonedDateTime

/**
 * The prices last fetched, with when the games' draws and TikiTaka's draws were fetched; a null
 * time means never.
 */
data class CachedPrices(
    val prices: TicketPrices,
    val gamesTimestamp: ZonedDateTime? = null,
    val tikiTakaTimestamp: ZonedDateTime? = null,
)
