/*
 * Combines ViewContract and ListenerContract into one interface without adding methods.
 */
package unnamed;

public interface TicketListener extends ViewContract, ListenerContract {}
