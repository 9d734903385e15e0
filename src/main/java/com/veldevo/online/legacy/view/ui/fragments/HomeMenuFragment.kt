/*
 * Builds a home-screen service menu from a list of menu entries. The first entry becomes a large
 * card button and the remaining entries fill a three-column grid. Taps on either go through one
 * click handler, which maps the entry's type string to an activity to open. onAttach binds two
 * activity-scoped view models, and onViewCreated finds the views and observes the services menu
 * from SharedViewModel, rebuilding the menu through initializeMenu on each emitted list. Disabled
 * entries show a dialog instead, and its identification action comes back through
 * onActionDialogClick.
 */
package com.veldevo.online.legacy.view.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.vm.SharedAuthenticationViewModel
import com.veldevo.online.common.AccountActionModel
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.legacy.mvvm.module.contribution.view.activity.DepositActivity
import com.veldevo.online.legacy.mvvm.module.main.core.SharedViewModel
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.view.adapter.MainMenuAdapter
import com.veldevo.online.legacy.view.ui.activities.IdentificationSliderActivity
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.activities.ServicesListActivity
import com.veldevo.online.main.home.card.vm.HomeCardsViewModel
import com.veldevo.online.modules.card_and_account.view.CardAndAccountActivity
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view.ExchangeRatesActivity
import com.veldevo.online.modules.map.view.MapActivity
import com.veldevo.online.modules.multiple_qr_scanner.view.MultiQRScannerActivity
import com.veldevo.online.modules.transfers.view.NewTransfersActivity
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Acts as the click listener for the main card and is also passed to MainMenuAdapter, so every
 * menu entry is handled by the same onClick, and acts as the ActionDialog listener for the
 * disabled-entry dialog.
 */
