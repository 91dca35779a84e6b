/*
 * Builds a two-page pager in code, with a DrawsFragment view and a list of web games, links it to
 * the tab strip, and opens the page index taken from the arguments. The home data is fetched on
 * the io scheduler, and its web games go to the list adapter on the ui scheduler; errors are only
 * logged. The subscription is disposed in onDestroyView. apiService and schedulers are read in
 * onViewCreated, so they must be set by then.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import co.taltevio.mloterija.R;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

/**
 * The jackpots tab, two pages: the upcoming draws with their expected jackpots and countdowns
 * (DrawsFragment), and the web games with their highest prizes (InfoRowView), both from the
 * backend's home answer. newInstanceForPage opens the given page.
 */
public class JackpotFragment extends BasePresenterFragment<JackpotBinding> {

    public ApiService apiService;
    public SchedulerProvider schedulers;
    public final WebGamesAdapter webGamesAdapter = new WebGamesAdapter();
    /**
     * Assigned anew each time the view is created and disposed when the view is destroyed.
     */
    public Disposable loading;

    public static JackpotFragment newInstance() {
        return newInstanceForPage(0);
    }

    /**
     * page is the pager index: 0 shows the draws page and 1 shows the web games. The value is
     * passed to setCurrentItem unchanged.
     */
    public static JackpotFragment newInstanceForPage(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        JackpotFragment fragment = new JackpotFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public JackpotBinding createBinding() {
        return JackpotBinding.inflate(getLayoutInflater());
    }

    @Override
    public PresenterFactory createPresenter() {
        // No presenter is used; the fragment calls ApiService itself.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView webGames = new RecyclerView(requireContext());
        webGames.setLayoutManager(new LinearLayoutManager(requireContext()));
        webGames.setAdapter(webGamesAdapter);
        // Both page views are created once per view creation and kept in this array, so the
        // adapter adds and removes the same instances rather than building new ones.
        View[] pages = {new DrawsFragment(requireContext()), webGames};
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page view itself is returned as the page key, which is why isViewFromObject
                // compares by identity.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Any position other than 0 gets the web games title; with two pages that means
                // position 1.
                return getString(position == 0 ? R.string.home_tab_jackpots : R.string.jackpot_web_games);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(requireArguments().getInt("page"));
        loading = apiService.getHome()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(home -> webGamesAdapter.setGames(home.getWebGames()), Logger::logException);
    }

    @Override
    public void onDestroyView() {
        loading.dispose();
        super.onDestroyView();
    }

    /** One InfoRowView a web game. */
    public static class WebGamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts empty so getItemCount returns 0 before the home response arrives.
         */
        public List<WebGame> games = Collections.emptyList();

        public void setGames(List<WebGame> games) {
            this.games = games;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return games.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            InfoRowView row = new InfoRowView(parent.getContext());
            // The row is built in code with no parent to supply layout params, so they are set
            // here to fill the width.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The holder adds nothing; the row is reached through itemView.
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((InfoRowView) holder.itemView).setData(games.get(position));
        }
    }
}
