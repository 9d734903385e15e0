/*
 * Shows the actions available for one account or card and carries out the one the user taps. The
 * action list is requested through AccountActionsFragmentViewModel and shown in
 * AccountCardInfoAdapter, whose click, switch and default callbacks come back to this fragment.
 * Some actions go through the view model and report back through LiveData or flows. Others run as
 * inner AsyncTask subclasses that call the repositories; each is kept in its own field while it
 * runs, cleared in onPostExecute or onCancelled, and cancelled in onDestroy. Changes are collected
 * as an "actions" list in the shared intent and returned to AccountActivity with setResult(2,
 * ...); accountData comes from newInstance.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.common.AccountActionModel
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.CardActions
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.dialog.ErrorDialog
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.core_ui.utils.OnSMSReceiveListener
import com.veldevo.online.legacy.mvvm.module.accounts.selected_account.AccountActivity
import com.veldevo.online.legacy.mvvm.module.accounts.selected_account.model.FullScreenLoadingModel
import com.veldevo.online.legacy.mvvm.module.accounts.selected_account.vm.AccountViewModel
import com.veldevo.online.legacy.service.model.CardAccountData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.model.authentication.JobsResponse
import com.veldevo.online.legacy.service.model.enums.Change
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository
import com.veldevo.online.legacy.service.repository.remote.repositories.HomeRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.helpers.Regex
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.util.widget.InputDialog
import com.veldevo.online.legacy.view.adapter.AccountCardInfoAdapter
import com.veldevo.online.legacy.view.ui.activities.AccountDetailInformationActivity
import com.veldevo.online.legacy.view.ui.activities.AccountStatementActivity
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.contribution.fragment.DepositActionsFragment
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardMetaResponseModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.DataModel
import com.veldevo.online.modules.account_actions.change_pin_card.view.activity.ChangePinCardActivity
import com.veldevo.online.modules.account_actions.model.CardActionModel
import com.veldevo.online.modules.account_actions.vm.AccountActionsFragmentViewModel
import com.veldevo.online.pdf_reader.view.PDFReaderActivity

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.flow.collectLatest

import org.koin.core.component.KoinComponent

/**
 * Implements the listener interfaces of InputDialog, ActionDialog and AccountCardInfoAdapter, plus
 * View.OnClickListener, so dialog results, adapter callbacks and taps on action rows all arrive in
 * this one class.
 */
