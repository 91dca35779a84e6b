/*
 * Assigns the given ItemListPresenter to the fragment's presenter field, with no checks.
 */
package unnamed;

public final class LocationsFragmentInjector {
    public static void injectPresenter(LocationsFragment fragment, ItemListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
