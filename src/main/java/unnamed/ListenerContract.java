package unnamed;

/** The listener half of {@link TicketListener}; no caller calls a member of it. */
public interface ListenerContract {
}