class AccountActionsFragment : Hilt_AccountActionsFragment(), InputDialog.OnDialogActionListener,
    ActionDialog.OnDialogActionListener, KoinComponent, AccountCardInfoAdapter.OnAccountCardInfoListener,
    View.OnClickListener {
    /**
     * Scoped to this fragment. It loads the action list and runs the default, SMS notification,
     * 3-D Secure, lock and PIN-change requests.
     */
    val viewModel: AccountActionsFragmentViewModel by viewModels()
    /**
     * Shared with the host activity. removeAccount, changeAccount and isSwipable are called on it
     * so that the activity's account data matches the changes made here.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * Hides the fragment's own loader, asks for the action list again and clears the activity's
     * full-screen loader by passing a model whose flag is false. It runs after a default-account
     * change and from the PIN-change dialog's positive button.
     */
    fun reload() {
        setLoading(false)
        initiallizeData()
        activity?.let { activity ->
            activity.showBlockLoading(FullScreenLoadingModel("", "", false))
        }
    }

    /**
     * Typed as AccountActivity and set in onAttach. Every use of `activity` inside this class,
     * including in the inner tasks, reads this field rather than the Fragment's own host getter.
     */
    @JvmField
    var activity: AccountActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws when the host is not an AccountActivity, so this fragment can only be
        // attached to that activity.
        activity = context as AccountActivity
        // A new InputDialog is built on each attach. The lambda lets the dialog register an SMS
        // listener through BaseFragmentWithoutVM.smsReceiverListener, and each SMS that arrives is
        // passed on to the dialog's own OnSMSReceiveListener.
        inputDialog = InputDialog(context as Activity, this) { listener: OnSMSReceiveListener ->
            BaseFragmentWithoutVM.smsReceiverListener(this) { sms ->
                listener.onSMSReceive(sms)
            }
        }
    }

    /**
     * Assigned by newInstance. It is lateinit, so any read before that assignment throws;
     * initiallizeData checks isInitialized before touching it.
     */
    lateinit var accountData: AccountsData
    private var recyclerView: RecyclerView? = null
    /**
     * Holds the raw action rows returned by AsyncRequestAccountData. initiallizeData clears it
     * before each reload, and a successful block clears it as well.
     */
    private var arrayList: ArrayList<CardAccountData.Data> = ArrayList()
    /**
     * The last CardAccountData that AsyncRequestAccountData received. onClick looks up the tapped
     * key in its listAccountData to find an actionUrl; while it is null, every action falls back
     * to its built-in service id.
     */
    private var data: CardAccountData? = null

    /**
     * "default" and "not_default" send the same setAsDefault request. The reply pair gives the
     * dialog title in first and a status in second; a status of exactly 0 picks the done icon,
     * while any other value or null picks the info icon. For example, (msg, 0) shows done and
     * (msg, 5) shows info.
     */
    override fun onDefaultAccountClickListener(key: String, position: Int) {
        if (key == "default" || key == "not_default") {
            viewModel.setAsDefault(accountData.id).observe(viewLifecycleOwner) { item ->
                context?.let {
                    // The list is reloaded before the dialog opens, so the row shown behind the
                    // dialog already reflects the new default state.
                    reload()
                    val drawable =
                        ContextCompat.getDrawable(
                            it,
                            if (item.second != null && item.second == 0) {
                                com.veldevo.online.common.R.drawable.ic_dialog_done
                            } else {
                                R.drawable.ic_dialog_info
                            }
                        )
                    val okText = getString(com.veldevo.online.common.R.string.ok)
                    BaseFragmentWithoutVM.infoDialog(it,
                        InfoDialogModel(
                            drawable = drawable,
                            title = item.first,
                            buttonText = okText,
                        )
                    )
                }
            }
        }
    }

    override fun onSMSNotificationSwitchClickListener(key: String) {
        if (key == DISABLE_SMS_NOTIFICATION || key == ENABLE_SMS_NOTIFICATION) {
            // ENABLE_SMS_NOTIFICATION maps to true and DISABLE_SMS_NOTIFICATION to false. The
            // outcome is not observed here; it comes back through the view-model streams set up in
            // initObservers.
            val isChanged: Boolean = if (key == ENABLE_SMS_NOTIFICATION) {
                true
            } else {
                false
            }
            viewModel.setSmsNotificationAs(accountData.id, isChanged)
        }
    }

    override fun onVisa3DSClick(key: String, isChecked: Boolean, action: Int) {
        // For both 3-D Secure keys, the key only decides that the call is made; the new state sent
        // is the switch's isChecked. Lock and unlock work the same way, passing isChecked to
        // cardLockAndUnLock.
        when (key) {
            VISA_3DS_ENABLE -> {
                viewModel.change3DSecureStatus(accountData.id, isChecked)
            }
            VISA_3DS_DISABLE -> {
                viewModel.change3DSecureStatus(accountData.id, isChecked)
            }
            UNLOCK, LOCK -> {
                viewModel.cardLockAndUnLock(accountData.id, isChecked)
            }
        }
    }

    /**
     * Each task field below is non-null only while its task runs. Most launch sites check for null
     * first, so a second tap is ignored until the first task clears the field.
     */
    private var task: AsyncRequest? = null
    private var gTask: AsynctGetMenu? = null
    private var cTask: AsyncBlockUnblockCardConfirmRequest? = null
    private var bTask: AsyncBlockUnblockCardRequest? = null
    private var dTask: AsyncDetachCardRequest? = null
    private var taskContract: AsyncContract? = null
    private var taskJobCheck: AsynctJobcheck? = null
    private var cardDataTask: AsyncRequestAccountData? = null
    private var attachDetachBATask: AsyncAttachDetachBA? = null
    private var hTask: AsyncHideShowCardRequest? = null
    /**
     * Built in onAttach and reused for the block/unblock code flow. RENAME builds its own separate
     * InputDialog.
     */
    var inputDialog: InputDialog? = null
    var flag = false
    /**
     * Collects the "actions" list that is handed back to AccountActivity. Several paths read the
     * existing list from it, append to it and pass it to setResult(2, intent).
     */
    val intent: Intent = Intent()
    /**
     * Created in onCreateView and shown or hidden only through setLoading.
     */
    private var loader: LottieLoader? = null

    /**
     * Dialog results arrive here. SAVE_TEMPLATE_BY_NAME gives the new name in params[0]; CONFIRM
     * gives two values that are passed unchanged to the confirm request. Each branch starts its
     * task only when no task of that kind is already running.
     */
    override fun onInputDialogAction(action: DialogActions, vararg params: String) {
        when (action) {
            DialogActions.SAVE_TEMPLATE_BY_NAME -> { // Переименовываем
                if (task == null) {
                    task = AsyncRequest()
                    task!!.execute(accountData.id, params[0])
                }
            }
            DialogActions.CONFIRM -> { // Отправляем код и ждем смс, подтверждения
                if (cTask == null) {
                    cTask = AsyncBlockUnblockCardConfirmRequest()
                    cTask!!.execute(params[0], params[1])
                }
            }
            DialogActions.RESEND_CODE -> { // Блокировка
                if (bTask == null) {
                    bTask = AsyncBlockUnblockCardRequest()
                    // The flag is true for any status other than BLOCKED and false for BLOCKED. On
                    // success the task opens the code-confirmation dialog, whose CONFIRM result
                    // then runs AsyncBlockUnblockCardConfirmRequest.
                    bTask!!.execute(accountData.account_status_code != BLOCKED)
                }
            }
            DialogActions.CANCEL -> {
                // Cancelling the input dialog only reloads the action list; the account status is
                // left as it is.
                initiallizeData()
            }
            else -> {
            }
        }
    }

    override fun onActionDialogClick(action: DialogActions) {
        when (action) {// Отвязываем
            // DETACH_CONFIRM comes from the confirmation dialog opened by the DETACH tap. DETACH
            // and DETACH_BUSINESS_ACCOUNT come from the success dialogs shown by the detach tasks,
            // and both close the screen.
            DialogActions.DETACH_CONFIRM -> {
                dTask = AsyncDetachCardRequest()
                dTask!!.execute(accountData.id)
            }
            DialogActions.DETACH -> {
                val intent = Intent()
                // The account is marked as not shown in the slider before it is wrapped in the
                // model, so whoever receives the result sees it as hidden.
                accountData.show_in_slider = false
                val models = arrayListOf(
                    AccountActionModel(
                        CardActions.DETACH,
                        accountData
                    )
                )
                // A fresh local intent is used here, so this result holds only the detach action
                // and replaces whatever result the field intent had already set.
                intent.putExtra("actions", models)
                activity?.setResult(2, intent)
                accountViewModel.removeAccount(accountData)
                // finish() returns Unit, so the elvis only fires when activity is null, and then
                // the branch simply returns.
                activity?.finish() ?: return
            }
            DialogActions.DETACH_BUSINESS_ACCOUNT -> {
                val intent = Intent()
                accountData.show_in_slider = false
                val models = arrayListOf(
                    AccountActionModel(
                        CardActions.DETACH_BUSINESS_ACCOUNT,
                        accountData
                    )
                )
                intent.putExtra("actions", models)
                activity?.setResult(2, intent)
                accountViewModel.removeAccount(accountData)
                activity?.finish() ?: return
            }
            else -> Unit
        }
    }

    private fun initObservers() {

        // Each error from the view model's sharedErrorHandler is shown as an ErrorDialog, but only
        // while the fragment still has a context.
        viewModel.sharedErrorHandler.observe(this.viewLifecycleOwner) { responseError ->
            context?.let {
                ErrorDialog(
                    it,
                    responseError
                )
            }
        }

        // The values of this flow and the three below are not read here. Any emission just hides
        // the loader, because it marks the end of a request that the view model started.
        lifecycleScope.launchWhenStarted {
            viewModel.vise3DSecure.collectLatest {
                setLoading(false)
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.blockLoading.collectLatest {
                setLoading(false)
            }
        }

        // On an error, the activity's full-screen loader is cleared and the list is reloaded, so
        // the rows go back to the server's state. The error is then passed to ErrorHandler through
        // an unchecked cast.
        viewModel.errors.observe(viewLifecycleOwner) { error ->
            activity?.let {
                it.showBlockLoading(FullScreenLoadingModel("", "", false))
            }
            initiallizeData()
            ErrorHandler(
                activity,
                error as ResponseData<Any>
            ).Handle()
        }

        lifecycleScope.launchWhenStarted {
            viewModel.jobResponse.collectLatest {
                setLoading(false)
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.smsJobResponse.collectLatest {
                setLoading(false)
            }
        }

        // This LiveData is the only observed stream that can show the loader as well as hide it.
        viewModel.loading.observe(viewLifecycleOwner) { loading: Boolean ->
            setLoading(loading)
        }

        // A non-null value holds the meta and data for the PIN change and opens
        // ChangePinCardActivity; a null value is ignored.
        viewModel.sendSmsCodeTimer.observe(viewLifecycleOwner) { data ->
            data?.let { item ->
                sendDataChangePinCard(
                    item.meta,
                    item.data
                )
            }
        }
    }

    /**
     * Returns early when accountData is not set yet or cardDataTask is non-null. Otherwise it
     * clears the old rows and asks the view model for the list, which arrives through the
     * accountActions observer in onViewCreated. Any exception from that call is printed and
     * swallowed.
     */
    private fun initiallizeData() {
        // Because every reload starts by hiding the loader, the task callbacks that call
        // initiallizeData also end the loading state through this line.
        setLoading(false)
        if (!::accountData.isInitialized || cardDataTask != null) {
            return
        }

        if (arrayList.size > 0) {
            arrayList.clear()
        }

        try {
            viewModel.loadAccountAction(accountData.id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_account_actions, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView!!.layoutManager = LinearLayoutManager(context)

        // The loader has to exist before initiallizeData runs, because initiallizeData calls
        // setLoading.
        loader = LottieLoader(view).apply { init() }
        // The request is sent before accountActions is observed. LiveData delivers its latest
        // value to an observer added later, so the result still reaches the adapter.
        initiallizeData()
        initObservers()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission replaces the adapter with a new one built on a copy of the list, and this
        // fragment is passed as both listeners. The activity then updates its block state, and the
        // field intent is set as the result, so the actions collected so far are returned.
        viewModel.accountActions.observe(viewLifecycleOwner) { list: List<CardAccountData.Data> ->
            recyclerView!!.adapter = AccountCardInfoAdapter(requireContext(), ArrayList(list), this, this)
            activity?.blockUnblock(accountData)
            activity?.setResult(2, intent)
        }

        // Passes the account id together with the received info to the shared view model, which
        // decides from them whether the account can be swiped.
        viewModel.accountInfo.observe(viewLifecycleOwner) { accountInfo: CardActionModel.AccountInfoModel ->
            accountViewModel.isSwipable(accountData.id, accountInfo)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel(true) makes AsyncTask call onCancelled instead of onPostExecute, so each running
        // task clears its own field and hides the loader rather than touching a destroyed screen.
        task?.cancel(true)
        bTask?.cancel(true)
        cTask?.cancel(true)
        gTask?.cancel(true)
        dTask?.cancel(true)
        taskContract?.cancel(true)
        taskJobCheck?.cancel(true)
        cardDataTask?.cancel(true)
        attachDetachBATask?.cancel(true)
        hTask?.cancel(true)
    }

    /**
     * Renames the account. params[0] is the account id and params[1] the new name, sent with
     * Change.NAME.
     */
    inner class AsyncRequest : AsyncTask<String?, Void?, ResponseData<Any>>() {
        override fun doInBackground(vararg params: String?): ResponseData<Any> {
            return context?.let { context ->
                CardsRepository(context)
                    .requestCardChangeColorOrName(params[0]!!, Change.NAME, params[1]!!)
            }!!
        }

        override fun onCancelled() {
            super.onCancelled()
            task = null
            hideProgressBar()
        }

        @SuppressLint("UseRequireInsteadOfGet")
        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            if (result.status == NetworkStatus.SUCCESS) {
                ActionDialog(activity!!, null)
                    .DialogSucces(getString(R.string.operation_completed_successfully))
                // The stored name is taken from the string form of the response data, not from the
                // text the user typed. The activity header and the shared view model are then
                // updated with the new name.
                accountData.name = result.data.toString()
                activity!!.refreshAccountInfo(accountData)
                accountViewModel.changeAccount(accountData)
            } else if (result.status == NetworkStatus.ERROR) {
                ErrorHandler(activity, result).Handle()
            }
            task = null
            hideProgressBar()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showProgressBar()
        }
    }

    /**
     * Confirms a block or unblock. Both params come from the CONFIRM dialog result and are passed
     * to the repository unchanged.
     */
    inner class AsyncBlockUnblockCardConfirmRequest :
        AsyncTask<String?, Void?, ResponseData<Any>>() {
        override fun doInBackground(vararg params: String?): ResponseData<Any> {
            return context?.let { context ->
                CardsRepository(context).requestCardBlockUnblockConfirm(
                    params[0]!!,
                    params[1]!!
                )
            }!!
        }

        override fun onCancelled() {
            super.onCancelled()
            cTask = null
            hideProgressBar()
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            val intent = Intent()
            val models: ArrayList<AccountActionModel>
            if (result.status == NetworkStatus.SUCCESS) {
                // The new status is worked out from the status known locally: BLOCKED becomes
                // WORKING and is reported as UNBLOCK, and any other status becomes BLOCKED and is
                // reported as BLOCK. For example, WORKING → BLOCKED gives one BLOCK model.
                models = if (accountData.account_status_code == BLOCKED) {
                    accountData.account_status_code = WORKING
                    if (activity != null) {
                        activity?.blockUnblock(accountData)
                    }
                    arrayListOf(
                        AccountActionModel(
                            CardActions.UNBLOCK,
                            accountData
                        )
                    )
                } else {
                    accountData.account_status_code = BLOCKED
                    arrayList.clear()
                    if (activity != null) {
                        activity?.blockUnblock(accountData)
                    }
                    arrayListOf(AccountActionModel(CardActions.BLOCK, accountData))
                }
                // The local intent carries only this action and is the one passed to setResult
                // below. The field intent appends the same action to its running list, which later
                // setResult calls made with the field intent return.
                intent.putExtra("actions", models)
                val fieldActions = (this@AccountActionsFragment.intent.getSerializableExtra("actions")
                        as? ArrayList<AccountActionModel>) ?: ArrayList()
                fieldActions.addAll(models)
                this@AccountActionsFragment.intent.putExtra("actions", fieldActions)
                // Updates the cached user data so other screens see the new status. The loop stops
                // at the first account with the same id, and an account that is not found leaves
                // the cache unchanged.
                val accountsData = MySingletonRepository(activity!!).userData!!
                    .accountsData!!
                for (`object` in accountsData) {
                    if (`object`.id == accountData.id) {
                        `object`.account_status_code = accountData.account_status_code
                        break
                    }
                }
                initiallizeData()
                ActionDialog(activity!!, null).DialogSucces(
                    getString(
                        R.string.operation_completed_successfully
                    )
                )
                activity!!.setResult(2, intent)

                accountViewModel.changeAccount(accountData)
                if (inputDialog != null) {
                    inputDialog!!.cancelDialog()
                }
            } else {
                // Status 400 with error code 18 shows the input dialog again so the user can enter
                // the code once more. Any other error closes the dialog. Both cases then show the
                // error.
                if (result.status == NetworkStatus.ERROR && result.rStatusCode == 400 && result.rErrorCode == 18) {
                    if (inputDialog != null) {
                        inputDialog!!.showDialog()
                    }
                    ErrorHandler(activity!!, result).Handle()
                } else if (result.status == NetworkStatus.ERROR) {
                    if (inputDialog != null) {
                        inputDialog!!.cancelDialog()
                    }
                    ErrorHandler(activity!!, result).Handle()
                }
            }
            cTask = null
            hideProgressBar()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showProgressBar()
        }
    }

    /**
     * Detaches the card given by params[0]. On success the dialog's button reports DETACH to
     * onActionDialogClick, which removes the account and finishes the activity.
     */
    inner class AsyncDetachCardRequest : AsyncTask<String?, Void?, ResponseData<Any>>() {
        override fun doInBackground(vararg params: String?): ResponseData<Any> {
            return context?.let { context ->
                CardsRepository(context).requestCardDetach(
                    params[0]!!
                )
            }!!
        }

        override fun onCancelled() {
            super.onCancelled()
            dTask = null
            hideProgressBar()
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            if (result.status == NetworkStatus.SUCCESS) {
                ActionDialog(
                    activity!!,
                    this@AccountActionsFragment
                ).DialogSucces(
                    result.data.toString(),
                    DialogActions.DETACH
                )
            } else if (result.status == NetworkStatus.ERROR) {
                ErrorHandler(activity, result).Handle()
            }
            dTask = null
            hideProgressBar()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showProgressBar()
        }
    }

    /**
     * Asks the server to start a block (or unblock) for accountData.id. params[0] is the flag
     * chosen in onInputDialogAction.
     */
    inner class AsyncBlockUnblockCardRequest : AsyncTask<Boolean?, Void?, ResponseData<Any>>() {
        override fun doInBackground(vararg params: Boolean?): ResponseData<Any> {
            return context?.let { context ->
                CardsRepository(context).requestCardBlockUnblockCard(
                    accountData.id,
                    params[0]!!
                )
            }!!
        }

        override fun onCancelled() {
            super.onCancelled()
            bTask = null
            hideProgressBar()
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            if (result.status == NetworkStatus.SUCCESS) {
                // The response text becomes the message of the code-confirmation dialog.
                inputDialog!!.confirmDialog(result.data.toString(), getString(R.string.confirm), 180, 60)
            } else if (result.status == NetworkStatus.ERROR) {
                ErrorHandler(activity, result).Handle()
            }
            bTask = null
            hideProgressBar()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showProgressBar()
        }
    }

    /**
     * Shows or hides the card in the slider. params[0] is true for SHOW and false for HIDE.
     */
    inner class AsyncHideShowCardRequest : AsyncTask<Boolean?, Void?, ResponseData<Any>>() {
        override fun doInBackground(vararg params: Boolean?): ResponseData<Any> {
            return context?.let { context ->
                CardsRepository(context).requestCardHideShowCard(
                    accountData.id,
                    params[0]!!
                )
            }!!
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            if (result.status == NetworkStatus.SUCCESS) {
                // The server's Boolean decides the recorded action: true gives SHOW and false
                // gives HIDE, whichever button was tapped.
                val isShown = result.data as Boolean
                var actions = ArrayList<AccountActionModel>()
                // Keep the actions already collected for the result intent
                if (intent.hasExtra("actions")) {
                    actions = intent.getSerializableExtra("actions") as ArrayList<AccountActionModel>
                }
                actions.add(
                    AccountActionModel(
                        if (isShown) CardActions.SHOW else CardActions.HIDE,
                        accountData
                    )
                )
                intent.putExtra("actions", actions)
                activity!!.setResult(2, intent)
                accountData.show_in_slider = isShown
                // Only the error branch calls hideProgressBar; on success the loader is hidden by
                // initiallizeData, which starts with setLoading(false).
                initiallizeData()
                accountData.is_synced = true
                accountViewModel.changeAccount(accountData)
            } else if (result.status == NetworkStatus.ERROR) {
                ErrorHandler(activity, result).Handle()
                hideProgressBar()
            }
            hTask = null
            // Both outcomes, and cancellation, also clear the activity's own loader.
            activity?.loading(false)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showProgressBar()
        }

        override fun onCancelled() {
            super.onCancelled()
            hTask = null
            activity?.loading(false)
        }
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Schedules the next job-status check after the given number of seconds. Any earlier timer is
     * cancelled and taskJobCheck is cleared, so at most one check is waiting at a time.
     */
    private fun starTimer(seconds: Int, job_id: String) {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }

        // When this runs from inside AsynctJobcheck.onPostExecute, the field still points at the
        // task that has just finished. Cancelling a finished AsyncTask has no effect, and clearing
        // the field lets onFinish start a new one.
        if (taskJobCheck != null) {
            taskJobCheck!!.cancel(true)
            taskJobCheck = null
        }
        // The tick interval equals the whole duration, so only onFinish matters. For example,
        // seconds = 3 gives a 3000 ms wait, then a check run with the same job id and "3", so the
        // interval stays the same for the next round.
        countDownTimer = object : CountDownTimer(1000 * seconds.toLong(), 1000 * seconds.toLong()) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (taskJobCheck == null) {
                    taskJobCheck = AsynctJobcheck()
                    taskJobCheck!!.execute(job_id, seconds.toString())
                }
            }
        }.start()
    }

    /**
     * Requests the deposit contract. On success the data is a job id, which is polled by
     * AsynctJobcheck until the PDF is ready.
     */
    inner class AsyncContract : AsyncTask<Void?, Void?, ResponseData<Any>>() {
        override fun doInBackground(vararg p0: Void?): ResponseData<Any> {
            return CardsRepository(requireContext()).requestDepositContract(
                accountData.id
            )
        }

        override fun onCancelled() {
            super.onCancelled()
            taskContract = null
            setLoading(false)
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            if (result.status == NetworkStatus.SUCCESS) {
                taskJobCheck = AsynctJobcheck()
                // No interval is passed here, so the polling uses AsynctJobcheck's default of 3
                // seconds. The loader stays on for the whole polling loop.
                taskJobCheck?.execute(result.data.toString())
            } else if (result.status == NetworkStatus.ERROR) {
                setLoading(false)
                ErrorHandler(requireActivity(), result).Handle()
            }
            taskContract = null
        }

        override fun onPreExecute() {
            super.onPreExecute()
            setLoading(true)
        }
    }

    /**
     * Loads the action rows for the account id in params[0] and binds them straight to the
     * adapter, keeping the full response in `data` for onClick's actionUrl lookup.
     */
    inner class AsyncRequestAccountData : AsyncTask<String, Void, ResponseData<Any>>() {
        override fun doInBackground(vararg params: String): ResponseData<Any> {
            return CardsRepository(
                requireContext()
            ).requestCardGetAccountData(params[0])
        }

        override fun onCancelled() {
            super.onCancelled()
            cardDataTask = null
            hideProgressBar()
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            // Returns without touching views when the task was cancelled or the fragment has no
            // view.
            if (isCancelled || view == null) {
                return
            }
            if (result.status == NetworkStatus.SUCCESS) {
                data = result.data as CardAccountData?
                arrayList = data?.listAccountData ?: ArrayList()
                data?.meta?.payloads?.account_images_url
                // Rows whose key is not in this list are dropped, and the server's order is kept.
                // For example, [rename, foo, statement] becomes [rename, statement].
                val actions = listOf(
                    "full_repay", "repay", "request_balance", "pay_and_send", "lock", "unlock", "fill",
                    "detach", "information", "rename", "statement", "show", "hide", "withdraw_funds",
                    "attach_business_account", "detach_business_account", "close", "contract",
                    "disable_3d_secure", "enable_3d_secure", "change-pin", "default", "not_default",
                    "disable_sms_notification", "enable_sms_notification"
                )
                // This local `data` shadows the `data` field; the field keeps the full, unfiltered
                // response.
                val data = arrayList.filter { item ->
                    actions.firstOrNull { item.key == it } != null
                }
                val data2 = ArrayList(data)
                recyclerView!!.adapter =
                    AccountCardInfoAdapter(context!!, data2, this@AccountActionsFragment, this@AccountActionsFragment)
                activity?.blockUnblock(accountData)
                activity!!.setResult(2, intent)
            } else if (result.status == NetworkStatus.ERROR) {
                ErrorHandler(activity, result).Handle()
            }
            cardDataTask = null
            hideProgressBar()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // This task shows the activity's loader, not the fragment's own loader.
            activity?.loading(true)
        }
    }

    /**
     * event is sent to the repository as is; onClick passes "attach" or "detach".
     */
    inner class AsyncAttachDetachBA(val event: String) :
        AsyncTask<String?, Void?, ResponseData<Any>>() {

        override fun doInBackground(vararg params: String?): ResponseData<Any> {
            return context?.let { context ->
                CardsRepository(context).requestAccountAttachDetachBA(
                    params[0]!!,
                    event
                )
            }!!
        }

        override fun onCancelled() {
            super.onCancelled()
            attachDetachBATask = null
            hideProgressBar()
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            if (result.status == NetworkStatus.SUCCESS) {
                ActionDialog(
                    activity!!,
                    this@AccountActionsFragment
                ).DialogSucces(
                    result.data.toString(),
                    if (event == "detach") DialogActions.DETACH_BUSINESS_ACCOUNT else DialogActions.CANCEL
                )
            } else if (result.status == NetworkStatus.ERROR) {
                ErrorHandler(
                    activity,
                    result
                ).Handle()
            }
            attachDetachBATask = null
            hideProgressBar()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showProgressBar()
        }
    }

    override fun onClick(view: View?) {
        // The row's tag string is its action key. When the view or its tag is null the key becomes
        // "null", which matches no row and no branch. An actionUrl found for the key replaces the
        // branch's default service id.
        val deepLink: String? =
            data?.listAccountData?.firstOrNull { it.key == view?.tag.toString() }?.actionUrl
        when (view?.tag.toString()) {
            // Opens a payment with the account as the target (to_account_id). FULL_REPAY does the
            // same with its own default service id.
            REPAY -> {
                val params = HashMap<String, String>()
                val intent = Intent(activity, PaymentActivity::class.java)
                params["to_account_id"] = accountData.id
                intent.putExtra(
                    PaymentActivity.Companion.SERVICE_ID,
                    deepLink ?: SVariables.REPAY_A_CREDIT
                )
                intent.putExtra(PaymentActivity.Companion.PARAMS, params)
                startActivity(intent)
            }
            DepositActionsFragment.FULL_REPAY -> {
                val full_params = HashMap<String, String>()
                full_params["to_account_id"] = accountData.id
                val intent1 = Intent(activity, PaymentActivity::class.java)
                intent1.putExtra(
                    PaymentActivity.Companion.SERVICE_ID,
                    deepLink ?: DepositActionsFragment.FULL_REPAY_SERVICE_ID
                )
                intent1.putExtra(PaymentActivity.Companion.PARAMS, full_params)
                startActivity(intent1)
            }
            // Closing sends the account as the source (from_account_id) and marks the service type
            // as DEPOSIT_CLOSE.
            CLOSE -> {
                val params1 = HashMap<String, String>()
                params1["from_account_id"] = accountData.id
                val intent3 = Intent(requireActivity(), PaymentActivity::class.java)
                intent3.putExtra(PaymentActivity.Companion.PARAMS, params1)
                intent3.putExtra(
                    PaymentActivity.Companion.SERVICE_ID,
                    deepLink ?: SVariables.DEPOSIT_SERVICE
                )
                intent3.putExtra(
                    PaymentActivity.Companion.SERVICE_TYPE,
                    ServiceTypes.DEPOSIT_CLOSE
                )
                startActivity(intent3)
            }
            CONTRACT -> {
                if (accountData == null) {
                    return
                }
                taskContract = AsyncContract()
                taskContract!!.execute()
            }
            // Attaching and detaching a business account share one task field, so neither can
            // start while the other is running.
            ATTACH_BUSINESS_ACCOUNT -> {
                if (attachDetachBATask == null) {
                    attachDetachBATask = AsyncAttachDetachBA("attach")
                    attachDetachBATask!!.execute(accountData.id)
                }
            }
            DETACH_BUSINESS_ACCOUNT -> {
                if (attachDetachBATask == null) {
                    attachDetachBATask = AsyncAttachDetachBA("detach")
                    attachDetachBATask!!.execute(accountData.id)
                }
            }
            // The account is sent as the source here, while FILL sends it as the target; the
            // default service id is the same for both.
            WITHDRAW_FUNDS -> {
                val paymentParams = HashMap<String, String?>()
                paymentParams["from_account_id"] = accountData.id
                val intent = Intent(activity, PaymentActivity::class.java)
                intent.putExtra(
                    PaymentActivity.Companion.SERVICE_ID,
                    deepLink ?: "b1b1a032-d18f-460d-9203-910cf1d62cc8"
                )
                if (paymentParams.isNotEmpty()) {
                    intent.putExtra(PaymentActivity.Companion.PARAMS, paymentParams)
                }
                startActivity(intent)
            }
            INFORMATION -> {
                val intent = Intent(activity, AccountDetailInformationActivity::class.java)
                intent.putExtra(AccountDetailInformationActivity.Companion.ACCOUNT_ID, accountData.id)
                val key = accountData.account_category_type_code
                // The card title is used for CARDS and DIGITAL_CARD, and the account title for the
                // SVariables deposit, account and credit categories. Any other category opens the
                // screen with no TITLE extra.
                if (key == CARDS || key == DIGITAL_CARD) {
                    intent.putExtra(
                        AccountDetailInformationActivity.TITLE,
                        requireContext().getString(R.string.account_actions_account_information__card_title)
                    )
                } else if (key == SVariables.DEPOSITS || key == SVariables.ACCOUNTS || key == SVariables.CREDITS) {
                    intent.putExtra(
                        AccountDetailInformationActivity.TITLE,
                        requireContext().getString(R.string.account_actions_account_information__account_title)
                    )
                }
                startActivity(intent)
            }
            SHOW -> {
                if (hTask == null) {
                    hTask = AsyncHideShowCardRequest()
                    hTask!!.execute(true)
                }
            }
            HIDE -> {
                if (hTask == null) {
                    hTask = AsyncHideShowCardRequest()
                    hTask!!.execute(false)
                }
            }
            STATEMENT -> {
                val intent = Intent(activity, AccountStatementActivity::class.java)
                intent.putExtra(AccountStatementActivity.Companion.ACCOUNT, accountData)
                intent.putExtra(
                    AccountStatementActivity.TITLE,
                    getString(
                        if (accountData.account_category_type_code == EWALLET) R.string.ewallet_statement
                        else if (accountData.account_category_type_code == CARDS) R.string.card_statement
                        else R.string.account_statement
                    )
                )
                startActivity(intent)
            }
            RENAME -> {
                // A separate InputDialog is built here, prefilled with the current name or, when
                // that is null, the account type name. This fragment is its listener, so its
                // result arrives in onInputDialogAction.
                InputDialog(requireActivity(), this).InputTextDialog(
                    "Введите название", "Сохранить",
                    Regex.TEXT_AND_NUMBER,
                    if (accountData.name != null) accountData.name else accountData.account_type_name
                )
            }
            FILL -> {
                val params = HashMap<String, String>()
                params["to_account_id"] = accountData.id
                val intent = Intent(activity, PaymentActivity::class.java)
                intent.putExtra(
                    PaymentActivity.Companion.SERVICE_ID,
                    deepLink ?: "b1b1a032-d18f-460d-9203-910cf1d62cc8"
                )
                if (params.isNotEmpty()) {
                    intent.putExtra(PaymentActivity.Companion.PARAMS, params)
                }
                startActivity(intent)
            }
            DETACH -> {
                // Only opens the confirmation dialog. Its DETACH_CONFIRM action is what starts
                // AsyncDetachCardRequest in onActionDialogClick.
                if (dTask == null) {
                    ActionDialog(requireActivity(), this).customActionDialog(
                        R.drawable.ic_dialog_info, getString(R.string.your_need_uppin_the_map),
                        getString(R.string.cancel), getString(R.string.unlock_uppercase),
                        DialogActions.DETACH_CONFIRM
                    )
                }
            }
            REQUEST_BALANCE -> {
                activity?.openRequestDialog()
            }
            PAY_AND_SEND -> {
                // Loads the home menu and opens the payment-and-transfer section with this account
                // as the source.
                if (gTask == null) {
                    gTask = AsynctGetMenu()
                    gTask!!.execute()
                }
            }
            CHANGE_PIN_CODE -> {
                // Each tap adds a new observer for the PIN-change info and shows its title and
                // description. The dialog's positive button calls reload; ChangePinCardActivity is
                // opened from the sendSmsCodeTimer observer, not from here.
                viewModel
                    .changePinCardInfo(accountData.id)
                    .observe(viewLifecycleOwner) { item ->
                        context?.let {
                            val drawable =
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.ic_dialog_info
                                )
                            val positiveText = getString(R.string.button_next)
                            val negativeText = getString(R.string.cancel)
                            BaseFragmentWithoutVM.infoDialog(it,
                                InfoDialogModel(
                                    drawable = drawable,
                                    title = item.title,
                                    message = item.description,
                                    buttonText = positiveText,
                                    cancelButtonText = negativeText,
                                    action = { reload() }
                                )
                            )
                        }
                    }
            }
        }
    }

    /**
     * Passes the account id and the two models, each possibly null, to ChangePinCardActivity as
     * bundle extras under this class's keys.
     */
    private fun sendDataChangePinCard(meta: ChangePinCardMetaResponseModel?, data: DataModel?) {
        val intent = Intent(activity, ChangePinCardActivity::class.java)
        val bundle = Bundle()
        bundle.putString(ACCOUNT_ID, accountData.id)
        bundle.putSerializable(META_MODEL, meta)
        bundle.putSerializable(DATA_MODEL, data)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    companion object {
        /**
         * These keys match the action keys that AsyncRequestAccountData keeps and that onClick and
         * the adapter callbacks compare against the row tags.
         */
        private const val CHANGE_PIN_CODE: String = "change-pin"
        private const val DETACH: String = "detach"
        private const val INFORMATION: String = "information"
        private const val RENAME: String = "rename"
        private const val STATEMENT: String = "statement"
        private const val HIDE: String = "hide"
        private const val SHOW: String = "show"
        private const val REQUEST_BALANCE: String = "request_balance"
        private const val FILL: String = "fill"
        private const val PAY_AND_SEND: String = "pay_and_send"
        private const val CLOSE: String = "close"
        private const val REPAY: String = "repay"
        private const val CONTRACT: String = "contract"

        const val LOCK: String = "lock"
        const val UNLOCK: String = "unlock"
        const val ENABLE_SMS_NOTIFICATION: String = "enable_sms_notification"
        const val DISABLE_SMS_NOTIFICATION: String = "disable_sms_notification"
        const val DEFAULT: String = "default"
        const val NOT_DEFAULT: String = "not_default"
        const val VISA_3DS_ENABLE: String = "enable_3d_secure"
        const val VISA_3DS_DISABLE: String = "disable_3d_secure"

        /**
         * Account category codes compared with account_category_type_code. WORKING and BLOCKED are
         * the account_status_code values that the block and unblock flow switches between.
         */
        val EWALLET: String = "EWALLET"
        val EWALLET_BONUS: String = "EWALLET_BONUS"
        val CARDS: String = "CARDS"
        val DIGITAL_CARD: String = "DIGITAL_CARD"
        val ACCOUNTS: String = "ACCOUNTS"
        val WORKING: String = "WORKING"
        val BLOCKED: String = "BLOCKED"

        private val WITHDRAW_FUNDS: String = "withdraw_funds"
        private val ATTACH_BUSINESS_ACCOUNT: String = "attach_business_account"
        private val DETACH_BUSINESS_ACCOUNT: String = "detach_business_account"
        private val META_MODEL: String = "META_MODEL"
        private val DATA_MODEL: String = "DATA_MODEL"
        private val ACCOUNT_ID: String = "ACCOUNT_ID"

        val TAG: String = AccountActionsFragment::class.java.name

        /**
         * accountData is set directly on the new instance rather than passed through fragment
         * arguments.
         */
        fun newInstance(accountsData: AccountsData): AccountActionsFragment {
            val f = AccountActionsFragment()
            f.accountData = accountsData
            return f
        }
    }

    private fun showProgressBar() = setLoading(true)

    private fun hideProgressBar() = setLoading(false)

    /**
     * Does nothing when the fragment has no view, so tasks that finish after the view is gone do
     * not touch it. While process is true the loader is shown and the list is hidden.
     */
    fun setLoading(process: Boolean) {
        if (view != null) {
            loader?.show(process)
            recyclerView?.visibility = if (process) View.GONE else View.VISIBLE
        }
    }

    /**
     * Checks the state of one background job. It either reschedules itself through starTimer or
     * opens the contract PDF.
     */
    inner class AsynctJobcheck : AsyncTask<String, Void?, ResponseData<Any>?>() {

        /**
         * Interval in seconds before the next check. It is replaced by params[1] when one is
         * given, so a rescheduled check keeps the interval it started with.
         */
        var try_interval = 3

        /**
         * Saved in doInBackground so that onPostExecute can find this job among the returned
         * statuses.
         */
        lateinit var job_id: String
        override fun doInBackground(vararg params: String): ResponseData<Any>? {

            // With no context the task returns null, and onPostExecute then only clears the field.
            if (context == null) {
                return null
            }

            val ids = ArrayList<String>()
            ids.add(params[0])
            job_id = params[0]
            if (params.size > 1) try_interval = params[1].toInt()

            return CardsRepository(requireContext()).requestCheckJobs(ids)
        }

        override fun onCancelled() {
            super.onCancelled()
            taskJobCheck = null
            setLoading(false)
        }

        override fun onPostExecute(result: ResponseData<Any>?) {
            super.onPostExecute(result)
            try {
                if (result != null) {
                    if (result.status == NetworkStatus.SUCCESS) {
                        // Only the entry with the matching job_id is acted on, and any message on
                        // it is shown as a toast. Status -1 stops loading, 0 schedules another
                        // check, 1 opens the contract PDF, and any other status does nothing.
                        for (item in (result.data as JobsResponse).jobsStatus) {
                            if (item.job_id == job_id) {
                                if (item.message != null) Toast.makeText(
                                    requireContext(),
                                    item.message!!,
                                    Toast.LENGTH_LONG
                                ).show()
                                when (item.status) {
                                    -1 -> setLoading(false)
                                    0 -> starTimer(try_interval, job_id)
                                    1 -> {
                                        // The PDF is loaded from this API path for the current
                                        // account. For example, account "42" gives
                                        // "accounts/42/contract/pdf".
                                        val url = "accounts/${accountData.id}/contract/pdf"
                                        val title = getString(R.string.pdf_title)
                                        startActivity(
                                            PDFReaderActivity.withApi(requireContext(), url, title)
                                        )
                                        setLoading(false)
                                        break
                                    }
                                }
                            }
                        }
                    } else if (result.status == NetworkStatus.ERROR) {
                        ErrorHandler(requireActivity(), result).Handle()
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a failed cast of the response data, is recorded and
                // swallowed, and the field is still cleared below.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            taskJobCheck = null
        }

        override fun onPreExecute() {
            super.onPreExecute()
            setLoading(true)
        }
    }

    /**
     * Loads the home menu services and opens MainServicesActivity for the first item of type
     * "menu_payment_and_transfer".
     */
    inner class AsynctGetMenu : AsyncTask<String?, Void?, ResponseData<Any>>() {
        override fun doInBackground(vararg voids: String?): ResponseData<Any> {
            return context?.let { context ->
                HomeRepository(
                    context
                ).getHomeMenuServices()
            }!!
        }

        override fun onCancelled() {
            super.onCancelled()
            cTask = null
            hideProgressBar()
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            if (result.status == NetworkStatus.SUCCESS) {
                val params = HashMap<String, String?>()
                params["from_account_id"] = accountData.id
                val menuItems = result.data as ArrayList<ServiceMenuData>
                // If no item has that type, nothing opens and the loader is just hidden.
                for (item in menuItems) {
                    if (item.type == "menu_payment_and_transfer") {
                        val intent = Intent(context, MainServicesActivity::class.java)
                        intent.putExtra("id", item.id)
                        intent.putExtra("title", item.name)
                        // The account is passed as the source under PaymentActivity's PARAMS key,
                        // together with the menu item's id and name.
                        intent.putExtra(PaymentActivity.Companion.PARAMS, params)
                        startActivity(intent)
                        break
                    }
                }
            } else if (result.status == NetworkStatus.ERROR) {
                ErrorHandler(activity!!, result).Handle()
            }
            gTask = null
            hideProgressBar()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showProgressBar()
        }
    }

}
