/*
 * Dagger Android injector for TutorialActivity, with a nested Builder that serves as its injector
 * factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

import co.taltevio.mloterija.ui.tutorial.TutorialActivity;

public interface TutorialComponent extends AndroidInjector<TutorialActivity> {

    interface Builder extends AndroidInjector.Factory<TutorialActivity> {
    }
}
