package unnamed;

import co.taltevio.mloterija.data.models.ticket.GameTicket;

/**
 * Repository of game tickets that can also run as a use case on ticket parameters.
 */
public interface GameTicketRepository extends UseCase<GameTicketParams, ResultStream<GameTicket>> {

    ResultStream<GameTicket> loadTicket(String gameName);

    ResultStream<GameTicket> saveTicket(GameTicket model);

    /**
     * Default method implementations.
     */
    final class Defaults {
        /**
         * Delegates to the default {@link UseCase} implementation.
         */
        public static ResultStream<GameTicket> execute(GameTicketRepository _this, GameTicketParams params) {
            // Both arguments are checked before delegating, so a null fails here rather than
            // inside the shared default.
            Preconditions.checkNotNull(_this, "this");
            Preconditions.checkNotNull(params, "params");
            return UseCase.Defaults.execute(_this, params);
        }
    }
}
