/*
 * Drives a two-row currency converter screen from the rates the view model emits. Each emission
 * builds a calculator repository over those rates, registers this fragment as its listener and
 * fills the top (parent) and bottom (child) rows. Typing in one row converts the amount through
 * the repository and writes it to the other row, and the isUpdating flags stop that write from
 * echoing back. Currency picks go through bottom sheets, and onPickParentRate and onPickChildRate
 * refresh the rows and the rate line. While the screen is visible, the toolbar title, menu
 * visibility and loading state are set on an activity-scoped view model.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.view

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.AnimRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.veldevo.online.R
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.navigation.navigateToService
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.adapter.ExchangeRatesCalculatorViewHolder
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.model.ExchangeCalculatorDataType
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.model.ExchangeCalculatorModel
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.repository.ExchangeRatesCalculatorRepository
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.vm.ExchangeRateCalculatorViewModel
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.vm.ExchangeRatesViewModel
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import kotlin.properties.Delegates

@AndroidEntryPoint
class ExchangeRatesCalculatorFragment :
    BaseVMFragment<ExchangeRateCalculatorViewModel>(
        R.layout.fragment_exchange_rates_calculator,
        ExchangeRateCalculatorViewModel::class.java
    ),
    ExchangeRatesCalculatorRepository.ExchangeRatesCalculatorListener {

    /**
     * Scoped to the activity, so loading, title and menu changes reach the hosting screen rather
     * than this fragment alone.
     */
    private val sharedViewModel
        by activityViewModels<ExchangeRatesViewModel>()

    /**
     * It has no value until the first currencyRate emission; the listeners check hasRates before
     * reading it.
     */
    private lateinit var exchangeRatesCalculatorRepository: ExchangeRatesCalculatorRepository

    /**
     * Guards every listener that reads the repository, because it stays unassigned until the first
     * rates arrive.
     */
    private fun hasRates(): Boolean = ::exchangeRatesCalculatorRepository.isInitialized

    /**
     * Lazy because topRateItem is only assigned in onInitViews, so the holder may be touched only
     * after that has run.
     */
    private val topItemViewHolder: ExchangeRatesCalculatorViewHolder by lazy {
        ExchangeRatesCalculatorViewHolder(topRateItem)
    }

    private val bottomItemViewHolder: ExchangeRatesCalculatorViewHolder by lazy {
        ExchangeRatesCalculatorViewHolder(bottomRateItem)
    }

    /**
     * Stays null until the first rates arrive, so a buy/sell tap before then passes null to
     * readMenu.
     */
    private var serviceId: String? = null

    private lateinit var topRateItem: View
    private lateinit var bottomRateItem: View
    private lateinit var swapButton: ImageButton
    private lateinit var informationDescriptionTextView: TextView
    private lateinit var byuSellWalletButton: MaterialButton
    private lateinit var courseTextView: TextView

    override fun onInitVMObservers(): ExchangeRateCalculatorViewModel.() -> Unit = {
        loadingState.observe(viewLifecycleOwner) {
            sharedViewModel.setLoading(it)
        }

        onErrorResult.observe(viewLifecycleOwner) {
            // After the dialog is shown, the fragment pops itself off the back stack, so a load
            // error closes the calculator.
            dialogs.showInfoDialog(
                InfoDialogModel(
                    drawable = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_dialog_info
                    ),
                    message = getString(R.string.base_error_message_connection_error_try_again),
                    buttonText = getString(R.string.base_action_close)
                )
            )
            this@ExchangeRatesCalculatorFragment.parentFragmentManager.popBackStack()
        }

        currencyRate.observe(viewLifecycleOwner) {
            // Every emission replaces the repository, so earlier currency picks and swaps are
            // discarded.
            exchangeRatesCalculatorRepository = ExchangeRatesCalculatorRepository
                .Base(it.currencyRates)
                .apply {
                    setExchangeRatesCalculatorListener(this@ExchangeRatesCalculatorFragment)
                }
            informationDescriptionTextView.text = it.info
            serviceId = it.serviceId
            // This fills the top row and sets the bottom amount, and only then does the bottom row
            // receive its currency data.
            onPickParentRate(exchangeRatesCalculatorRepository.parentRate)
            bottomItemViewHolder.updateData(exchangeRatesCalculatorRepository.childRate)
        }
    }

    /**
     * Paired with onStop, which restores the title and menu and clears the loading state this
     * screen may have left on.
     */
    override fun onResume() {
        super.onResume()
        with(sharedViewModel) {
            setTitleToolbar(getString(R.string.exchange_rate_other_currency_converter))
            setVisibleMenuItem(visible = false)
        }
    }

    override fun onStop() {
        super.onStop()
        with(sharedViewModel) {
            setTitleToolbar(getString(R.string.exchange_rate_title))
            setLoading(false)
            setVisibleMenuItem(visible = true)
        }
    }

    /**
     * Maps any list of calculator entries to sheet rows, and each row's click passes its own entry
     * back to onItemClick.
     */
    private fun <T : ExchangeCalculatorDataType, LT : List<T>> showInBottomSheetDialog(
        list: LT,
        onItemClick: (item: T) -> Unit
    ) {
        val listOfItems = list.map {
            UniversalBottomSheetModel.ItemsModel(
                imageUrl = it.icon,
                title = it.name,
                endText = it.currencyCode,
                onItemSelect = { onItemClick(it) }
            )
        }
        showRatesBottomSheet(listOfItems)
    }

    private fun showRatesBottomSheet(listItems: List<UniversalBottomSheetModel.ItemsModel>) {
        // Shows a non-searchable sheet with an icon and a currency code at the end of each row.
        UniversalBottomSheetDialog.newInstance(
            UniversalBottomSheetModel(
                hasIcons = true,
                hasSubText = false,
                items = listItems as ArrayList<UniversalBottomSheetModel.ItemsModel>,
                hasEndText = true,
                isSearchable = false
            )
        ).show(parentFragmentManager, ExchangeRatesCalculatorFragment::class.java.name)
    }

    private fun animateAs(view: View, @AnimRes animation: Int) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, animation))
    }

    /**
     * When the child is the base currency, the line reads "fromBaseCurrencyUnits parentSymbol =
     * course childSymbol", and otherwise it uses the child's toBaseCurrencyUnits and the parent's
     * symbol. For example, units 1, symbol A, course 2.5, symbol B gives "1 A = 2.5 B".
     */
    private fun updateCourse() {
        val from = exchangeRatesCalculatorRepository.parentRate
        val to = exchangeRatesCalculatorRepository.childRate
        courseTextView.text = if (to.isBaseCurrency) {
            "${from.fromBaseCurrencyUnits} ${from.symbol} = ${to.course} ${to.symbol}"
        } else {
            "${to.toBaseCurrencyUnits} ${to.symbol} = ${to.course} ${from.symbol}"
        }
        // Shakes the rate text so the user sees that it changed.
        animateAs(courseTextView, R.anim.shake_fast)
    }

    override fun onInitListeners() {
        byuSellWalletButton.setOnClickListener {
            viewModel.readMenu(serviceId) {
                navigation.navigateToService(it)
            }
        }
        topItemViewHolder.setOnRatePickerButtonClickListener {
            if (!hasRates()) return@setOnRatePickerButtonClickListener
            exchangeRatesCalculatorRepository.apply {
                // Inside apply, exchangeCalculatorModel and setParentRate belong to the
                // repository, so a pick changes the repository's parent currency.
                showInBottomSheetDialog(exchangeCalculatorModel, onItemClick = {
                    setParentRate(it)
                })
            }
        }
        topItemViewHolder.setOnAmountChangeListener {
            // Runs only when the top row is the source of the edit. Clearing the bottom flag
            // around setAmount keeps the bottom listener from converting back into the top, which
            // would loop. For example, typing 10 on top writes calculateParentRateToChildRate(10)
            // below.
            if (topItemViewHolder.isUpdating) {
                bottomItemViewHolder.isUpdating = false
                bottomItemViewHolder.setAmount(exchangeRatesCalculatorRepository.calculateParentRateToChildRate(it))
                bottomItemViewHolder.isUpdating = true
            }
        }
        bottomItemViewHolder.setOnRatePickerButtonClickListener {
            if (!hasRates()) return@setOnRatePickerButtonClickListener
            exchangeRatesCalculatorRepository.apply {
                // The choices for the bottom row come from the current parent rate's data, so they
                // depend on which parent currency is selected.
                showInBottomSheetDialog(
                    parentRate.data,
                    onItemClick = {
                        setChildRate(it)
                    })
            }
        }
        bottomItemViewHolder.setOnAmountChangeListener {
            // This mirrors the top listener in the other direction, using
            // calculateChildRateToParentRate for the conversion.
            if (bottomItemViewHolder.isUpdating) {
                topItemViewHolder.isUpdating = false
                topItemViewHolder.setAmount(exchangeRatesCalculatorRepository.calculateChildRateToParentRate(it))
                topItemViewHolder.isUpdating = true
            }
        }
        swapButton.setOnClickListener {
            if (!hasRates()) return@setOnClickListener
            // The two rows slide in from opposite sides so they look as if they traded places.
            animateAs(topRateItem, com.google.android.material.R.anim.abc_slide_in_bottom)
            animateAs(bottomRateItem, com.google.android.material.R.anim.abc_slide_in_top)

            animateAs(swapButton, R.anim.rotate)

            // The bottom amount is read before swapRates runs, so the old bottom value becomes the
            // new top value. Setting it on top fires the top listener, which recomputes the
            // bottom.
            val previousAmount = bottomItemViewHolder.getAmount()
            exchangeRatesCalculatorRepository.swapRates()
            topItemViewHolder.setAmount(previousAmount)

            // Block repeated swaps until the animation has played
            lifecycleScope.launch {
                swapButton.isEnabled = false
                // 300 ms is how long the button stays disabled after a swap.
                delay(300L)
                swapButton.isEnabled = true
            }
        }
    }

    override fun onPickParentRate(parentRate: ExchangeCalculatorModel.CurrencyRate) {
        topItemViewHolder.updateData(parentRate)
        // The bottom amount is computed from the top amount as it stands, and only afterwards is
        // the top reset to 1; that setAmount fires the top amount listener, which recomputes the
        // bottom from 1.
        bottomItemViewHolder.setAmount(
            exchangeRatesCalculatorRepository
                .calculateParentRateToChildRate(
                    topItemViewHolder.getAmount()
                )
        )
        topItemViewHolder.setAmount(BigDecimal("1"))
        updateCourse()
    }

    override fun onPickChildRate(childModel: ExchangeCalculatorModel.CurrencyRate.Data) {
        // The top amount is kept, and only the bottom amount is recomputed for the newly picked
        // child currency.
        bottomItemViewHolder.updateData(childModel)
        bottomItemViewHolder.setAmount(
            exchangeRatesCalculatorRepository
                .calculateParentRateToChildRate(
                    topItemViewHolder.getAmount()
                )
        )
        updateCourse()
    }

    /**
     * Binds every lateinit view used above, and the lazy view holders and listeners depend on
     * these being set.
     */
    override fun onInitViews() {
        requireView().let {
            topRateItem = it.findViewById(R.id.top_rate_item)
            bottomRateItem = it.findViewById(R.id.bottom_rate_item)
            swapButton = it.findViewById(R.id.swap_button)
            informationDescriptionTextView = it.findViewById(R.id.description_text_view)
            byuSellWalletButton = it.findViewById(R.id.buy_sell_button)
            courseTextView = it.findViewById(R.id.course_text_view)
        }
    }
}
