/*
 * Shows locations in a RecyclerView with pull-to-refresh and passes clicks and refreshes to a
 * LocationsListener set through setPresenter. onViewCreated builds the adapter, and showLocations
 * and updateLocation then feed it items and the current position. Each time the list becomes
 * visible with its view in place, an analytics event is logged.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.taltevio.mloterija.R;

import java.util.Collections;
import java.util.List;

public class LocationsListFragment extends BasePresenterFragment<LocationsListBinding>
        implements LocationSortedAdapter.OnItemClickListener {

    /**
     * Nothing in this class assigns it, so it must be set before setUserVisibleHint runs with a
     * view present.
     */
    public ActivityLifecycle analytics;

    public LocationsListener presenter;

    public LocationSortedAdapter adapter;

    /**
     * Arguments start as an empty Bundle, since the fragment needs no input at creation.
     */
    public static LocationsListFragment newInstance() {
        final Bundle args = new Bundle();
        final LocationsListFragment fragment = new LocationsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created only here, so showLocations and updateLocation must not be called
        // before the view is created.
        setupRecycler();
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // The visibility hint can arrive before the view exists, so the event is logged only once
        // there is a view and the fragment is becoming visible.
        if (getView() != null && isVisible) {
            analytics.logSimpleEvent("LOCATIONS_LIST");
        }
    }

    @Override
    public PresenterFactory createPresenter() {
        // Returns null, so the listener comes from setPresenter instead.
        return null;
    }

    @Override
    public LocationsListBinding createBinding() {
        return LocationsListBinding.inflate(getLayoutInflater());
    }

    public void setPresenter(LocationsListener presenter) {
        this.presenter = presenter;
    }

    public void showLocations(List<LocationItem> locations) {
        adapter.setItems(locations);
    }

    @Override
    public void onItemClick(LocationItem item) {
        // Clicks before setPresenter are ignored.
        if (null != presenter) {
            presenter.onLocationSelected(item);
        }
    }

    public void updateLocation(Location location) {
        adapter.setLocation(location);
    }

    public final void setupRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; showLocations supplies the items later.
        adapter = new LocationSortedAdapter(Collections.emptyList(), this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.pull_to_refresh_spinner_colors));

        // A pull gesture runs stopRefreshing, which both hides the spinner and asks for new data.
        binding.refreshLayout.setOnRefreshListener(this::stopRefreshing);
    }

    /**
     * Hides the spinner at once rather than waiting for data, then asks the presenter to reload;
     * with no presenter, only the spinner is hidden.
     */
    private void stopRefreshing() {
        binding.refreshLayout.setRefreshing(false);
        if (presenter != null) {
            presenter.refresh();
        }
    }
}
