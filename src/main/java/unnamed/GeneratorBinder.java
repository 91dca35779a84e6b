package unnamed;

import co.taltevio.mloterija.ui.generator.random.RandomGeneratorScreen;

public final class GeneratorBinder {
    /**
     * Injection helper that assigns the ticket view field directly.
     */
    public static void bindListener(RandomGeneratorScreen screen, TicketView ticketView) {
        screen.ticketView = ticketView;
    }
}
