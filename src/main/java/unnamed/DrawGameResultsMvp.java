/*
 * Dagger injector contract for DrawGameResultsActivity, with a nested factory interface that
 * creates it.
 */
package unnamed;

import co.taltevio.mloterija.ui.results.DrawGameResultsActivity;

import dagger.android.AndroidInjector;

public interface DrawGameResultsMvp extends AndroidInjector<DrawGameResultsActivity> {
   public interface Factory extends AndroidInjector.Factory<DrawGameResultsActivity> {
   }
}
