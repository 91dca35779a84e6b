/*
 * Hosts a two-page pager (map at position 0, list at 1), a category spinner and a progress view
 * for points of sale. ItemListPresenter supplies the shops and errors. This fragment keeps the
 * last shops and the last location fix, so a page whose view appears later, reported through a
 * child-fragment lifecycle callback, gets both at once. Location starts in onStart once a
 * permission is held, otherwise the permission helper asks, and it stops in onStop.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.locations.details.LocationDetailsActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

/**
 * The points-of-sale tab: a map page and a list page of the shops, a category filter, and the
 * device's location for the distances. ItemListPresenter loads the shops; the pages pass the
 * selected shop back here.
 */
public class LocationsFragment extends BasePresenterFragment<FragmentLocationsBinding>
        implements LocationsListener, LocationProvider.LocationListener, LocationCameraPermissionHelper.PermissionCallback {

    /** LocationCameraPermissionHelper's request code for the location alone. */
    public static final int LOCATION_REQUEST = 0x100;

    /**
     * Nothing in this class assigns this field, so it must be set from outside before the filter
     * listener, onStart or onDestroy uses it.
     */
    public ItemListPresenter presenter;
    /**
     * Created in onCreate with this fragment as its listener. A null locationApi is what
     * startLocation and onStop read as not connected.
     */
    public LocationProvider locationProvider;
    public LocationCameraPermissionHelper permissionHelper;

    /**
     * Set in onPageCreated once the map page's view exists, and null before that.
     * passLocationToMap does not check it, so its callers do.
     */
    @Nullable
    public LocationsMapFragment mapFragment;
    @Nullable
    public LocationsListFragment listFragment;
    /**
     * The last list from the presenter, kept so a page created afterwards is filled in
     * onPageCreated. It stays null until the first showItems.
     */
    @Nullable
    public List<LocationItem> shownItems;
    /**
     * The last fix from the provider, replayed to pages created afterwards.
     */
    @Nullable
    public Location location;

    public static LocationsFragment newInstance() {
        return new LocationsFragment();
    }

    @Override
    public FragmentLocationsBinding createBinding() {
        return FragmentLocationsBinding.inflate(getLayoutInflater());
    }

    @Override
    public PresenterFactory createPresenter() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the helper and the provider are needed from onStart on, and onCreate always runs
        // before onStart, so they exist by then.
        permissionHelper = new LocationCameraPermissionHelper(this, this);
        locationProvider = new LocationProvider(this);
        // Registered on the child manager without recursion, so it sees the pager's own pages but
        // not fragments nested in them. It also fires for pages the manager restores after a
        // configuration change.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment fragment, @NonNull View view, @Nullable Bundle savedInstanceState) {
                onPageCreated(fragment);
            }
        }, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter creates pages itself; they are captured through onPageCreated once their
        // views exist, not here.
        binding.pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the map and any other position is the list; getCount limits the
                // pager to two pages.
                return position == 0 ? LocationsMapFragment.newInstance() : LocationsListFragment.newInstance();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.locations_tab_map : R.string.locations_tab_list);
            }
        });
        // Ties the tab row to the pager, so each page title becomes a tab.
        binding.tabs.setupWithViewPager(binding.pager);

        binding.filter.setAdapter(ArrayAdapter.createFromResource(requireContext(), R.array.location_filter,
                android.R.layout.simple_spinner_dropdown_item));
        binding.filter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The spinner position maps to a category with an offset of one: position 3 selects
            // PlaceCategory.values()[2]. So after its first entry, the array must follow the
            // enum's declaration order. The spinner also reports its initial selection, position
            // 0, which sets a null filter.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first entry shows every category; the others follow PlaceCategory's order.
                presenter.setFilter(position == 0 ? null : LocationItem.PlaceCategory.values()[position - 1]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** A page gets this screen as its listener and the shops and location known so far. */
    public final void onPageCreated(Fragment page) {
        // Each replay is guarded by a null check, so a page created before any fix or result stays
        // empty until onLocationChanged or showItems reaches it.
        if (page instanceof LocationsMapFragment) {
            mapFragment = (LocationsMapFragment) page;
            mapFragment.setListener(this);
            if (location != null) {
                passLocationToMap(location);
            }
            if (shownItems != null) {
                mapFragment.setLocations(shownItems);
            }
        } else if (page instanceof LocationsListFragment) {
            listFragment = (LocationsListFragment) page;
            // The list page receives this fragment through setPresenter, while the map page gets
            // it through setListener.
            listFragment.setPresenter(this);
            if (location != null) {
                listFragment.updateLocation(location);
            }
            if (shownItems != null) {
                listFragment.showLocations(shownItems);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading is requested before the permission check, so the shop load does not wait on the
        // location permission.
        presenter.loadIfNeeded();
        if (hasLocationPermission()) {
            startLocation();
        } else {
            // With no permission held, the helper handles LOCATION_REQUEST. Its callbacks
            // onAllPermissionsGranted and onLocationDenied start location when a permission ends
            // up granted.
            permissionHelper.handleLocationRequest(LOCATION_REQUEST);
        }
    }

    @Override
    public void onStop() {
        // Skipped while locationApi is null. Updates are removed before the disconnect, while the
        // client is still connected.
        if (locationProvider.locationApi != null) {
            locationProvider.removeUpdates();
            locationProvider.disconnect();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The presenter is released only in onDestroy, so it survives the onStop/onStart cycles in
        // which loadIfNeeded runs again.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Back from the app's settings page: the helper asks again for what is still missing.
        if (!permissionHelper.handleLocationRequest(requestCode)) {
            // Request codes the helper does not handle reach the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void startLocation() {
        Context context = requireContext();
        // Connects only while locationApi is null; in every case it then asks for a fix through
        // ensureLocation.
        if (locationProvider.locationApi == null) {
            locationProvider.connect(context);
        }
        locationProvider.ensureLocation();
    }

    @Override
    public void showItems(List<LocationItem> items) {
        // Stored before the pages are updated, so a page created later still gets this list in
        // onPageCreated.
        shownItems = items;
        if (mapFragment != null) {
            mapFragment.setLocations(items);
        }
        // The list page is skipped while its adapter is null; shownItems keeps the list for later.
        if (listFragment != null && listFragment.adapter != null) {
            listFragment.showLocations(items);
        }
    }

    @Override
    public void openItem(LocationItem item) {
        // Opens the details screen for this shop, with the intent built by
        // LocationDetailsActivity.intentFor.
        startActivity(LocationDetailsActivity.intentFor(requireContext(), item));
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress only forward to the loading methods, so both pairs drive
        // the same progress view.
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showError(String error) {
        // Every error path ends in this long toast. A timeout shows the no-connection text, and
        // onErrorMessage shows the given message unchanged.
        Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNoConnection() {
        showError(getString(R.string.error_no_connection));
    }

    @Override
    public void onGenericError() {
        showError(getString(R.string.error_generic));
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        showError(errorMessage);
    }

    @Override
    public void onTimeout() {
        onNoConnection();
    }

    @Override
    public boolean hasLocationPermission() {
        Context context = requireContext();
        // Either fine or coarse location is enough, so a user who grants only approximate location
        // still passes.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onLocationSelected(LocationItem item) {
        // A shop selected on either page goes back to the presenter instead of being handled here.
        presenter.selectItem(item);
    }

    @Override
    public void refresh() {
        presenter.refresh();
    }

    // LocationProvider.LocationListener

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // The fix is stored first, then given to the presenter for distances, then passed to
        // whichever pages already exist.
        this.location = location;
        presenter.setLocation(location);
        if (mapFragment != null) {
            passLocationToMap(location);
        }
        if (listFragment != null && listFragment.adapter != null) {
            listFragment.updateLocation(location);
        }
    }

    /**
     * The map page moves its camera to a new fix, which needs a ready map; until then it only
     * keeps the fix, and its first render centres on it.
     */
    public final void passLocationToMap(Location location) {
        // mapFragment must be non-null here; each caller either checks it or has just set it.
        if (mapFragment.googleMap != null) {
            mapFragment.onLocationChanged(location);
        } else {
            mapFragment.userLocation = location;
        }
    }

    @Nullable
    @Override
    public LocationRequest getLocationRequest() {
        // Builds a new request with the library's default settings each time it is asked for.
        return LocationRequest.create();
    }

    @Override
    public void onResolutionCode(int resultCode) {
        // Location service problems are only logged; nothing on screen changes.
        Logger.warn("Location services unavailable, code %d.", resultCode);
    }

    @Override
    public void onSettingsStatus(@NonNull Status status) {
        Logger.debug("Location settings status %s.", status);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        Logger.warn("Location client connection failed: %s.", result);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Logger.warn("Location client connection suspended, cause %d.", cause);
    }

    // LocationCameraPermissionHelper.PermissionCallback: this screen asks for the location only,
    // so "location denied" is also what the helper reports when the location is held and the
    // camera is not.

    @Override
    public void onLocationDenied() {
        // Starts location when either permission is already held, which covers the held-location
        // case above; otherwise this does nothing.
        if (hasLocationPermission()) {
            startLocation();
        }
    }

    /**
     * Does nothing, since this screen asks for the location only.
     */
    @Override
    public void onCameraDenied() {
    }

    @Override
    public void onAllPermissionsGranted() {
        startLocation();
    }

    @Override
    public void showPermissionRationale(View.OnClickListener listener, String[] perms) {
        // All four rationale and settings prompts share the one dialog built by
        // showPermissionDialog.
        showPermissionDialog(listener);
    }

    @Override
    public void showCameraRationaleDialog(View.OnClickListener listener) {
        showPermissionDialog(listener);
    }

    @Override
    public void showCameraSettingsDialog(View.OnClickListener listener) {
        showPermissionDialog(listener);
    }

    @Override
    public void showLocationSettingsDialog(View.OnClickListener listener) {
        showPermissionDialog(listener);
    }

    public final void showPermissionDialog(View.OnClickListener listener) {
        // OK calls the helper's listener with null as its view, so a listener passed here must not
        // read the view it gets. Cancel only closes the dialog.
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.location_permission_needed)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onClick(null))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
