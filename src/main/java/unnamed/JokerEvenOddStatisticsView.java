/*
 * A statistics screen for the Joker game's even/odd numbers. It extends a generic statistics view
 * typed by draw type, frequency type and sort type. Injection through configure supplies the
 * presenter, which createPresenter then returns. initListeners loads colors and labels, and
 * updateSpinners fills three spinners whose selected positions become enum values for the
 * presenter. The presenter's results come back through showBars, showSlices or
 * showJokerStatistics, each of which switches which charts are visible. Pie colors, label colors
 * and divider colors are chosen on each call from the frequency currently selected in the second
 * spinner.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse;
import co.taltevio.mloterija.ui.statistics.PieChartView;
import co.taltevio.mloterija.ui.statistics.joker.JokerStatisticsView;

import java.util.List;

public class JokerEvenOddStatisticsView extends JokerStatisticsView<JokerEvenOddStatisticsPresenter.DrawType, JokerEvenOddStatisticsPresenter.FrequencyType, JokerEvenOddStatisticsPresenter.SortType> implements JokerStatisticsContractView {
    /**
     * Set by configure's injection. It stays null until then, so configure must run before
     * createPresenter.
     */
    public JokerEvenOddStatisticsPresenter presenter;

    /**
     * The "8" and "48" sets are used by the two frequency choices EVEN_ODD_OF_8 and
     * EVEN_ODD_OF_48, and all of them are filled in initColors.
     */
    public int evenColor8;
    public int oddColor8;
    public int evenColor48;
    public int oddColor48;
    public int barColor8;
    public int barColor48;

    public int textColor;
    public int filterColor;
    public int ballColor8;
    public int ballColor48;
    public int ballTextColor8;
    public int ballTextColor48;
    public int barColor8Secondary;
    public int barColor48Secondary;

    /**
     * Spinner labels built in initListeners. updateSpinners and hideJokerOptions read them, so
     * they need initListeners to have run first.
     */
    public String firstItemLabel;
    public String secondItemLabel;

    public String label45;
    public String label90;
    public String label5;
    public String label6;
    public String label48;

    public JokerEvenOddStatisticsView(Context base)  {
        super(base);
    }

    @Override
    public void configure(AppComponent modules) {
        // Builds a subcomponent with this view and a resource provider for its context, then
        // injects this view's fields.
        modules
                .plus(new JokerEvenOddStatisticsModule(this, new StatisticsResourceProvider(getContext())))
                .inject(this);
    }

    @Override
    public StatisticsPresenter<JokerEvenOddStatisticsPresenter.DrawType, JokerEvenOddStatisticsPresenter.FrequencyType, JokerEvenOddStatisticsPresenter.SortType> createPresenter() {
        return presenter;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The colors must be loaded before the binding calls below read them.
        initColors();

        // Labels for the first two frequency items, built from DrawNumbers with the values 6 and
        // 1.
        firstItemLabel = DrawNumbers.hotNumbers(getContext(), 6, 1).toString();
        secondItemLabel = DrawNumbers.coldNumbers(getContext(), 6, 1).toString();
        label45 = getContext().getString(R.string.last_draws, 45);
        label90 = getContext().getString(R.string.last_draws, 90);
        label5 = getContext().getString(R.string.even_odd_of_numbers, 5);
        label48 = getContext().getString(R.string.even_odd_of_numbers, 48);
        // Built by joining the number and the string rather than through a format argument, unlike
        // the labels above.
        label6 = 6 + " " + getContext().getString(R.string.months);
        binding.topImage.setColorFilter(filterColor);
        binding.firstSpinner.setTextColor(textColor);
        binding.secondSpinner.setTextColor(textColor);
        binding.thirdSpinner.setTextColor(textColor);
        binding.firstBarChart.setBallColor(ballColor8);
        binding.firstBarChart.setBallTextColor(ballTextColor8);
        // The first bar chart uses barColor8Secondary for both its primary and secondary bars, and
        // the second chart does the same with barColor48Secondary.
        binding.firstBarChart.setPrimaryBarColor(barColor8Secondary);
        binding.firstBarChart.setSecondaryBarColor(barColor8Secondary);
        binding.secondBarChart.setBallColor(ballColor48);
        binding.secondBarChart.setBallTextColor(ballTextColor48);
        binding.secondBarChart.setPrimaryBarColor(barColor48Secondary);
        binding.secondBarChart.setSecondaryBarColor(barColor48Secondary);
        binding.refreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.pull_to_refresh_colors));
    }

    @Override
    public JokerEvenOddStatisticsPresenter.DrawType selectedGame(int spinnerPosition, Object item) {
        // The spinner position is used directly as an index into the enum, so spinner order must
        // match the enum's declaration order and the position must be within its size.
        return JokerEvenOddStatisticsPresenter.DrawType.values()[spinnerPosition];
    }

    @Override
    public JokerEvenOddStatisticsPresenter.SortType selectedPeriod(int spinnerPosition, Object item) {
        // Maps the third spinner's six period items one-to-one onto SortType constants by
        // position.
        return JokerEvenOddStatisticsPresenter.SortType.values()[spinnerPosition];
    }

    @Override
    public JokerEvenOddStatisticsPresenter.FrequencyType selectedFrequency(int spinnerPosition, Object item) {
        // With only two items in the spinner the positions map to the later frequency types
        if(binding.secondSpinner.getNumberOfItems() == 2) {
            // For example, position 1 maps to values()[5]. This needs at least six FrequencyType
            // constants.
            return JokerEvenOddStatisticsPresenter.FrequencyType.values()[spinnerPosition + 4];
        }

        return JokerEvenOddStatisticsPresenter.FrequencyType.values()[spinnerPosition];
    }

    @Override
    public void showJokerStatistics(JokerStatisticsResponse response) {
        // Hides the second chart and its divider line before the shared Joker rendering. showBars
        // turns them on again.
        binding.secondBarChart.setVisibility(View.GONE);
        binding.dashedLine.setVisibility(View.GONE);
        super.showJokerStatistics(response);
    }

    @Override
    public void showBars(List<BarEntry> data) {
        binding.secondBarChart.setVisibility(View.VISIBLE);
        binding.dashedLine.setVisibility(View.VISIBLE);

       // Converts each bar entry into a chart item that keeps its title, value and label.
       binding.secondBarChart.setData(CollectionUtils.map(data, JokerEvenOddStatisticsView::toBarItem));
    }

    public static BarChartEntry toBarItem(BarEntry dataPoint) {
        return new BarChartEntry(dataPoint.getTitle(), dataPoint.getValue(), dataPoint.getLabel());
    }

    private PieChartView.SliceData createPieSlice(List<PieEntry> prizes, PieEntry prize) {
        // Slice color comes from the slice's position found with indexOf, so equal entries get the
        // color of the first match. The label shows the value formatted with 0 as the second
        // argument.
        return new PieChartView.SliceData.Builder()
                .setValue(prize.getValue())
                .setTitle(prize.getTitle())
                .setColor(colorFor(prizes.indexOf(prize), prize))
                .setLabelColor(getSliceColor())
                .setTitleColor(getSliceColor())
                .setDivider(getSliceBackground())
                .setLabel(DistanceFormatter.format(prize.getValue(), 0))
                .build();
    }

    public int getSliceColor() {
        // Reads the second spinner's selection each time it is called, so the color follows
        // whatever is selected when the slice is built.
        JokerEvenOddStatisticsPresenter.FrequencyType frequencyType = selectedFrequency(binding.secondSpinner.getSelectedItemPosition(), binding.secondSpinner.getSelectedItem());
        switch (frequencyType) {
            case EVEN_ODD_OF_8:
                return barColor8;
            case EVEN_ODD_OF_48:
                return barColor48;
            default:
                // Any other frequency type is logged and falls back to the 48 color.
                Logger.log("Unsupported frequency type %s", frequencyType);
                return barColor48;
        }
    }

    public Drawable getSliceBackground() {
        JokerEvenOddStatisticsPresenter.FrequencyType frequencyType = selectedFrequency(
                binding.secondSpinner.getSelectedItemPosition(),
                binding.secondSpinner.getSelectedItem()
        );
        int colorRes;
        // Picks the divider color resource in the same way as getSliceColor, with the same
        // fallback to the 48 resource.
        switch (frequencyType) {
            case EVEN_ODD_OF_8:
                colorRes = R.color.joker_slice_of_8;
                break;
            case EVEN_ODD_OF_48:
                colorRes = R.color.joker_slice_of_48;
                break;
            default:
                colorRes = R.color.joker_slice_of_48;
                Logger.log("Unsupported frequency type %s", frequencyType);
        }
        // Each call creates a new drawable.
        return new ColorDrawable(ContextColors.getColor(getContext(), colorRes));
    }

    @Override
    public int colorFor(int index, PieEntry prize) {
        int oddColor;
        int evenColor;
        JokerEvenOddStatisticsPresenter.FrequencyType frequencyType = selectedFrequency(
                binding.secondSpinner.getSelectedItemPosition(),
                binding.secondSpinner.getSelectedItem()
        );
        switch (frequencyType) {
            case EVEN_ODD_OF_8:
                oddColor = this.oddColor8;
                evenColor = this.evenColor8;
                break;
            case EVEN_ODD_OF_48:
                oddColor = this.oddColor48;
                evenColor = this.evenColor48;
                break;
            default:
                oddColor = this.oddColor48;
                evenColor = this.evenColor48;
                Logger.log("Unsupported frequency type %s", frequencyType);
        }
        // Slices alternate colors by position: index 0, 2, 4 get the even color and 1, 3, 5 get
        // the odd color.
        return (index % 2) == 1 ? oddColor : evenColor;
    }

    @Override
    public void showSlices(List<PieEntry> data) {
        // The pie replaces every bar-related view, the title and the container.
        binding.pieChart.setData(CollectionUtils.map(data, prize -> createPieSlice(data, prize)));
        binding.firstBarChart.setVisibility(View.GONE);
        binding.pieChart.setVisibility(View.VISIBLE);
        binding.secondBarChart.setVisibility(View.GONE);
        binding.dashedLine.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.container.setVisibility(View.GONE);
    }

    public final void initColors() {
        // The filter and text colors share one resource.
        filterColor = ContextColors.getColor(getContext(), R.color.joker_text);
        textColor = ContextColors.getColor(getContext(), R.color.joker_text);
        evenColor8 = ContextColors.getColor(getContext(), R.color.joker_even);
        oddColor8 = ContextColors.getColor(getContext(), R.color.joker_odd);
        barColor8 = ContextColors.getColor(getContext(), R.color.joker_bar);
        ballColor8 = ContextColors.getColor(getContext(), R.color.joker_ball);
        ballTextColor8 = ContextColors.getColor(getContext(), R.color.joker_ball_text_on_light);
        barColor8Secondary = ContextColors.getColor(getContext(), R.color.joker_ball);
        // The 48 set reuses resources from the 8 set, for example evenColor48 uses the 8 bar color
        // and oddColor48 uses the 8 ball color.
        evenColor48 = ContextColors.getColor(getContext(), R.color.joker_bar);
        oddColor48 = ContextColors.getColor(getContext(), R.color.joker_ball);
        barColor48 = ContextColors.getColor(getContext(), R.color.joker_ball_text_on_light);
        ballColor48 = ContextColors.getColor(getContext(), R.color.joker_odd);
        ballTextColor48 = ContextColors.getColor(getContext(), R.color.joker_ball_text);
        barColor48Secondary = ContextColors.getColor(getContext(), R.color.joker_odd);
    }

    @Override
    public int getGraphBarChartItem() {
        return R.layout.even_odd_bar_chart_item;
    }

    @Override
    public void updateSpinners() {
        String[] fTypes = getFrequencyLabels();
        // Four frequency items, so selectedFrequency uses the positions directly instead of the +4
        // offset.
        Object[] fFrequency = {firstItemLabel, secondItemLabel, label48, label5};
        // Six period items, in the same order as SortType.
        Object[] sTypes = {label45, label90, label6, getContext().getString(R.string.period_last_year), getContext().getString(R.string.period_this_year),
                getContext().getString(R.string.period_all)
        };
        binding.firstSpinner.setItems(fTypes);
        binding.secondSpinner.setItems(fFrequency);
        binding.thirdSpinner.setItems(sTypes);
    }

    @Override
    public void hideJokerOptions() {
        // Puts back the same four frequency items that updateSpinners uses.
        Object[] fFrequency = {firstItemLabel, secondItemLabel, label48, label5};
        binding.secondSpinner.setItems(fFrequency);
    }

    public String[] getFrequencyLabels() {
        // Two draw types, in the same order as DrawType, which selectedGame relies on.
        return new String[]{getContext().getString(R.string.draw_type_all), getContext().getString(R.string.joker)};
    }
}
