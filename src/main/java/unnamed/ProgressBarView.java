/*
 * Implements ProgressView by switching one ProgressBar's visibility, so GONE removes it from the
 * layout instead of just hiding it.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

/** A progress bar shown while loading. */
public class ProgressBarView implements ProgressView {
    public ProgressBar progressBar;

    public ProgressBarView(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Release only hides the bar and keeps the reference, so later show and hide calls still work.
     */
    @Override
    public void release() {
        progressBar.setVisibility(View.GONE);
    }
}
