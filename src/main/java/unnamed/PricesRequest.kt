package unnamed

/**
 * The games whose prices are wanted; forceRefresh fetches them again even when the stored ones
 * are still fresh.
 */
class PricesRequest @JvmOverloads constructor(
    val games: Array<GameTypes.ConfigFactory>,
    val forceRefresh: Boolean = false,
)