class HomeMenuFragment :
    Fragment(com.veldevo.online.main.R.layout.fragment_main_menu_new),
    View.OnClickListener,
    ActionDialog.OnDialogActionListener {
    private lateinit var button: CardView
    private lateinit var recyclerView: RecyclerView
    private lateinit var textViewMainButton: TextView
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var sharedAuthenticationViewModel: SharedAuthenticationViewModel
    private val homeCardsViewModel: HomeCardsViewModel by activityViewModels()
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires; it is used only for the card-and-account and invoice
     * entries, and the callback reads the returned data only when the result is RESULT_OK.
     */
    private val result = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val list = activityResult.data?.getSerializableExtra("actions") as ArrayList<AccountActionModel>
        }
    }

    /**
     * Does nothing for an empty list; otherwise entry 0 goes to the main card and entries 1..n-1
     * go to the grid, so a list of 8 entries gives one card plus 7 grid items in rows of 3, 3 and
     * 1.
     */
    private fun initializeMenu(list: ArrayList<ServiceMenuData>) {
        try {
            if (list.size > 0) {
                button.tag = 7
                // The main card and grid items share onClick, which tells them apart only by the
                // ServiceMenuData stored under R.id.data.
                button.setOnClickListener(this)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = GridLayoutManager(context, 3)

                // Устанавливаем текст и данные для основной кнопки
                textViewMainButton.text = list[0].name
                // onClick reads this tag back; without it the cast in onClick fails and the tap is
                // only logged.
                button.setTag(R.id.data, list[0])

                // Инициализируем адаптер для остальных элементов
                val mainMenuAdapter = MainMenuAdapter(
                    requireContext(),
                    ArrayList(list.subList(1, list.size)),
                    this
                )
                recyclerView.adapter = mainMenuAdapter

                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Убеждаемся, что RecyclerView уже нарисован
                        val width = recyclerView.width
                        val height = recyclerView.height
                        if (width > 0 && height > 0) {
                            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })

                // Если изначально указано, что нужно открыть определённый сервис
                if (activity != null) {
                    if (requireActivity().intent.hasExtra(SVariables.ONCLICK_ACTION)) {
                        val onclickValue = requireActivity().intent.getStringExtra(SVariables.ONCLICK_ACTION)
                        // The extra is removed after reading, so later menu emissions or a
                        // recreated view do not open the service again.
                        requireActivity().intent.removeExtra(SVariables.ONCLICK_ACTION)
                        if (onclickValue == SVariables.PAY_AND_SEND) {
                            // Simulates a tap on the main card, so it opens whichever entry is
                            // first in the list, with the same enabled check as a real tap.
                            onClick(button)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while building the menu is only logged, and then only when the exception
            // has a message, so the menu can be left partly set up.
            e.message?.let { Log.e(TAG, it) }
        }
    }

    private fun initView(view: View) {
        button = view.findViewById(R.id.button)
        recyclerView = view.findViewById(R.id.recyclerView)
        textViewMainButton = view.findViewById(R.id.textViewMainButton)
    }

    /**
     * Only GOTOIDENTIFICATION starts an activity; DialogActions.CLOSE and every other action are
     * ignored here.
     */
    override fun onActionDialogClick(action: DialogActions) {
        when (action) {
            DialogActions.GOTOIDENTIFICATION -> startActivity(
                Intent(activity, IdentificationSliderActivity::class.java)
            )

            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both view models come from the host activity's ViewModelProvider, so they are shared
        // with that activity; they must be set here because onViewCreated uses sharedViewModel
        // right away.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        sharedAuthenticationViewModel = ViewModelProvider(requireActivity())[SharedAuthenticationViewModel::class.java]
    }

    override fun onClick(view: View) {
        try {
            // A view without a ServiceMenuData tag makes this cast throw, which the catch below
            // turns into a log line.
            val serviceMenuData = view.getTag(R.id.data) as ServiceMenuData // получаем данные о нажатой кнопке
            val analytics = FirebaseAnalytics.getInstance(requireContext())
            if (serviceMenuData.enabled) // если кнопка активна
            {
                // Picks the Intent by the entry's type string; an unknown type returns without
                // opening anything, and the card-and-account branch returns after launching its
                // own activity.
                val intent = when (serviceMenuData.type) {
                    "menu_payment_and_transfer" ->
                    {
                        analytics.logEvent("main_openedPayments", null)
                        Intent(context, MainServicesActivity::class.java).apply {
                            // Passes the entry's child JSON on, so MainServicesActivity can show
                            // the entry's sub-menu under the same title.
                            putExtra(MainServicesActivity.JSON, serviceMenuData.childJson)
                            putExtra(MainServicesActivity.TITLE, serviceMenuData.name)
                        }
                    }
                    "menu_currency_rate" ->
                    {
                        analytics.logEvent("main_openedExchangeRates", null)
                        Intent(activity, ExchangeRatesActivity::class.java).apply {
                            putExtra(SVariables.TITLE, "Курсы")
                        }
                    }
                    "menu_qr" ->
                    {
                        analytics.logEvent("main_openedQrPayment", null)
                        MultiQRScannerActivity.intent(requireContext())
                    }
                    "menu_map" ->
                    {
                        analytics.logEvent("main_openedMap", null)
                        Intent(context, MapActivity::class.java)
                    }
                    MENU_DEPOSIT ->
                    {
                        analytics.logEvent("main_openedDeposits", null)
                        Intent(activity, DepositActivity::class.java).apply {
                            putExtra(SVariables.TYPE, SVariables.DEPOSITS);
                            putExtra(SVariables.TITLE, "Вклады");
                        }
                    }
                    MENU_CREDIT ->
                    {
                        analytics.logEvent("main_openedCredits", null)
                        Intent(activity, DepositActivity::class.java).apply {
                            putExtra(SVariables.TYPE, SVariables.CREDITS);
                            putExtra(SVariables.TITLE, "Кредиты");
                        }
                    }
                    // Unlike the built-in menu types above, this branch and the category and
                    // service branches log no analytics event.
                    RECEIVE_TRANSFER_V2 ->
                    {
                        Intent(activity, NewTransfersActivity::class.java).apply {
                            putExtra(SVariables.SERVICE_ID, serviceMenuData.id)
                            putExtra(SVariables.TITLE, serviceMenuData.name)
                        }
                    }
                    // Both types open CardAndAccountActivity through the result launcher; the
                    // return skips the startActivity call below.
                    MENU_CARD_AND_ACCOUNT, MENU_INVOICE ->
                    {
                        analytics.logEvent("main_openedCardsNAccounts", null)
                        result.launch(Intent(requireContext(), CardAndAccountActivity::class.java).apply {
                            putExtra(SVariables.TITLE, serviceMenuData.name)
                        })
                        return
                    }
                    "category" ->
                    {
                        // Category entries open a list of services by the entry's id, while
                        // service entries open the payment screen directly with id and title.
                        Intent(activity, ServicesListActivity::class.java).apply {
                            putExtra(ServicesListActivity.ID, serviceMenuData.id)
                        }
                    }
                    "service" ->
                    {
                        Intent(activity, PaymentActivity::class.java).apply {
                            putExtra(PaymentActivity.SERVICE_ID, serviceMenuData.id)
                            putExtra(PaymentActivity.TITLE, serviceMenuData.name)
                        }
                    }
                    else -> return
                }
                startActivity(intent)
            } else {
                // A disabled entry shows the user's attestation status from MySingletonRepository
                // and offers identification, whose choice is handled by onActionDialogClick.
                val dialog = ActionDialog(requireActivity(), this)
                val message = "Ваш статус:\n" + MySingletonRepository(requireContext()).userData?.attestation_name
                dialog.infoDialogWithTitle(
                    message,
                    getString(com.veldevo.online.common.R.string.identification_message),
                    "Закрыть",
                    DialogActions.GOTOIDENTIFICATION,
                    "Пройти идентификацию",
                    DialogActions.CLOSE
                ) // выводим алерт
            }
        } catch (e: Exception) {
            // As in initializeMenu, errors here are logged only when they carry a message, so a
            // failed tap leaves the screen unchanged.
            e.message?.let { Log.e(TAG, it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // Observed with viewLifecycleOwner so the observer stops when the view is destroyed; each
        // new list rebuilds the menu and replaces the grid's adapter.
        sharedViewModel.fetchServicesMenu().observe(viewLifecycleOwner) { list ->
            if (list.size > 1) {
                Log.d("DATA_TEST", list[1].name)
            }
            initializeMenu(list)
        }
    }

    companion object {
        private val TAG = HomeMenuFragment::class.java.name
        /**
         * Type strings matched in onClick; the other menu types there are written as inline
         * literals.
         */
        val MENU_DEPOSIT = "menu_deposit"
        val MENU_CREDIT = "menu_credit"
        val MENU_INVOICE = "menu_invoice"
        val RECEIVE_TRANSFER_V2 = "receive_transfer_v2"
        val MENU_CARD_AND_ACCOUNT = "menu_card_and_account"
    }
}
