/*
 * Draws a horizontal row of selectable bars, one per Entity in data, each a MaterialRadioButton
 * inside a bottom-aligned LinearLayout wrapper added to this RadioGroup. Setting data computes bar
 * heights in proportion to the largest value, between a label-sized minimum and the chart height.
 * It then either builds new views or animates the existing bars from their previous heights.
 * Clicking a wrapper or calling setSelectedBarIndex restores the old selection's colors, recolors
 * the chosen bar's BarChartDrawable and label, and notifies the OnChartSelectedListener with the
 * entity and its index. Sizes come from XML attributes or the dp setters and apply to bars built
 * afterwards.
 */
package com.veldevo.chartlib.charts

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.veldevo.chartlib.drawable.BarChartDrawable
import com.veldevo.chartlib.listener.OnChartSelectedListener
import com.veldevo.chartlib.model.Entity
import com.veldevo.chartlib.util.DimensionConverter
import com.veldevo.charts.R
import com.google.android.material.radiobutton.MaterialRadioButton

@Suppress("unused")
class BarChart : RadioGroup {

    /**
     * Reads bar and label sizes from XML, falling back to dp defaults converted to pixels.
     */
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null
    ) : super(context, attributeSet) {
        this.attributeSet = attributeSet
        orientation = HORIZONTAL

        val typedArray =
            context.obtainStyledAttributes(this.attributeSet, R.styleable.BarChart)

        barWidth =
            typedArray.getDimension(R.styleable.BarChart_barWidth, DimensionConverter.dpToPx(DEFAULT_BAR_WIDTH).toFloat())
        cornerRadius = typedArray.getDimension(R.styleable.BarChart_cornerRadius, 0F)
        barSpace =
            typedArray.getDimension(R.styleable.BarChart_barSpace, DimensionConverter.dpToPx(DEFAULT_BAR_SPACE).toFloat())
        labelTextSize = typedArray.getDimension(
            R.styleable.BarChart_labelTextSize,
            DimensionConverter.dpToPx(DEFAULT_LABEL_TEXT_SIZE).toFloat()
        )
        fontId = typedArray.getResourceId(R.styleable.BarChart_labelFontFamily, 0)
        typedArray.recycle()
    }

    /**
     * Delegates attribute parsing to the two-argument constructor, then keeps defStyle for the
     * child views created later.
     */
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int
    ) : this(context, attributeSet) {
        this.defStyle = defStyle
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int,
        defRes: Int
    ) : this(context, attributeSet, defStyle) {
        this.defRes = defRes
    }

    companion object {
        private const val DEFAULT_BAR_SPACE = 8F
        private const val DEFAULT_BAR_WIDTH = 30F
        private const val DEFAULT_LABEL_TEXT_SIZE = 12F
        private const val MIN_BAR_HEIGHT = 1F
        private const val SPACE_BETWEEN_BAR_AND_LABEL = 25F

        /**
         * Clears the old selection's colors before selecting the clicked bar, so only one bar
         * shows the selected colors at a time.
         */
        private fun handleBarClick(
            chart: BarChart,
            materialRadioButton: MaterialRadioButton,
            entity: Entity,
            v: View
        ) {
            chart.resetSelectedBar()
            chart.selectBar(materialRadioButton, entity)
        }
    }

    private var onBarSelectedListener: OnChartSelectedListener? = null

    var selectedLabelColor: Int = Color.BLACK

    var labelColor: Int = Color.BLACK

    var barColor: Int = Color.LTGRAY

    var selectedBarColor: Int = Color.DKGRAY

    private var selectedRadioButton: MaterialRadioButton? = null

    private var attributeSet: AttributeSet? = null

    private var defStyle = 0

    private var defRes = 0

    private var barWidth = 0F

    private var cornerRadius = 0F

    private var barSpace = 0F

    private var labelTextSize = 0F

    private var fontId = 0

    /**
     * Pixel height of each bar, index-aligned with data and bars, and refilled on every
     * calculateBarsHeight call.
     */
    private val barsHeight = mutableListOf<Float>()

    /**
     * Snapshot of barsHeight taken before new data is applied, used as the start values of the
     * height animations.
     */
    private var previousBarsHeight = listOf<Float>()

    /**
     * Lowest height any bar gets, so a zero value still leaves room for its label.
     */
    private var minBarHeightWithLabel = 0F

    private var bars = listOf<MaterialRadioButton>()

    /**
     * Stays 0 until calculateBarsHeight runs, and is also 0 when a MATCH_PARENT chart has not been
     * measured yet; onSizeChanged checks for this.
     */
    private var maxBarHeight = 0

    var data: List<Entity> = listOf()
        set(value) {
            // The old heights are copied before any recalculation, because they are the animation
            // start points.
            if (field.isNotEmpty() && childCount > 0) {
                previousBarsHeight = barsHeight.toList()
                // A different entry count rebuilds every view and drops the selection; going from
                // 3 to 5 entries, bars 0 to 2 animate from their old heights and bars 3 and 4 grow
                // from the minimum.
                if (field.size != value.size) {
                    removeAllViews()
                    field = value
                    selectedRadioButton = null
                    update()
                } else {
                    field = value
                    calculateBarsHeight()
                }
                animateBars()
            } else {
                // The first data, or data set with no child views, is built directly with no
                // animation.
                field = value
                update()
            }
        }

    /**
     * Takes dp and stores pixels; existing bars keep their size until update rebuilds them.
     */
    fun setBarSpace(barSpace: Float) {
        this.barSpace = DimensionConverter.dpToPx(barSpace).toFloat()
    }

    fun setBarWidth(barWidth: Float) {
        this.barWidth = DimensionConverter.dpToPx(barWidth).toFloat()
    }

    fun setCornerRadius(cornerRadius: Float) {
        this.cornerRadius = DimensionConverter.dpToPx(cornerRadius).toFloat()
    }

    fun setOnChartSelectedListener(onChartSelectedListener: OnChartSelectedListener) {
        this.onBarSelectedListener = onChartSelectedListener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Heights computed before the first measure pass are recalculated once a height is known.
        if (maxBarHeight == 0 && h > 0 && data.isNotEmpty()) {
            post {
                calculateBarsHeight()
                bars.forEachIndexed { i, bar ->
                    bar.layoutParams = bar.layoutParams.apply { height = barsHeight[i].toInt() }
                    // The parent is the wrapper LinearLayout, which must reach maxBarHeight so the
                    // bar can rise from its bottom.
                    val wrapper = bar.parent as View
                    wrapper.layoutParams = wrapper.layoutParams.apply { height = maxBarHeight }
                }
            }
        }
    }

    fun setSelectedBarIndex(index: Int) {
        if (index < 0 || data.isEmpty()) {
            return
        }

        resetSelectedBar()

        // Children were added in data order, so child index matches data index, and each wrapper
        // holds the bar as its only child.
        val selectedBar = (getChildAt(index) as LinearLayout).getChildAt(0) as MaterialRadioButton
        selectBar(selectedBar, data[index])
    }

    /**
     * The background cast relies on createBars giving every bar a BarChartDrawable.
     */
    private fun selectBar(materialRadioButton: MaterialRadioButton, entity: Entity) {
        val backgroundColor = materialRadioButton.background
        (backgroundColor as BarChartDrawable).setColor(selectedBarColor)
        materialRadioButton.setTextColor(selectedLabelColor)
        selectedRadioButton = materialRadioButton
        materialRadioButton.invalidate()

        // The listener gets the bar's position in bars, which matches its position in data.
        onBarSelectedListener?.onValueSelected(
            entity,
            bars.indexOf(selectedRadioButton)
        )
    }

    private fun animateBars() {
        val animatorList = createBarAnimations()

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorList)
        animatorSet.start()
    }

    private fun calculateBarsHeight() {
        barsHeight.clear()
        val layoutHeight = layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        // WRAP_CONTENT uses a fixed 160dp, MATCH_PARENT uses the measured height, and an exact
        // size uses that pixel value.
        maxBarHeight = when (layoutHeight) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> DimensionConverter.dpToPx(160F)
            ViewGroup.LayoutParams.MATCH_PARENT -> measuredHeight
            else -> layoutHeight
        }

        var maxValue = getMaxValue()
        // Guards the division below; when every value is 0 each bar gets the minimum height.
        if (maxValue == 0f) {
            maxValue = 1f
        }

        // Smallest bar height that still leaves room for the label, scaled with the label text size.
        minBarHeightWithLabel =
            (labelTextSize / DimensionConverter.dpToPx(DEFAULT_LABEL_TEXT_SIZE)) * DimensionConverter.dpToPx(SPACE_BETWEEN_BAR_AND_LABEL) +
            DimensionConverter.dpToPx(MIN_BAR_HEIGHT)

        // With maxBarHeight 400, minBarHeightWithLabel 100 and a largest value of 10, a value of 5
        // gives (400 - 100) * 0.5 + 100 = 250.
        for (entity in data) {
            val percent = entity.value.toFloat() / maxValue
            val barHeight =
                (maxBarHeight.toFloat() - minBarHeightWithLabel) * percent + minBarHeightWithLabel
            barsHeight.add(barHeight)
        }
    }

    /**
     * Builds one bar inside a full-height wrapper and attaches it to the chart right away, so
     * calls must follow data order.
     */
    private fun createAndSetUpMaterialRadioButton(index: Int, entity: Entity): MaterialRadioButton {
        val constructor =
            LinearLayout(context, attributeSet, defStyle, defRes)
        val params = LayoutParams(
            barWidth.toInt(),
            maxBarHeight
        )
        // Half the spacing goes on each side; a barSpace of 9 gives 4 per side after integer
        // division.
        params.marginStart = barSpace.toInt() / 2
        params.marginEnd = barSpace.toInt() / 2
        constructor.layoutParams = params
        constructor.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

        val materialRadioButton =
            MaterialRadioButton(context, attributeSet, defStyle)

        materialRadioButton.layoutParams = LayoutParams(
            barWidth.toInt(),
            barsHeight[index].toInt()
        )
        materialRadioButton.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        materialRadioButton.text = entity.label
        materialRadioButton.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            labelTextSize
        )
        // Removing the button drawable hides the radio circle, and a non-clickable bar lets
        // touches reach the wrapper's click listener.
        materialRadioButton.buttonDrawable = null
        materialRadioButton.isClickable = false
        materialRadioButton.setTextColor(labelColor)

        // Resources.getFont exists only from API 26, so older devices keep the default typeface.
        if (fontId != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val typeface = context.resources.getFont(fontId)
            materialRadioButton.typeface = typeface
        }

        constructor.addView(materialRadioButton)
        addView(constructor)

        setUpOnBarSelect(constructor, materialRadioButton, entity)

        return materialRadioButton
    }

    /**
     * Bars without a previous height start from the minimum height, and each frame sets the height
     * on the layout params.
     */
    private fun createBarAnimations(): List<Animator> {
        val animators = mutableListOf<Animator>()
        for (i in bars.indices) {
            val animator: ValueAnimator
            if (i < previousBarsHeight.size) {
                animator = ValueAnimator.ofFloat(previousBarsHeight[i], barsHeight[i])
            } else {
                animator = ValueAnimator.ofFloat(minBarHeightWithLabel, barsHeight[i])
            }

            val bar = bars[i]
            animator.addUpdateListener {
                val layoutParams = bar.layoutParams
                layoutParams.height = (it.animatedValue as Float).toInt()
                // Reassigning the layout params triggers a new layout, so the bar visibly resizes.
                bar.layoutParams = layoutParams
            }

            animator.interpolator = LinearInterpolator()
            animator.duration = 500L
            animators.add(animator)
        }
        return animators
    }

    private fun createBarChartDrawable(): BarChartDrawable {
        return BarChartDrawable().apply {
            setRadius(cornerRadius)
            setColor(barColor)
            // Uses the same label-size ratio as minBarHeightWithLabel; at the default label size
            // the ratio is 1, giving a margin of 25.
            setMargin(
                ((labelTextSize / DimensionConverter.dpToPx(DEFAULT_LABEL_TEXT_SIZE)) * SPACE_BETWEEN_BAR_AND_LABEL).toInt()
            )
        }
    }

    private fun createBars(): List<MaterialRadioButton> {
        return data.mapIndexed { index, entity ->
            createAndSetUpMaterialRadioButton(index, entity).apply {
                background = createBarChartDrawable()
            }
        }
    }

    private fun getMaxValue(): Float {
        // Empty data has no maximum, so 0 is returned.
        return data.map { it.value }.maxOrNull() ?: 0f
    }

    /**
     * Restores the normal colors but keeps the reference, which selectBar overwrites next.
     */
    private fun resetSelectedBar() {
        if (selectedRadioButton == null) {
            return
        }

        val material = selectedRadioButton!!
        val backgroundColor = material.background
        (backgroundColor as BarChartDrawable).setColor(barColor)
        material.setTextColor(labelColor)

        material.invalidate()
    }

    private fun setUpOnBarSelect(
        constructor: LinearLayout,
        materialRadioButton: MaterialRadioButton,
        entity: Entity
    ) {
        constructor.setOnClickListener { view -> handleBarClick(this, materialRadioButton, entity, view) }
    }

    /**
     * Heights must be computed first, because each new bar reads its height from barsHeight.
     */
    private fun update() {
        calculateBarsHeight()
        bars = createBars()
    }
}
