package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dagger.android.HasAndroidInjector;

/**
 * Base of the screens' fragments: the graph injects the fragment when it is attached, and its
 * view is the root of the binding that createBinding() inflates.
 */
public abstract class BasePresenterFragment<B extends LayoutBinding> extends Fragment {

    public B binding;

    public abstract B createBinding();

    public abstract PresenterFactory createPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        // As dagger-android's support injection does: the application's injector map holds the
        // fragment's subcomponent factory.
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding();
        return binding.getRoot();
    }
}
