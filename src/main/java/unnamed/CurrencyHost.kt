package unnamed

/** Keeps the prices last fetched for as long as the app runs; null until a fetch was stored. */
class CurrencyHost {
    private var cache: CachedPrices? = null

    /**
     * Both accessors lock this instance, so a save on one thread is seen by a later load on
     * another.
     */
    @Synchronized
    fun load(): CachedPrices? = cache

    @Synchronized
    fun save(cache: CachedPrices) {
        this.cache = cache
    }
}
