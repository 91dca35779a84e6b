package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Provides a lifecycle together with a dispatcher for back-press callbacks.
 */
public interface BackPressDispatcherHost extends LifecycleProvider {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
