/*
 * Shows joker lottery statistics by filling three spinners with labels, turning spinner positions
 * into Period, Range and Type enum values by ordinal, and drawing pie slices or two bar charts.
 * Dependency injection supplies the presenter, and initListeners loads the colors and builds the
 * label strings that updateSpinners and hideJokerOptions later put into the spinners, so it must
 * run first. The second bar chart and the dashed line are shown only by showBars and are hidden
 * again when slices or joker statistics arrive.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse;
import co.taltevio.mloterija.ui.statistics.joker.JokerStatisticsView;

import java.util.List;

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

    /**
     * Set by the injection in configure and handed to the base view by createPresenter.
     */
    public JokerStatisticsContract presenter;

    /**
     * The color fields are filled by loadColors before initListeners applies them to the views.
     */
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
    public void configure(AppComponent builder) {
        // Builds a subcomponent from this view and a context module, then injects the fields here,
        // including presenter; createPresenter returns null until this has run.
        builder.plus(new JokerStatisticsModule(this, new ContextModule(getContext()))).inject(this);
    }

    @Override
    public StatisticsPresenter<
        JokerStatisticsContract.Period, JokerStatisticsContract.Range, JokerStatisticsContract.Type
        > createPresenter() {
        return presenter;
    }

    @Override
    public int getGraphBarChartItem() {
        return R.layout.joker_bar_chart_item;
    }

    @Override
    public int colorFor(int position, PieEntry data) {
        // Alternates bar colors by index: odd positions such as 1 and 3 get evenBarColor, and even
        // positions such as 0 and 2 get oddBarColor.
        return position % 2 == 1 ? evenBarColor : oddBarColor;
    }

    @Override
    public void updateSpinners() {
        // Reads label fields that are set in initListeners, so calling this any earlier puts null
        // entries into the second and third spinners.
        String[] labels = getStatisticsLabels();
        Object[] typeItems = new Object[]{
            rangeLabelOne, rangeLabelTwo, countLabelFifty, countLabelTwelve
        };
        // The last three entries come straight from string resources, so they do not depend on
        // initListeners.
        Object[] rangeItems = new Object[]{
            lowLimitLabel, highLimitLabel, jokerLabel,
            getContext().getString(R.string.lbl_filter_low), getContext().getString(R.string.lbl_filter_high),
            getContext().getString(R.string.lbl_any)
        };

        binding.firstSpinner.setItems(labels);
        binding.secondSpinner.setItems(typeItems);
        binding.thirdSpinner.setItems(rangeItems);
    }

    public String[] getStatisticsLabels() {
        return new String[]{getContext().getString(R.string.lbl_stats), getContext().getString(R.string.lbl_hit_analysis)};
    }

    @Override
    public JokerStatisticsContract.Period selectedGame(int position, Object item) {
        // Uses the position as the Period ordinal and ignores the item, so the constants must be
        // declared in the same order as the offered items; an out-of-range position throws
        // ArrayIndexOutOfBoundsException.
        return JokerStatisticsContract.Period.values()[position];
    }

    @Override
    public JokerStatisticsContract.Range selectedFrequency(int position, Object item) {
        // With only two type items the range values start further down the enum.
        if (binding.secondSpinner.getNumberOfItems() == 2) {
            // For example, position 1 maps to Range.values()[5], so Range needs at least position
            // plus five constants.
            return JokerStatisticsContract.Range.values()[position + 4];
        } else {
            // Otherwise the position is used directly as the Range ordinal.
            return JokerStatisticsContract.Range.values()[position];
        }
    }

    @Override
    public JokerStatisticsContract.Type selectedPeriod(int position, Object item) {
        return JokerStatisticsContract.Type.values()[position];
    }

    @Override
    public void hideJokerOptions() {
        Object[] typeItems = new Object[]{
            rangeLabelOne, rangeLabelTwo, countLabelFifty, countLabelTwelve
        };

        // Sets the same four labels that updateSpinners uses, leaving four items, so
        // selectedFrequency then takes its direct-indexing branch.
        binding.secondSpinner.setItems(typeItems);
    }

    @Override
    public void showSlices(final List<PieEntry> sources) {
        // The base class draws the slices first; the second chart and the dashed line are then
        // hidden so that only the pie remains.
        super.showSlices(sources);
        binding.secondBarChart.setVisibility(View.GONE);
        binding.dashedLine.setVisibility(View.GONE);
    }

    @Override
    public void showJokerStatistics(JokerStatisticsResponse statistics) {
        // Hidden before delegating, the reverse of the order in showSlices, so the base rendering
        // starts with the second chart already gone.
        binding.secondBarChart.setVisibility(View.GONE);
        binding.dashedLine.setVisibility(View.GONE);
        super.showJokerStatistics(statistics);
    }

    /**
     * Initializes views.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        // Must come first, because the setters below read the color fields that loadColors fills.
        loadColors();
        rangeLabelOne = DrawNumbers.hotNumbers(getContext(), 5, 2).toString();
        rangeLabelTwo = DrawNumbers.coldNumbers(getContext(), 5, 2).toString();
        lowLimitLabel = getContext().getString(R.string.label_join_number, 45);
        highLimitLabel = getContext().getString(R.string.label_join_number, 90);
        countLabelTwelve = getContext().getString(R.string.lbl_times_period, 12);
        countLabelFifty = getContext().getString(R.string.lbl_times_period, 50);
        jokerLabel = "6 " + getContext().getString(R.string.lbl_joker);

        binding.topImage.setColorFilter(accentColor);
        binding.firstSpinner.setTextColor(textColor);
        binding.secondSpinner.setTextColor(textColor);
        binding.thirdSpinner.setTextColor(textColor);
        binding.firstBarChart.setBallColor(ballColor);
        binding.firstBarChart.setBallTextColor(ballTextColor);
        binding.firstBarChart.setPrimaryBarColor(barColor);
        // Each chart gets one value for both its primary and secondary bars, so the two look the
        // same.
        binding.firstBarChart.setSecondaryBarColor(barColor);
        binding.secondBarChart.setBallColor(ballColorAlt);
        binding.secondBarChart.setBallTextColor(ballTextColorAlt);
        binding.secondBarChart.setPrimaryBarColor(barColorAlt);
        binding.secondBarChart.setSecondaryBarColor(barColorAlt);

        binding.refreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.pull_to_refresh_colors));
    }

    /**
     * Loads colors from resources.
     */
    public final void loadColors() {
        // The accent, even-bar, ball and bar colors all resolve joker_accent, while textColor and
        // the alternate ball and bar colors resolve joker_text.
        accentColor = ContextColors.getColor(getContext(), R.color.joker_accent);
        textColor = ContextColors.getColor(getContext(), R.color.joker_text);
        evenBarColor = ContextColors.getColor(getContext(), R.color.joker_accent);
        oddBarColor = ContextColors.getColor(getContext(), R.color.joker_bar_odd);
        ballColor = ContextColors.getColor(getContext(), R.color.joker_accent);
        ballColorAlt = ContextColors.getColor(getContext(), R.color.joker_text);
        ballTextColor = ContextColors.getColor(getContext(), R.color.joker_ball_text);
        ballTextColorAlt = ContextColors.getColor(getContext(), R.color.joker_ball_text_alt);
        barColor = ContextColors.getColor(getContext(), R.color.joker_accent);
        barColorAlt = ContextColors.getColor(getContext(), R.color.joker_text);
    }

    @Override
    public void showBars(List<BarEntry> sources) {
        // Shows the second chart and dashed line that showSlices and showJokerStatistics hide,
        // then fills the chart with entries converted by toBallItem.
        binding.secondBarChart.setVisibility(View.VISIBLE);
        binding.dashedLine.setVisibility(View.VISIBLE);
        binding.secondBarChart.setData(CollectionUtils.map(sources, JokerStatisticsFragment::toBallItem));
    }

    /**
     * Copies the title, value and label one to one into a BarChartEntry for the bar chart view.
     */
    public static BarChartEntry toBallItem(BarEntry source) {
        return new BarChartEntry(source.getTitle(), source.getValue(), source.getLabel());
    }
}
