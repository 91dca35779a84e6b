/*
 * Declares a result loader that takes no real input (Unit) and yields a Single of LotteryResponse,
 * plus selectGame for choosing a game type. The default fetchResults routes through
 * FetcherDefaults, which rejects a null receiver or null params before delegating to
 * Fetcher.Defaults.load.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case for loading lottery results, with a selectable game type.
 */
public interface ResultStore extends Fetcher<Unit, Single<LotteryResponse>> {

    enum GameType {

        /**
         * Each code is a different single bit, 1 through 64, so no two game types share a bit.
         */
        LOTO(0x1),
        SUPER_LOTO(0x2),
        EUROJACKPOT(0x4),
        VIKING_LOTTO(0x8),
        THREE_BY_THREE(0x10),
        TIKI_TAKA(0x20),
        JOKER(0x40);

        public final int code;

        GameType(int code) {

            this.code = code;
        }

        public static GameType[] all() {

            // A new array is built on each call.
            return new GameType[]{LOTO, SUPER_LOTO, EUROJACKPOT, VIKING_LOTTO, THREE_BY_THREE, TIKI_TAKA, JOKER};
        }
    }

    @Override
    default Single<LotteryResponse> fetchResults(Unit params) {
        return FetcherDefaults.fetch(this, params);
    }

    void selectGame(
            GameType gameType
    );

    /**
     * Default implementations for the interface methods.
     */
    final class FetcherDefaults {

        public static Single<LotteryResponse> fetch(
                ResultStore $this,
                Unit params
        ) {

            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(params, "params");
            return Fetcher.Defaults.load($this, params);
        }
    }
}
