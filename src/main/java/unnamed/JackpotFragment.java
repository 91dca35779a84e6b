package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The jackpots tab: the upcoming draws with their expected jackpots and countdowns
 * (DrawsFragment). The page asked for (0 jackpots, 1 earnings) is kept in the arguments.
 */
public class JackpotFragment extends Fragment {

    public DrawsFragment drawsView;

    public static JackpotFragment newInstance() {
        return newInstanceForPage(0);
    }

    public static JackpotFragment newInstanceForPage(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        JackpotFragment fragment = new JackpotFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        drawsView = new DrawsFragment(inflater.getContext());
        return drawsView;
    }
}
