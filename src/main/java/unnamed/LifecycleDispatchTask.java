/*
 * Runnable that replays a LifecycleCallback's lifecycle calls up to the state its
 * LifecycleFragment has reached. run reads the fragment's state through static accessors on
 * LifecycleFragment and calls onCreate, onStart, onResume, onStop and onDestroy in that fixed
 * order, each only when the state meets its threshold.
 */
package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleDispatchTask implements Runnable {
    public final LifecycleFragment fragment;
    public final LifecycleCallback callback;
    public final String key;

    public LifecycleDispatchTask(final LifecycleFragment fragment,
                                 final LifecycleCallback callback, final String key) {
        this.fragment = fragment;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void run() {
        // onCreate gets the sub-bundle stored under key in the fragment's saved bundle, or null
        // when there is none; the state is read again before each step, so with state 3 onCreate,
        // onStart and onResume run but onStop and onDestroy do not.
        if (LifecycleFragment.getState(this.fragment) > 0) {
            this.callback.onCreate((LifecycleFragment.getSavedBundle(this.fragment) != null) ? LifecycleFragment
                    .getSavedBundle(this.fragment)
                    .getBundle(this.key) : null);
        }
        if (LifecycleFragment.getState(this.fragment) >= 2) {
            this.callback.onStart();
        }
        if (LifecycleFragment.getState(this.fragment) >= 3) {
            this.callback.onResume();
        }
        if (LifecycleFragment.getState(this.fragment) >= 4) {
            this.callback.onStop();
        }
        if (LifecycleFragment.getState(this.fragment) >= 5) {
            this.callback.onDestroy();
        }
    }
}
