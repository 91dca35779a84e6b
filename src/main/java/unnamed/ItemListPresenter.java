/*
 * Loads a list of LocationItem values from a ServiceProvider, keeps them, and pushes filtered
 * copies to a LocationsListener view. load() subscribes on schedulerProvider.io() and handles the
 * reply on schedulerProvider.ui(); on success it stores the items, attaches the last known
 * Location to each and shows them. loadState decides whether loadIfNeeded() sends a request at
 * all. setFilter() and setLocation() work on the stored items between loads, and destroy() hides
 * the loading indicator and resets the state.
 */
package unnamed;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ItemListPresenter extends BasePresenter {

    public enum LoadState {
        NOT_INITIALIZED,
        INITIALIZING,
        INITIALIZED
    }

    /**
     * Null until the first successful load, then replaced by each response as a whole.
     */
    public List<LocationItem> items;
    /**
     * Null means no filter, so copyFilteredItems() returns every stored item.
     */
    public LocationItem.PlaceCategory filter;
    public LocationsListener view;
    public ServiceProvider dataSource;
    public ErrorListener errorHandler;
    public ActivityLifecycle analytics;
    /**
     * Kept so that items arriving in a later load also get a distance from this location.
     */
    public Location location;

    public LoadState loadState = LoadState.NOT_INITIALIZED;

    public ItemListPresenter(LocationsListener view,
                             ServiceProvider dataSource,
                             ErrorListener errorHandler,
                             ActivityLifecycle analiltics,
                             SchedulerProvider schedulerProvider) {
        this.view = view;
        this.dataSource = dataSource;
        this.errorHandler = errorHandler;
        this.analytics = analiltics;
        // schedulerProvider is not declared here, so it is inherited from BasePresenter; load()
        // depends on it.
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Returns a new ArrayList when unfiltered or empty; with a filter set,
     * CollectionUtils.filterList keeps only items whose category equals it.
     */
    public final List<LocationItem> copyFilteredItems() {
        if (items != null) {
            if (filter != null) {
                return CollectionUtils.filterList(items, this::matchesFilter);
            } else {
                return new ArrayList<>(items);
            }
        } else {
            return new ArrayList<>();
        }
    }

    public void setFilter(LocationItem.PlaceCategory filter) {
        this.filter = filter;

        // Re-renders from the stored items without a new request; before the first load this shows
        // an empty list.
        view.showItems(copyFilteredItems());
    }

    public void selectItem(LocationItem item) {
        if (item != null && item.getId() != null) {
            analytics.logLocation(item.getId());
        }
        // The id is logged only when present, but the view is asked to open the item even when it
        // is null.
        view.openItem(item);
    }

    public void setLocation(Location location) {
        this.location = location;
        // Before items arrive only the location is stored, and onSuccess applies it later; the
        // view is not refreshed here.
        if (!CollectionUtils.isNullOrEmpty(items) && location != null) {
            CollectionUtils.forEachItem(items, item -> attachLocation(location, item));
        }
    }

    // Only moves the state while loading has not finished yet.
    public final void setLoadState(LoadState loadState) {
        // Once INITIALIZED, no later call changes the state, so destroy() and a failed refresh
        // leave it INITIALIZED.
        switch (this.loadState) {
            case NOT_INITIALIZED:
            case INITIALIZING:
                this.loadState = loadState;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void load(boolean refresh) {
        // With refresh false a request is sent only from NOT_INITIALIZED, so repeated
        // loadIfNeeded() calls while INITIALIZING or INITIALIZED do nothing.
        if (refresh || LoadState.NOT_INITIALIZED.equals(loadState)) {
            setLoadState(LoadState.INITIALIZING);
            view.showLoading();

            dataSource.request(Unit.INSTANCE)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(new BaseDisposableObserver<List<LocationItem>>(compositeDisposable, errorHandler, view) {
                        @Override
                        public void onSuccess(List<LocationItem> response) {
                            setLoadState(LoadState.INITIALIZED);
                            ItemListPresenter.this.view.hideLoading();
                            // Items get their distances before showItems, so the first list shown
                            // already reflects the current location and filter.
                            items = response;
                            setLocation(location);
                            ItemListPresenter.this.view.showItems(copyFilteredItems());
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // After a failed first load the state returns to NOT_INITIALIZED, so a
                            // later loadIfNeeded() tries again.
                            setLoadState(LoadState.NOT_INITIALIZED);
                            super.onError(throwable);
                        }
                    });
        }
    }

    public void refresh() {
        load(true);
    }

    public void loadIfNeeded() {
        load(false);
    }

    @Override
    public void destroy() {
        super.destroy();
        view.hideLoading();
        // If destroyed while INITIALIZING, the state drops back to NOT_INITIALIZED and the next
        // loadIfNeeded() requests again.
        setLoadState(LoadState.NOT_INITIALIZED);
    }

    private Boolean matchesFilter(LocationItem locationItem) {
        // Called only from copyFilteredItems() after it has checked that filter is non-null.
        return filter.equals(locationItem.getCategory());
    }

    public static void attachLocation(Location location, LocationItem locationItem) {
        locationItem.calculateDistance(location);
    }
}
