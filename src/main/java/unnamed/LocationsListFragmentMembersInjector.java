package unnamed;

public final class LocationsListFragmentMembersInjector {
    public static void injectAnalyticsTracker(LocationsListFragment fragment, AnalyticsLogger analytics) {
        fragment.analytics = analytics;
    }
}
