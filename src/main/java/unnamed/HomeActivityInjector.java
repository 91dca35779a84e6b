/*
 * Stores the given ActivityLifecycle object in a HomeActivity's analytics field.
 */
package unnamed;

import co.taltevio.mloterija.ui.home.HomeActivity;

public final class HomeActivityInjector {

    /**
     * The object passed as presenter is written to the activity's analytics field; nothing else is
     * touched.
     */
    public static void injectPresenter(HomeActivity activity, ActivityLifecycle presenter) {
        activity.analytics = presenter;
    }
}
