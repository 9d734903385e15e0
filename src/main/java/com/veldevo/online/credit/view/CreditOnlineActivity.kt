/*
 * Runs a multi-step online credit flow that the view model drives. Each StepData it emits becomes
 * a CreditItemFragment, added to the back stack in fragment_container_credit. The view model also
 * sets the toolbar title, hides the container while loading, and emits an Intent for the confirm
 * screen. Back presses go to the view model, and only a true signal from it empties the fragment
 * stack and runs the default back action. The options menu depends on viewModel.stepInfo(), so the
 * info dialog is offered only when the current step has info.
 */
package com.veldevo.online.credit.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.R as CoreR
import com.veldevo.online.core_ui.R as CoreCompactR
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.common.model.transaction.TransactionData
import com.veldevo.online.core.menu.model.NextApiModel
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.view.BaseNetworkActivity
import com.veldevo.online.credit.model.StepData
import com.veldevo.online.credit.vm.CreditViewModel

class CreditOnlineActivity : BaseNetworkActivity<CreditViewModel>(
    contentLayoutId = R.layout.activity_online_credit,
    clazz = CreditViewModel::class.java
), MenuProvider {

    companion object {
        const val DATA = "TRANSACTION_DATA"
        const val NEXT_API = "NEXT_API"
        const val SERVICE_TYPE = "SERVICE_TYPE"
        const val NAME = "NAME"
        /**
         * Packs the four arguments as extras under the DATA, NEXT_API, SERVICE_TYPE and NAME keys;
         * a null data, nextApi or name is stored as a null extra.
         */
        fun newInstance(
            context: Context,
            data: TransactionData?,
            nextApi: NextApiModel?,
            serviceType: ServiceTypes,
            name: String?
        ): Intent {
            val bundle = Intent(context, CreditOnlineActivity::class.java)
            bundle.putExtra(DATA, data)
            bundle.putExtra(NEXT_API, nextApi)
            bundle.putExtra(SERVICE_TYPE, serviceType)
            bundle.putExtra(NAME, name)
            return bundle
        }
    }

    /**
     * Skips super, so the default back action is reached only through popAllAndExit after the view
     * model signals true.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarUtil.init()
        toolbarUtil.setDisplayHomeEnable(true)
        loader.init()
        // Observers are attached after the toolbar and loader are initialised, because their
        // callbacks write to the toolbar.
        initObserver()
    }

    private fun initObserver() {
        viewModel.observerToolbarText(this, ::setToolbarTitle)
        viewModel.clearAllFragmentStackAndExit(this) { popAllAndExit(it) }
        viewModel.observeCreditNavigation(this, ::navigateToConfirm)
        // The container is hidden while loading is true and shown again once it turns false.
        viewModel.loadingState.observe(this) {
            findViewById<View>(R.id.fragment_container_credit).isVisible = !it
        }
        viewModel.observeCreditDataCommunication(this, ::openStepFragment)
    }

    fun navigateToConfirm(data: Intent) {
        navigation.startActivity(Windows.ConfirmActivity, data)
    }

    fun setToolbarTitle(text: String) {
        toolbarUtil.setTitle(text)
    }


    fun popAllAndExit(value: Boolean) {
        if (value) {
            // popBackStackImmediate lowers the count synchronously, so the loop ends; with three
            // steps pushed it runs three times before the default back action finishes the screen.
            while (supportFragmentManager.backStackEntryCount != 0) {
                supportFragmentManager.popBackStackImmediate()
            }
            superOnBackPressed()
        }
    }

    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    fun openStepFragment(model: StepData) {
        addMenuProvider(this)
        // The true argument puts each step on the back stack, tagged with the step id.
        transaction(
            R.id.fragment_container_credit,
            CreditItemFragment.newInstance(data = model),
            true,
            tag = model.id
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing first stops the info item from staying after a step that has no info.
        menu.clear()
        if (viewModel.stepInfo() != null) {
            menuInflater.inflate(R.menu.online_credit_step_menu, menu)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.info) {
            // With no step info the click is still consumed, but no dialog is shown.
            val menuData = viewModel.stepInfo() ?: return true
            dialogs.showInfoDialog(
                InfoDialogModel(
                    drawable = ContextCompat.getDrawable(
                        this,
                        CoreR.drawable.ic_dialog_info
                    ),
                    title = menuData.title,
                    message = menuData.text,
                    buttonText = getString(CoreCompactR.string.base_action_close)
                )
            )
        }

        // Every item, including ids other than info, is reported as handled.
        return true
    }

}
