/*
 * Feeds a ViewPager either text pages built from Intro items or picture pages built from
 * TutorialPage values, choosing by whether the pages list is empty. Each setter copies the given
 * list into the adapter's own list and calls notifyDataSetChanged so the pager rebuilds its pages.
 * Fragments store only the enum constant's name in their arguments and turn it back into the
 * constant with valueOf in onCreateView. The image loader is not kept in the arguments:
 * instantiateItem hands it to every image page, so until setImageLoader runs those pages receive
 * null and their onCreateView cannot load.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of the tutorials: one page per Intro item, or per TutorialPage (the saved
 * tickets' tutorial: the page's picture, through the image loader).
 */
public class TutorialPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Intro> items = new ArrayList<>();
    private final List<TutorialPage> pages = new ArrayList<>();
    private ImageLoader imageLoader;

    public TutorialPagerAdapter(FragmentManager fm) {
        // With this behaviour only the page on screen is resumed; neighbouring pages are kept at
        // the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Copies the elements, so later changes to the caller's list do not reach the adapter until
     * the next call.
     */
    public void setItems(List<Intro> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setPages(List<TutorialPage> pages) {
        this.pages.clear();
        this.pages.addAll(pages);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // A non-empty pages list takes precedence over items; for example, with the three
        // TutorialPage values in order, position 2 shows PAY's picture.
        if (!pages.isEmpty()) {
            return ImagePageFragment.newInstance(pages.get(position));
        }
        return IntroPageFragment.newInstance(items.get(position));
    }

    /** Pages made again from saved state get the loader too. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Fragments that the fragment manager recreates itself never pass through newInstance, so
        // without this step their loader field would stay null.
        Object page = super.instantiateItem(container, position);
        if (page instanceof ImagePageFragment) {
            ((ImagePageFragment) page).imageLoader = imageLoader;
        }
        return page;
    }

    @Override
    public int getCount() {
        // Adds both sizes; when only one list is filled, this is that list's size.
        return items.size() + pages.size();
    }

    /** One page of the saved tickets' tutorial: its picture. */
    public static class ImagePageFragment extends Fragment {
        private static final String ARG_PAGE = "page";
        /**
         * Not saved in the arguments; instantiateItem sets it, and onCreateView dereferences it,
         * so it must be set before the view is created.
         */
        ImageLoader imageLoader;

        static ImagePageFragment newInstance(TutorialPage page) {
            ImagePageFragment fragment = new ImagePageFragment();
            Bundle args = new Bundle();
            // Stored as a plain string name so it survives in saved state; onCreateView rebuilds
            // the constant with valueOf.
            args.putString(ARG_PAGE, page.name());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            ImageView image = new ImageView(inflater.getContext());
            imageLoader.load(image, TutorialPage.valueOf(requireArguments().getString(ARG_PAGE)).getImage());
            return image;
        }
    }

    /** One tutorial page: the text of its Intro item. */
    public static class IntroPageFragment extends Fragment {
        private static final String ARG_INTRO = "intro";

        static IntroPageFragment newInstance(Intro intro) {
            IntroPageFragment fragment = new IntroPageFragment();
            Bundle args = new Bundle();
            // The constant's name is stored in the same way, and onCreateView reads it back with
            // Intro.valueOf.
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
