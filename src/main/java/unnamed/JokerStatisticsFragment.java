package unnamed;

import android.content.Context;
import android.view.View;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse;
import co.taltevio.mloterija.ui.statistics.joker.JokerStatisticsView;

import java.util.List;

/**
 * Statistics screen for Joker. Spinner positions map straight onto the contract enums by ordinal,
 * so item lists and enum order must stay in step.
 */
public class JokerStatisticsFragment
    extends JokerStatisticsView<JokerStatisticsContract.Period, JokerStatisticsContract.Range, JokerStatisticsContract.Type>
    implements JokerStatisticsContractView {

    public String rangeLabelOne;
    public String rangeLabelTwo;
    public String lowLimitLabel;
    public String highLimitLabel;
    public String countLabelFifty;
    public String countLabelTwelve;
    public String jokerLabel;

    public JokerStatisticsContract presenter;

    @SuppressWarnings("ResourceAsColor")
    public int accentColor;

    @SuppressWarnings("ResourceAsColor")
    public int textColor;

    @SuppressWarnings("ResourceAsColor")
    public int evenBarColor;

    @SuppressWarnings("ResourceAsColor")
    public int oddBarColor;

    @SuppressWarnings("ResourceAsColor")
    public int ballColor;

    @SuppressWarnings("ResourceAsColor")
    public int ballColorAlt;

    @SuppressWarnings("ResourceAsColor")
    public int ballTextColor;

    @SuppressWarnings("ResourceAsColor")
    public int ballTextColorAlt;

    @SuppressWarnings("ResourceAsColor")
    public int barColor;

    @SuppressWarnings("ResourceAsColor")
    public int barColorAlt;

    public JokerStatisticsFragment(Context context) {
        super(context);
    }

    @Override
    public void inject(AppComponent builder) {
        // The module receives this view and its context, then injects the fields marked for
        // injection, presenter included; it must run before getPresenter is used.
        builder.plus(new JokerStatisticsModule(this, new ContextModule(getContext()))).inject(this);
    }

    @Override
    public Presenter<
        JokerStatisticsContract.Period, JokerStatisticsContract.Range, JokerStatisticsContract.Type
        > getPresenter() {
        return presenter;
    }

    @Override
    public int getGraphBarChartItem() {
        return R.layout.joker_bar_chart_item;
    }

    @Override
    public int getBarColor(int position, Draw data) {
        // Odd positions take evenBarColor and even positions take oddBarColor, so position 0 uses
        // oddBarColor.
        return position % 2 == 1 ? evenBarColor : oddBarColor;
    }

    @Override
    public void updateSpinners() {
        String[] labels = getStatisticsLabels();
        // The order here must match Type enum ordinals, because getTypeAt indexes values() by
        // spinner position.
        Object[] typeItems = new Object[]{
            rangeLabelOne, rangeLabelTwo, countLabelFifty, countLabelTwelve
        };
        // Six entries whose order must match Range ordinals; getRangeAt maps position n to
        // Range.values()[n].
        Object[] rangeItems = new Object[]{
            lowLimitLabel, highLimitLabel, jokerLabel,
            getContext().getString(R.string.lbl_filter_low), getContext().getString(R.string.lbl_filter_high),
            getContext().getString(R.string.lbl_any)
        };

        binding.labelsSelector.setItems(labels);
        binding.typeSelector.setItems(typeItems);
        binding.rangeSelector.setItems(rangeItems);
    }

    public String[] getStatisticsLabels() {
        return new String[]{getContext().getString(R.string.lbl_stats), getContext().getString(R.string.lbl_hit_analysis)};
    }

    @Override
    public JokerStatisticsContract.Period getPeriodAt(int position, Object item) {
        // Position is used as an ordinal with no bounds check, so a spinner holding more items
        // than Period values throws.
        return JokerStatisticsContract.Period.values()[position];
    }

    @Override
    public JokerStatisticsContract.Range getRangeAt(int position, Object item) {
        // With only two type items the range values start further down the enum.
        if (binding.typeSelector.getNumberOfItems() == 2) {
            // Shifting by 4 means position 0 maps to the fifth Range value; Range needs at least
            // position + 5 constants or this throws.
            return JokerStatisticsContract.Range.values()[position + 4];
        } else {
            return JokerStatisticsContract.Range.values()[position];
        }
    }

    @Override
    public JokerStatisticsContract.Type getTypeAt(int position, Object item) {
        return JokerStatisticsContract.Type.values()[position];
    }

    @Override
    public void updateTypeItems() {
        // The same four labels in the same order as updateSpinners, so type positions keep mapping
        // to the same Type ordinals.
        Object[] typeItems = new Object[]{
            rangeLabelOne, rangeLabelTwo, countLabelFifty, countLabelTwelve
        };

        binding.typeSelector.setItems(typeItems);
    }

    @Override
    public void onBallStatistics(final List<Draw> sources) {
        super.onBallStatistics(sources);
        // Runs after super, so the ball container stays hidden even if the base class showed it.
        binding.ballContainer.setVisibility(View.GONE);
        binding.ballsContainerLabel.setVisibility(View.GONE);
    }

    @Override
    public void showStatistics(JokerStatisticsResponse statistics) {
        // Hidden before super so the base rendering starts with the ball views collapsed;
        // showBalls makes them visible again.
        binding.ballContainer.setVisibility(View.GONE);
        binding.ballsContainerLabel.setVisibility(View.GONE);
        super.showStatistics(statistics);
    }

    /**
     * Initializes views.
     */
    @Override
    public void onInitViews() {
        super.onInitViews();
        // Colors must be loaded before the setters below read the color fields, otherwise they
        // would all apply 0.
        loadColors();
        // The labels are built here, not in the constructor, because they need the context;
        // updateSpinners must run after this or it shows null items.
        rangeLabelOne = DrawNumbers.hotNumbers(getContext(), 5, 2).toString();
        rangeLabelTwo = DrawNumbers.coldNumbers(getContext(), 5, 2).toString();
        lowLimitLabel = getContext().getString(R.string.label_join_number, 45);
        highLimitLabel = getContext().getString(R.string.label_join_number, 90);
        countLabelTwelve = getContext().getString(R.string.lbl_times_period, 12);
        countLabelFifty = getContext().getString(R.string.lbl_times_period, 50);
        jokerLabel = "6 " + getContext().getString(R.string.lbl_joker);

        binding.dropDownIcon.setColorFilter(accentColor);
        binding.labelsSelector.setTextColor(textColor);
        binding.typeSelector.setTextColor(textColor);
        binding.rangeSelector.setTextColor(textColor);
        binding.graphBarChart.setBallColor(ballColor);
        binding.graphBarChart.setBallTextColor(ballTextColor);
        binding.graphBarChart.setPrimaryBarColor(barColor);
        // Primary and secondary bars share one color, so the chart draws every bar alike.
        binding.graphBarChart.setSecondaryBarColor(barColor);
        binding.ballContainer.setBallColor(ballColorAlt);
        binding.ballContainer.setBallTextColor(ballTextColorAlt);
        binding.ballContainer.setPrimaryBarColor(barColorAlt);
        binding.ballContainer.setSecondaryBarColor(barColorAlt);

        binding.swipeToRefresh.setColorSchemeColors(getResources().getIntArray(R.array.pull_to_refresh_colors));
    }

    /**
     * Loads colors from resources.
     */
    public final void loadColors() {
        accentColor = ContextColors.color(getContext(), R.color.joker_accent);
        textColor = ContextColors.color(getContext(), R.color.joker_text);
        evenBarColor = ContextColors.color(getContext(), R.color.joker_accent);
        oddBarColor = ContextColors.color(getContext(), R.color.joker_bar_odd);
        ballColor = ContextColors.color(getContext(), R.color.joker_accent);
        ballColorAlt = ContextColors.color(getContext(), R.color.joker_text);
        ballTextColor = ContextColors.color(getContext(), R.color.joker_ball_text);
        ballTextColorAlt = ContextColors.color(getContext(), R.color.joker_ball_text_alt);
        barColor = ContextColors.color(getContext(), R.color.joker_accent);
        barColorAlt = ContextColors.color(getContext(), R.color.joker_text);
    }

    @Override
    public void showBalls(List<ResourceSource> sources) {
        binding.ballContainer.setVisibility(View.VISIBLE);
        binding.ballsContainerLabel.setVisibility(View.VISIBLE);
        // Each source becomes a BallItem holding its number, hit count and hit percentage.
        binding.ballContainer.setData(CollectionUtils.map(sources, JokerStatisticsFragment::toBallItem));
    }

    public static BallItem toBallItem(ResourceSource source) {
        return new BallItem(source.getBallNumber(), source.getHitCount(), source.getHitPercentage());
    }
}
