/*
 * A list adapter whose rows read one shared clock, the now field; setDraws moves that clock
 * forward and rebinds every row, and setResults swaps in a new list without moving it. Each bind
 * asks timeLeft for the row's remaining time, formats it through the injected DurationFormat and
 * enables the live button once nothing is left. A draw counts as finished only when its time falls
 * between the previous moment and the new one, so setDraws needs to have been called once before
 * any finish can be seen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.mloterija.data.models.GameDraw;
import co.taltevio.mloterija.ui.shared.views.TimerBarView;

import java.util.List;
import java.util.Locale;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

/**
 * The upcoming draws, one row each: game, expected jackpot and the countdown to the draw. When a
 * countdown reaches zero, onTimerFinished runs; the live button of a finished one is enabled.
 */
public class DrawsAdapter extends RecyclerView.Adapter<DrawsAdapter.DrawHolder> {

    /**
     * Gets the raw remaining time, which is negative once the draw time has passed; any clamping
     * is up to the implementation.
     */
    public interface DurationFormat {
        CharSequence format(Duration duration);
    }

    /**
     * Null until a moment is given; while null, timeLeft falls back to the draw's own seconds
     * count.
     */
    public ZonedDateTime now;
    /**
     * Must not be null: getItemCount reads its size on every layout pass.
     */
    public List<GameDraw> draws;
    public ListState state;
    public final TimerBarView.Style timerStyle;
    public final DurationFormat durationFormat;
    public final Runnable onTimerFinished;
    public final View.OnClickListener onLiveClick;

    public DrawsAdapter(ZonedDateTime now, List<GameDraw> draws, ListState state, TimerBarView.Style timerStyle,
            DurationFormat durationFormat, Runnable onTimerFinished, View.OnClickListener onLiveClick) {
        this.now = now;
        this.draws = draws;
        this.state = state;
        this.timerStyle = timerStyle;
        this.durationFormat = durationFormat;
        this.onTimerFinished = onTimerFinished;
        this.onLiveClick = onLiveClick;
    }

    /** The loaded draws. */
    public void setResults(List<GameDraw> draws) {
        this.draws = draws;
        this.state = ListState.LOADED;
        notifyDataSetChanged();
    }

    /** The countdowns at the given moment; a draw whose time came since the last moment ends its timer. */
    public void setDraws(ZonedDateTime now, List<GameDraw> draws) {
        // One flag for the whole list, so several draws finishing in the same tick still run
        // onTimerFinished once.
        boolean finished = false;
        for (GameDraw draw : draws) {
            ZonedDateTime date = draw.getExpectedDrawingDate();
            // The window is open at the old moment and closed at the new one: with ticks at
            // 12:00:00 and 12:00:01, a draw at 12:00:01 fires on the second tick and not again on
            // the third, since its date is no longer after the stored moment.
            if (this.now != null && date != null && date.isAfter(this.now) && !date.isAfter(now)) {
                finished = true;
            }
        }
        // The old moment is overwritten only after the loop, because the check above needs it.
        this.now = now;
        this.draws = draws;
        notifyDataSetChanged();
        // The callback runs after the rows were rebound at the new moment.
        if (finished) {
            onTimerFinished.run();
        }
    }

    public Duration timeLeft(GameDraw draw) {
        if (now == null || draw.getExpectedDrawingDate() == null) {
            // The server's seconds count stays fixed between ticks, so this countdown only moves
            // when the list is reloaded.
            return Duration.ofSeconds(draw.getSecondsUntilDraw());
        }
        // For example, now 12:00:00 and a draw at 12:02:30 give 2m30s; a past draw gives a
        // negative duration.
        return Duration.between(now, draw.getExpectedDrawingDate());
    }

    @Override
    public int getItemCount() {
        return draws.size();
    }

    @Override
    public DrawHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(parent.getContext());
        // RecyclerView layout params make the wrapper span the list's width and wrap the row's
        // height.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DrawHolder(DrawTimerItemBinding.inflate(LayoutInflater.from(parent.getContext()), row));
    }

    @Override
    public void onBindViewHolder(DrawHolder holder, int position) {
        GameDraw draw = draws.get(position);
        DrawTimerItemBinding binding = holder.binding;
        binding.titleText.setText(draw.getGame().name);
        // The jackpot uses the device locale's grouping with two decimals, so 1234567.5 becomes
        // "1,234,567.50 €" in an English locale.
        binding.subtitleText.setText(String.format(Locale.getDefault(), "%s: %,.2f €",
                draw.getDisplayNameLotto(), draw.getExpectedJackpotEuros()));
        Duration left = timeLeft(draw);
        // Style and listener are set on every bind because holders are reused across rows.
        binding.timerBar.setStyle(timerStyle);
        binding.timerBar.setTimerText(durationFormat.format(left));
        // Zero counts as finished, so the button is enabled at the exact draw time.
        binding.timerBar.setLiveButtonEnabled(left.isNegative() || left.isZero());
        binding.timerBar.setOnLiveClickListener(onLiveClick);
    }

    public static class DrawHolder extends RecyclerView.ViewHolder {
        public final DrawTimerItemBinding binding;

        public DrawHolder(DrawTimerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
