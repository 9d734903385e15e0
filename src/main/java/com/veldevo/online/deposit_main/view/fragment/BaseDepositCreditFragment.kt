/*
 * Shows a pull-to-refresh list of deposits or credits, and concrete subclasses supply the list
 * type, texts, icon and open-button action through the abstract hooks. onViewCreated binds the
 * views first, then sets listeners, then registers the view model observers and requests the first
 * load. Tapping an item routes it by status to credit confirmation, the denied-credit screen or
 * the deposit detail screen. Two activity-result launchers feed back into the list: one removes a
 * handled item by id, the other reloads everything. Loading, list and job-status updates all
 * toggle the same list, button and empty-state views.
 */
package com.veldevo.online.deposit_main.view.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.common.model.transaction.TransactionConfirmData
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.R as UIR
import com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsModel
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.credit.view.DeniedCreditActivity
import com.veldevo.online.deposit_main.adapter.DepositCreditAdapter
import com.veldevo.online.deposit_main.adapter.DepositCreditListener
import com.veldevo.online.deposit_main.model.DepositAccountData
import com.veldevo.online.deposit_main.model.JobCheckStatus
import com.veldevo.online.deposit_main.vm.DepositCreditViewModel
import com.veldevo.online.ui_component.auth.customview.InformationCustomView
import com.google.android.material.button.MaterialButton
import kotlin.properties.Delegates
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal

