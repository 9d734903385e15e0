/*
 * Shows monthly expense or income analytics as a swipeable pie-chart pager or a scrollable bar
 * chart, plus a category list for the chosen month. Each list emitted by the view model goes to
 * initData, which selects the last month and builds both charts. Tab 0 means expenses and any
 * other tab means incomes; a tab change rebuilds the pager data, the month texts and the bar chart
 * through selectPageByPosition. Pager swipes, bar taps and the toolbar chart toggle all share
 * currentMonthIndex, and selectAnalytics updates the texts and categories for it. bodyModel is one
 * shared instance, filled in as months and categories are picked and then passed on to the
 * category screen.
 */
package com.veldevo.online.view.fragment

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.veldevo.chartlib.charts.BarChart
import com.veldevo.chartlib.listener.OnChartSelectedListener
import com.veldevo.chartlib.model.Entity
import com.veldevo.online.R
import com.veldevo.online.adapter.CategoryAdapter
import com.veldevo.online.adapter.PieChartAdapter
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseNetworkFragment
import com.veldevo.online.model.FinancialAnalysisBodyModel
import com.veldevo.online.model.FinancialAnalysisModel
import com.veldevo.online.model.FinancialAnalysisModel.Analytics
import com.veldevo.online.vm.FinancialAnalysisViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FinancialAnalyticsFragment :
    BaseNetworkFragment<FinancialAnalysisViewModel>(
        R.layout.fragment_financial_analysis,
        FinancialAnalysisViewModel::class.java
    ), ItemSelected<Analytics.Category>, OnChartSelectedListener {
    private lateinit var toolbar: MaterialToolbar
    private lateinit var tabLayout: TabLayout
    private lateinit var chartsCardView: ViewGroup
    private lateinit var monthNameTextView: TextView
    private lateinit var monthSumTextView: TextView
    private lateinit var pieChartContainer: View
    private lateinit var barChartContainer: HorizontalScrollView
    private lateinit var barChartFrameLayout: FrameLayout
    private lateinit var barChart: BarChart
    private lateinit var pieChartViewPager: ViewPager2
    private lateinit var pieChartSwiperToLeftButton: View
    private lateinit var pieChartSwiperToRightButton: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyCategoriesTextView: TextView

    /**
     * Index into financialAnalysisModels that the pager, the bar chart and the month texts share;
     * initData sets it to lastIndex, which is -1 for an empty list.
     */
    private var currentMonthIndex = 0
    /**
     * The toolbar menu item flips this; true shows the pie container and hides the bar container.
     */
    private var isPieChart = true

    private var financialAnalysisModels: List<FinancialAnalysisModel> = listOf()
    private val pieChartAdapter: PieChartAdapter by lazy { PieChartAdapter(this) }
    private val categoryAdapter: CategoryAdapter by lazy { CategoryAdapter() }
    /**
     * The same instance is reused: selectAnalytics writes type and dateId, onItemSelected writes
     * categoryType, then it is handed to the category fragment.
     */
    private var bodyModel: FinancialAnalysisBodyModel = FinancialAnalysisBodyModel()

    override fun onInitListeners() {
        categoryAdapter.listener(this)
    }

    override fun onInitObservers() {
        viewModel.apply {
            // Every emission replaces all chart data and resets the selection to the last month.
            financialAnalysis.observe(viewLifecycleOwner, ::initData)
            errorResult.observe(viewLifecycleOwner) {
                // On any error result the whole fragment view is hidden.
                view?.isGone = true
            }
        }
    }

    override fun onInitViews() {
        toolbar = requireView().findViewById(R.id.base_material_toolbar)
        tabLayout = requireView().findViewById(R.id.tab_layout)
        chartsCardView = requireView().findViewById(R.id.charts_card_view)
        monthNameTextView = requireView().findViewById(R.id.month_name_text_view)
        monthSumTextView = requireView().findViewById(R.id.month_sum_text_view)
        pieChartContainer = requireView().findViewById(R.id.pie_chart_container)
        barChartContainer = requireView().findViewById(R.id.barchart_container)
        barChartFrameLayout = requireView().findViewById(R.id.bar_chart)
        // The bar chart is created in code and placed inside the layout's frame, not inflated.
        barChart = BarChart(requireContext())
        barChartFrameLayout.addView(barChart)
        pieChartViewPager = requireView().findViewById(R.id.pie_chart_view_pager)
        pieChartSwiperToLeftButton = requireView().findViewById(R.id.pie_chart_swipe_to_left_button)
        pieChartSwiperToRightButton = requireView().findViewById(R.id.pie_chart_swipe_to_right_button)
        recyclerView = requireView().findViewById(R.id.recycler_view)
        emptyCategoriesTextView = requireView().findViewById(R.id.empty_categories_text_view)

        pieChartViewPager.adapter = pieChartAdapter
        // Keeps up to 12 pages on each side of the current one attached.
        pieChartViewPager.offscreenPageLimit = 12
        recyclerView.adapter = categoryAdapter

        initToolbar()

        loader.init(R.id.base_lottie_loader)
        initTabLayout()
    }

    private fun initData(models: List<FinancialAnalysisModel>) {
        // Must be set before initPieChartMonthSelector, because selectPageByPosition reads it; six
        // models give index 5.
        currentMonthIndex = models.lastIndex
        financialAnalysisModels = models
        initPieChartMonthSelector()
        updateBarChartViewData()
    }

    private fun formatSum(analytics: Analytics?): String {
        // Falls back to SVariables.TJS when analytics or its currency is null.
        val currencyType = analytics?.currency ?: SVariables.TJS
        // A null, zero or negative sum shows as "0" with the currency; a sum of 150 shows as "150"
        // followed by the currency.
        return if (analytics?.sum != null && analytics.sum > 0) {
            "${analytics.sum} $currencyType"
        } else {
            "0 $currencyType"
        }
    }

    private fun updateBarChartViewData() {
        barChart.setCornerRadius(4f)
        // One bar per model in the same order, so a bar index equals a model index; the selected
        // color is green for tab 1 and the brand color otherwise.
        val entities = financialAnalysisModels.map { financialAnalysisModel ->
            val analytics = if (tabLayout.selectedTabPosition == 0) {
                financialAnalysisModel.expenses
            } else {
                financialAnalysisModel.incomes
            }
            val color = if (tabLayout.selectedTabPosition == 1) {
                R.color.green_800
            } else {
                R.color.brand_500
            }

            barChart.selectedBarColor = ContextCompat.getColor(barChart.context, color)
            barChart.selectedLabelColor = ContextCompat.getColor(barChart.context, color)
            barChart.setOnChartSelectedListener(this)

            Entity(
                value = analytics?.sum?.toFloat() ?: 0f,
                label = "${financialAnalysisModel.monthName?.take(3)}",
                color = ContextCompat.getColor(requireContext(), R.color.cblack_100)
            )
        }
        barChart.data = entities
        // Highlights the bar of the current month, then the coroutine waits 300 ms on the main
        // thread and scrolls the container to its right end; lifecycleScope cancels it with the
        // lifecycle.
        barChart.setSelectedBarIndex(currentMonthIndex)
        lifecycleScope.launch(Dispatchers.Main) {
            delay(300)
            barChartContainer.fullScroll(View.FOCUS_RIGHT)
        }
    }

    override fun onItemSelected(item: Analytics.Category, position: Int) {
        // Stores the tapped category's type in the shared bodyModel before building the next
        // screen from it.
        bodyModel.categoryType = item.categoryType
        val fragment = FinancialAnalysisCategoriesFragment.newInstance(item, bodyModel)
        transaction(R.id.container, fragment, false, true)
    }

    override fun onValueSelected(entity: Entity, position: Int) {
        // A bar label is the first three characters of monthName, so a label such as "Mar" matches
        // "March"; the first model whose name contains the label wins. The pager is not moved
        // here, only the index and the texts.
        financialAnalysisModels
            .find { it.monthName?.contains(entity.label) == true }
            ?.let {
                currentMonthIndex = financialAnalysisModels.indexOf(it)
                selectAnalytics(it)
            }
    }

    private fun enableContentScrollingFromAppbarLayout(isEnable: Boolean) {
        (chartsCardView.layoutParams as AppBarLayout.LayoutParams).apply {
            // With categories, the chart card scrolls and snaps away with the app bar; with none,
            // it stays fixed.
            scrollFlags = if (isEnable) {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP_MARGINS
            } else {
                AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }
        }
    }

    private fun initPieChartMonthSelector() {

        // Only the right button is set here; the left button's visibility is first set by the page
        // callback.
        pieChartSwiperToRightButton.isInvisible = currentMonthIndex == financialAnalysisModels.lastIndex
        selectPageByPosition(tabLayout.selectedTabPosition)
        pieChartSwiperToRightButton.setOnClickListener { selectNextPieChart() }
        pieChartSwiperToLeftButton.setOnClickListener { selectPreviousPieChart() }
        // Every page change, whether from a swipe or setCurrentItem, updates the shared index, the
        // end buttons, the texts and the bar highlight.
        pieChartViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentMonthIndex = position
                val isLast = position == financialAnalysisModels.lastIndex
                val isFirst = position == 0
                pieChartSwiperToRightButton.isInvisible = isLast
                pieChartSwiperToLeftButton.isInvisible = isFirst
                // Pager pages are built from the same list in selectPageByPosition, so position is
                // a valid model index.
                selectAnalytics(financialAnalysisModels[position])
                barChart.setSelectedBarIndex(position)
            }

        })
    }

    private fun selectNextPieChart() {
        // The arrow buttons are hidden at the first and last pages, which keeps these steps within
        // range.
        selectPieChartPosition(pieChartViewPager.currentItem + 1)
    }

    private fun selectPreviousPieChart() {
        selectPieChartPosition(pieChartViewPager.currentItem - 1)
    }

    private fun initTabLayout() {
        tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                selectPageByPosition(tab.position)
                // The analytics event name follows the tab: 0 for expenses, otherwise incomes.
                val event = if (tab.position == 0) {
                    "cost_analysis_button_expenses"
                } else {
                    "cost_analysis_button_incomes"
                }
                viewModel.logEvent(event)
            }

            override fun onTabUnselected(tab: Tab) {
            }

            override fun onTabReselected(tab: Tab) {
            }
        })
    }

    private fun initToolbar() {

        toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_arrow)
            setTitleTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            setTitle(R.string.financial_analysis_title)
            // The chart toggle item has an empty title, is always shown as an icon and is hidden
            // while loading.
            val chartTypeMenu = menu.add("")
            chartTypeMenu.setIcon(R.drawable.ic_chart_column)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
                chartTypeMenu.isVisible = !isLoading
            }
            setOnMenuItemClickListener {
                viewModel.logEvent("cost_analysis_icons")
                // The icon is set before the flip, so it always shows the chart type the next tap
                // returns to.
                it.setIcon(
                    if (isPieChart) R.drawable.ic_chart_pie_blue
                    else R.drawable.ic_chart_column
                )
                isPieChart = !isPieChart
                pieChartContainer.isVisible = isPieChart
                barChartContainer.isGone = isPieChart
                // After the toggle, both charts are put back on currentMonthIndex; the pager move
                // is animated and goes through onPageSelected.
                barChart.setSelectedBarIndex(currentMonthIndex)
                selectPieChartPosition(currentMonthIndex)
                true
            }
            setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun selectAnalytics(financialAnalysisModel: FinancialAnalysisModel) {
        monthNameTextView.text = financialAnalysisModel.monthName
        // Tab 0 means expenses; any other tab means incomes.
        val isSelectedExpenses = tabLayout.selectedTabPosition == 0
        val analytics = if (isSelectedExpenses) {
            financialAnalysisModel.expenses
        } else {
            financialAnalysisModel.incomes
        }
        monthSumTextView.text = formatSum(analytics)
        emptyCategoriesTextView.setText(if (isSelectedExpenses) {
            R.string.financial_analysis_message_no_expenses
        } else {
            R.string.financial_analysis_message_no_incomes
        })
        // Tracks the displayed month so that a later category tap carries its type and dateId.
        bodyModel.type = analytics?.type
        bodyModel.dateId = financialAnalysisModel.dateId
        categoryAdapter.updateData(analytics?.categories ?: listOf(), bodyModel.type)
        // A null analytics entry also counts as empty, which shows the empty message and stops the
        // card from scrolling.
        val isEmptyCategories = analytics?.categories.isNullOrEmpty()
        enableContentScrollingFromAppbarLayout(!isEmptyCategories)
        if (isEmptyCategories) {
            emptyCategoriesTextView.visibility = View.VISIBLE
        } else {
            emptyCategoriesTextView.visibility = View.GONE
        }
    }

    private fun selectPageByPosition(position: Int) {
        // Reads currentMonthIndex before the pager changes. An empty model list leaves the index
        // at -1, so no month is selected then.
        financialAnalysisModels.getOrNull(currentMonthIndex)?.let(::selectAnalytics)
        val models = financialAnalysisModels
            .map { if (position == 0) it.expenses else it.incomes }
        // Copied before the adapter is reattached, because reattaching may move the pager and fire
        // onPageSelected, which overwrites currentMonthIndex.
        val customCurrentIndex = currentMonthIndex
        pieChartAdapter.updateData(models)
        // Reassigning the adapter makes the pager rebind its pages with the data for the new tab.
        pieChartViewPager.adapter = pieChartAdapter
        // Jumps back to the saved month without animation, then the bar chart is rebuilt for the
        // same tab.
        pieChartViewPager.setCurrentItem(customCurrentIndex, false)
        updateBarChartViewData()
    }

    private fun selectPieChartPosition(position: Int) {
        // Animated move; the page callback then updates the index, the texts and the bar
        // highlight.
        pieChartViewPager.setCurrentItem(position, true)
    }
}
