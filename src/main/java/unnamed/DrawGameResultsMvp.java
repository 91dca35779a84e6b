package unnamed;

import co.taltevio.mloterija.ui.results.DrawGameResultsActivity;

/**
 * Injector type for DrawGameResultsActivity, with Factory as its creator type.
 */
public interface DrawGameResultsMvp extends ActivityInjector<DrawGameResultsActivity> {
   public interface Factory extends ActivityInjector.Creator<DrawGameResultsActivity> {
   }
}
