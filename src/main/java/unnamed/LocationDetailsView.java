/*
 * Dagger Android injector for LocationDetailsActivity, with a nested factory that creates it.
 */
package unnamed;

import co.taltevio.mloterija.ui.locations.details.LocationDetailsActivity;

import dagger.android.AndroidInjector;

public interface LocationDetailsView extends AndroidInjector<LocationDetailsActivity> {

  public interface Factory extends AndroidInjector.Factory<LocationDetailsActivity> {
  }
}
