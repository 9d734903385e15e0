/*
 * Shows the exchange-rates screen and takes its state from the activity-scoped
 * ExchangeRatesViewModel. When the view is created, it sets up the loader and toolbar, subscribes
 * to the view model, and puts ExchangeRatesFragmentTabLayout into exchangeRatesFragmentContainer.
 * The view model drives the toolbar title, the loading state, error dialogs and whether the info
 * menu item is visible. Choosing the info item shows ExchangeRatesInfoFragment, built from the
 * view model's dataModel, in the same container and adds it to the back stack.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core.dialog.ErrorDialog
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.vm.ExchangeRatesViewModel
import kotlinx.coroutines.launch

class ExchangeRatesFragment : BaseFragmentWithoutVM(R.layout.fragment_exchange_rates) {

    /**
     * Scoped to the host activity, so any fragment of that activity that requests it the same way
     * gets this instance.
     */
    private val viewModel by activityViewModels<ExchangeRatesViewModel>()
    private var linearLayoutContainer: LinearLayout? = null

    private fun initObserver() {
        lifecycleScope.launch {
            viewModel.sharedErrorHandler.observe(viewLifecycleOwner) { it ->
                it.let {
                    // A new dialog is created for every error value emitted.
                    ErrorDialog(requireActivity(), it)
                }
            }
        }

        // While loading is true, the loader is shown and the content container is hidden; when it
        // is false, this is reversed.
        viewModel.loading.observe(viewLifecycleOwner) { isVisible ->
            loader.isVisible(isVisible)
            findViewById<View>(R.id.exchangeRatesFragmentContainer)
                .setVisibility(if (isVisible) View.GONE else View.VISIBLE)
        }
    }

    private fun initView() {
        loader.init()
        toolbarUtil.init(R.id.exchangeRatesFragmentToolbar)
        toolbarUtil.setDisplayHomeEnable(true)
        linearLayoutContainer = findViewById(R.id.linearLayoutContainer)

        viewModel.titleToolbar.observe(viewLifecycleOwner) { title ->
            toolbarUtil.setTitle(title)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_activity_ex_change, menu)
        menu.findItem(R.id.itemInfo)
        viewModel.menuItem.observe(viewLifecycleOwner) { isVisible ->
            menu.findItem(R.id.itemInfo).setVisible(isVisible)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemInfo -> {
                // If dataModel is null, selecting the item does nothing.
                viewModel.dataModel?.run {
                    transaction(
                        id = R.id.exchangeRatesFragmentContainer,
                        fragment = ExchangeRatesInfoFragment.newInstance(informations),
                        addToBackStack = true
                    )
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so this fragment's title replaces any other title set in the
        // shared view model.
        viewModel.setTitleToolbar(title = getString(R.string.exchange_rate_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView must run first because the loading observer calls the loader, which is
        // initialised there.
        initView()
        initObserver()
        transaction(
            id = R.id.exchangeRatesFragmentContainer,
            fragment = ExchangeRatesFragmentTabLayout()
        )
    }
}
