package unnamed;

/** What a {@link GameTicketRepository} is run with; no caller reads anything from it. */
public final class GameTicketParams {
}
