/*
 * Draws a pie chart of an analytics object's categories, one slice per category. The fragment's
 * root view is itself the chart; it is taken in onViewCreated and filled once from the serialized
 * arguments. The chart is then animated again on every resume.
 */
package com.veldevo.online.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.veldevo.chartlib.charts.PieChart
import com.veldevo.chartlib.model.Entity
import com.veldevo.online.R
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.model.FinancialAnalysisModel

class PieChartFragment : BaseFragment(R.layout.fragment_pie_chart) {
    companion object {
        fun newInstance(analytics: FinancialAnalysisModel.Analytics): PieChartFragment =
            PieChartFragment().apply {
                arguments = bundleOf("analytics" to analytics)
            }
    }

    private lateinit var pieChart: PieChart

    private val analytics by lazy {
        arguments?.let { it.getSerializable("analytics") as FinancialAnalysisModel.Analytics }
    }

    /**
     * The data is cleared first, so when analytics or its categories are null the chart is left
     * with no entries and the no-data colour set above.
     */
    private fun initPieChart(): Unit = with(pieChart) {
        setSpaceBetweenPieEnable(false)
        setNoDataPieColor(ContextCompat.getColor(context, R.color.cblack_100))
        data = emptyList()
        analytics?.categories?.let { categories ->
            data = (
                categories.map {
                    // Each slice gets the category's sum as a float, or 0 when it is null, and an
                    // empty label.
                    Entity(
                        it.sum?.toFloat() ?: 0f,
                        "",
                        it.color?.let { color ->
                            try {
                                // A colour string that parses, like "#FF0000", is used as is. One
                                // that throws, like "#12", falls back to brand_500, and a null
                                // colour gives cblack_100.
                                Color.parseColor(color)
                            } catch (ex: Exception) {
                                ContextCompat.getColor(requireContext(), R.color.brand_500)
                            }
                        } ?: ContextCompat.getColor(context, R.color.cblack_100)
                    )
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        pieChart.animatePieChart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the root of fragment_pie_chart to be a PieChart, and initPieChart must
        // come after it because it reads pieChart.
        pieChart = view as PieChart
        initPieChart()
    }
}
