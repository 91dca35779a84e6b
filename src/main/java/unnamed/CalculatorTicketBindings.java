package unnamed;

import dagger.android.AndroidInjector;

/** The graph's entry for the current tickets that a calculator presenter keeps (Viking Lotto, TikiTaka, Eurojackpot). */
public interface CalculatorTicketBindings extends AndroidInjector<CalculatorTicketFragment<?>> {
    /**
     * Builds an injector for each fragment, which supplies the fragment's presenter.
     */
    interface Factory extends AndroidInjector.Factory<CalculatorTicketFragment<?>> {
    }
}
