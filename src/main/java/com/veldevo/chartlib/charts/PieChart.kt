/*
 * Wraps an MPAndroidChart pie chart in a Chart view and turns a list of Entity values into slices.
 * Assigning data or calling update() rebuilds the data set: entities whose value is not above zero
 * are dropped, their colors are dropped with them, and one placeholder slice in noDataPieColor is
 * drawn when none remain. The no-data color and slice-spacing setters only take effect at the next
 * rebuild. Touch and tap highlighting start disabled, so a tapped slice reaches the
 * OnChartSelectedListener, mapped back to its position in data, only after both are enabled.
 */
package com.veldevo.chartlib.charts

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet

import com.veldevo.chartlib.listener.OnChartSelectedListener
import com.veldevo.chartlib.mapper.PieEntityMapper
import com.veldevo.chartlib.model.Entity

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import com.github.mikephil.charting.animation.Easing

class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : Chart(context, attrs, defStyle, defStyleRes) {

    /**
     * Every assignment, even of the same list, rebuilds and redraws the chart at once.
     */
    var data: List<Entity> = emptyList()
        set(value) {
            field = value
            setUpData()
        }

    private val pieChart: com.github.mikephil.charting.charts.PieChart
    private val pieEntityMapper = PieEntityMapper()
    private var pieDataSet: PieDataSet? = null
    /**
     * Read only at rebuild time, so set it before assigning data.
     */
    private var noDataPieColor: Int = android.graphics.Color.WHITE
    /**
     * Created once and reused; each rebuild swaps in a fresh data set.
     */
    private val pieData: PieData
    private var onChartSelectedListener: OnChartSelectedListener? = null
    private var isSpaceBetweenPieEnable: Boolean = true

    init {
        pieData = PieData()
        pieChart = com.github.mikephil.charting.charts.PieChart(context, attrs, defStyle)
        pieData.setHighlightEnabled(false)
        pieChart.setHighlightPerTapEnabled(false)
        pieChart.setTouchEnabled(false)
        setUpPieChart()
    }

    override fun update() {
        setUpData()
    }

    private fun setUpData() {
        val pieEntities = mapPieEntity()
        pieDataSet = PieDataSet(pieEntities, "")
        // With no positive values, a one-entry set of value 1 fills the whole circle, so the chart
        // still shows a ring in noDataPieColor instead of nothing.
        if (pieEntities.isEmpty()) {
            pieDataSet = PieDataSet(listOf(PieEntry(1f, "")), "")
            pieDataSet?.colors = listOf(noDataPieColor)
        } else {
            // Colors and entries pass the same value > 0 filter in the same order, so the nth
            // color belongs to the nth slice.
            pieDataSet?.colors = getColorsOfPie()

        }
        pieDataSet?.setDrawValues(false)
        if (isSpaceBetweenPieEnable) {
            pieDataSet?.sliceSpace = 3f
        }
        pieData.dataSet = pieDataSet
        pieChart.data = pieData
        pieChart.invalidate()
    }

    private fun setUpPieChart() {
        pieChart.setDrawHoleEnabled(true)
        pieChart.setDragDecelerationFrictionCoef(0.99f)
        pieChart.legend.isEnabled = false
        pieChart.setDrawEntryLabels(false)
        pieChart.description = null
        pieChart.setUsePercentValues(true)
        pieChart.setTransparentCircleRadius(0f)
        // Gives every slice at least 5 degrees so very small values stay visible.
        pieChart.setMinAngleForSlices(5f)
        this.addView(pieChart)
        setUpValueSelectedListener()
    }

    fun animatePieChart(duration: Int = 500) {
        pieChart.animateY(duration, Easing.EaseInOutQuad)
    }

    fun setHighlightEnable(isEnable: Boolean) {
        pieData.setHighlightEnabled(isEnable)
    }


    private fun getColorsOfPie(): List<Int> = data.filter { it.value > 0 }.map { it.color }

    private fun mapPieEntity(): List<PieEntry> {
        return data.filter {
            it.value > 0
        }.map {
            pieEntityMapper.fromPieEntity(it)
        }
    }


    private fun setUpValueSelectedListener() {
        pieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                val pieEntity = e as PieEntry
                val pieIndex = pieDataSet?.entries?.indexOf(pieEntity)
                pieIndex?.let {
                    // Slice n is the nth entity with a positive value, so for values [5, 0, 3] the
                    // second slice (pieIndex 1) reports data[2] with index 2. With the placeholder
                    // slice this list is empty, so nothing is reported.
                    val sliceIndexes = data.indices.filter { data[it].value > 0 }
                    // Indexes past the end of the slices are ignored.
                    if (pieIndex < sliceIndexes.size) {
                        val entity = data[sliceIndexes[pieIndex]]
                        onChartSelectedListener?.onValueSelected(entity, sliceIndexes[pieIndex])
                    }
                }
            }

            override fun onNothingSelected() {

            }

        })
    }


    fun setValueSelectEnable(isHighlightValueOnTouchEnable: Boolean) {
        pieChart.setHighlightPerTapEnabled(isHighlightValueOnTouchEnable)
    }

    fun setTouchEnabled(isTouchEnabled: Boolean) {
        pieChart.setTouchEnabled(isTouchEnabled)
    }


    /**
     * With a single value, ObjectAnimator turns rotation from its current angle to degree, so
     * degree is an absolute angle and a second call with the same value does not turn the chart
     * further.
     */
    fun animateRotateLeft(degree: Float = -180f, duration: Long = 300) {
        val animator = ObjectAnimator.ofFloat(pieChart, "rotation", degree)
        animator.duration = duration
        animator.start()
    }

    fun animateRotateRight(degree: Float = 180f, duration: Long = 300) {
        val animator = ObjectAnimator.ofFloat(pieChart, "rotation", degree)
        animator.duration = duration
        animator.start()
    }

    fun setHoleColor(holeColor: Int) {
        pieChart.setHoleColor(holeColor)
    }

    fun setHoleRadius(holeRadiusPrc: Float) {
        pieChart.holeRadius = holeRadiusPrc
    }

    fun setNoDataPieColor(noDataPieColor: Int) {
        this.noDataPieColor = noDataPieColor
    }

    fun setOnChartValueSelectedListener(onChartSelectedListener: OnChartSelectedListener) {
        this.onChartSelectedListener = onChartSelectedListener
    }

    fun setSpaceBetweenPieEnable(spaceBetweenPieEnable: Boolean) {
        this.isSpaceBetweenPieEnable = spaceBetweenPieEnable
    }

}
