package unnamed;

import java.util.List;

/**
 * The locations tab as its presenter (ItemListPresenter) and its map and list pages see it.
 */
public interface LocationsListener extends BaseView, ErrorListener {

    void showItems(List<LocationItem> items);

    void openItem(LocationItem item);

    void showLoading();

    void hideLoading();

    boolean hasLocationPermission();

    /**
     * A page reports the shop the user picked, and LocationsFragment hands it to the presenter.
     */
    void onLocationSelected(LocationItem item);

    void refresh();
}
