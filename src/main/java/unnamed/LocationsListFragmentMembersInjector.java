/*
 * Assigns the given ActivityLifecycle to the fragment's analytics field; nothing is checked.
 */
package unnamed;

public final class LocationsListFragmentMembersInjector {
    public static void injectAnalyticsTracker(LocationsListFragment fragment, ActivityLifecycle analytics) {
        fragment.analytics = analytics;
    }
}
