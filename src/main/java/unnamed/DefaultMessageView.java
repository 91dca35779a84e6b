/*
 * Implements MessageView with long toasts only: errors go through the same showMessage path, and
 * the progress calls are empty, so callers get no progress indicator from this view.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Shows messages and errors as toasts. */
public class DefaultMessageView implements MessageView {
    public final Context context;

    public DefaultMessageView(Context context) {
        this.context = context;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError(String error) {
        showMessage(error);
    }
}
