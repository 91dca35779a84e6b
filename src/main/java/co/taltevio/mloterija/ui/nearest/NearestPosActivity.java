/*
 * Shows the payment tickets passed in the "payment tickets" extra as a list, next to a clustered
 * Google map of locations. NearestPosPresenter receives the tickets and location and answers
 * through the NearestPosView callbacks. The map is set up in onMapReady, then onMapLoaded starts
 * the location flow. requestLocation checks permission, then whether providers are enabled, then
 * whether the map exists, before asking the fused provider for its last location. A provider
 * broadcast receiver is registered only between onResume and onPause. Refreshing and switching
 * providers off both send the original ticket list from the intent again.
 */
package co.taltevio.mloterija.ui.nearest;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.ui.shared.BaseActivity;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.core.view.ViewCompat;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import unnamed.BarcodeWriterFactory;
import unnamed.BitmapRenderer;
import unnamed.ContextColors;
import unnamed.DistanceFormatter;
import unnamed.Intents;
import unnamed.LocationClusterItem;
import unnamed.LocationUtils;
import unnamed.Logger;
import unnamed.NearestPosBinding;
import unnamed.NearestPosPresenter;
import unnamed.NearestPosView;
import unnamed.TicketWinningsCalculator;

public class NearestPosActivity extends BaseActivity<NearestPosBinding> implements
        NearestPosView, OnMapReadyCallback,
        GoogleMap.OnMapLoadedCallback {

    /**
     * Camera target used by onItemsLoaded, at zoom 12, whenever a new set of items is shown.
     */
    public static final LatLng DEFAULT_CENTER = new LatLng(46.05, 14.5);

    /**
     * Last fix from the fused provider. When set, onItemSelected frames both this point and the
     * selected item.
     */
    public Location lastLocation;
    /**
     * map and clusterManager stay null until onMapReady and are assigned together, so a non-null
     * map implies a cluster manager.
     */
    public GoogleMap map;
    public ClusterManager<LocationClusterItem> clusterManager;

    public NearestPosPresenter presenter5;

    // Follows location providers being switched on or off while the screen is visible.
    public final BroadcastReceiver providersReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When providers come back on, location is requested again without the settings
            // prompt. When they go off, the presenter loses its location and gets the original
            // ticket list again.
            if (intent.getAction() != null
                    && intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                if (LocationUtils.isEnabled(context)) {
                    requestLocation(false);
                } else {
                    presenter5.setLocation(null);
                    presenter5.setTickets(getIntent().getParcelableArrayListExtra("payment tickets"));
                }
            }
        }
    };

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so it is done
     * in a field initializer.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new RequestMultiplePermissions(),
            this::onPermissionResult
    );

    private void onPermissionResult(Map<String, Boolean> permissions) {
        // Either grant is enough. For example, {FINE=false, COARSE=true} still goes on to request
        // the location.
        if (permissions.containsValue(true)) {
            requestLocation(false);
        }
    }

    private void onLocationReceived(Location location) {
        // getLastLocation can succeed with a null result when no fix is cached, so null is handled
        // as an error, the same way as a failure.
        if (location != null) {
            lastLocation = location;
            presenter5.setLocation(location);
        } else {
            showError(getString(R.string.error_generic));
        }
    }

    /**
     * The tickets are copied into an ArrayList because putParcelableArrayListExtra only accepts
     * ArrayList.
     */
    public static Intent createIntent(Context context, Collection<PaymentTicket> tickets) {
        Intent intent = new Intent(context, NearestPosActivity.class);
        intent.putParcelableArrayListExtra("payment tickets",
                new ArrayList<>(tickets));
        return intent;
    }

    public static Intent createIntentForTicket(Context context, PaymentTicket tickets) {
        return createIntent(context, Collections.singletonList(tickets));
    }

    @Override
    public void showEmptyMessage() {
        binding.locationAction.setText(R.string.no_locations_nearby);
        binding.locationAction.setVisibility(View.VISIBLE);
    }

    /**
     * The casts hold because onCreate installs a TicketAdapter on ticketsList.
     */
    @Override
    public void showTickets(List<PaymentTicket> tickets, TicketWinningsCalculator calculator) {
        ((TicketAdapter) binding.ticketsList.getAdapter()).setCalculator(calculator);
        ((TicketAdapter) binding.ticketsList.getAdapter()).setTickets(tickets);
    }

    @Override
    public void showDistanceText(String distance) {
        binding.barcodeText.setText(DistanceFormatter.formatText(distance));
    }

    @Override
    public void showDistance(double distance) {
        binding.distanceText.setText(DistanceFormatter.formatDistance(this, (float) distance));
    }

    @Override
    public void showAddressPlaceholder() {
        binding.distanceText.setText(getString(R.string.address_unavailable));
    }

    @Override
    public void showStatus(String status, String date) {
        // Showing a status hides the location action, the reverse of what onItemsLoaded does.
        binding.dateStatusText.setVisibility(View.VISIBLE);
        binding.locationAction.setVisibility(View.GONE);
        binding.dateStatusText.setText(getString(R.string.ticket_date_status, status, date));
    }

    @Override
    public void showBarcode(String barCode) {
        binding.barcodeImage.setVisibility(View.VISIBLE);
        binding.barcodeText.setVisibility(View.VISIBLE);
        binding.barcodePlaceholder.setVisibility(View.GONE);
        // The layout's declared width and height are used as the encoding size, so the rendered
        // bitmap matches the view's size.
        int width = binding.barcodeImage.getLayoutParams().width;
        int height = binding.barcodeImage.getLayoutParams().height;

        BarcodeWriterFactory writer = new BarcodeWriterFactory();

        try {
            // The value is encoded as CODE_128. On a WriterException the error is only logged, and
            // the image view stays visible with whatever bitmap it already had.
            BitMatrix bitMatrix = writer.encode(barCode, BarcodeFormat.CODE_128, width, height);

            Bitmap bitmapRendered = new BitmapRenderer().render(bitMatrix);
            binding.barcodeImage.setImageBitmap(bitmapRendered);
        } catch (WriterException e) {
            Logger.logException(e);
        }
    }

    @Override
    public void hideBarcode() {
        binding.barcodeImage.setVisibility(View.GONE);
        binding.barcodeText.setVisibility(View.GONE);
        binding.barcodePlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateTo(Float latitude, Float longitude) {
        startActivity(Intents.navigationIntent(latitude, longitude));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindClickListeners();
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setTitle(R.string.nearest_pos_title);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        binding.swipeRefresh.setColorSchemeColors(getResources().getIntArray(R.array.nearest_refresh_colors));
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        InScrollViewMapFragment mapFragment =
                (InScrollViewMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.fragment_map);
        mapFragment.getMapAsync(this);
        // Each reported map touch stops the enclosing scroll view from taking over the gesture, so
        // dragging the map pans it instead of scrolling the page.
        mapFragment.setTouchListener(this::disallowScrollInterception);

        // Opening the screen without a ticket list fails at once with IllegalArgumentException.
        if (getIntent().getSerializableExtra("payment tickets")
                == null) {
            throw new IllegalArgumentException(
                    " To open NearestPosActivity, arrayList of PaymentTickets should be in extas");
        }
        binding.ticketsList.setHasFixedSize(true);
        binding.ticketsList.setLayoutManager(new LinearLayoutManager(this));
        binding.ticketsList.setAdapter(new TicketAdapter(this, null, null, false, false));
        // Nested scrolling is turned off, so the list moves with the outer scroll view instead of
        // scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(binding.ticketsList, false);
        presenter5.setTickets(getIntent().getParcelableArrayListExtra(
                "payment tickets"));
    }

    /**
     * True if either fine or coarse location is granted.
     */
    public final boolean hasLocationPermission() {
        return ContextColors.checkPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED || ContextColors.checkPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private void onRefresh() {
        // Reloads from the same intent list that was passed at launch, with the TRUE flag.
        // hideRefreshing later stops the spinner.
        presenter5.refreshTickets(
                getIntent().getParcelableArrayListExtra(
                        "payment tickets"), Boolean.TRUE);
    }

    private void disallowScrollInterception() {
        binding.scrollView.requestDisallowInterceptTouchEvent(true);
    }

    public final void bindClickListeners() {
        binding.dateStatusText.setOnClickListener(this::onSearchClick);
        binding.locationAction.setOnClickListener(this::onEnableLocationClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration must stay paired with onPause, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        registerReceiver(providersReceiver, new IntentFilter(
                LocationManager.PROVIDERS_CHANGED_ACTION
        ));
    }

    @Override
    public void onPause() {
        unregisterReceiver(providersReceiver);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one requestLocation uses to open location settings. On return,
        // location is requested without opening settings again.
        if (requestCode == 1) {
            if (LocationUtils.isEnabled(this)) {
                requestLocation(false);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        clusterManager = new ClusterManager<>(this, map);
        // Each marker gets the item's icon, title and snippet. The marker is tagged with the
        // item's location item, so marker handlers can find the underlying data.
        clusterManager.setRenderer(new DefaultClusterRenderer<LocationClusterItem>(this, map, clusterManager) {
            @Override
            public void onBeforeClusterItemRendered(LocationClusterItem clusterItem, MarkerOptions options) {
                super.onBeforeClusterItemRendered(clusterItem, options);
                options.icon(clusterItem.getIcon())
                        .title(clusterItem.getTitle())
                        .snippet(clusterItem.getSnippet());
            }

            @Override
            public void onClusterItemRendered(LocationClusterItem clusterItem, Marker clusterMarker) {
                super.onClusterItemRendered(clusterItem, clusterMarker);
                clusterMarker.setTag(clusterItem.getLocationItem());
            }
        });
        // The cluster manager re-clusters whenever the camera stops moving.
        map.setOnCameraIdleListener(clusterManager);
        map.setOnMapLoadedCallback(this);
    }

    /**
     * The checks return early in order: permission, then enabled providers, then map. For example,
     * with permission granted, location off and showSettingsAlert true, settings open with code 1.
     * With the flag false, nothing happens. The lint suppression rests on the permission check at
     * the top.
     */
    @SuppressLint("MissingPermission")
    public final void requestLocation(boolean showSettingsAlert) {
        if (!hasLocationPermission()) {
            requestLocationPermissions();

            return;
        }

        if (!LocationUtils.isEnabled(this)) {
            if (showSettingsAlert) {
                startActivityForResult(Intents.locationSettings(), 1);
            }

            return;
        }

        if (map == null) {
            return;
        }

        map.setMyLocationEnabled(true);
        // The user's location dot is drawn, but the map's built-in my-location button stays
        // hidden.
        map.getUiSettings().setMyLocationButtonEnabled(false);
        LocationServices
                .getFusedLocationProviderClient(this)
                .getLastLocation()
                .addOnSuccessListener(this::onLocationReceived)
                .addOnFailureListener(this::onLocationError);
    }

    public final void requestLocationPermissions() {
        permissionLauncher.launch(new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        });
    }

    private void onLocationError(Exception e) {
        showError(getString(R.string.error_generic));
    }

    /**
     * clusterManager is not null here, because onMapReady assigns it together with map.
     */
    public final void resetMap() {
        if (map != null) {
            map.clear();
            clusterManager.clearItems();
        }
    }

    @Override
    public void onItemsLoaded(List<LocationClusterItem> clusterItems) {
        resetMap();
        binding.dateStatusText.setVisibility(View.GONE);
        binding.locationAction.setText(R.string.show_nearest_location);
        binding.locationAction.setVisibility(View.VISIBLE);
        clusterManager.addItems(clusterItems);
        clusterManager.cluster();
        map.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                        CameraPosition.fromLatLngZoom(DEFAULT_CENTER, 12F)
                )
        );
    }

    @Override
    public void onItemSelected(LocationClusterItem item) {
        // A null item is ignored. Otherwise everything on the map is replaced by a single marker
        // for the item.
        if (item != null) {
            resetMap();
            MarkerOptions options = new MarkerOptions();
            options.position(item.getPosition())
                    .icon(item.getIcon());
            map.addMarker(options);
            if (lastLocation == null) {
                map.moveCamera(CameraUpdateFactory.newLatLng(options.getPosition()));
                return;
            }
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // An item selected before any location arrives only centres the camera on the point.
            builder.include(new LatLng(
                    lastLocation.getLatitude(),
                    lastLocation.getLongitude()
            )).include(options.getPosition());
            // The bounds cover both the user and the item, inset by the nearest_map_bounds_padding
            // dimension.
            map.moveCamera(
                    CameraUpdateFactory
                            .newLatLngBounds(
                                    builder.build(),
                                    getResources()
                                            .getDimensionPixelOffset(
                                                    R.dimen.nearest_map_bounds_padding
                                            )
                            )
            );
        }
    }

    @Override
    public void hideRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public NearestPosBinding createBinding() {
        return NearestPosBinding.inflate(getLayoutInflater());
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void onSearchClick(View view) {
        presenter5.searchRequested();
    }

    private void onEnableLocationClick(View view) {
        requestLocation(true);
    }

    @Override
    public void onMapLoaded() {
        // Called when the map has loaded; location is requested without opening settings.
        map.getUiSettings().setMyLocationButtonEnabled(false);
        // The presenter is switched to its no-location state first. The location request that
        // follows can then set a location through onLocationReceived if one is available.
        presenter5.onLocationDisabled();
        requestLocation(false);
    }
}
