package unnamed;

import android.view.View;

/** A screen's progress indicator: shown while work runs, hidden when it pauses or stops. */
public class ProgressHelperImpl implements Player {
    public final View progressView;

    public ProgressHelperImpl(View progressView) {
        this.progressView = progressView;
    }

    @Override
    public void start() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isRunning() {
        // Read from the view itself, so a visibility set elsewhere changes the answer.
        return progressView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void pause() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void stop() {
        // Stop and pause do the same thing, and a stopped helper can start again.
        pause();
    }
}
