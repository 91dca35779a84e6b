/*
 * Collects lottery results from seven per-game sources into one LotteryResponse. selectedTypes
 * starts with all seven, and selectGame replaces it with a single type. On each call, fetchResults
 * zips all sources in parallel when the list is as long as GameType's entries. Otherwise it
 * queries only the first listed type that matches. Every fetch builds a new response, and each
 * mapping step fills that response and returns it.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ResultApi(
    private val lotoResultsInteractor: DrawStore,
    private val superLotoResultsInteractor: ResultRepository,
    private val eurojackpotResultsInteractor: WalletStore,
    private val vikingLottoResultsInteractor: VikingLottoResultsUseCase,
    private val threeByThreeResultsInteractor: WalletRepository,
    private val tikitakaResultsInteractor: LogStore,
    private val jokerResultsInteractor: BetStore
) : ResultStore {

    /**
     * fetchResults compares only this list's size with GameType.entries, so its order and contents
     * matter only on the single-type path.
     */
    private var selectedTypes = listOf(
        ResultStore.GameType.LOTO,
        ResultStore.GameType.SUPER_LOTO,
        ResultStore.GameType.EUROJACKPOT,
        ResultStore.GameType.VIKING_LOTTO,
        ResultStore.GameType.THREE_BY_THREE,
        ResultStore.GameType.TIKI_TAKA,
        ResultStore.GameType.JOKER
    )

    override fun fetchResults(
        requestParams: Unit,
        pagination: Pagination?,
    ): Single<LotteryResponse> {
        // A null pagination throws IllegalArgumentException here, before any source is queried.
        return requireNotNull(pagination).let { p ->
            val lotteryResponse = LotteryResponse()
            if (selectedTypes.size == ResultStore.GameType.entries.size) {
                combineAllResults(lotteryResponse, p)
            } else {
                // Branches are tried in this fixed order, and the first listed type wins. After
                // selectGame the list holds one type, so only that source is fetched. If none
                // match, the empty response is emitted unchanged. This path adds no subscribeOn,
                // so threading is left to the source and the subscriber.
                when {
                    selectedTypes.contains(ResultStore.GameType.LOTO) -> lotoResultsInteractor.fetchResults(
                        Unit,
                        p
                    ).map {
                        lotteryResponse.setLotoResults(it)
                        lotteryResponse
                    }
                    selectedTypes.contains(ResultStore.GameType.SUPER_LOTO) -> superLotoResultsInteractor.fetchResults(
                        Unit,
                        p
                    ).map {
                        lotteryResponse.setSuperLotoResults(it)
                        lotteryResponse
                    }
                    selectedTypes.contains(ResultStore.GameType.EUROJACKPOT) -> eurojackpotResultsInteractor.fetchResults(
                        Unit,
                        p
                    ).map {
                        lotteryResponse.setEurojackpotResults(it)
                        lotteryResponse
                    }
                    selectedTypes.contains(ResultStore.GameType.VIKING_LOTTO) -> vikingLottoResultsInteractor.fetchResults(
                        Unit,
                        p
                    ).map {
                        lotteryResponse.setVikingLottoResults(it)
                        lotteryResponse
                    }
                    selectedTypes.contains(ResultStore.GameType.THREE_BY_THREE) -> threeByThreeResultsInteractor.fetchResults(
                        Unit,
                        p
                    ).map {
                        lotteryResponse.setThreeByThreeResults(it)
                        lotteryResponse
                    }
                    selectedTypes.contains(ResultStore.GameType.TIKI_TAKA) -> tikitakaResultsInteractor.fetchResults(
                        Unit,
                        p
                    ).map {
                        lotteryResponse.setTikitakaResults(it)
                        lotteryResponse
                    }
                    selectedTypes.contains(ResultStore.GameType.JOKER) -> jokerResultsInteractor.fetchResults(
                        Unit,
                        p
                    ).map {
                        lotteryResponse.setJokerResults(it)
                        lotteryResponse
                    }
                    else -> Single.just(lotteryResponse)
                }
            }
        }
    }

    /**
     * Replaces the whole list with one type. The initial list names seven distinct entries, so one
     * type can never match the entries count, and later calls skip the combined path.
     */
    override fun selectGame(code: ResultStore.GameType) {
        selectedTypes = listOf(code)
    }

    /**
     * All seven sources subscribe on the IO scheduler, so they run at the same time and each one
     * writes its own field of the shared response. zip emits only after every source succeeds, and
     * a single error fails the whole result. The zipper ignores the seven values because each of
     * them is that same response instance.
     */
    private fun combineAllResults(
        lotteryResponse: LotteryResponse,
        pagination: Pagination
    ): Single<LotteryResponse> =
        Single.zip(
            lotoResultsInteractor.fetchResults(Unit, pagination).map {
                lotteryResponse.setLotoResults(it)
                lotteryResponse
            }.subscribeOn(Schedulers.io()),
            superLotoResultsInteractor.fetchResults(Unit, pagination).map {
                lotteryResponse.setSuperLotoResults(it)
                lotteryResponse
            }.subscribeOn(Schedulers.io()),
            eurojackpotResultsInteractor.fetchResults(Unit, pagination).map {
                lotteryResponse.setEurojackpotResults(it)
                lotteryResponse
            }.subscribeOn(Schedulers.io()),
            vikingLottoResultsInteractor.fetchResults(Unit, pagination).map {
                lotteryResponse.setVikingLottoResults(it)
                lotteryResponse
            }.subscribeOn(Schedulers.io()),
            threeByThreeResultsInteractor.fetchResults(Unit, pagination).map {
                lotteryResponse.setThreeByThreeResults(it)
                lotteryResponse
            }.subscribeOn(Schedulers.io()),
            tikitakaResultsInteractor.fetchResults(Unit, pagination).map {
                lotteryResponse.setTikitakaResults(it)
                lotteryResponse
            }.subscribeOn(Schedulers.io()),
            jokerResultsInteractor.fetchResults(Unit, Pagination(0, 10)).map {
                lotteryResponse.setJokerResults(it)
                lotteryResponse
            }.subscribeOn(Schedulers.io())
        ) { _, _, _, _, _, _, _ ->
            lotteryResponse
        }
}
