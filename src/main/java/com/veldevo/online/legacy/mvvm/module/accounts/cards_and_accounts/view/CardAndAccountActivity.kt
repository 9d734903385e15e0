/*
 * Shows the user's cards and accounts from AccountsViewModel in a list and lets the user refresh
 * it, open one account, or add and order cards. onCreate binds the views, registers the loading
 * and error observers, then loads the accounts through requestAccounts; swiping down repeats that
 * load with fresh data. Results from child screens arrive in onActivityResult, which either
 * reloads the whole list or updates one row, and records each action in the view model. On back,
 * the adapter's current data goes back to the view model. The companion's bottomSheetOnItemClick
 * maps a bottom-sheet item code to the screen it starts, for any Activity.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veldevo.online.R
import com.veldevo.online.attach_card.view.CardKortiMilliAttachActivity
import com.veldevo.online.common.AccountActionModel
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.CardActions
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.legacy.mvvm.module.accounts.card_attach.view.CardAttachActivity
import com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.adapters.CardsAndAccountsAdapter
import com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.vm.AccountsViewModel
import com.veldevo.online.legacy.mvvm.module.utils.BottomSheetDialog.model.BottomSheetItemData
import com.veldevo.online.legacy.mvvm.module.utils.BottomSheetDialog.view.BottomSheetDialog
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.ui.activities.AccountStatementActivity
import com.veldevo.online.legacy.view.ui.activities.AttachForeignCardActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.contribution.SelectCardActivity
import com.veldevo.online.main.home.card.view.AddCardBottomSheet
import com.veldevo.online.modules.account_actions.card_actions.view.activity.AccountActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.ArrayList

/**
 * One instance handles three roles: click listener for the add button and for rows (the adapter
 * receives this), app-bar offset listener, and universal bottom-sheet listener.
 */
