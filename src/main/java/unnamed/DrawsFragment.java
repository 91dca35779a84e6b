/*
 * A screen that lists upcoming draws and past results in a RecyclerView, driven by an injected
 * presenter. Injection comes first, because presenter is never assigned in this class. When the
 * view is ready, the adapter is built before the presenter is asked to load. That order matters:
 * the presenter answers through showDraws and showResults, which dereference adapter. The
 * adapter's refresh and ticket callbacks forward to the presenter, so data and user actions both
 * pass through it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.GameDraw;
import co.taltevio.mloterija.ui.shared.views.TimerBarView;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

public class DrawsFragment extends BaseScreenView implements DrawsView, InjectableView {
    public DrawsPresenter presenter;
    public DrawsAdapter adapter;

    public DrawsFragment(Context context) {
        super(context);
    }

    @Override
    public void inject(AppComponent applicationComponent) {
        // A subcomponent is created from a module bound to this view and its context, and then
        // fills this view's fields.
        applicationComponent.plus(new DrawsModule(this, new ContextModule(getContext()))).inject(this);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        setupViews();
        presenter.loadData();
    }

    public final void setupViews() {
        // The adapter starts with no item, an empty list and the INITIAL state. Its timer style,
        // duration formatter and refresh and ticket callbacks are supplied here as method
        // references.
        adapter = new DrawsAdapter(
                null,
                Collections.emptyList(),
                ListState.INITIAL,
                new TimerBarView.Style(ContextColors.getDrawable(getContext(), R.drawable.bg_timer_draws), ContextColors.getColor(getContext(), R.color.blueberry)),
                this::formatDuration,
                this::onRefresh,
                this::onTicketClick
        );
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.swipe_refresh_colors));
    }

    private CharSequence formatDuration(Duration duration) {
        return DurationFormatter.format(duration, ContextColors.getColor(getContext(), R.color.white_alpha_70), true);
    }

    private void onRefresh() {
        presenter.refresh();
    }

    private void onTicketClick(View view) {
        presenter.onTicketClick();
    }

    @Override
    public void showDraws(List<GameDraw> draws, ZonedDateTime now) {
        // The argument order is swapped: setDraws takes the time first and the list second.
        adapter.setDraws(now, draws);
    }

    @Override
    public void showResults(List<GameDraw> draws) {
        adapter.setResults(draws);
    }

    @Override
    public void onStop() {
        presenter.stop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only becoming visible reaches the presenter; being hidden is ignored.
        if (isVisibleToUser) {
            presenter.onVisible();
        }
    }
}
