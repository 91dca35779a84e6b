package co.taltevio.mloterija.ui.statistics.joker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse
import co.taltevio.mloterija.ui.statistics.BaseStatisticsView
import unnamed.GraphBarChartAdapter
import unnamed.HitsItem
import unnamed.JokerStatisticsViewContract
import unnamed.OddsEvensItem

abstract class JokerStatisticsView<GameOption, FrequencyOption, PeriodOption> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseStatisticsView<GameOption, FrequencyOption, PeriodOption>(context, attrs, defStyleAttr), JokerStatisticsViewContract {

    /**
     * Lazy cast is only valid after showJokerStatistics has set a GraphBarChartAdapter; a
     * navigation click before that fails the cast.
     */
    private val adapter: GraphBarChartAdapter by lazy {
        binding.graphRecyclerView.adapter as GraphBarChartAdapter
    }

    abstract val graphBarChartItem: Int

    override fun setupOptions() {
        binding.optionsSelector.items = arrayOf(
            context.getString(2131886249),
            context.getString(2131886269)
        )
    }

    override fun setupUi() {
        super.setupUi()
        // Overriding k to return false stops the user from scrolling the graph by hand, so the
        // next and previous buttons are the only way to move.
        val horizontalLayoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun k() = false
        }

        binding.graphRecyclerView.layoutManager = horizontalLayoutManager

        binding.nextButton.setOnClickListener(::onNextClick)
        binding.previousButton.setOnClickListener(::onPreviousClick)
    }

    private fun onNextClick(view: View) {
        // Selection is bounded to positions 0 to 5, six draws; next stops at 5 and previous at 0.
        if (adapter.selectedPosition() != 5) {
            adapter.selectPosition(adapter.selectedPosition() + 1)
            binding.graphRecyclerView.scrollToPosition(adapter.selectedPosition())
        }
    }

    private fun onPreviousClick(view: View) {
        if (adapter.selectedPosition() != 0) {
            adapter.selectPosition(adapter.selectedPosition() - 1)
            binding.graphRecyclerView.scrollToPosition(adapter.selectedPosition())
        }
    }

    /**
     * The adapter reports a zero-based position, shown one-based, so position 0 reads as draw 1.
     */
    private fun updateCounter(i: Int) {
        with(binding.drawCounterText) {
            text = context.getString(2131886351, i + 1)
        }
    }

    override fun showAllHits(allHits: List<HitsItem>) {
        super.showAllHits(allHits)

        binding.graphRecyclerView.visibility = View.GONE
        binding.drawNavigation.visibility = View.GONE
    }

    override fun showOddsEvens(oddsEvens: List<OddsEvensItem>) {
        super.showOddsEvens(oddsEvens)

        binding.graphRecyclerView.visibility = View.GONE
        binding.drawNavigation.visibility = View.GONE
    }

    /**
     * A fresh adapter is made for every response, so the selection restarts and the counter is
     * reset to the first draw by hand.
     */
    override fun showJokerStatistics(jokerStatisticsResponse: JokerStatisticsResponse) {
        binding.graphRecyclerView.adapter = GraphBarChartAdapter(
            bestGames = jokerStatisticsResponse,
            graphBarChartItem = graphBarChartItem,
            refreshCounter = ::updateCounter
        )
        updateCounter(0)

        binding.primaryChart.visibility = View.GONE
        binding.graphRecyclerView.visibility = View.VISIBLE
        binding.drawNavigation.visibility = View.VISIBLE
        binding.secondaryChart.visibility = View.GONE
    }
}