class CardAndAccountActivity : Hilt_CardAndAccountActivity(R.layout.activity_card_and_account), View.OnClickListener,
    AppBarLayout.OnOffsetChangedListener, UniversalBottomSheetDialog.OnUniversalBottomSheetListener {
    private lateinit var recyclerView: RecyclerView
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var swiperefresh: SwipeRefreshLayout
    private lateinit var button: Button
    private lateinit var viewModel: AccountsViewModel
    private lateinit var adapter: CardsAndAccountsAdapter
    /**
     * Stays null until bottomSheetDataSet emits a non-empty list.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this activity, so the view model and its LiveData survive configuration
        // changes.
        viewModel = ViewModelProvider(this)[AccountsViewModel::class.java]
        recyclerView = findViewById(R.id.recyclerView)
        appBarLayout = findViewById(R.id.appbar)
        // Initialised before initializeObservers runs, because the loading observer calls
        // loader.show.
        loader.init()
        swiperefresh = findViewById(R.id.swiperefresh)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The title is replaced only when the extra is present; otherwise the toolbar keeps the
        // title it already has.
        if (intent.hasExtra(AccountStatementActivity.TITLE))
            toolbar.title = intent.getStringExtra(AccountStatementActivity.TITLE)
        setSupportActionBar(toolbar)
        button = findViewById(R.id.button)
        // Must run after recyclerView and button are bound, since both observers touch them.
        initializeObservers()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        swiperefresh.apply {
            setColorSchemeResources(com.veldevo.online.core_ui.R.color.colorPrimary)
            // true is passed as fresh, so fetchAccounts is asked for new data instead of what it
            // may already hold.
            setOnRefreshListener { requestAccounts(true) }
        }
        button.setOnClickListener(this)

        recyclerView.layoutManager = LinearLayoutManager(this)

        requestAccounts(false)
    }

    private fun initializeObservers() {
        viewModel.errors.observe(this) { data: ResponseData<Any> ->
            ErrorHandler(this, data).Handle()
        }
        viewModel.isLoading.observe(this) {
            if (it) {
                loader.show(true)
                recyclerView.visibility = View.GONE
                button.visibility = View.GONE
            } else {
                loader.show(false)
                recyclerView.visibility = View.VISIBLE
                button.visibility = View.VISIBLE
                if (swiperefresh.isRefreshing) swiperefresh.isRefreshing = false
            }
        }

    }

    /**
     * Observes the bottom-sheet item set and the LiveData returned by fetchAccounts(fresh), with
     * this activity as lifecycle owner.
     */
    private fun requestAccounts(fresh: Boolean) {
        viewModel.bottomSheetDataSet.observe(this) {
            if (it.isNotEmpty())
                // A non-empty set builds the dialog; an empty set hides the add button.
                bottomSheetDialog = BottomSheetDialog.newInstance(it, this)
            else
                button.visibility = View.GONE
        }
        viewModel.fetchAccounts(fresh).observe(this) {
            // Every emission builds a new adapter, and onActivityResult and onBackPressed then use
            // whichever adapter is current.
            adapter = CardsAndAccountsAdapter(it as ArrayList<Any>, this, this)
            recyclerView.adapter = adapter
        }
    }


    /**
     * requestCode and resultCode are not checked; the extras decide what happens. A "data" extra
     * carries one account with an optional "action", and an "actions" extra carries a list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        try {
            if (intent != null) {
                if (intent.hasExtra("data")) {
                    val account = intent.getSerializableExtra("data") as AccountsData
                    if (intent.hasExtra("action")) {
                        val action = intent.getSerializableExtra("action") as CardActions
                        // Attach and detach change which rows exist, so the whole list is fetched
                        // fresh; any other action only redraws the returned account's row.
                        if (action == CardActions.ATTACH || action == CardActions.DETACH || action == CardActions.DETACH_BUSINESS_ACCOUNT)
                            requestAccounts(true)
                        else
                            adapter.refreshItem(account)
                        // The action is recorded in the view model whether the list was refetched
                        // or one row was updated.
                        viewModel.addAction(AccountActionModel(action, account))
                    } else {
                        // An account returned without an action is recorded as REFRESH.
                        viewModel.addAction(AccountActionModel(CardActions.REFRESH, account))
                        adapter.refreshItem(account)
                    }
                } else if (intent.hasExtra("actions")) {
                    // Each attach or detach entry triggers its own fresh fetch: a list with two
                    // DETACH entries and one other action gives two fetches and one row refresh.
                    val actions = intent.getSerializableExtra("actions") as ArrayList<AccountActionModel>
                    viewModel.addActions(actions)
                    actions.forEach {
                        if (it.action == CardActions.ATTACH || it.action == CardActions.DETACH || it.action == CardActions.DETACH_BUSINESS_ACCOUNT) {
                            requestAccounts(true)
                        } else {
                            adapter.refreshItem(it.account)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a wrong-typed extra or an adapter that is not yet set, is only
            // reported to Crashlytics, and the screen is left as it was.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onBackPressed() {
        // The adapter is lateinit and exists only after the first accounts emission; reading it
        // earlier would throw.
        if (this::adapter.isInitialized)
            // Hands the current rows back to the view model before the activity closes.
            viewModel.updateAccounts(adapter.data())
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.itemMain -> {
                // Rows carry their AccountsData as a tag under R.id.data.
                val data = v.getTag(R.id.data) as AccountsData
                val intent = Intent(this, AccountActivity::class.java)
                // The extra key comes from the AccountActivity in the selected_account package,
                // while the screen started is the imported AccountActivity; its result comes back
                // with request code 2.
                intent.putExtra(com.veldevo.online.legacy.mvvm.module.accounts.selected_account.AccountActivity.ACCOUNT, data)
                startActivityForResult(intent, 2)
            }
            R.id.button -> {
                val bottomSheetDialogFragment = AddCardBottomSheet()
                // This activity is the sheet's listener, so selections can reach onItemSelected.
                bottomSheetDialogFragment.setListener(this)
                bottomSheetDialogFragment.show(supportFragmentManager, null)
            }
            R.id.itemBottomSheet -> {
                // Items in the older bottom sheet carry their BottomSheetItemData as a tag.
                val data = v.getTag(R.id.data) as BottomSheetItemData
                bottomSheetOnItemClick(data, this)
            }
        }
    }

    override fun onItemSelected(item: UniversalBottomSheetModel.ItemsModel, position: Int) {
        // Converts the universal model into BottomSheetItemData so both bottom-sheet kinds share
        // the same routing.
        bottomSheetOnItemClick(BottomSheetItemData(null, item.title, null, item.id, item.subTitle, item.serviceId),
            this)
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    override fun onOffsetChanged(appBarLayout1: AppBarLayout?, verticalOffset: Int) {
        // Any negative offset, even -1, disables the refresh gesture.
        swiperefresh.isEnabled = verticalOffset == 0
    }

    override fun onPause() {
        super.onPause()
        // Removed here and added back in onResume, so the listener is registered only while the
        // activity is resumed and never twice.
        appBarLayout.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        appBarLayout.addOnOffsetChangedListener(this)
    }

    companion object {
        /**
         * Routes on data.code. The two add-card codes open the same attach screen and differ only
         * in the CARDTYPE extra; both use request code 1, so results return to the calling
         * activity's onActivityResult. The order and foreign-card codes use startActivity and
         * return no result.
         */
        fun bottomSheetOnItemClick(data: BottomSheetItemData, activity: Activity) {
            when (data.code) {
                "add_card_button" -> {
                    FirebaseAnalytics.getInstance(activity).logEvent("cardsNAccounts_addingLocalCard", null)
                    val intent = Intent(activity, CardKortiMilliAttachActivity::class.java)
                    intent.putExtra(CardAttachActivity.IS_NEW_CARD, true)
                    intent.putExtra(CardAttachActivity.TITLE, data.title)
                    intent.putExtra("CARDTYPE", "VELDEVO")
                    activity.startActivityForResult(intent, 1)
                }
                "add_card_korti_milli" -> {
                    FirebaseAnalytics.getInstance(activity).logEvent("cardsNAccounts_addingLocalCard", null)
                    val intent = Intent(activity, CardKortiMilliAttachActivity::class.java)
                    intent.putExtra(CardAttachActivity.IS_NEW_CARD, true)
                    intent.putExtra(CardAttachActivity.TITLE, data.title)
                    intent.putExtra("CARDTYPE", "KORTI_MILLI")
                    activity.startActivityForResult(intent, 1)
                }
                "order_card_button" -> {
                    FirebaseAnalytics.getInstance(activity).logEvent("cardsNAccounts_orderingCard", null)
                    val select = Intent(activity, SelectCardActivity::class.java)
                    // The item id is passed to the selection screen as its action URL.
                    select.putExtra("ACTION_URL", data.id)
                    activity.startActivity(select)
                }
                "add_foreign_card_button" -> {
                    FirebaseAnalytics.getInstance(activity).logEvent("cardsNAccounts_addingVisaMastercardMir", null)
                    val foreignCard = Intent(activity, AttachForeignCardActivity::class.java)
                    // The item's tag is passed as the attach screen's API value.
                    foreignCard.putExtra(AttachForeignCardActivity.API, data.tag)
                    foreignCard.putExtra(AttachForeignCardActivity.TITLE, data.title)
                    activity.startActivity(foreignCard)
                }
                "open_service" -> {
                    val intent = Intent(activity, PaymentActivity::class.java)
                    // The item id is passed to the payment screen under the attach screen's ID
                    // key.
                    intent.putExtra(CardAttachActivity.ID, data.id)
                    activity.startActivity(intent)
                }
                else -> {
                    // Unknown action: suggest updating the app
                    val model = InfoDialogModel(
                        ContextCompat.getDrawable(activity, com.veldevo.online.common.R.drawable.ic_dialog_info),
                        activity.getString(com.veldevo.online.common.R.string.title_update_app),
                        activity.getString(com.veldevo.online.common.R.string.message_update_app),
                        activity.getString(com.veldevo.online.common.R.string.action_update_app),
                        activity.getString(com.veldevo.online.core_ui.R.string.close), {
                            BaseFunctions.openApplicationOnGooglePlay(activity)
                        })
                    // Shown on the given activity, so this path also works when the function is
                    // called from other screens.
                    BaseFragmentWithoutVM.infoDialog(activity, model)
                }
            }
        }
    }
}
