/*
 * Shows the user's cards and accounts in a list, opens an add-card bottom sheet, and sends each
 * choice to the matching screen. onViewCreated binds the views first, then the observers and click
 * handlers, which depend on those views. The view model's list builds a new adapter each time it
 * arrives, and its loading flag toggles the loader, list and button. Taps on a list item open the
 * account screen. Results from the card-attach screen go to a view model shared with the host
 * activity.
 */
package com.veldevo.online.modules.card_and_account.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veldevo.online.R
import com.veldevo.online.common.AccountActionModel
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core_ui.R as CoreUiR
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.main.home.card.view.AddCardBottomSheet
import com.veldevo.online.main.home.card.vm.HomeCardsViewModel
import com.veldevo.online.modules.card_and_account.adapter.CardsAndAccountsAdapter
import com.veldevo.online.modules.card_and_account.vm.AccountsViewModel
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint

/**
 * Serves as both the adapter's item listener and the bottom sheet's listener, so taps and sheet
 * choices land in this class.
 */
@AndroidEntryPoint
class CardAndAccountFragment :
    BaseVMFragment<AccountsViewModel>(
        layoutId = R.layout.fragment_new_card_and_account, clazz = AccountsViewModel::class.java,
    ),
    UniversalBottomSheetDialog.OnUniversalBottomSheetListener, CardsAndAccountsAdapter.OnItemClickListener {
    /**
     * Assigned in initView, so it must run before anything reads these views.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var button: MaterialButton
    /**
     * Replaced by a new adapter whenever a non-empty list arrives.
     */
    private var adapter: CardsAndAccountsAdapter? = null
    /**
     * Scoped to the host activity, so it is the same instance the activity and its other fragments
     * get.
     */
    private val accountCheckViewModel: HomeCardsViewModel by activityViewModels()

    // Result code 1 carries the list of account actions to apply
    private val result = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == 1) {
            // The "actions" extra is read as a Serializable and cast to a list of account actions.
            val updateAccounts = result.data?.getSerializableExtra("actions") as ArrayList<AccountActionModel>
            accountCheckViewModel.changeAccount(updateAccounts)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because initializeObservers and listener both use the views assigned
        // here.
        initView()
        initializeObservers()
        listener()
    }

    private fun initializeObservers() {
        viewModel.observeDataCardAndAccountCommunication(viewLifecycleOwner) {
            // A non-empty list hides the loader and shows a new adapter. An empty list leaves the
            // loader shown.
            if (it.isNotEmpty()) {
                loader.show(false)
                adapter = CardsAndAccountsAdapter(
                    list = it,
                    onItemClick = this,
                )
                recyclerView.adapter = adapter
                // Skips the loader.show(true) call below once a list has been shown.
                return@observeDataCardAndAccountCommunication
            }
            loader.show(true)
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // While loading is true, the list and the add button are hidden. When it is false,
            // both show again.
            loader.show(it)
            recyclerView.visibility = if (it) View.GONE else View.VISIBLE
            button.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    fun initView() {
        recyclerView = requireView().findViewById(R.id.recyclerview)
        swipeRefresh = requireView().findViewById(R.id.swiperefresh)
        button = requireView().findViewById(R.id.button)
        // toolbarUtil and loader are set up here before any observer calls loader.show.
        toolbarUtil.init()
        toolbarUtil.setDisplayHomeEnable(true)
        toolbarUtil.setTitle(getString(R.string.account_title))
        loader.init()
        recyclerView.layoutManager =
            LinearLayoutManager(context)
    }

    private fun listener() {
        button.setOnClickListener {
            // The sheet reports the user's pick back through onItemSelected, because this fragment
            // is its listener.
            AddCardBottomSheet().apply {
                setListener(this@CardAndAccountFragment)
            }.show(
                childFragmentManager,
                null,
            )
        }
        swipeRefresh.setColorSchemeResources(CoreUiR.color.colorPrimary)
        swipeRefresh.setOnRefreshListener {
            viewModel.fetchAccounts()
            // The spinner is cleared right after fetchAccounts returns. Later progress comes from
            // the loadingState observer.
            swipeRefresh.isRefreshing = false
        }
    }

    override fun onItemClick(item: AccountsData) {
        val intent =
            Intent().apply {
                // The tapped item is passed whole under the "ACCOUNT" key.
                putExtra("ACCOUNT", item)
            }
        navigation.startActivity(Windows.AccountActivity, intent)
    }

    override fun onItemSelected(
        item: UniversalBottomSheetModel.ItemsModel,
        position: Int,
    ) {

        // Each matched branch returns early. Only an id that matches none of the constants reaches
        // the dialog below.
        when (item.id) {
            ORDER_CARD -> {
                viewModel.logEvent("cardsNAccounts_orderingCard")
                val intent = Intent().apply { putExtra(ACTION_URL, item.serviceId) }
                navigation.startActivity(Windows.SelectCardActivity, intent)
                return
            }
            ADD_CARD_KM -> {
                val intent =
                    Intent().apply {
                        putExtra(IS_NEW_CARD, true)
                        putExtra(TITLE, item.title)
                        putExtra(CARD_TYPE, "KORTI_MILLI")
                    }
                // Launched through the result launcher, so a result code of 1 from this screen
                // applies the returned account actions.
                navigation.startActivityForResult(Windows.CardAttachActivity, intent, result)
                return
            }
            ADD_CARD_BUTTON -> {
                viewModel.logEvent("cardsNAccounts_addingLocalCard")
                val intent =
                    Intent().apply {
                        putExtra(IS_NEW_CARD, true)
                        putExtra(TITLE, item.title)
                        // Same as the branch above, apart from the card type value and the logged
                        // event.
                        putExtra(CARD_TYPE, "VELDEVO")
                    }
                navigation.startActivityForResult(Windows.CardAttachActivity, intent, result)
                return
            }
            SERVICE -> {
                val intent =
                    Intent().apply {
                        putExtra(ID, item.serviceId)
                    }
                navigation.startActivity(Windows.PaymentActivity, intent)
                return
            }
            ADD_CARD_FOREIGN -> {
                viewModel.logEvent("cardsNAccounts_addingVisaMastercardMir")
                val intent =
                    Intent().apply {
                        // The item's subtitle is passed on as the API value for the foreign-card
                        // screen.
                        putExtra(API, item.subTitle)
                        putExtra(TITLE, item.title)
                    }
                navigation.startActivity(Windows.AttachForeignCardActivity, intent)
                return
            }
        }
        // Unknown item id: suggest updating the app
        dialogs.showInfoDialog(
            InfoDialogModel(
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dialog_info),
                title = getString(R.string.base_message_update_app),
                message = getString(R.string.base_message_allow_in_new_version),
                buttonText = getString(R.string.base_action_update),
                cancelButtonText = getString(R.string.base_action_close),
                action = { navigation.openApplicationOnGooglePlay() },
            ),
        )
    }

    /**
     * The keys hold extra names that the target screens read. The ids must match the ids of the
     * bottom sheet items. A mismatched id falls through to the update dialog.
     */
    private companion object {
        const val ACTION_URL = "ACTION_URL"
        const val IS_NEW_CARD = "ISNEWCARD"
        const val TITLE = "TITLE"
        const val CARD_TYPE = "CARDTYPE"
        const val SERVICE = "open_service"
        const val ID = "id"
        const val ADD_CARD_KM = "add_card_korti_milli"
        const val ADD_CARD_BUTTON = "add_card_button"
        const val ADD_CARD_FOREIGN = "add_foreign_card_button"
        const val ORDER_CARD = "order_card_button"
        const val API = "API"
    }
}
