/*
 * Shows one sales location passed in the launch intent: a map marker, contact and address texts,
 * and either its opening hours per weekday or a shorter layout with a share label. The presenter
 * is initialised with the location and then calls back through the view interface to draw the
 * screen, start navigation or open a contact. Clicks on the contact, the address and the action
 * button go to the presenter, which decides what happens next. hasDetails picks which of the two
 * layouts showLocation builds.
 */
package co.taltevio.mloterija.ui.locations.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.shared.BaseActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import unnamed.ActivityLocationDetailsBinding;
import unnamed.CollectionUtils;
import unnamed.DistanceFormatter;
import unnamed.Intents;
import unnamed.LocationDetailsPresenter;
import unnamed.LocationItem;
import unnamed.Logger;
import unnamed.MarkerIconCache;

public class LocationDetailsActivity extends BaseActivity<ActivityLocationDetailsBinding>
    implements LocationDetailsPresenter.View {

  public LocationDetailsPresenter presenter2;

  public MarkerIconCache markerIconProvider;

  public static Intent intentFor(Context context, LocationItem data) {
    Intent intent = new Intent(context, LocationDetailsActivity.class);
    intent.putExtra("Location", data);
    return intent;
  }

  @Override
  public ActivityLocationDetailsBinding createBinding() {
    return ActivityLocationDetailsBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupListeners();
    // The location is read back as a Serializable from the extra set by intentFor; a missing extra
    // gives null.
    presenter2.init((LocationItem) getIntent().getSerializableExtra("Location"));
  }

  @Override
  public void showLocation(LocationItem locationData) {

    // The map loads asynchronously, so the marker is placed once the callback delivers the map,
    // and only if the map fragment exists in the layout.
    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    if (mapFragment != null) {
      mapFragment.getMapAsync(googleMap -> placeMarker(locationData, googleMap));
    }
    binding.contactText.setText(locationData.getContact());
    binding.addressText
        .setText(getString(R.string.address_field, locationData.getAddress(), locationData.getCity()));
    LocationItem.OpeningHours resultsData = locationData.getOpeningHours();
    // A lottery location can pass this test with no opening hours at all; each day then shows the
    // missing-value text.
    if (hasDetails(locationData)) {
      setEntriesText(binding.tuesdayText, resultsData != null ? resultsData.getTuesday() : null);
      setEntriesText(binding.saturdayText, resultsData != null ? resultsData.getSaturday() : null);
      setEntriesText(binding.sundayText, resultsData != null ? resultsData.getSunday() : null);
      setEntriesText(binding.fridayText, resultsData != null ? resultsData.getFriday() : null);
      setEntriesText(binding.mondayText, resultsData != null ? resultsData.getMonday() : null);
      setEntriesText(binding.wednesdayText, resultsData != null ? resultsData.getWednesday() : null);
      setEntriesText(binding.thursdayText, resultsData != null ? resultsData.getThursday() : null);
      binding.actionButton.setText(R.string.locations_navigate);
    } else {
      View locationLabel = findViewById(R.id.location_label);
      locationLabel.setOnClickListener(view -> onLocationClick(locationData, view));
      locationLabel.setVisibility(View.VISIBLE);
      findViewById(R.id.results_header).setVisibility(View.GONE);
      findViewById(R.id.numbers).setVisibility(View.GONE);
      // With the header and hours hidden, a zero height and weight 1 let the map take the
      // remaining vertical space.
      findViewById(R.id.map_container)
          .setLayoutParams(new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
      binding.actionButton.setText(R.string.button_share_location);
    }
  }

  @Override
  public void navigateTo(float lat, float lng) {
    Intent navIntent = Intents.navigationIntent(lat, lng);
    // Without a handling app, startActivity would throw, so the request is only logged.
    if (navIntent.resolveActivity(getPackageManager()) != null) {
      startActivity(navIntent);
    } else {
      Logger.warn("There is no intent available to handle maps navigation.");
    }
  }

  @Override
  public void openContact(String url) {
    startActivity(Intents.contactIntent(url));
  }

  public final void setupListeners() {
    setupToolbar();
    binding.contactText.setOnClickListener(this::onPrimaryActionClick);
    binding.addressText.setOnClickListener(this::onSecondaryActionClick);
    // The action button navigates too; for a shop without opening hours showLocation makes it share.
    binding.actionButton.setOnClickListener(this::onSecondaryActionClick);
  }

  public final void setupToolbar() {
    binding.toolbar.getRoot().setNavigationIcon(R.drawable.action_back);
    binding.toolbar.getRoot().setNavigationOnClickListener(this::onNavigationClick);
    binding.toolbar.titleText.setText(R.string.locations);
  }

  private void onNavigationClick(View view) {
    onBackPressed();
  }

  private void onPrimaryActionClick(View view) {
    presenter2.onContactClicked();
  }

  private void onSecondaryActionClick(View view) {
    presenter2.onAddressClicked();
  }

  private void onLocationClick(LocationItem data, View view) {
    shareText(data.getShareText());
  }

  /**
   * Both ends of the interval are built from their hour and minutes and filled into one string
   * resource.
   */
  public final String formatWinningEntry(LocationItem.OpeningInterval winningNumber) {
    LocationItem.HourAndMinutes f = winningNumber.getOpensAt();
    LocationItem.HourAndMinutes mw = winningNumber.getClosesAt();
    return getString(R.string.win_numbers_field,
        DistanceFormatter.format(f.getHour(), f.getMinutes()),
        DistanceFormatter.format(mw.getHour(), mw.getMinutes())
    );
  }

  public final void setEntriesText(TextView textView, List<LocationItem.OpeningInterval> entries) {
    if (!CollectionUtils.isNullOrEmpty(entries)) {
      StringBuilder valuesText = new StringBuilder();
      // Intervals are joined with the platform line separator, so two intervals on one day show as
      // two lines and a single one shows with no separator.
      String newLineChar = System.getProperty("line.separator");
      valuesText.append(formatWinningEntry(entries.get(0)));
      for (int i = 1; i < entries.size(); i++) {
        valuesText.append(newLineChar)
            .append(formatWinningEntry(entries.get(i)));
      }
      textView.setText(valuesText.toString());
    } else {
      // A null or empty list shows the generic missing-value text instead of an empty field.
      textView.setText(getString(R.string.value_missing_generic));
    }
  }

  private void placeMarker(LocationItem locationData, GoogleMap mapObject) {
    LatLng latLng = new LatLng(locationData.getLatitude(), locationData.getLongitude());
    // The camera is centred on the location at zoom 15 before the marker is added.
    mapObject.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    mapObject.addMarker(new MarkerOptions()
        .position(latLng)
        .icon(BitmapDescriptorFactory.fromBitmap(markerIconProvider.getIcon(locationData.getType()))));
  }

  public final boolean hasDetails(LocationItem locationData) {
    LocationItem.OpeningHours resultsData = locationData.getOpeningHours();
    // Because && binds tighter than ||, the type test stands apart: a LOTTERY type returns true
    // even when the opening hours are null; otherwise at least one weekday needs a non-empty list.
    return resultsData != null &&
        (
            !CollectionUtils.isNullOrEmpty(resultsData.getTuesday()) ||
                !CollectionUtils.isNullOrEmpty(resultsData.getSaturday()) ||
                !CollectionUtils.isNullOrEmpty(resultsData.getSunday()) ||
                !CollectionUtils.isNullOrEmpty(resultsData.getFriday()) ||
                !CollectionUtils.isNullOrEmpty(resultsData.getMonday()) ||
                !CollectionUtils.isNullOrEmpty(resultsData.getWednesday()) ||
                !CollectionUtils.isNullOrEmpty(resultsData.getThursday())
        ) ||
        LocationItem.PlaceCategory.LOTTERY.name().equals(locationData.getType()); // Lottery locations always use the details layout
  }
}
