/*
 * Shows a screen of service menu items and routes a tapped item to its next screen, or explains
 * why it can't open. `onCreate` reads the title, id, autopayment flag and optional `params` map
 * from the launching intent. It then loads the view model and places `ServiceGroupFragment` into
 * `R.id.container`. `openServices` decides by menu code, enabled flag and type whether to open a
 * transfer, show a dialog, or navigate, and forwards `params` and the autopayment flag onward. A
 * search overlay in `frameLayout` is shown or hidden through `onVisible`, which swaps visibility
 * with `mainFrame`; back presses close the overlay before leaving the activity.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.veldevo.online.R
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.navigateFromKey
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.legacy.service.callback.IServiceSearchController
import com.veldevo.online.legacy.service.model.UserData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.view.ui.SearchServicesFragment
import com.veldevo.online.legacy.view.ui.fragments.ServiceGroupFragment
import com.veldevo.online.main.home.menu.view.HomeMenuFragment
import com.veldevo.online.modules.main_service.vm.ServiceViewModel
import com.veldevo.online.modules.transfers.view.NewTransfersActivity

class MainServicesActivity :
    Hilt_MainServicesActivity<ServiceViewModel>(R.layout.activity_main_services, ServiceViewModel::class.java),
    IServiceSearchController,
    ActionDialog.OnDialogActionListener {

    private lateinit var frameLayout: FrameLayout
    private lateinit var mainFrame: CoordinatorLayout
    /**
     * Read lazily from the intent (false when the extra is absent) and passed to the view model,
     * the search fragment and every category bundle.
     */
    val booleanExtra: Boolean by lazy { intent.getBooleanExtra(HAS_AUTOPAYMENT, false) }
    /**
     * Null unless the launching intent carried `PARAMS`; when set, it is forwarded both to
     * category navigation and to the transfer screen.
     */
    var params: HashMap<String, String>? = null

    /**
     * Menu codes are checked before the enabled flag, so a `MENU_INVOICE` item always gets the "in
     * development" dialog, even when disabled. For a `RECEIVE_TRANSFER_V2` item with `enabled =
     * false`, the identification prompt is shown instead of the transfer screen.
     */
    fun openServices(serviceData: ServiceMenuData) {
        val menuCode: String = serviceData.code
        if (menuCode == HomeMenuFragment.RECEIVE_TRANSFER_V2) {
            if (!serviceData.enabled) {
                serviceUnavailableToUnidentified()
            } else {
                sendTransfer(serviceData)
            }
        } else if (menuCode == HomeMenuFragment.MENU_INVOICE) {
            val dialogModel = ActionDialog(this, null)
            dialogModel.DialogTechnicalError(getString(R.string.base_message_this_feature_in_developing))
        } else {
            if (serviceData.enabled) {
                val type = serviceData.type
                // Only these two types go through `navigateToCategory` with the extra bundle; the
                // early return keeps `navigateFromKey` from also running for them.
                if (type == "category" || type == "service") {
                    val bundle = Bundle()
                    bundle.putBoolean(HAS_AUTOPAYMENT, booleanExtra)
                    params?.let {
                        bundle.putSerializable(PARAMS, params)
                    }
                    navigation.navigateToCategory(serviceData, bundle)
                    return
                }
                // Any other type string is used directly as the navigation key.
                navigation.navigateFromKey(serviceData.type)
            } else {
                serviceUnavailableToUnidentified()
            }
        }
    }

    /**
     * Opens the transfer screen with the item's id and name, plus `params` under the shared
     * `PARAMS` key when present.
     */
    private fun sendTransfer(serviceData: ServiceMenuData) {
        val intent = Intent(this, NewTransfersActivity::class.java).apply {
            putExtra(SVariables.SERVICE_ID, serviceData.id)
            putExtra(SVariables.TITLE, serviceData.name)
            params?.let {
                putExtra(PaymentActivity.PARAMS, it)
            }
        }
        startActivity(intent)
    }


    /**
     * Builds an info dialog whose title carries the stored user's attestation name and whose
     * action opens the identification slider.
     */
    private fun serviceUnavailableToUnidentified() {
        val singletonRepository = MySingletonRepository(this)
        val `object`: UserData? = singletonRepository.getUserData()

        val model = InfoDialogModel(
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_dialog_info),
            title = "Ваш статус:\n${`object`?.attestation_name}",
            message = getString(com.veldevo.online.common.R.string.identification_message_should_identify),
            buttonText = "Пройти идентификацию",
            cancelButtonText = getString(R.string.base_action_close),
            action = {
                navigation.startActivity(Windows.IdentificationSliderActivity)
            }
        )
        dialogs.showInfoDialog(model)
    }

    /**
     * Each call creates a new search fragment and replaces whatever `frameLayout` currently holds.
     */
    fun initiallizeSearchFragment() {
        val fragment = SearchServicesFragment.newInstance(booleanExtra)
        val fragmentManager = supportFragmentManager

        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayout, fragment)
        transaction.commit()
    }

    /**
     * Only `GOTOIDENTIFICATION` leads anywhere; every other dialog action is ignored.
     */
    override fun onActionDialogClick(action: DialogActions) {
        when (action) {
            DialogActions.GOTOIDENTIFICATION -> {
                val intent = Intent(this, IdentificationSliderActivity::class.java)
                startActivity(intent)
            }
            else -> {

            }
        }
    }

    /**
     * While the search overlay is visible, back hides it and returns to the main content rather
     * than finishing the activity.
     */
    override fun onBackPressed() {
        if(frameLayout.visibility == View.GONE)
            super.onBackPressed()
        else
            onVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both views must be bound here, before `onVisible` or `onBackPressed` run, because they
        // are `lateinit`.
        frameLayout = findViewById(R.id.frameLayout)
        mainFrame = findViewById(R.id.mainFrame)
        val titleActivity: String? = intent.getStringExtra(TITLE)
        (findViewById<View>(R.id.toolbar) as Toolbar).title = titleActivity
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        viewModel.loadJson(intent.getStringExtra(ID), booleanExtra)
        if (intent.getSerializableExtra(PARAMS) != null) {
            params = intent.getSerializableExtra(PARAMS) as HashMap<String, String>
        }
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // only happens on a fresh start.
        if (savedInstanceState == null) {
            val fragment: Fragment = ServiceGroupFragment.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, fragment)
            transaction.commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // With no stored user data, the user is sent to the PIN code screen each time the activity
        // resumes.
        val singletonRepository = MySingletonRepository(this)
        if (singletonRepository.getUserData() == null) {
            BaseFunctions.goToPinCode(this)
        }
    }

    /**
     * Showing the overlay hides `mainFrame` and attaches a new search fragment; hiding it reverses
     * the visibility and clears the overlay's views.
     */
    override fun onVisible(visible: Boolean) {
        if (visible) {
            frameLayout.visibility = View.VISIBLE
            mainFrame.visibility = View.GONE
            initiallizeSearchFragment()
        } else {
            frameLayout.visibility = View.GONE
            mainFrame.visibility = View.VISIBLE
            frameLayout.removeAllViews()
        }
    }

    companion object {
        val TITLE: String = "title"
        val ID: String = "id"
        val JSON: String = "json"
        /**
         * Shares its key with `PaymentActivity.PARAMS`, so the same map travels under one key
         * between the two screens.
         */
        val PARAMS: String = PaymentActivity.PARAMS
        val HAS_AUTOPAYMENT: String = "has_autopayment"
        val CREATE_AUTOPAYMENT_FROM_TRANSACTIOn: String = "create_autopayment_from_transaction"
        val EDIT_AUTOPAYMENT: String = "edit_autopayment"
        private val TAG: String = MainServicesActivity::class.java.name
    }
}
