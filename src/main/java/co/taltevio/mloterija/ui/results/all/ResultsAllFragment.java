/*
 * Shows the latest results of every game in one list, driven by a presenter. onViewCreated sets up
 * the toolbar, list and pull-to-refresh, then asks the presenter to load. The presenter answers
 * through showProgress, showContent and showResults. showResults merges the per-game lists into a
 * single adapter, and the adapter's clicks return through resultsListener to the open* methods,
 * which start the results or generator screens. The generator is started for a result, so
 * onActivityResult can show a confirmation snackbar.
 */
package co.taltevio.mloterija.ui.results.all;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.generator.GeneratorActivity;
import co.taltevio.mloterija.ui.results.DrawGameResultsActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenterFragment;
import androidx.core.content.ContextCompat;
import unnamed.GameTypes;
import unnamed.Logger;
import unnamed.PresenterFactory;
import unnamed.ResultItem;
import unnamed.ResultsAllBinding;
import unnamed.ResultsAllPresenter;
import unnamed.ResultsAllView;
import unnamed.ViewUtils;

public class ResultsAllFragment extends BasePresenterFragment<ResultsAllBinding> implements ResultsAllView {

    public static final String TAG = ResultsAllFragment.class.getName();

    public ResultsAllPresenter presenter;

    /**
     * Forwards every row and header-button callback to the matching navigation method. It is
     * handed to each adapter built in showResults.
     */
    public ResultsAllAdapter.ResultsActionListener resultsListener = new ResultsAllAdapter.ResultsActionListener() {
        @Override
        public void onResultsClicked(GameTypes.ConfigFactory type) {
            openResults(type);
        }

        @Override
        public void onPastResultsClicked(GameTypes.ConfigFactory type) {
            openPastResults(type);
        }

        @Override
        public void onGenerateClicked(GameTypes.ConfigFactory type) {
            openGenerator(type);
        }
    };

    public Drawable navigationIcon;

    /**
     * The arguments are an empty Bundle, because this screen takes no parameters.
     */
    public static ResultsAllFragment newInstance() {
        Bundle args = new Bundle();

        ResultsAllFragment fragment = new ResultsAllFragment();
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are set up before loading, because the presenter's callbacks use the recycler view
        // and the progress view.
        setupViews();

        presenter.loadResults();
    }

    @Override
    public void showProgress() {
        // Only one of progress and list is visible at a time. onRefresh reads the progress view's
        // visibility to tell whether a load is still running.
        binding.progressView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        binding.progressView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResults(List<ResultItem> lotoResults, List<ResultItem> superLotoResults,
                            List<ResultItem> vikingLottoResults, List<ResultItem> euroJackpotResults,
                            List<ResultItem> tikiTakaResults, List<ResultItem> threeByThreeResults) {
        // Lists are concatenated in parameter order, from lotoResults through threeByThreeResults.
        // A null list is skipped, so the games that did load are still shown.
        List<ResultItem> items = new ArrayList<>();
        if (lotoResults != null) {
            items.addAll(lotoResults);
        }
        if (superLotoResults != null) {
            items.addAll(superLotoResults);
        }
        if (vikingLottoResults != null) {
            items.addAll(vikingLottoResults);
        }
        if (euroJackpotResults != null) {
            items.addAll(euroJackpotResults);
        }
        if (tikiTakaResults != null) {
            items.addAll(tikiTakaResults);
        }
        if (threeByThreeResults != null) {
            items.addAll(threeByThreeResults);
        }

        // Each call builds a new adapter that replaces the old one instead of updating it. The
        // first dimension becomes itemPadding, used for margins and the gaps between groups. The
        // second becomes itemFlags, used for side padding.
        binding.recyclerView.setAdapter(
                new ResultsAllAdapter(
                        items,
                        resultsListener,
                        requireContext().getResources().getDimensionPixelOffset(R.dimen.single_margin),
                        getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin)
                )
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 29 is the request code that openGenerator uses. The snackbar appears only when the
        // generator also returns result code 30.
        if (requestCode == 29 && resultCode == 30) {
            ViewUtils.showSnackbar(getView(), R.string.generator_anonymous_success);
        }
    }

    public final void setupViews() {
        navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.logo);
        binding.toolbarBinding.getRoot().setNavigationIcon(navigationIcon);
        ((TextView) binding.toolbarBinding.getRoot().findViewById(R.id.toolbarLabel)).setText(R.string.results_header_all);

        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(requireContext())
        );
        // Tells RecyclerView that changes in its content do not change its own size.
        binding.recyclerView.setHasFixedSize(true);
        binding.refreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh() {
        // The swipe spinner is cleared at once. The progress view that showProgress reveals is the
        // only loading indicator left.
        binding.refreshLayout.setRefreshing(false);
        // Only refresh if no operation in progress
        if (binding.progressView.getVisibility() != View.VISIBLE) {
            presenter.refresh();
        }
    }

    public final void openGenerator(GameTypes.ConfigFactory type) {
        // Request code 29 routes the generator's result back to onActivityResult.
        startActivityForResult(GeneratorActivity.createIntent(requireContext(), type), 29);
    }

    public final void openResults(GameTypes.ConfigFactory type) {
        // Each game's results open with 0 as the second argument, while openPastResults passes 1
        // to the same factories. THREE_BY_THREE goes through the generic createIntent instead. Any
        // other type only logs a warning.
        switch (type) {
            case LOTO:
                startActivity(DrawGameResultsActivity.createLotoIntent(requireContext(), 0, false));
                break;
            case SUPER_LOTO:
                startActivity(DrawGameResultsActivity.createSuperLotoIntent(requireContext(), 0, false));
                break;
            case EURO_JACKPOT:
                startActivity(DrawGameResultsActivity.createEuroJackpotIntent(requireContext(), 0, false));
                break;
            case VIKING_LOTTO:
                startActivity(DrawGameResultsActivity.createVikingLottoIntent(requireContext(), 0, false));
                break;
            case TIKI_TAKA:
                startActivity(DrawGameResultsActivity.createTikiTakaIntent(requireContext(), 0, false));
                break;
            case THREE_BY_THREE:
                startActivity(DrawGameResultsActivity.createIntent(requireContext(), GameTypes.ConfigFactory.THREE_BY_THREE));
                break;
            default:
                Logger.warn("Navigation to statistics page for game type %s is not implemented.", type);
        }
    }

    public final void openPastResults(GameTypes.ConfigFactory type) {
        // There is no THREE_BY_THREE case here, so past results for that game fall to the default
        // branch and only log a warning.
        switch (type) {
            case LOTO:
                startActivity(DrawGameResultsActivity.createLotoIntent(requireContext(), 1, false));
                break;
            case SUPER_LOTO:
                startActivity(DrawGameResultsActivity.createSuperLotoIntent(requireContext(), 1, false));
                break;
            case EURO_JACKPOT:
                startActivity(DrawGameResultsActivity.createEuroJackpotIntent(requireContext(), 1, false));
                break;
            case VIKING_LOTTO:
                startActivity(DrawGameResultsActivity.createVikingLottoIntent(requireContext(), 1, false));
                break;
            case TIKI_TAKA:
                startActivity(DrawGameResultsActivity.createTikiTakaIntent(requireContext(), 1, false));
                break;
            default:
                Logger.warn("Navigation to statistics page for game type %s is not implemented.", type);
        }
    }

}