abstract class BaseDepositCreditFragment :
    Hilt_BaseDepositCreditFragment<DepositCreditViewModel>(
        R.layout.fragment_deposit_credit_new,
        DepositCreditViewModel::class.java
    ), DepositCreditListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Pull-to-refresh reloads the list for this screen's type; a result code of UPDATE_ACCOUNTS
     * from the detail screen also lands here.
     */
    override fun onRefresh() {
        viewModel.depositsAndCredits(type())
    }

    /**
     * It is assigned in initView, so reading it earlier throws IllegalStateException.
     */
    private var informationCustomView: InformationCustomView by Delegates.notNull()

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var buttonOpen: MaterialButton

    private lateinit var recyclerView: RecyclerView

    companion object {
        /**
         * This is the result code the detail screen returns to make this list reload through
         * onRefresh.
         */
        const val UPDATE_ACCOUNTS = 11
        const val ACCOUNT = "ACCOUNT"
        const val TYPE = "TYPE"
    }

    /**
     * One adapter instance lives for the whole fragment, so each new list emission replaces its
     * data instead of creating a new adapter.
     */
    private val adapter by lazy {
        DepositCreditAdapter()
    }

    // A denied credit that was handled on its screen is removed from the list
    private val result = registerForActivityResult(StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == 1) {
            // A missing "id" extra leaves the list untouched.
            activityResult.data?.getStringExtra("id")?.let { id ->
                adapter.removeById(id)
                // After removing the last item, itemCount is 0 and the empty-state view is shown.
                informationCustomView.isVisible = adapter.itemCount <= 0
            }
        }
    }

    /**
     * Launcher for the deposit detail screen; result codes other than UPDATE_ACCOUNTS are ignored.
     */
    private var activityResultLauncher =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == UPDATE_ACCOUNTS) {
                onRefresh()
            }
        }

    /**
     * onJobStatusChanged compares this value with SVariables.DEPOSITS and SVariables.CREDITS; any
     * other value gets no view changes for the NOT_SUCCESS and SUCCESS statuses.
     */
    abstract fun type(): String
    abstract fun toolBarTitle(): String
    abstract fun icon(): Int

    abstract fun descriptionText(): String
    abstract fun titleText(): String
    abstract fun buttonText(): String
    abstract fun onClick()
    /**
     * The order matters: initView assigns the lateinit views that the listeners and observers use,
     * and calling them first would throw UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObservers()
    }

    /**
     * Status "approved" asks for credit confirmation with false, and "denied" opens
     * DeniedCreditActivity with the id. Every other status opens the detail screen with the whole
     * item and its category code.
     */
    override fun onItemSelected(item: DepositAccountData, position: Int) {
        when (item.status) {
            "approved" -> {
                viewModel.confirmCredit(item.id, false)
            }
            "denied" -> {
                val intent = Intent(requireContext(), DeniedCreditActivity::class.java)
                intent.putExtra("id", item.id)
                result.launch(intent)
            }
            else -> {
                val intent = Intent()
                intent.putExtra(ACCOUNT, item)
                intent.putExtra(TYPE, item.accountCategoryTypeCode)
                navigation.startActivityForResult(
                    Windows.DepositDetailActivity, intent, activityResultLauncher
                )
            }
        }
    }

    /**
     * Only approved items react to the item button, and the confirmation is requested with true
     * rather than the false used for a plain row tap.
     */
    override fun onButtonClicked(data: DepositAccountData) {
        if (data.status == "approved") {
            viewModel.confirmCredit(data.id, true)
        }
    }

    private fun initListener() {
        swipeRefreshLayout.setOnRefreshListener(this)
        buttonOpen.setOnClickListener {
            onClick()
        }
    }

    private fun initObservers() {
        // While loading, the list is made invisible, so it keeps its layout space, and the open
        // button is removed. The empty state appears only once loading has ended and the adapter
        // holds no items.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            buttonOpen.isGone = isLoading
            recyclerView.isInvisible = isLoading
            // Whatever the loading value, this stops the swipe spinner started by pull-to-refresh.
            swipeRefreshLayout.isRefreshing = false
            informationCustomView.isVisible = isLoading.not() && adapter.itemCount <= 0
        }
        viewModel.observeCreditInfo(viewLifecycleOwner) {
            openConfirmActivity(it)
        }
        viewModel.observeCreditInfoDialog(viewLifecycleOwner) { id ->
            showSmsConfirmDialog(id)
        }
        // The first load is requested here, after the credit-info observers and before the data
        // and status observers are registered.
        viewModel.depositsAndCredits(type())
        viewModel.observeData(this) { depositData: List<DepositAccountData> ->
            handleDepositList(
                depositData
            )
        }
        viewModel.observeMessage(viewLifecycleOwner) { message: String ->
            handleToast(
                message
            )
        }
        viewModel.observeStatusJob(viewLifecycleOwner) { jobStatus: JobCheckStatus ->
            onJobStatusChanged(jobStatus)
        }
    }

    /**
     * Restores the open button's normal colours after the show-case prompt repainted it white.
     */
    private fun setButtonStyle() {
        buttonOpen.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.button_color))
        buttonOpen.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
    }

    /**
     * with(requireView()) makes each findViewById search the fragment's own root view.
     */
    private fun initView() = with(requireView()) {
        toolbarUtil.init(R.id.toolbar)
        toolbarUtil.setTitle(toolBarTitle())
        toolbarUtil.setDisplayHomeEnable(true)
        loader.init()

        informationCustomView = findViewById(R.id.informationCustomView)

        swipeRefreshLayout = findViewById(R.id.swipe_fresh)
        swipeRefreshLayout.setColorSchemeResources(UIR.color.colorPrimary)
        buttonOpen = findViewById(R.id.buttonOpen)
        recyclerView = findViewById(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        buttonOpen.text = buttonText()
        informationCustomView.setDescription(descriptionText())
        informationCustomView.setTitle(titleText())
        informationCustomView.setIcon(icon())
    }

    /**
     * The confirm screen is started through the same launcher as the denied-credit screen, so a
     * result code 1 carrying an "id" also removes that item from the list.
     */
    fun openConfirmActivity(data: TransactionConfirmData) {
        val intent = Intent()
        intent.putExtra("TRANSACTION_DATA", data)
        intent.putExtra("SERVICE_TYPE", ServiceTypes.CONFIRM_ONLINE_CREDIT)
        navigation.startActivityForResult(Windows.ConfirmActivity, intent, result)
    }

    fun handleToast(message: String) {
        toast.showToast(message)
    }

    /**
     * The show-case check runs on every job-status change, before the status is handled, and only
     * on the credits screen when the view model allows it.
     */
    fun onJobStatusChanged(jobStatus: JobCheckStatus) {
        if (viewModel.openShowCase() && type() == SVariables.CREDITS) {
            showCaseView()
        }
        when (jobStatus) {
            // An empty result shows the empty state whatever the screen type.
            JobCheckStatus.SUCCESS_EMPTY -> {
                recyclerView.isInvisible = true
                informationCustomView.isVisible = true
            }
            // On failure the empty-state description is replaced with a pull-to-refresh hint that
            // matches the screen type.
            JobCheckStatus.NOT_SUCCESS -> {
                when (type()) {
                    SVariables.DEPOSITS -> {
                        recyclerView.isInvisible = true
                        informationCustomView.isVisible = true
                        informationCustomView.setDescription(
                            getString(R.string.deposit_message_pull_to_refresh))
                    }
                    SVariables.CREDITS -> {
                        recyclerView.isInvisible = true
                        informationCustomView.isVisible = true
                        informationCustomView.setDescription(
                            getString(R.string.credit_message_pull_to_refresh))
                    }
                }
            }
            JobCheckStatus.SUCCESS -> {
                when (type()) {
                    SVariables.DEPOSITS -> {
                        informationCustomView.isVisible = false
                        recyclerView.isVisible = true
                    }
                    SVariables.CREDITS -> {
                        recyclerView.isVisible = true
                        informationCustomView.isVisible = false
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The dialog is given a timer duration of 180. Resending repeats confirmCredit with true,
     * while confirming hides the dialog first and then sends the entered code for this id.
     */
    fun showSmsConfirmDialog(id: String) {
        dialogs.showConfirmSMSCodeDialog(
            model = ConfirmSmsModel(
                timerDuration = 180,
                onReSendAction = {
                    viewModel.confirmCredit(id, true)
                },
                onConfirmCode = { dialog, smsCode ->
                    dialog.hideDialog()
                    viewModel.confirmSmsCode(id, smsCode)
                }
            ),
            supportFragmentManager = childFragmentManager
        )
    }

    /**
     * Every emission updates the adapter's data, attaches this fragment as its listener and sets
     * it on the RecyclerView. The list is made visible even when empty, and the empty state
     * follows the list's emptiness.
     */
    fun handleDepositList(depositData: List<DepositAccountData>) {
        adapter.updateData(depositData)
        adapter.listener(this)
        recyclerView.adapter = adapter
        recyclerView.isVisible = true
        informationCustomView.isVisible = depositData.isEmpty()
    }

    /**
     * The prompt highlights the open button and dismisses itself automatically. Once show()
     * returns, the button is painted white with show-case text until the listener restores its
     * style.
     */
    private fun showCaseView() {
        MaterialTapTargetPrompt.Builder(requireActivity())
            .setTarget(buttonOpen)
            .setBackgroundColour(ContextCompat.getColor(requireContext(), R.color.show_case_color))
            .setPrimaryText(R.string.credit_title_cash)
            .setSecondaryText(R.string.credit_message_cash_credit)
            .setPrimaryTextColour(Color.WHITE)
            .setSecondaryTextColour(Color.WHITE)
            .setTargetRenderView(buttonOpen)
            .setFocalColour(ContextCompat.getColor(requireContext(), R.color.show_case_anim_color))
            .setAutoDismiss(true)
            .setIdleAnimationEnabled(true)
            .setPromptFocal(RectanglePromptFocal().setTargetPadding(buttonOpen.z))
            .setPromptFocal(RectanglePromptFocal().setCornerRadius(110f, 110f))
            .setPromptStateChangeListener { _, state ->
                // The button gets its normal style back once the prompt is closed
                if (state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                    // Clearing the prompt's white highlight resets the button to its normal
                    // colours.
                    setButtonStyle()
                }
                // Pressing the focal area also restores the button, so its style comes back even
                // if the prompt is not dismissed.
                if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                    setButtonStyle()
                }
            }
            .show()
        // These colours are applied after show(), so the button keeps the prompt's look until the
        // state listener calls setButtonStyle.
        buttonOpen.setBackgroundColor(Color.WHITE)
        buttonOpen.setTextColor(ContextCompat.getColor(requireContext(), R.color.show_case_color))
    }
}
