/*
 * Lifecycle owner that also exposes an OnBackPressedDispatcher for back-press handling.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface BackPressDispatcherHost extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
