/*
 * Declares loading a game's ticket by name and saving one, both as Singles, plus a Fetcher keyed
 * by GameTicketParams. Defaults.execute null-checks its receiver and params, then hands the call
 * to Fetcher.Defaults.load.
 */
package unnamed;

import co.taltevio.mloterija.data.models.ticket.GameTicket;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public interface GameTicketRepository extends Fetcher<GameTicketParams, Single<GameTicket>> {

    Single<GameTicket> loadTicket(String gameName);

    Single<GameTicket> saveTicket(GameTicket model);

    /**
     * Default method implementations.
     */
    final class Defaults {
        /**
         * Delegates to the default {@link UseCase} implementation.
         */
        public static Single<GameTicket> execute(GameTicketRepository _this, GameTicketParams params) {
            Intrinsics.checkNotNullParameter(_this, "this");
            Intrinsics.checkNotNullParameter(params, "params");
            return Fetcher.Defaults.load(_this, params);
        }
    }
}
