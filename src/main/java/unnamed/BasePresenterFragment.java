package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import dagger.android.HasAndroidInjector;

/**
 * A fragment injected by the graph when attached, whose view is its binding's root and whose
 * presenter is cancelled with the view.
 */
public abstract class BasePresenterFragment<B extends LayoutBinding> extends Fragment {

    public B binding;

    public abstract B createBinding();

    public abstract PresenterFactory createPresenter();

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so injected fields are set before any later
        // callback uses them.
        injector().androidInjector().inject(this);
        super.onAttach(context);
    }

    /** The nearest injector: a parent fragment, the activity, else the application. */
    public final HasAndroidInjector injector() {
        // The parents are searched nearest first, and the first injector found is used.
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasAndroidInjector) {
                return (HasAndroidInjector) parent;
            }
        }
        if (getActivity() instanceof HasAndroidInjector) {
            return (HasAndroidInjector) getActivity();
        }
        // The cast throws ClassCastException when the application is not an injector either.
        return (HasAndroidInjector) requireActivity().getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // createPresenter runs again here. A null result means there is nothing to cancel.
        PresenterFactory presenter = createPresenter();
        if (presenter != null) {
            presenter.cancel();
        }
        super.onDestroyView();
    }

    /** A message with an OK button; the listener hears when the dialog goes. */
    public void showDialog(String message, OnDismissListener dismissListener) {
        // OK has no handler of its own. Closing by OK, back or an outside tap reaches the
        // listener, which must not be null.
        new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> dismissListener.onDismiss())
                .show();
    }
}
