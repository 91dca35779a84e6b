/*
 * An abstract statistics view that adds joker-specific parts to BaseStatisticsView: a two-item
 * second spinner and a horizontal list of draw graphs that is stepped one item at a time with next
 * and previous buttons. Each call to showJokerStatistics installs a fresh adapter and shows the
 * list, its container and the draw counter. showBars and showSlices hide these again so only the
 * base charts remain. Subclasses supply graphBarChartItem, which is passed straight to the
 * adapter.
 */
package co.taltevio.mloterija.ui.statistics.joker

import co.taltevio.mloterija.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse
import co.taltevio.mloterija.ui.statistics.BaseStatisticsView
import unnamed.BarEntry
import unnamed.GraphBarChartAdapter
import unnamed.JokerStatisticsViewContract
import unnamed.PieEntry

abstract class JokerStatisticsView<GameOption, FrequencyOption, PeriodOption> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseStatisticsView<GameOption, FrequencyOption, PeriodOption>(context, attrs, defStyleAttr), JokerStatisticsViewContract {

    /**
     * The adapter that showJokerStatistics set last; a navigation click before that fails the
     * cast.
     */
    private val adapter: GraphBarChartAdapter
        get() = binding.recyclerView.adapter as GraphBarChartAdapter

    abstract val graphBarChartItem: Int

    override fun setupOptions() {
        binding.secondSpinner.setItems(arrayOf(
            context.getString(R.string.joker_hits),
            context.getString(R.string.joker_even_odd)
        ))
    }

    override fun initListeners() {
        super.initListeners()
        // Overriding canScrollHorizontally to return false stops the user from scrolling the graph by hand, so the
        // next and previous buttons are the only way to move.
        val horizontalLayoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollHorizontally() = false
        }

        binding.recyclerView.layoutManager = horizontalLayoutManager

        binding.bottomImage.setOnClickListener(::onNextClick)
        binding.overlayImage.setOnClickListener(::onPreviousClick)
    }

    private fun onNextClick(view: View) {
        // The selection stays within positions 0 to 5. At position 2 a click selects 3 and scrolls
        // to it; at 5 the click does nothing.
        if (adapter.selectedPosition() != 5) {
            adapter.selectPosition(adapter.selectedPosition() + 1)
            binding.recyclerView.scrollToPosition(adapter.selectedPosition())
        }
    }

    private fun onPreviousClick(view: View) {
        // This mirrors onNextClick in the other direction, and a click at position 0 is ignored.
        if (adapter.selectedPosition() != 0) {
            adapter.selectPosition(adapter.selectedPosition() - 1)
            binding.recyclerView.scrollToPosition(adapter.selectedPosition())
        }
    }

    private fun updateCounter(i: Int) {
        with(binding.titleText) {
            // The counter is one-based, so position 0 shows as 1.
            text = context.getString(R.string.joker_draw_counter, i + 1)
        }
    }

    override fun showBars(allHits: List<@JvmSuppressWildcards BarEntry>) {
        super.showBars(allHits)

        // Both joker views are hidden here so the base bars are shown on their own.
        binding.recyclerView.visibility = View.GONE
        binding.container.visibility = View.GONE
    }

    override fun showSlices(oddsEvens: List<@JvmSuppressWildcards PieEntry>) {
        super.showSlices(oddsEvens)

        binding.recyclerView.visibility = View.GONE
        binding.container.visibility = View.GONE
    }

    override fun showJokerStatistics(jokerStatisticsResponse: JokerStatisticsResponse) {
        binding.recyclerView.adapter = GraphBarChartAdapter(
            bestGames = jokerStatisticsResponse,
            graphBarChartItem = graphBarChartItem,
            refreshCounter = ::updateCounter
        )
        // This sets the counter for the first position at once, without waiting on the adapter.
        updateCounter(0)

        binding.firstBarChart.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.container.visibility = View.VISIBLE
        binding.secondBarChart.visibility = View.GONE
    }
}
