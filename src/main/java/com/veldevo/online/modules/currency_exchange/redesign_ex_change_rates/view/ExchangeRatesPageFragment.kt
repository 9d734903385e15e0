/*
 * Shows one category of currency rates that arrives as a serialized fragment argument: column
 * headers, one inflated row per rate appended to a LinearLayout, and two action buttons.
 * onViewCreated binds the views, fills them from the model, attaches click listeners and then
 * subscribes to the view model. The buy button hands the model to the view model, and the category
 * or service menu data it publishes back is turned into navigation. The converter button swaps the
 * calculator fragment into the page's container and adds it to the back stack.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.BaseFragment
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.navigation.navigateToCategory
import com.veldevo.online.core_ui.navigation.navigateToService
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.view.ExchangeRatesCalculatorFragment
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model.CurrencyRateByCategory
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.vm.ExchangeRatesPageViewModel
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class ExchangeRatesPageFragment : BaseFragment<ExchangeRatesPageViewModel>(
    R.layout.fragment_exchange_page,
    ExchangeRatesPageViewModel::class.java
), View.OnClickListener {

    companion object {
        private const val CURRENCY_RATES_CATEGORY_MODEL = "currency_rates_model"

        /**
         * Stores the model under the same key the lazy currencyModel reads, so the page has its
         * data again when Android recreates the fragment from its arguments.
         */
        fun newInstance(currencyModel: CurrencyRateByCategory): ExchangeRatesPageFragment {
            val fragment = ExchangeRatesPageFragment()
            val args = Bundle()
            args.putSerializable(CURRENCY_RATES_CATEGORY_MODEL, currencyModel)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read from the arguments on first access and cached for the fragment's lifetime.
     */
    private val currencyModel: CurrencyRateByCategory? by lazy {
        arguments?.getSerializable(CURRENCY_RATES_CATEGORY_MODEL) as CurrencyRateByCategory
    }

    /**
     * These notNull delegates throw if read before initViews assigns them, so initViews has to run
     * before initData and initListeners.
     */
    private var convertorButton: MaterialButton by Delegates.notNull()
    private var buyValetButton: MaterialButton by Delegates.notNull()
    private var linearLayout: LinearLayout by Delegates.notNull()
    private var iSellTextView: TextView by Delegates.notNull()
    private var valetTextView: TextView by Delegates.notNull()
    private var iBuyTextView: TextView by Delegates.notNull()

    private fun initData() {
        // A category that supplies button text gets that label on the buy button and hides the
        // converter; without it the converter stays visible.
        if (currencyModel?.button_text != null) {
            buyValetButton.text =
                currencyModel?.button_text
                    ?: getString(R.string.exchange_rate_action_buy_or_sale_currency)
            convertorButton.visibility = View.GONE
        } else {
            convertorButton.visibility = View.VISIBLE
        }
        iBuyTextView.text = currencyModel?.titleBuy
        valetTextView.text = currencyModel?.titleCurrency
        iSellTextView.text = currencyModel?.titleSell

        // One request manager is reused for the icon of every row.
        val requestManager = Glide.with(iBuyTextView.context)

        currencyModel?.currencyRate?.forEach { currencyRate ->

            val view =
                LayoutInflater.from(context).inflate(R.layout.item_ex_change_rate, linearLayout, false)
            // set data
            val itemExChangeIsoNameTextView = view.findViewById<TextView>(R.id.itemExChangeIsoNameTextView)
            val itemExChangeNameTextView = view.findViewById<TextView>(R.id.itemExChangeNameTextView)
            val itemExChangeRateBuyTextView = view.findViewById<TextView>(R.id.itemExChangeRateBuyTextView)
            val itemExChangeRateSellTextView = view.findViewById<TextView>(R.id.itemExChangeRateSellTextView)
            val itemExChangeIconImageView = view.findViewById<ImageView>(R.id.itemExChangeIconImageView)
            // The icon path from the rate is appended to the base URL from the view model.
            requestManager.load(viewModel.getImageUrl() + currencyRate.icon).into(itemExChangeIconImageView)

            itemExChangeNameTextView.text = currencyRate.name
            // set data
            itemExChangeIsoNameTextView.text = currencyRate.isoName
            // ACTION_SELL
            if (currencyRate.rateSell != null && !currencyModel?.titleSell.isNullOrEmpty()) {
                iSellTextView.visibility = View.VISIBLE
                itemExChangeRateSellTextView.text =
                    viewModel.makeSectionOfTextBold(
                        currencyRate.rateSell.toString(),
                        viewModel.getNumberToPoint(currencyRate.rateSell.toString())
                    )
            } else {
                // The header is recomputed on every row, so the last row decides it. For rates
                // with sells 1.2 and null, the second row still finds one non-null sell and keeps
                // the header; if every sell is null it is hidden.
                itemExChangeRateSellTextView.visibility = View.GONE
                // The column header stays while another rate of the category has a sell value.
                iSellTextView.isVisible = !currencyModel?.titleSell.isNullOrEmpty() &&
                    currencyModel?.currencyRate?.any { it.rateSell != null } == true
            }
            // ACTION_BUY
            if (currencyRate.rateBuy != null && !currencyModel?.titleBuy.isNullOrEmpty()) {
                iBuyTextView.visibility = View.VISIBLE
                itemExChangeRateBuyTextView.text =
                    viewModel.makeSectionOfTextBold(
                        currencyRate.rateBuy.toString(),
                        viewModel.getNumberToPoint(currencyRate.rateBuy.toString())
                    )
            } else {
                itemExChangeRateBuyTextView.visibility = View.GONE
                // Same rule as the sell column: the buy header stays only while the title is
                // non-empty and at least one rate has a buy value.
                iBuyTextView.isVisible = !currencyModel?.titleBuy.isNullOrEmpty() &&
                    currencyModel?.currencyRate?.any { it.rateBuy != null } == true
            }
            // Rows are appended in list order, and nothing clears the layout first, so this runs
            // once per created view.
            linearLayout.addView(view)
        }
    }

    private fun initListeners() {
        convertorButton.setOnClickListener(this)
        buyValetButton.setOnClickListener(this)
    }

    private fun initObservers() {
        // Both subscriptions are tied to the view lifecycle, so they stop when the view is
        // destroyed.
        viewModel.observeCategory(viewLifecycleOwner, observer = ::onCategoryMenuChanged)
        viewModel.observeService(viewLifecycleOwner, observer = ::onServiceMenuChanged)
    }

    fun onCategoryMenuChanged(data: ServiceMenuData) {
        navigation.navigateToCategory(data)
    }

    fun onServiceMenuChanged(data: ServiceMenuData) {
        navigation.navigateToService(data)
    }

    private fun initViews() {
        convertorButton = findViewByID(R.id.converterButton) as MaterialButton
        buyValetButton = findViewByID(R.id.buyValetButton) as MaterialButton
        linearLayout = findViewByID(R.id.linearLayout) as LinearLayout
        iSellTextView = findViewByID(R.id.iSellTextView) as TextView
        valetTextView = findViewByID(R.id.valetTextView) as TextView
        iBuyTextView = findViewByID(R.id.iBuyTextView) as TextView
    }

    override fun onClick(view: View) {
        // Clicks are told apart by comparing the view with the bound buttons.
        if (view == buyValetButton) {
            currencyModel?.let {
                // With no model, the buy button does nothing.
                viewModel.serviceCategory(it)
            }
        } else if (view == convertorButton) {
            // The calculator goes on the back stack, so Back returns to this rates page.
            transaction(R.id.exchangeRatesFragmentContainer, ExchangeRatesCalculatorFragment(), false, addToBackStack = true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding must come first because initData and initListeners read the bound views.
        initViews()
        initData()
        initListeners()
        initObservers()
    }
}
