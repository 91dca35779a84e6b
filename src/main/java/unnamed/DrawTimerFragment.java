/*
 * Shows a list of draws with countdown timer bars and connects that list to a DrawPresenter. When
 * the view is ready it builds the adapter first and only then asks the presenter to load, because
 * the presenter's callbacks setDrawResults and showDraws write straight into the adapter. A
 * finished timer asks the presenter to refresh and the retry button asks it to retry. Becoming
 * visible resumes the presenter and pausing pauses it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import co.taltevio.mloterija.ui.shared.views.TimerBarView;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

public class DrawTimerFragment extends BaseMvpFragment implements DrawView, Injectable {

    /**
     * Must be set by injectComponent before onViewReady runs, since every lifecycle and adapter
     * callback here dereferences it.
     */
    public DrawPresenter presenter;

    public DrawsAdapter adapter;

    public DrawTimerFragment(Context mvpContext) {
        super(mvpContext);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Must come before loadDraws, otherwise a quick presenter callback would reach
        // setDrawResults while adapter is still null.
        initViews();
        presenter.loadDraws();
    }

    @Override
    public void injectComponent(AppComponent builder) {
        builder
                .source(new SourceProvider(this, new ContextProvider(getContext())))
                .inject(this);
    }

    public final void initViews() {
        // The adapter starts with an empty draw list, and the presenter fills it later; the
        // callbacks passed in are how timer expiry and retry taps reach the presenter.
        adapter = new DrawsAdapter(
                null,
                Collections.emptyList(),
                TimerDefaults.DEFAULT_TIMER,
                new TimerBarView.Style(
                        ContextColors.getDrawable(getContext(), R.drawable.bg_timer),
                        ContextColors.getColor(getContext(), R.color.colorAccent)
                ),
                this::formatDuration,
                this::onTimerFinished,
                this::onRetryClicked
        );

        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.colors_swipe_refresh));
    }

    /**
     * Renders a remaining duration as styled text in the theme's text color, for use inside each
     * timer bar.
     */
    private CharSequence formatDuration(Duration duration) {
        return DurationFormatter.format(duration, ContextColors.getColor(getContext(), R.color.textColor), true);
    }

    /**
     * Runs when a countdown reaches zero, so the list is reloaded once a draw has taken place.
     */
    private void onTimerFinished() {
        presenter.refreshDraws();
    }

    private void onRetryClicked(View ignore) {
        presenter.retry();
    }

    @Override
    public void onPaused() {
        presenter.pause();
    }

    @Override
    public void setDrawResults(List<DrawResult2> drawResults) {
        adapter.setDraws(drawResults);
    }

    @Override
    public void showDraws(List<DrawResult2> drawResults, ZonedDateTime currentDateTime) {
        adapter.showDraws(currentDateTime, drawResults);
    }

    /**
     * Only a true value does anything here; hiding the fragment does not pause the presenter,
     * which is left to onPaused.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            presenter.resume();
        }
    }
}
