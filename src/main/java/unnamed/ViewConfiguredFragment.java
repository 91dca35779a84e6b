/*
 * onCreateView inflates the layout into binding. onViewCreated casts binding back to
 * TicketGeneratorBinding and calls setupHeader, configurePager and configureFab in that order. All
 * three hooks are empty here.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import co.taltevio.mloterija.ui.shared.views.HeaderView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A fragment on the ticket generator layout (header, pager, fab); subclasses configure each view
 * once it is created. The binding is dropped with the view.
 */
public abstract class ViewConfiguredFragment extends Fragment {

    /**
     * Declared as LayoutBinding, but onViewCreated casts it to TicketGeneratorBinding. A subclass
     * that replaces onCreateView must store that type, or the cast fails.
     */
    public LayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TicketGeneratorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TicketGeneratorBinding views = (TicketGeneratorBinding) binding;
        setupHeader(views.header);
        configurePager(views.pager);
        configureFab(views.fab);
    }

    public void setupHeader(HeaderView header) {
    }

    public void configurePager(ViewPager pager) {
    }

    public void configureFab(FloatingActionButton fab) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field lets the old views be collected while the fragment lives on. Between
        // onDestroyView and the next onCreateView, binding is null.
        binding = null;
    }
}
