package unnamed;

/** The view half of {@link TicketListener}; no caller calls a member of it. */
public interface ViewContract {
}
