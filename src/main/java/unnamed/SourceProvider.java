/*
 * Holds a DrawView and a DrawInteractor and builds parts for a three-by-three results screen.
 * These are a results task over a source made from a Context, the given presenter typed as
 * DrawPresenter, and a ResultAdapter2 made from a view and Resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import co.taltevio.mloterija.data.network.models.results.ThreeByThreeResultsResponse;

public class SourceProvider {
    public DrawView repository;
    public DrawInteractor service;

    public SourceProvider(DrawView drawView, DrawInteractor drawInteractor) {
        this.repository = drawView;
        this.service = drawInteractor;
    }

    public DrawView getRepository() {
        return this.repository;
    }

    public LotoResultsTask<ThreeByThreeResultsResponse> createResultsLoader(Context context) {
        return new ThreeByThreeResultsTask(new ThreeByThreeResultsSource(context));
    }

    /**
     * Returns the same presenter object, only typed as DrawPresenter.
     */
    public DrawPresenter adaptService(ThreeByThreePresenter presenter) {
        return presenter;
    }

    /**
     * Uses the drawView argument, not the stored repository field.
     */
    public ActivityNavigator createPresenter(DrawView drawView, Resources resources) {
        return new ResultAdapter2(drawView, resources);
    }
}
