/*
 * Displays exchange rates as stacked rows. Tabs switch each row's convert type, pull-to-refresh
 * reloads the list, and a button opens PaymentActivity with a fixed service id. initialsItemViews
 * looks up the views. onViewCreated then observes the view model's errors, currency and loading
 * data and requests the rates. Each emitted list is appended row by row to containerExchangeRates,
 * so a reload must clear that container first, as onRefresh does. Tab changes walk the existing
 * rows rather than rebuilding them.
 */
package com.veldevo.online.modules.currency_exchange.view

import com.veldevo.online.core_ui.extention.showLoader
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veldevo.online.R
import com.veldevo.online.core.BaseFragment
import com.veldevo.online.core.SVariables
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.modules.currency_exchange.custom_field.CustomExchangeField
import com.veldevo.online.modules.currency_exchange.vm.CurrencyExchangeViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CurrencyExchangeFragment :
    BaseFragment<CurrencyExchangeViewModel>(
        R.layout.fragment_currencies,
        CurrencyExchangeViewModel::class.java
    ),
    SwipeRefreshLayout.OnRefreshListener, TabLayout.OnTabSelectedListener, View.OnClickListener {
    private lateinit var containerExchangeRates: LinearLayout
    /**
     * Holds only the most recently built row, because each list item overwrites it.
     */
    private var customExchangeField: CustomExchangeField? = null
    private lateinit var swiperefresh: SwipeRefreshLayout
    private lateinit var tabLayout: TabLayout
    private var button: MaterialButton? = null

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The saved-state bundle is passed on so that, on recreation, the view model skips the
        // fetch and the rows come from the value currency already holds.
        viewModel(bundle)
    }

    private fun viewModel(bundle: Bundle?) {
        // Errors are forwarded to onErrorResponse
        viewModel.errors.observe(viewLifecycleOwner) { onErrorResponse(this, it) }
        viewModel.currency.observe(viewLifecycleOwner) { list ->
            list.forEachIndexed() { index, exchangeRatesModel ->

                customExchangeField = context?.let { CustomExchangeField(exchangeRatesModel, it) }
                // Rows fill the container width and take their own content height.
                val layoutParam = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                customExchangeField?.layoutParams = layoutParam
                // Colours every second row: index 1 gives (1+1)%2 == 0, so the second, fourth and
                // later even-numbered rows get the header background, while index 0 stays plain.
                if ((index + 1) % 2 == 0)
                    customExchangeField?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.exchange_rate_header_background
                        )
                    )
                containerExchangeRates.addView(customExchangeField)
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // Each loading flag is passed to loader through the infix showLoader extension.
            it showLoader loader
        }
        viewModel.getCurrencies(bundle)
    }

    override fun initialsItemViews(view: View) {

        // Any lookup or setup failure is recorded to Crashlytics instead of crashing the screen.
        try {
            tabLayout = view.findViewById(R.id.tabLayout)
            button = view.findViewById<MaterialButton>(R.id.button).apply {
                setOnClickListener(this@CurrencyExchangeFragment)
            }
            tabLayout.addOnTabSelectedListener(this)
            // The refresh spinner cycles through these three colours, which here are all
            // colorPrimary.
            val color = intArrayOf(
                ContextCompat.getColor(requireContext(), com.veldevo.online.core_ui.R.color.colorPrimary),
                ContextCompat.getColor(requireContext(), com.veldevo.online.core_ui.R.color.colorPrimary),
                ContextCompat.getColor(requireContext(), com.veldevo.online.core_ui.R.color.colorPrimary)
            )

            swiperefresh = view.findViewById<SwipeRefreshLayout>(R.id.swiperefresh).also {
                it.setOnRefreshListener(this)
                it.setColorSchemeColors(color[0], color[1], color[2])
            }

            loader.init()
            containerExchangeRates = view.findViewById(R.id.containerExchangeRates)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Only the button is handled; other view ids fall through the when with no action.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button -> {
                val intent = Intent(context, PaymentActivity::class.java)
                // PaymentActivity receives the fixed service id under its SERVICE_ID extra key.
                intent.putExtra(PaymentActivity.SERVICE_ID, SVariables.BUY_SALE_CURRENCY_ID)
                startActivity(intent)
            }
        }
    }

    override fun onRefresh() {
        // Resets to the first tab before the old rows are dropped, because the new rows are built
        // without reference to the current tab.
        tabLayout.getTabAt(0)?.select()
        // Clearing is required because the currency observer appends rows rather than replacing
        // them.
        containerExchangeRates.removeAllViews()
        // The swipe spinner is stopped at once; progress during the fetch is shown through the
        // loading observer instead.
        swiperefresh.isRefreshing = false
        // A null bundle forces the view model to fetch again.
        viewModel.getCurrencies(null)
    }

    companion object {
        @JvmStatic
        fun onErrorResponse(fragment: CurrencyExchangeFragment, `object`: Any?) {
            // The error payload is cast unchecked to ResponseData before ErrorHandler processes
            // it, and the loader is hidden afterwards.
            val responseData = `object` as ResponseData<Any>
            ErrorHandler(fragment.activity, responseData).Handle()
            fragment.loader.show(false)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.apply {
            val position = this.position
            // Every child is cast to CustomExchangeField, so the container must hold only such
            // rows.
            for (i in 0..<containerExchangeRates.childCount) {
                val view = containerExchangeRates.getChildAt(i) as CustomExchangeField
                // Tab position 1 sets the convert type to true; position 0 or any other tab sets
                // it to false.
                view.setConvertType(position == 1)
            }

        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
