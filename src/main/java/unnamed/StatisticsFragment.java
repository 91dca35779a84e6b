package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import co.taltevio.mloterija.ui.statistics.LotoStatisticsView;

/** The statistics tab: Loto, SuperLoto and Joker number statistics, which configure themselves from the graph. */
public class StatisticsFragment extends Fragment {

    public static StatisticsFragment newInstance() {
        StatisticsFragment fragment = new StatisticsFragment();
        // An empty argument bundle, so getArguments() is never null for this fragment.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view for each onCreateView. It is returned unattached, and the fragment manager
        // adds it to the container.
        return new LotoStatisticsView(requireContext());
    }
}
