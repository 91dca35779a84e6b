/*
 * Gives the RecyclerView one BarChartView for each entry of bestGames.statistics, inflated from
 * the graphBarChartItem layout. onBindViewHolder turns each statistic's numbers into bar entries,
 * labelled with the number and valued by its count. selectPosition records the selected page and
 * passes its index to refreshCounter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse
import co.taltevio.mloterija.ui.statistics.BarChartView

/** One bar chart page per Joker position; the selected page is the one the draw counter names. */
class GraphBarChartAdapter(
    private val bestGames: JokerStatisticsResponse,
    private val graphBarChartItem: Int,
    private val refreshCounter: (Int) -> Unit
) : RecyclerView.Adapter<GraphBarChartAdapter.ChartHolder>() {

    private var selected = 0

    class ChartHolder(val chart: BarChartView) : RecyclerView.ViewHolder(chart)

    fun selectedPosition() = selected

    /**
     * Does not notify the adapter, so a selection change redraws no bound chart.
     */
    fun selectPosition(position: Int) {
        selected = position
        refreshCounter(position)
    }

    override fun getItemCount() = bestGames.statistics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChartHolder(LayoutInflater.from(parent.context).inflate(graphBarChartItem, parent, false) as BarChartView)

    override fun onBindViewHolder(holder: ChartHolder, position: Int) {
        holder.chart.setData(bestGames.statistics[position].numbers.map { BarChartEntry(it.number.toString(), it.count, 0) })
    }
}
