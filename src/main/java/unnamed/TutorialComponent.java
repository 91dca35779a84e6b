package unnamed;

import co.taltevio.mloterija.ui.tutorial.TutorialActivity;

/**
 * Injection component for TutorialActivity with its own builder type.
 */
public interface TutorialComponent extends ActivityComponent<TutorialActivity> {

    interface Builder extends ActivityComponent.Builder<TutorialActivity> {
    }
}
