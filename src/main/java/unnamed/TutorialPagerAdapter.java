package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of the tutorial: one page per Intro item.
 */
public class TutorialPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Intro> items = new ArrayList<>();

    public TutorialPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setItems(List<Intro> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return IntroPageFragment.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /** One tutorial page: the text of its Intro item. */
    public static class IntroPageFragment extends Fragment {
        private static final String ARG_INTRO = "intro";

        static IntroPageFragment newInstance(Intro intro) {
            IntroPageFragment fragment = new IntroPageFragment();
            Bundle args = new Bundle();
            args.putString(ARG_INTRO, intro.name());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(Intro.valueOf(requireArguments().getString(ARG_INTRO)).textRes);
            return text;
        }
    }
}
