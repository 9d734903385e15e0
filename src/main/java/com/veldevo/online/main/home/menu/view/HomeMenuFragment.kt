/*
 * Shows the home menu: the first menu entry drives a single main button and the remaining entries
 * fill a three-column grid, with a list of reminder cards built above them. All data comes from a
 * view model shared with the host activity, and each menu, reminder or card tap is routed to a
 * category, a service or another screen. onViewCreated binds views before subscribing observers,
 * because the callbacks write into those views. It then requests reminders. onResume restarts card
 * animations, refreshes badges and subscribes the service and category navigation observers.
 */
package com.veldevo.online.main.home.menu.view

import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.navigation.navigateFromKey
import com.veldevo.online.core_ui.navigation.navigateToService
import com.veldevo.online.core_ui.navigation.navigateToCategory
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.common.model.transaction.TransactionConfirmData
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.analytics.FirebaseSendEvents
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.core_ui.dialog.showErrorDialog
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.view.BaseActivity
import com.veldevo.online.credit.view.DeniedCreditActivity
import com.veldevo.online.main.R
import com.veldevo.online.main.home.menu.adapter.MainMenuAdapter
import com.veldevo.online.main.home.menu.vm.HomeMenuFragmentViewModel
import com.veldevo.online.main.model.ReminderDataModel
import com.veldevo.online.ui_component.auth.customview.RemindersCustomView
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Фрагмент главного меню
 * @see HomeMenuFragmentViewModel для взаимодействия с ним
 */
@AndroidEntryPoint
class HomeMenuFragment : Hilt_HomeMenuFragment(R.layout.fragment_main_menu_new), ItemSelected<ServiceMenuData> {

    /**
     * Scoped to the hosting activity, so this instance is shared with anything else using
     * activityViewModels in that activity and outlives this fragment's view.
     */
    private val viewModel: HomeMenuFragmentViewModel by activityViewModels()

