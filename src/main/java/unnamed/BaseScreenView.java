package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import co.taltevio.mloterija.LotteryApp;

/**
 * A screen drawn as a view: it inflates the draws list, is injected from the app's graph the
 * first time it is attached, then onViewReady runs; detaching stops it.
 */
public abstract class BaseScreenView extends FrameLayout {

    public final DrawsBinding binding;
    public boolean ready;

    public BaseScreenView(Context context) {
        super(context);
        // The list is inflated at construction, before injection, so subclasses can use the
        // binding right away.
        binding = DrawsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the first attach injects and calls onViewReady; later attaches skip both.
        if (!ready) {
            ready = true;
            if (this instanceof InjectableView) {
                ((InjectableView) this).inject(LotteryApp.getAppComponent());
            }
            onViewReady();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // onStop runs on every detach, though onViewReady ran only once.
        onStop();
        super.onDetachedFromWindow();
    }

    public void onViewReady() {
    }

    public void onStop() {
    }

    /**
     * An empty hook for subclasses.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
