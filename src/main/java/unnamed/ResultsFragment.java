/*
 * Shows one game's draws: either its latest draw, or its past draws paged in as the list reaches
 * its end, as the page argument chooses. onViewCreated sets up the list, names the game to the
 * presenter and starts the matching load. The presenter answers through the three view callbacks,
 * and each showResults call rebuilds the adapter from the non-null lists.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.results.all.ResultsAllAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One game's results in DrawGameResultsActivity: its latest draw (page 0) or its past draws
 * (page 1), fetched a page at a time as the list is scrolled to its end.
 */
public class ResultsFragment extends BasePresenterFragment<ResultsAllBinding> implements ResultsAllView {

    public static final String ARG_GAME_TYPE = "GameType";
    public static final String ARG_PAGE = "Page";

    /**
     * This must be assigned before the view is created, because onViewCreated calls it directly
     * and createPresenter hands the same instance to the base class.
     */
    public ResultsAllPresenter presenter;

    /** The game's own screen has nowhere else to go from its rows. */
    public final ResultsAllAdapter.ResultsActionListener listener = new ResultsAllAdapter.ResultsActionListener() {
        @Override
        public void onResultsClicked(GameTypes.ConfigFactory type) {
        }

        @Override
        public void onPastResultsClicked(GameTypes.ConfigFactory type) {
        }

        @Override
        public void onGenerateClicked(GameTypes.ConfigFactory type) {
        }
    };

    /**
     * Only page 1 selects past draws; any other value shows the latest draw.
     */
    public static ResultsFragment newInstance(GameTypes.ConfigFactory gameType, int page) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_GAME_TYPE, gameType);
        args.putInt(ARG_PAGE, page);
        ResultsFragment fragment = new ResultsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ResultsAllBinding createBinding() {
        return ResultsAllBinding.inflate(getLayoutInflater());
    }

    @Override
    public PresenterFactory createPresenter() {
        return presenter;
    }

    public final boolean isPastResults() {
        return requireArguments().getInt(ARG_PAGE) == 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) binding.toolbarBinding.getRoot().findViewById(R.id.toolbarLabel)).setText(R.string.results_title);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Pull-to-refresh stays off, so loads come only from view creation and from scrolling.
        binding.refreshLayout.setEnabled(false);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the bottom is reached. onScrolled can fire
                // many times there, and the presenter's loading and lastPage flags drop the
                // repeated calls.
                if (isPastResults() && !recyclerView.canScrollVertically(1)) {
                    presenter.loadPastResults();
                }
            }
        });

        // This must come before either load, because the presenter fetches only the selected game
        // and switches on it when past draws arrive.
        presenter.selectGame((GameTypes.ConfigFactory) requireArguments().getSerializable(ARG_GAME_TYPE));
        if (isPastResults()) {
            presenter.loadPastResults();
        } else {
            presenter.loadResults();
        }
    }

    @Override
    public void showProgress() {
        binding.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        binding.progressView.setVisibility(View.GONE);
    }

    @Override
    public void showResults(List<ResultItem> lotoResults, List<ResultItem> superLotoResults,
                            List<ResultItem> vikingLottoResults, List<ResultItem> euroJackpotResults,
                            List<ResultItem> tikiTakaResults, List<ResultItem> threeByThreeResults) {
        List<ResultItem> items = new ArrayList<>();
        // The order follows showResults' parameters; games with no rows arrive as null and are
        // skipped.
        for (List<ResultItem> game : new List[] {lotoResults, superLotoResults, vikingLottoResults, euroJackpotResults,
                tikiTakaResults, threeByThreeResults}) {
            if (game != null) {
                items.addAll(game);
            }
        }
        // a further page replaces the list; the rows already seen stay where they were
        LinearLayoutManager layout = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // The position is read before the adapter is swapped, since a new adapter starts the list
        // at its top.
        int first = layout.findFirstVisibleItemPosition();
        binding.recyclerView.setAdapter(new ResultsAllAdapter(items, listener,
                getResources().getDimensionPixelOffset(R.dimen.single_margin),
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin)));
        // The position is -1 when nothing was shown, and 0 needs no scroll, so only a later row is
        // restored.
        if (first > 0) {
            layout.scrollToPosition(first);
        }
    }
}
