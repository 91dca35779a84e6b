package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/** A dialog fragment whose view comes from a binding; it names no analytics screen by default. */
public abstract class BaseBindingDialogFragment<B extends LayoutBinding> extends DialogFragment {
    public B binding;

    public abstract B createBinding();

    /**
     * Subclasses override this to name a screen. Null means no screen is named.
     */
    public PresenterFactory getAnalyticsScreen() {
        return null;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding is made each time the view is created, so binding always holds the latest
        // view.
        binding = createBinding();
        return binding.getRoot();
    }
}
