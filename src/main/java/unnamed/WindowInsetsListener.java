package unnamed;

import android.view.View;

/**
 * Callback that receives window insets for a view and returns the insets to use.
 */
public interface WindowInsetsListener {

	ja4 onApplyWindowInsets(View view, ja4 insets);

}
