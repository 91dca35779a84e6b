/*
 * Sets the given TicketView as the GeneratorView's presenter field, with no checks.
 */
package unnamed;

import co.taltevio.mloterija.ui.generator.random.GeneratorView;

public final class GeneratorBinder {
    public static void bindListener(GeneratorView screen, TicketView ticketView) {
        screen.presenter = ticketView;
    }
}
