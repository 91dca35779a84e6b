/*
 * Looks up the four views of the timer bar by id under the given root. The constructor is private,
 * so instances come only from bind. Unlike the layout bindings, it keeps no root view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import co.taltevio.mloterija.R;

/**
 * Binding of layout view_timer_bar, inflated into a TimerBarView.
 */
public final class TimerBarBinding {
    public final View bar;
    public final TextView liveButton;
    public final View content;
    public final TextView timerText;

    private TimerBarBinding(View root) {
        // Plain findViewById leaves a field null when its id is not under root, instead of failing
        // here.
        bar = root.findViewById(R.id.bar);
        liveButton = root.findViewById(R.id.liveButton);
        content = root.findViewById(R.id.content);
        timerText = root.findViewById(R.id.timerText);
    }

    public static TimerBarBinding bind(View root) {
        return new TimerBarBinding(root);
    }
}
