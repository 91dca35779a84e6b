package unnamed;

import co.taltevio.mloterija.ui.locations.details.LocationDetailsActivity;

/**
 * Injection contract bound to LocationDetailsActivity, with a matching factory type.
 */
public interface LocationDetailsView extends Injector<LocationDetailsActivity> {

  public interface Factory extends Injector.Factory<LocationDetailsActivity> {
  }
}
