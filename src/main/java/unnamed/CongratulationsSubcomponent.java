package unnamed;

import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;

/**
 * Injector bound to CongratulationsActivity; neither interface adds members of its own.
 */
public interface CongratulationsSubcomponent extends Injector<CongratulationsActivity> {

    public interface CongratulationsSubcomponentFactory extends Injector.Factory<CongratulationsActivity> {
    }
}
