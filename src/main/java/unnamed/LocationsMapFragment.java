/*
 * Shows a list of location items as clustered Google Maps markers and points the camera at the
 * user and the nearest item. The fragment forwards its lifecycle callbacks to the MapView. The map
 * arrives asynchronously through getMapAsync into initMap, which creates the ClusterManager and
 * installs it as the map's camera-idle, marker-click and info-window listener. setLocations,
 * initMap, visibility changes and onResume (through refreshMap) all reach tryRenderLocations; it
 * sets mapUpdatePending instead of drawing until the fragment is resumed, visible and
 * user-visible, and renderLocations clears the flag. Tapping a marker's info window reads the
 * LocationItem stored in its tag and hands it to the LocationsListener.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.R;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.Collection;
import java.util.List;

/**
 * Fragment wrapping Google Maps API integration.
 * In addition to markers, there are clusters, which are drawn when multiple markers are so close to
 * one another that they cannot be clearly outlined.
 */
public class LocationsMapFragment extends BasePresenterFragment<MapViewHolder> {

    /**
     * Fallback camera center, also copied into defaultLocation so moveCameraTo can take it in
     * place of a user fix when no user location or nearest item is known.
     */
    public static final LatLng DEFAULT_CENTER = new LatLng(46.05, 14.5);
    public static final Location defaultLocation;

    static {
        // Built once at class load; only latitude and longitude are filled, which is all
        // moveCameraTo reads from it.
        defaultLocation = new Location("");
        defaultLocation.setLatitude(DEFAULT_CENTER.latitude);
        defaultLocation.setLongitude(DEFAULT_CENTER.longitude);
    }

    /**
     * Stays null until getMapAsync calls initMap while the fragment has a context; the map methods
     * below check it before use.
     */
    public GoogleMap googleMap;

    @Nullable
    public Location userLocation;
    /**
     * Null until setLocations; tryRenderLocations draws nothing while it is null, and
     * renderLocations iterates it without a further check.
     */
    public List<LocationItem> locations;

    /**
     * Position of the item with the smallest getDistanceFromUser; renderLocations resets it to
     * null on each pass, and onLocationChanged only searches while it is still null.
     */
    public Location nearestLocation;
    public MarkerIconCache markerIconProvider;
    public ResourceWrapper appSettings;

    /**
     * Set when tryRenderLocations had to skip drawing because the fragment was hidden or not
     * resumed; setUserVisibleHint and refreshMap replay the render while it is true, and
     * renderLocations clears it.
     */
    public boolean mapUpdatePending;

    /**
     * Created together with googleMap in initMap, so code that has passed a googleMap null check
     * uses it directly.
     */
    @Nullable
    public ClusterManager<LocationClusterItem> clusterManager;
    /**
     * Zoom cap for camera moves; initMap lowers it to the map's maximum, so with a maximum of 10
     * it becomes 10, while with 21 it stays 12.
     */
    public float defaultZoom = 12;
    /**
     * Pixel padding, read from map_clusters_padding in initMapView, kept between fitted bounds and
     * the map edges.
     */
    public int mapPadding;

    public LocationsListener locationsListener;
    public ActivityLifecycle screenTracker;