    /**
     * Assigned in initViews; reading any of these three views before then throws
     * IllegalStateException from Delegates.notNull.
     */
    private var recyclerView: RecyclerView by Delegates.notNull()
    private var button: MaterialButton by Delegates.notNull()
    private var reminderLinearLayout: LinearLayout by Delegates.notNull()
    /**
     * Rebuilt on every home-menu emission in bindData.
     */
    private lateinit var adapter: MainMenuAdapter
    /**
     * Menu items after the first one, in the same order the grid adapter receives them, so an
     * index here equals an adapter position in startAnimationCard; while null, startAnimationCard
     * does nothing.
     */
    private var filteredItems: List<ServiceMenuData>? = null

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment starts; both the denied-credit screen and the confirm screen report back through
     * it.
     */
    private val result = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback<ActivityResult> {
            // Only result code 1 reloads the reminders; any other code is ignored.
            when (it.resultCode) {
                1 -> {
                    viewModel.reminders()
                }
            }
        },
    )

    @Inject
    lateinit var firebaseSendEvents: FirebaseSendEvents

    /**
     * Three menu codes log an analytics event first. Navigation then falls through three attempts:
     * category, then a key from the code, then a key from the type. For example, if the category
     * attempt and navigateFromKey(code) both return false, navigateFromKey(type) is tried.
     */
    override fun onItemSelected(item: ServiceMenuData, position: Int) {
        when (item.code) {
            "menu_currency_rate" -> viewModel.logEvent("tap_exchange_rates")
            "menu_deposit" -> viewModel.logEvent("tap_deposit")
            "menu_credit" -> viewModel.logEvent("tap_credit")
        }
        // Items of type "logger" stop here and never navigate.
        if (item.type == "logger") return
        if (!navigation.navigateToCategory(item, null) && !navigation.navigateFromKey(item.code)) {
            navigation.navigateFromKey(item.type)
        }
    }

    private fun bindData() {
        viewModel.observeHomeMenu(viewLifecycleOwner) {
            // Index 0 is left out of the grid because it becomes the main button.
            val itemList = it.filterIndexed { index, _ ->
                index > 0
            }.also { filteredItemsData ->
                filteredItems = filteredItemsData
            }
            // first() throws NoSuchElementException if the emitted list is empty.
            it.first().apply {
                button.text = this.name

                // Checked on every emission, but checkNavigation removes its flag, so the deep
                // link fires at most once per value placed in the bundle.
                checkNavigation(this)

                button.setOnClickListener {
                    val firebaseSendEvents = firebaseSendEvents
                    firebaseSendEvents.setTransactionStep(getString(com.veldevo.online.auth.R.string.main_other_pay_and_send))
                    viewModel.logEvent("main_openedPayments")
                    navigation.navigateToCategory(this, null)
                }
            }
            // A new layout manager and adapter are installed on each emission, replacing the
            // previous list wholesale.
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = MainMenuAdapter(itemList.toList())
            adapter.listener(this)
            recyclerView.adapter = adapter
        }
    }

    /**
     * Reads a one-shot action from the BaseActivity bundle and removes it immediately, so later
     * emissions do not navigate again; only PAY_AND_SEND opens the category of the given item, and
     * hosts that are not BaseActivity are skipped.
     */
    private fun checkNavigation(serviceMenuData: ServiceMenuData) {
        val activity = requireActivity()
        if (activity is BaseActivity) {
            val activityData = activity
            val navigationAction =
                (activityData).bundle.getString(SVariables.ONCLICK_ACTION)
            activityData.bundle.remove(SVariables.ONCLICK_ACTION)
            if (navigationAction == SVariables.PAY_AND_SEND)
                navigation.navigateToCategory(serviceMenuData, null)
        }
    }

    /**
     * Must run before initObservers, since observer callbacks write into these views.
     */
    private fun initViews() {
        reminderLinearLayout = requireView().findViewById(R.id.reminderLinearLayout)
        recyclerView = requireView().findViewById(R.id.recyclerView)
        button = requireView().findViewById(R.id.button)
    }

    private fun initObservers() {
        // Hands the cache directory path to the view model before any subscriptions are made.
        viewModel.loadFilePath(requireContext().cacheDir.toString())
        viewModel.singleErrorResult.observe(viewLifecycleOwner) { it ->
            val dialog = errorDialog
            // The !! throws if a null error is emitted; the negative action clears the view
            // model's cached requests.
            dialog.showErrorDialog(
                error = it!!,
                navigation = navigation,
                onNegative = { viewModel.cleanCachedRequests() }
            )
        }
        viewModel.observeInfoDialog(viewLifecycleOwner) { model -> dialogs.showInfoDialog(model) }
        bindData()
        viewModel.observeRemindersData(viewLifecycleOwner) { it -> bindReminders(it) }
        viewModel.observeUserVisibleHintCommunication(viewLifecycleOwner) { handleAnimationTrigger(it) }
        // Each credit-info emission opens the confirm screen.
        viewModel.observeCreditInfo(viewLifecycleOwner) { openConfirmActivity(it) }
    }

    private fun handleAnimationTrigger(flag: Boolean) {
        startAnimationCard()
    }

    private fun navigateToCategoryPair(pair: Pair<ServiceMenuData, Bundle>) {
        navigation.navigateToCategory(
            pair.first,
            pair.second
        )
    }

    /**
     * Reminders are requested on every view creation; user main data is reloaded only when the
     * activity intent carries REFRESH_USER_MAIN=true, and the extra is removed so it triggers once
     * per intent.
     */
    private fun initReminders() {
        viewModel.reminders()

        if (requireActivity().intent.getBooleanExtra(REFRESH_USER_MAIN, false)) {
            viewModel.userMainData()
            requireActivity().intent.removeExtra(REFRESH_USER_MAIN)
        }

    }

    private fun bindReminders(reminders: ArrayList<ReminderDataModel>) {

        // Clearing first means a repeated emission replaces the cards instead of appending
        // duplicates.
        reminderLinearLayout.removeAllViews()

        reminders.forEach {
            val reminder = RemindersCustomView(requireContext())
            reminder.title(it.title)
            // Subtitle and colours are applied only when non-null, leaving the view's own values
            // otherwise.
            it.subTitle?.let { it1 -> reminder.subTitle(it1) }
            it.subTitleColor?.let { it1 -> reminder.textColorSubTitle(it1) }
            it.titleColor?.let { it1 -> reminder.textColorTitle(it1) }
            if (it.navigation.action == INFO) reminder.iconIsVisible(true)
            reminder.backGroundColor(it.backgroundColor)
            reminder.setOnClickListener { _ ->
                reminderNavigation(it)
            }
            // DENIED changes the title paint flags; APPROVED passes every non-null param value, in
            // list order, to requestAmountText; other statuses get no extra styling.
            when (it.status) {
                DENIED -> reminder.paintFlagsTitleText()
                APPROVED -> {
                    if (!it.navigation.params.isNullOrEmpty())
                        it.navigation.params.forEach { modelParams ->
                            modelParams.value?.let { value ->
                                reminder.requestAmountText(value)
                            }
                        }
                }
                else -> {}
            }
            reminderLinearLayout.addView(reminder)
        }
    }

    /**
     * Routes a reminder tap by its navigation action; category and service targets are passed to
     * the view model rather than navigated here.
     */
    private fun reminderNavigation(data: ReminderDataModel) {
        viewModel.logEvent("main_reminders")
        when (data.navigation.action) {
            "category" -> viewModel.createNavigateToCategoryData(data.navigation.id.orEmpty())
            "service" -> {
                // Null keys and values become empty strings and a repeated key keeps its last
                // value, e.g. params [a=1, b=null] give {a:"1", b:""}.
                val parameters = hashMapOf<String, String>()
                data.navigation.params?.forEach { params ->
                    parameters[params.key.orEmpty()] = params.value.orEmpty()
                }
                val bundle = Bundle()
                // PARAMS is put only when at least one parameter exists.
                if (parameters.isNotEmpty()) bundle.putSerializable(PARAMS, parameters)

                viewModel.createNavigateToServiceData(data.navigation.id.orEmpty(), bundle)
            }
            NOTIFICATIONS -> navigation.startActivity(Windows.NotificationActivity)
            REIDENTIFICATION -> navigation.startActivity(Windows.ReIdentificationActivity)
            "identification" -> {
                val intent = Intent()
                // The order id is added only when present; otherwise the identification screen
                // gets an empty intent.
                data.navigation.id?.let {
                    intent.putExtra(IDENTIFICATION_ODER_ID, it)
                }
                navigation.startActivity(Windows.IdentificationStepsActivity, intent)
            }
            ONLINE_CREDIT -> {
                // Statuses other than the three below do nothing for an online-credit reminder.
                when (data.status) {
                    DENIED -> {
                        val intent = Intent(requireContext(), DeniedCreditActivity::class.java)
                        intent.putExtra("id", data.navigation.id)
                        // Launched through result so a result code of 1 reloads the reminders.
                        result.launch(intent)
                    }
                    UNDER_CONSIDERATION -> {
                        val intent = Intent(requireContext(), DeniedCreditActivity::class.java)
                        // Same screen as for DENIED, but it is told the status instead of an id
                        // and returns no result here.
                        intent.putExtra(STATUS_CREDIT, UNDER_CONSIDERATION)
                        navigation.startActivity(intent)
                    }
                    APPROVED -> {
                        // Confirmation is requested only when an id exists.
                        data.navigation.id?.let { id ->
                            viewModel.confirmCredit(id)
                        }
                    }
                }
            }
            INFO -> {
                //ignore
            }
            else -> {
                // Any action not matched above opens the app's Google Play page.
                navigation.openApplicationOnGooglePlay()
            }
        }

    }


    /**
     * Uses the same launcher as the denied-credit screen, so result code 1 from confirmation also
     * reloads the reminders.
     */
    private fun openConfirmActivity(dataConfirm: TransactionConfirmData) {
        val intent = Intent().apply {
            putExtra("TRANSACTION_DATA", dataConfirm)
            putExtra("SERVICE_TYPE", ServiceTypes.CONFIRM_ONLINE_CREDIT)
        }
        navigation.startActivityForResult(
            Windows.ConfirmActivity,
            intent,
            result
        )
    }

    private fun startAnimationCard() {
        // Only items with non-null animation data are animated, addressed by their position in
        // filteredItems.
        filteredItems?.forEachIndexed { index, serviceData ->
            if (serviceData.animationBadgeService?.lottiAnimations != null) adapter.startAnimation(
                serviceData,
                index
            )
        }
    }

    /**
     * Runs on every resume, so animations restart and badges refresh each time the fragment
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        startAnimationCard()
        viewModel.updateBadgeData()
        initServiceDataObservers()
    }

    /**
     * Order matters: views are bound before observers, and observers exist before reminders are
     * requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        initReminders()
    }

    /**
     * Подписка на переходы к услугам и категориям
     */
    private fun initServiceDataObservers() {
        viewModel.observeServiceData(viewLifecycleOwner) { navigation.navigateToService(it.first, it.second) }
        viewModel.observeCategoryData(viewLifecycleOwner) { navigateToCategoryPair(it) }
    }

    /**
     * Lower-case constants are compared with reminder action and status strings;
     * IDENTIFICATION_ODER_ID, STATUS_CREDIT and PARAMS are extra keys passed to other screens.
     */
    companion object {

        private val TAG = HomeMenuFragment::class.java.name

        private const val IDENTIFICATION_ODER_ID = "IDENTIFICATION_ODER_ID"
        private const val STATUS_CREDIT = "status_credit"
        private const val UNDER_CONSIDERATION = "under_consideration"
        private const val APPROVED = "approved"
        private const val DENIED = "denied"
        private const val PARAMS = "PARAMS"
        private const val INFO = "info"
        private const val NOTIFICATIONS = "notifications"
        private const val REIDENTIFICATION = "reidentification"
        private const val ONLINE_CREDIT = "online_credit"
        val MENU_DEPOSIT = "menu_deposit"
        val MENU_CREDIT = "menu_credit"
        val MENU_INVOICE = "menu_invoice"
        val RECEIVE_TRANSFER_V2 = "receive_transfer_v2"
        val MENU_CARD_AND_ACCOUNT = "menu_card_and_account"
        private const val REFRESH_USER_MAIN = "refresh_user_main"
    }
}
