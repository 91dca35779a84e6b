/*
 * Dagger Android subcomponent that injects the saved-tickets tutorial activity, through the
 * injectors its nested Factory creates.
 */
package unnamed;

import co.taltevio.mloterija.ui.mytickets.saved.tutorial.SavedTicketsTutorialActivity;

import dagger.android.AndroidInjector;

public interface SavedTicketsTutorialActivitySubcomponent extends AndroidInjector<SavedTicketsTutorialActivity> {
    interface Factory extends AndroidInjector.Factory<SavedTicketsTutorialActivity> {
    }
}
