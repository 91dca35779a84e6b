/*
 * Builds ticket prices for the requested games from a stored cache and fetches fresh draw data
 * only when a refresh is forced or the cached data is too old or already due. fetchResults loads
 * the cache and decides separately whether to call the general future-draws source and the
 * tiki-taka source. It merges those calls so that both write into one shared price builder. When
 * every call completes, the merged prices are saved with a timestamp for each source, and a copy
 * trimmed to the requested games is returned. The private helpers judge staleness from the refresh
 * intervals in the companion map and from whether the first cached draw's date has already passed.
 */
package unnamed

import co.taltevio.mloterija.data.models.GameDraw
import co.taltevio.mloterija.data.models.TicketPrices
import co.taltevio.mloterija.data.models.ticket.futuredraws.FutureDrawsResponse
import co.taltevio.mloterija.data.models.ticket.futuredraws.tikitaka.FutureTikiTakaDrawsResponse
import io.reactivex.Completable
import io.reactivex.Single
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class CurrencyConverter(
    private val storage: CurrencyHost,
    private val futureDrawsInteractor: AccountRepository,
    private val futureTikiTakaDrawsInteractor: FutureTikitakaDrawsInteractor,
) : CurrencyFormatter {

    override fun fetchResults(params: PricesRequest?): Single<TicketPrices> = fetchResults(params, null)

    override fun fetchResults(
        params: PricesRequest?,
        config: Pagination?,
    ): Single<TicketPrices> {
        // A null params fails here with IllegalArgumentException, before any cache or network
        // access.
        requireNotNull(params) { "Parameters are needed" }

        val cachedPrices = storage.load() ?: CachedPrices(TicketPrices.Builder().build())
        val games = params.games.toList()
        val hasLoto = games.any { it == GameTypes.ConfigFactory.LOTO }
        val hasSuperLoto = games.any { it == GameTypes.ConfigFactory.SUPER_LOTO }
        val hasEuroJackpot = games.any { it == GameTypes.ConfigFactory.EURO_JACKPOT }
        val hasVikingLotto = games.any { it == GameTypes.ConfigFactory.VIKING_LOTTO }
        val hasThreeBtThree = games.any { it == GameTypes.ConfigFactory.THREE_BY_THREE }
        val hasTikiTaka = games.any { it == GameTypes.ConfigFactory.TIKI_TAKA }
        // Joker is not a game group of its own here: it decides whether Joker prices stay in the
        // result and whether the Loto, EuroJackpot and Viking Lotto staleness checks also look at
        // Joker draws.
        val withJoker = games.any { it == GameTypes.ConfigFactory.JOKER }

        // The fetch lambdas below capture these two timestamps and set them to the current time
        // only after their source succeeds, so a source that is not refetched keeps its old
        // timestamp in the saved cache.
        var cacheRefreshGamesTimestamp: ZonedDateTime? = cachedPrices.gamesTimestamp
        var cacheRefreshTikitakaTimestamp: ZonedDateTime? = cachedPrices.tikiTakaTimestamp
        // One builder, seeded with the cached prices, collects results from both fetches, so data
        // from a source that is not refetched is carried over unchanged.
        val newPriceBuilder = cachedPrices.prices.toBuilder()

        // forceRefresh refetches the general draws even when none of their games is requested.
        val needsRefresh = params.forceRefresh || needsRefresh(hasLoto, hasSuperLoto, hasEuroJackpot, hasVikingLotto, hasThreeBtThree, withJoker, cachedPrices)

        val arrReq = mutableListOf<Completable>()

        // Tiki-taka has its own source and timestamp, so it is refreshed independently;
        // forceRefresh fetches it even when TIKI_TAKA is not in params.games, and filterPrices
        // then drops it from the result.
        if (params.forceRefresh || (hasTikiTaka && isGameCached(cachedPrices, GameTypes.ConfigFactory.TIKI_TAKA))) {
            val tikitaka = futureTikiTakaDrawsInteractor.fetchResults(Unit)
                .flatMapCompletable { tikiTakaDrawsResponses: List<FutureTikiTakaDrawsResponse> ->
                    newPriceBuilder.setPricesTikitaka(tikiTakaDrawsResponses)
                    cacheRefreshTikitakaTimestamp = ZonedDateTime.now()
                    Completable.complete()
                }
            arrReq.add(tikitaka)
        }

        if (needsRefresh) {
            // The fetch is lazy: these lambdas run only when the returned Single is subscribed,
            // not during fetchResults itself.
            val draws = futureDrawsInteractor.fetchResults(Unit).flatMapCompletable { drawsResponses: List<out FutureDrawsResponse> ->
                applyFutureDraws(
                    builder = newPriceBuilder,
                    drawsResponses = drawsResponses,
                )
                cacheRefreshGamesTimestamp = ZonedDateTime.now()
                Completable.complete()
            }

            arrReq.add(draws)
        }

        // When no fetch is needed, the cache is rewritten and the prices are computed right away
        // during this call; otherwise saving and filtering wait until every merged Completable has
        // completed.
        return if (arrReq.isNotEmpty()) {
            // merge runs the requests together and completes after all of them; if any one fails,
            // the error reaches the caller and the toSingle block does not run, so nothing is
            // saved and the stored timestamps stay as they were.
            Completable.merge(arrReq).toSingle {
                val cache = CachedPrices(
                    newPriceBuilder.build(),
                    cacheRefreshGamesTimestamp,
                    cacheRefreshTikitakaTimestamp,
                )
                // The full, unfiltered prices are stored, so a later call for other games can
                // reuse them.
                storage.save(cache)
                filterPrices(
                    prices = cache.prices,
                    hasLoto = hasLoto,
                    hasSuperLoto = hasSuperLoto,
                    hasEuroJackpot = hasEuroJackpot,
                    hasVikingLotto = hasVikingLotto,
                    hasThreeByThree = hasThreeBtThree,
                    hasTikiTaka = hasTikiTaka,
                    withJoker = withJoker,
                )
            }
        } else {
            val cache = CachedPrices(
                newPriceBuilder.build(),
                cacheRefreshGamesTimestamp,
                cacheRefreshTikitakaTimestamp,
            )
            storage.save(cache)
            val prices = filterPrices(
                prices = cache.prices,
                hasLoto = hasLoto,
                hasSuperLoto = hasSuperLoto,
                hasEuroJackpot = hasEuroJackpot,
                hasVikingLotto = hasVikingLotto,
                hasThreeByThree = hasThreeBtThree,
                hasTikiTaka = hasTikiTaka,
                withJoker = withJoker,
            )
            Single.just(prices)
        }
    }

    /**
     * Only general-draws games are checked; withJoker extends the Loto, EuroJackpot and Viking
     * Lotto checks to Joker draws, while Super Loto and 3x3 ignore it. Example: for games
     * {SUPER_LOTO, JOKER} with fresh Super Loto data, this returns false even if the Joker list is
     * missing.
     */
    private fun needsRefresh(
        hasLoto: Boolean,
        hasSuperLoto: Boolean,
        hasEuroJackpot: Boolean,
        hasVikingLotto: Boolean,
        hasThreeBtThree: Boolean,
        withJoker: Boolean,
        cachedPrices: CachedPrices,
    ): Boolean {
        return (hasLoto && isGameCached(cachedPrices, GameTypes.ConfigFactory.LOTO, withJoker)) ||
            (hasSuperLoto && isGameCached(cachedPrices, GameTypes.ConfigFactory.SUPER_LOTO)) ||
            (hasEuroJackpot && isGameCached(cachedPrices, GameTypes.ConfigFactory.EURO_JACKPOT, withJoker)) ||
            (hasVikingLotto && isGameCached(cachedPrices, GameTypes.ConfigFactory.VIKING_LOTTO, withJoker)) ||
            (hasThreeBtThree && isGameCached(cachedPrices, GameTypes.ConfigFactory.THREE_BY_THREE))
    }

    /**
     * Returns prices rebuilt with every unrequested group set to null. Clearing Loto also clears
     * Lotko and Loto Plus, and clearing Super Loto also clears its two variants. Joker prices
     * survive only when JOKER was requested.
     */
    private fun filterPrices(
        prices: TicketPrices,
        hasLoto: Boolean,
        hasSuperLoto: Boolean,
        hasEuroJackpot: Boolean,
        hasVikingLotto: Boolean,
        hasThreeByThree: Boolean,
        hasTikiTaka: Boolean,
        withJoker: Boolean,
    ): TicketPrices {
        return prices.toBuilder().also { builder: TicketPrices.Builder ->
            if (!hasLoto) builder.setPricesLoto(null).setPricesLotko(null).setPricesLotoPlus(null)
            if (!hasSuperLoto) builder.setPricesSuperLoto(null).setPricesSuperLotko(null).setPricesSuperLotoPlus(null)
            if (!hasEuroJackpot) builder.setPricesEurojackpot(null)
            if (!hasVikingLotto) builder.setPricesVikingLotto(null)
            if (!hasThreeByThree) builder.setPrices3x3(null)
            if (!hasTikiTaka) builder.setPricesTikitaka(null)
            if (!withJoker) builder.setPricesJoker(null)
        }.build()
    }

    // region helper

    private fun applyFutureDraws(builder: TicketPrices.Builder, drawsResponses: List<out FutureDrawsResponse>) {
        // Reset every game's prices before applying the new draws
        builder.setPricesLoto(null)
            .setPricesLotko(null)
            .setPricesLotoPlus(null)
            .setPricesSuperLoto(null)
            .setPricesSuperLotko(null)
            .setPricesSuperLotoPlus(null)
            .setPricesEurojackpot(null)
            .setPricesVikingLotto(null)
            .setPrices3x3(null)
            .setPricesJoker(null)

        // Every game except tiki-taka was cleared above, so a game that is missing from
        // drawsResponses or inactive ends up null in the cache, and hasValidDraws later reads that
        // as needing a refresh. Tiki-taka prices are left as they were, because its own fetch
        // fills them.
        for (response in drawsResponses) {
            if (!response.game.isActive) {
                continue
            }
            when (response.game.type) {
                LotteryType.LOTO -> builder.setPricesLoto(response.gameDraws)
                LotteryType.LOTKO -> builder.setPricesLotko(response.gameDraws)
                LotteryType.LOTO_PLUS -> builder.setPricesLotoPlus(response.gameDraws)
                LotteryType.SUPER_LOTO -> builder.setPricesSuperLoto(response.gameDraws)
                LotteryType.SUPER_LOTKO -> builder.setPricesSuperLotko(response.gameDraws)
                LotteryType.SUPER_LOTO_PLUS -> builder.setPricesSuperLotoPlus(response.gameDraws)
                LotteryType.EURO_JACKPOT -> builder.setPricesEurojackpot(response.gameDraws)
                LotteryType.VIKING_LOTTO -> builder.setPricesVikingLotto(response.gameDraws)
                LotteryType.THREE_BY_THREE -> builder.setPrices3x3(response.gameDraws)
                LotteryType.JOKER -> builder.setPricesJoker(response.gameDraws)
                // TIKI_TAKA and UNKNOWN entries are only logged here; tiki-taka prices come from
                // the separate tiki-taka fetch.
                LotteryType.TIKI_TAKA, LotteryType.UNKNOWN -> Timber.d("Unsupported game type for future draws %s", response.game.type)
                else -> Timber.d("Unsupported game type for future draws %s", response.game.type)
            }
        }
    }

    /**
     * True when there is no timestamp, no interval for the game, or the timestamp is older than
     * the interval. Example for LOTO (10 minutes): saved at 12:00 and checked at 12:11, the cutoff
     * 12:01 is after 12:00, so it is expired; checked at 12:05, the cutoff 11:55 is not, so it is
     * still fresh.
     */
    private fun isCacheExpired(time: ZonedDateTime?, gameType: GameTypes.ConfigFactory): Boolean {
        val now = ZonedDateTime.now()
        val minutes = refreshMinutesByGame[gameType]
        return time == null || minutes == null || now.minusMinutes(minutes.toLong()).isAfter(time)
    }

    private fun isGameCached(cachedPrices: CachedPrices, gameType: GameTypes.ConfigFactory, withJoker: Boolean = false): Boolean {
        // All general-draws games share one timestamp, so a single future-draws refresh resets the
        // age of every one of them at once.
        val timestamp = if (GameTypes.ConfigFactory.TIKI_TAKA == gameType) cachedPrices.tikiTakaTimestamp else cachedPrices.gamesTimestamp
        // True means a refetch is wanted: either the interval has passed, or hasValidDraws finds
        // the cached data missing or already due.
        return isCacheExpired(timestamp, gameType) || hasValidDraws(cachedPrices.prices, gameType, withJoker)
    }

    /**
     * Returns true when a required list is null or when the first entry of any checked list is
     * already due, and false when every checked first entry still lies ahead. Only the first
     * element of each list is inspected. An empty list gives a null draw, which anyDrawBefore
     * ignores, so empty lists count as fresh. Any other game type, such as JOKER, throws
     * IllegalStateException.
     */
    private fun hasValidDraws(prices: TicketPrices, gameType: GameTypes.ConfigFactory, withJoker: Boolean): Boolean {
        val time = ZonedDateTime.now()
        when (gameType) {
            GameTypes.ConfigFactory.LOTO -> {
                val lotoDraw = if (prices.pricesLoto == null) null else prices.pricesLoto!!.firstOrNull()
                val lotkoDraw = if (prices.pricesLotko == null) null else prices.pricesLotko!!.firstOrNull()
                val plusDraw = if (prices.pricesLotoPlus == null) null else prices.pricesLotoPlus!!.firstOrNull()
                val jokerDraw = if (prices.pricesJoker == null) null else prices.pricesJoker!!.firstOrNull()
                // && binds tighter than ||, so a missing Joker list forces a refresh only when
                // withJoker is set.
                if (prices.pricesLoto == null || prices.pricesLotko == null || prices.pricesLotoPlus == null || prices.pricesJoker == null && withJoker) {
                    return true
                } else if (!anyDrawBefore(time, lotoDraw, lotkoDraw, plusDraw, if (withJoker) jokerDraw else null)) {
                    return false
                }
            }

            GameTypes.ConfigFactory.SUPER_LOTO -> {
                val superDraw = if (prices.pricesSuperLoto == null) null else prices.pricesSuperLoto!!.firstOrNull()
                val superLotkoDraw = if (prices.pricesSuperLotko == null) null else prices.pricesSuperLotko!!.firstOrNull()
                val superPlusDraw = if (prices.pricesSuperLotoPlus == null) null else prices.pricesSuperLotoPlus!!.firstOrNull()
                if (prices.pricesSuperLoto == null || prices.pricesSuperLotko == null || prices.pricesSuperLotoPlus == null) {
                    return true
                } else if (!anyDrawBefore(time, superDraw, superLotkoDraw, superPlusDraw)) {
                    return false
                }
            }

            GameTypes.ConfigFactory.EURO_JACKPOT -> {
                val euroDraw = if (prices.pricesEurojackpot == null) null else prices.pricesEurojackpot!!.firstOrNull()
                val jokerDraw = if (prices.pricesJoker == null) null else prices.pricesJoker!!.firstOrNull()
                if (prices.pricesEurojackpot == null || prices.pricesJoker == null && withJoker) {
                    return true
                } else if (!anyDrawBefore(time, euroDraw, if (withJoker) jokerDraw else null)) {
                    return false
                }
            }

            GameTypes.ConfigFactory.VIKING_LOTTO -> {
                val vikingDraw = if (prices.pricesVikingLotto == null) null else prices.pricesVikingLotto!!.firstOrNull()
                val jokerDraw = if (prices.pricesJoker == null) null else prices.pricesJoker!!.firstOrNull()
                if (prices.pricesVikingLotto == null || prices.pricesJoker == null && withJoker) {
                    return true
                } else if (!anyDrawBefore(time, vikingDraw, if (withJoker) jokerDraw else null)) {
                    return false
                }
            }

            GameTypes.ConfigFactory.THREE_BY_THREE -> {
                val threeDraw = prices.prices3x3
                if (threeDraw == null) {
                    return true
                } else if (!anyDrawBefore(time, threeDraw.firstOrNull())) {
                    return false
                }
            }

            // Tiki-taka uses validTo of its first response instead of a drawing date; an empty
            // list returns false and a null first element returns true.
            GameTypes.ConfigFactory.TIKI_TAKA -> return if (prices.pricesTikitaka == null) true else {
                if (prices.pricesTikitaka!!.isEmpty()) {
                    false
                } else {
                    val response = prices.pricesTikitaka!![0]
                    response == null || response.validTo?.isBefore(time) == true
                }
            }

            else -> throw IllegalStateException("Unsupported draw game type: $gameType")
        }
        // Reached only when the data is present and at least one checked first draw is dated
        // before now.
        return true
    }

    /**
     * Null draws and draws with no expectedDrawingDate are skipped, so if every draw is null the
     * result is false.
     */
    private fun anyDrawBefore(time: ZonedDateTime, vararg draws: GameDraw?): Boolean {
        for (draw in draws) {
            if (draw?.expectedDrawingDate != null && draw.expectedDrawingDate!!.isBefore(time)) {
                return true
            }
        }
        return false
    }

    // endregion helper

    companion object {
        /**
         * Refresh intervals in minutes, read by isCacheExpired; a game with no entry is always
         * treated as expired.
         */
        private val refreshMinutesByGame: HashMap<GameTypes.ConfigFactory, Int> = hashMapOf()

        init {
            refreshMinutesByGame[GameTypes.ConfigFactory.LOTO] = 10
            refreshMinutesByGame[GameTypes.ConfigFactory.SUPER_LOTO] = 10
            refreshMinutesByGame[GameTypes.ConfigFactory.EURO_JACKPOT] = 10
            refreshMinutesByGame[GameTypes.ConfigFactory.VIKING_LOTTO] = 10
            refreshMinutesByGame[GameTypes.ConfigFactory.THREE_BY_THREE] = 10
            // Tiki-taka prices count as old after 2 minutes, the other games after 10.
            refreshMinutesByGame[GameTypes.ConfigFactory.TIKI_TAKA] = 2
            refreshMinutesByGame[GameTypes.ConfigFactory.JOKER] = 10
        }
    }
}