    /**
     * Fits the map view to show all markers that are part of the clicked cluster.
     *
     * @param map GoogleMap object
     * @param cluster container of located cluster items
     * @return true
     */
    private boolean fitBoundsToClusters(final GoogleMap map, @NonNull final Cluster cluster) {
        // Grows a box around every member's position, so after the move the camera shows the whole
        // cluster with mapPadding to spare.
        final LatLngBounds.Builder builder = LatLngBounds.builder();

        for (final ClusterItem member : (Collection<ClusterItem>) cluster.getItems()) {
            builder.include(member.getPosition());
        }

        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), mapPadding));

        // Returning true marks the cluster click as consumed, so ClusterManager does not apply its
        // own default handling as well.
        return true;
    }

    public static LocationsMapFragment newInstance() {

        Bundle args = new Bundle();

        LocationsMapFragment fragment = new LocationsMapFragment();
        // The arguments bundle is empty; the fragment gets its data later through setListener and
        // setLocations.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public PresenterFactory createPresenter() {
        return null;
    }

    @Override
    public MapViewHolder createBinding() {
        return MapViewHolder.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed before the fragment tears down its view, while the binding
        // still refers to it.
        binding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before the view exists; with no view there is no MapView yet, and a
        // pending render is replayed later by onResume through refreshMap.
        if (getView() == null) {
            return;
        }

        // Only a deferred render is replayed here, and the screen event is logged only in that
        // case, so turning visible with nothing pending logs nothing.
        if (isVisibleToUser && mapUpdatePending) {
            tryRenderLocations();

            if (screenTracker != null) {
                screenTracker.logSimpleEvent("LOCATIONS_MAP");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The MapView resumes before refreshMap so the my-location layer and any replayed render
        // work on an active map.
        binding.mapView.onResume();

        // Without location permission enableMyLocation leaves the my-location layer off.
        refreshMap();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    public void onPause() {
        // The MapView pauses and stops before the fragment does, the reverse of onStart and
        // onResume where the fragment goes first.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        binding.mapView.onStop();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView writes its own state into the same bundle, which comes back through
        // onViewCreated to mapView.onCreate in initMapView.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initMapView(savedInstanceState);
    }

    public final void findNearestLocation() {
        if (userLocation != null && !CollectionUtils.isNullOrEmpty(locations)) {
            // Starting at Float.MAX_VALUE lets the first item with any finite distance become the
            // candidate.
            float nearestDistance = Float.MAX_VALUE;

            for (final LocationItem item : locations) {
                final float distance = item.getDistanceFromUser();

                // Strict comparison keeps the earliest of equal distances: distances 5, 2, 2
                // select the second item. With no user location or an empty list, nearestLocation
                // keeps its previous value.
                if (distance < nearestDistance) {
                    nearestLocation = item.getLocation();
                    nearestDistance = distance;
                }
            }
        }
    }

    /**
     * Removes every map marker and cluster item; renderLocations calls it first so a re-render
     * does not duplicate markers.
     */
    public final void clearMap() {
        if (googleMap != null) {
            googleMap.clear();
            clusterManager.clearItems();
        }
    }

    public final void initMap(final GoogleMap googleMap) {
        if (getContext() == null) {
            // Without a context the map is not stored, so googleMap stays null and later calls
            // skip all map work.
            Logger.error("Context is null in map init.\nFragment\n\tisAdded %b,\n\tisDetached %b,\n\tisRemoving %b,\n\tview %b,\n\tvisibleHint %b,\n\tinLayout %b",
                    isAdded(), isDetached(), isRemoving(), getView() != null, getUserVisibleHint(),
                    isInLayout());
        } else {
            this.googleMap = googleMap;

            // Set maxZoom in case defaultZoom is over maxMapZoom
            defaultZoom = (defaultZoom > googleMap.getMaxZoomLevel()) ? this.googleMap.getMaxZoomLevel() : defaultZoom;

            clusterManager = new ClusterManager<>(getContext(), this.googleMap);
            // The cluster manager is wired before tryRenderLocations because rendering adds items
            // to it and relies on its custom renderer for icons and tags.
            setupClusterManager(googleMap, clusterManager);

            tryRenderLocations();
            enableMyLocation();
        }
    }

    public final void initMapView(@Nullable final Bundle savedInstanceState) {
        // mapPadding is resolved before the map is requested so it is set by the time initMap can
        // fit bounds.
        mapPadding = DimenResolver.getDimensionPixelSize(getContext(), R.dimen.map_clusters_padding);

        // MapView.onCreate must run before getMapAsync; the saved bundle restores state written by
        // onSaveInstanceState.
        binding.mapView.onCreate(savedInstanceState);
        // initMap receives the map once it is ready, not during this call.
        binding.mapView.getMapAsync(this::initMap);
    }

    public void onLocationSelected(@NonNull final LocationItem locationItem) {
        if (locationsListener != null) {
            locationsListener.onLocationSelected(locationItem);
        }
    }

    public void refreshMap() {
        // The my-location layer needs a ready map and a resumed fragment; the pending render is
        // attempted separately, and tryRenderLocations rechecks visibility, so the flag may stay
        // set.
        if (isResumed() && googleMap != null) {
            enableMyLocation();
        }

        if (mapUpdatePending) {
            tryRenderLocations();
        }
    }

    public final void enableMyLocation() {
        // Calls hasLocationPermission on locationsListener, so setListener must have run before
        // the map is ready or the fragment resumes. Skipped when the layer is already on, so
        // repeated onResume calls do not enable it again.
        if (googleMap != null && locationsListener.hasLocationPermission() && !googleMap.isMyLocationEnabled()) {
            try {
                googleMap.setMyLocationEnabled(true);
                // Hides the built-in my-location button while leaving the location dot drawn.
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            } catch (final SecurityException e) {
                // This should never happen - view should check location permission before this call
                Logger.error("Something went terribly wrong here - view didn't check location permission.");
            }
        }
    }

    public final void tryRenderLocations() {
        // All three checks must pass; for example setLocations on a hidden page sets the flag, and
        // a later setUserVisibleHint(true) draws it.
        if (!isResumed() || !isVisible() || !getUserVisibleHint()) {
            mapUpdatePending = true;
            return;
        }
        // When visible but the map or list is missing, the flag is not set; initMap and
        // setLocations each call this method, so whichever arrives last performs the render.
        if (googleMap != null && locations != null) {
            renderLocations();
        }
    }

    /**
     * Logic to determine camera position:
     * - If a nearest location is given, zoom the map to see it and the given location
     * - Otherwise, center on the given location with defaultZoom
     *
     * @param oldLocation Location of the user, or the default location
     * @param nearestLocation Nearest location to the user, may be null
     */
    public final void moveCameraTo(final Location oldLocation, final LatLng nearestLocation) {
        final LatLng userPosition = new LatLng(oldLocation.getLatitude(), oldLocation.getLongitude());
        if (nearestLocation != null) {
            final LatLngBounds bounds = LatLngBounds.builder()
                    .include(userPosition)
                    .include(nearestLocation)
                    .build();

            // Fits both points first, then reads back the resulting camera to compare its zoom
            // with defaultZoom.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapPadding));

            final CameraPosition cameraPosition = googleMap.getCameraPosition();

            // If the fitted camera is zoomed in closer than defaultZoom, limit it to defaultZoom
            if (cameraPosition.zoom > defaultZoom) {
                // Example: two points a street apart may fit at zoom 17; the rebuilt position
                // keeps that target, bearing and tilt and only sets zoom to 12.
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder(cameraPosition)
                        .zoom(defaultZoom)
                        .build()));
            }
        } else {
            // Without a nearest point the camera centers on the given location at defaultZoom.
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(userPosition, defaultZoom)));
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        binding.mapView.onLowMemory();
    }

    public void setListener(final LocationsListener listener) {
        locationsListener = listener;
    }

    public void setLocations(final List<LocationItem> locations) {
        this.locations = locations;
        // Every new list triggers a render attempt, deferred through mapUpdatePending if the
        // fragment is not showing.
        tryRenderLocations();
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // Marker icons and resources come from the application component when the fragment
        // attaches, before any view or map exists.
        markerIconProvider = LotteryApp.getAppComponent().markerIconCache();
        appSettings = LotteryApp.getAppComponent().resourceWrapper();
    }

    public void onLocationChanged(final Location location) {

        // Only the first fix may move the camera, and only if no nearest item was found yet; later
        // fixes just replace userLocation, so the camera does not follow the user.
        if (userLocation == null) {
            userLocation = location;

            if (nearestLocation == null) {
                findNearestLocation();

                // The camera moves only if a nearest item was found and the map is ready;
                // otherwise the next renderLocations uses the stored fix.
                if (nearestLocation != null && googleMap != null) {
                    moveCameraTo(userLocation, new LatLng(nearestLocation.getLatitude(), nearestLocation.getLongitude()));
                }
            }
        } else {
            userLocation = location;
        }
    }

    public final void setupClusterManager(final GoogleMap mMap, final ClusterManager<LocationClusterItem> clusterManager) {
        // ClusterManager handles camera idle to recluster on zoom changes, and receives marker and
        // info-window clicks to route them to clusters or items.
        mMap.setOnCameraIdleListener(clusterManager);
        mMap.setInfoWindowAdapter(clusterManager.getMarkerManager());

        mMap.setOnMarkerClickListener(clusterManager);
        mMap.setOnInfoWindowClickListener(clusterManager);

        clusterManager.getMarkerCollection()
                .setInfoWindowAdapter(new MarkerInfoWindowAdapter(getContext()));
        // The anonymous renderer customizes each single-item marker; clusters keep the library's
        // default look.
        clusterManager.setRenderer(new DefaultClusterRenderer<LocationClusterItem>(getContext(), mMap, clusterManager) {
            /**
             * Styles the marker of a cluster item before it is rendered.
             */
            @Override
            public void onBeforeClusterItemRendered(@NonNull final LocationClusterItem item, @NonNull final MarkerOptions markerOptions) {
                // super runs first so its defaults are set before icon, title and snippet
                // overwrite them.
                super.onBeforeClusterItemRendered(item, markerOptions);

                markerOptions
                        .icon(item.getIcon())
                        .title(item.getTitle())
                        .snippet(item.getDescription());
            }

            /**
             * Stores the location item on the rendered marker.
             */
            @Override
            public void onClusterItemRendered(@NonNull final LocationClusterItem item, @NonNull final Marker clusterMarker) {
                super.onClusterItemRendered(item, clusterMarker);
                // The tag carries the LocationItem back to onClusterItemClicked when the info
                // window is tapped.
                clusterMarker.setTag(item.getLocationItem());
            }
        });

        clusterManager.setOnClusterClickListener(clusterGroup -> fitBoundsToClusters(mMap, clusterGroup));
        clusterManager.getMarkerCollection()
                .setInfoWindowAdapter(new MarkerInfoWindowAdapter(getContext()));
        // Info-window taps on single items go to onClusterItemClicked, while taps on clusters fit
        // the camera instead.
        clusterManager.getMarkerCollection()
                .setOnInfoWindowClickListener(this::onClusterItemClicked);
    }

    /**
     * Adds all locations to the map and moves the camera to the user and the nearest location.
     */
    public final void renderLocations() {
        if (googleMap != null) {
            float nearestDistance = Float.MAX_VALUE;
            // Reset so a nearest item from an older list does not survive a pass without a user
            // location.
            nearestLocation = null;

            clearMap();
            for (final LocationItem item : locations) {

                // The snippet is null, so the info window gets only the title; the icon is chosen
                // per item type from the marker icon cache.
                clusterManager.addItem(new LocationClusterItem(
                        item,
                        item.getTitle(),
                        null,
                        markerIconProvider.getIcon(item.getType())
                ));

                // The nearest item is found in the same loop as marker creation, with the same
                // earliest-wins rule as findNearestLocation.
                if (userLocation != null) {
                    final float distance = item.getDistanceFromUser();

                    if (distance < nearestDistance) {
                        nearestDistance = distance;
                        nearestLocation = item.getLocation();
                    }
                }
            }

            clusterManager.cluster();
            // Cleared only after the items are added and clustered, so a pass that stops early
            // leaves it set.
            mapUpdatePending = false;

            // Without a user fix the camera falls back to DEFAULT_CENTER at defaultZoom, even when
            // locations exist.
            if (nearestLocation != null && userLocation != null) {
                moveCameraTo(userLocation, new LatLng(nearestLocation.getLatitude(), nearestLocation.getLongitude()));
            } else {
                moveCameraTo(defaultLocation, null);
            }
        }
    }

    private void onClusterItemClicked(final Marker clusterMarker) {
        // Relies on onClusterItemRendered having set the tag; the cast yields the LocationItem
        // passed to the listener.
        onLocationSelected((LocationItem) clusterMarker.getTag());
    }
}
