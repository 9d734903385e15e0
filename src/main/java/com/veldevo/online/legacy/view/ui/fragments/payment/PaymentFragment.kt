/*
 * Runs a payment form screen: PaymentFieldsHelper builds the input fields from the PaymentData in
 * the arguments, and the confirm button sends the resulting TransactionData to the server through
 * one of several AsyncTask inner classes. Each task shows the loader and hides the form before it
 * runs, calls a PaymentRepository method off the main thread, then opens a confirmation screen,
 * shows an SMS code dialog or shows a result dialog, and finally restores the form and clears its
 * own field. Those task fields also act as in-flight guards, so a repeated tap starts nothing
 * while a field is non-null. When paymentData supplies nextApi and the view model reports it
 * active, the general tasks post to server-given endpoints; otherwise fixed repository calls are
 * chosen by service id, payment type and ServiceTypes.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.veldevo.online.R
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.common.model.transaction.TransactionConfirmData
import com.veldevo.online.common.model.transaction.TransactionData
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.dialog.ErrorDialog
import com.veldevo.online.core.menu.model.NextApiModel
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.extention.makeMultiLinks
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.core_ui.navigation.Navigation
import com.veldevo.online.credit.view.CreditOnlineActivity
import com.veldevo.online.legacy.service.callback.IOnContactSelect
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.PaymentInputType
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.PaymentRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.helpers.Regex
import com.veldevo.online.legacy.util.helpers.payment.PaymentFieldsHelper
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.util.widget.InputDialog
import com.veldevo.online.legacy.view.ui.activities.AttachForeignCardActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.modules.new_service.view.WebViewFragmentWithUrl
import com.veldevo.online.modules.new_service.vm.PaymentViewModel
import com.veldevo.online.modules.new_service.vm.SharedWebViewModel
import com.veldevo.online.modules.payment.view.ConfirmActivity
import com.veldevo.online.pdf_reader.view.PDFReaderActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

import com.veldevo.online.postman.Postman

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * All callbacks from its own buttons, the dialogs it creates in onAttach and the terms checkbox
 * land in this one instance. Shared fields such as transaction_id, isCancelSms and the task fields
 * link the create, SMS confirm, resend and save-template steps, so one step's result is read by
 * the next.
 */
class PaymentFragment : Hilt_PaymentFragment(), View.OnClickListener,
    ActionDialog.OnDialogActionListener, InputDialog.OnDialogActionListener,
    CompoundButton.OnCheckedChangeListener  {

    /**
     * The confirm button, assigned in onViewCreated; onCheckedChanged and the terms block both
     * read it, and reading a lateinit before assignment throws.
     */
    private lateinit var button: MaterialButton
    /**
     * Server-given endpoints for create, confirm and SMS retry, copied from paymentData in
     * onViewCreated. While it is null, every flow takes the fixed repository calls instead.
     */
    private var nextApi: NextApiModel? = null
    lateinit var navigation : Navigation
    lateinit var dataAnalyticsSystemRepository: DataAnalyticsSystemRepository
    /**
     * Input dialog created in onAttach; it shows the SMS code prompt and the template name prompt,
     * and its results come back through onInputDialogAction.
     */
    var dialog: InputDialog? = null
    /**
     * Each task field is non-null only while its task runs: it is set just before execute and
     * reset to null in onPostExecute or onCancelled. The callers start a task only when its field
     * is null, so a second request of the same kind is not sent in parallel.
     */
    private var taskRequestBalance: AsyncRequestBalance? = null
    private var taskResendSMSCode: AsyncResendSMSCode? = null
    private var taskCreateTransaction: AsyncCreateTransaction? = null
    private var taskCreateOrder: AsyncCreateOrder? = null
    private var taskConfirmTransaction: AsyncConfirmTransaction? = null
    private var taskSaveTemplateTransaction: AsyncSaveTemplateTransaction? = null
    /**
     * Id of the last created or resent transaction; it is passed as the second argument when a
     * template is saved by name.
     */
    var transaction_id: String? = null
    private var taskGeneralResendSms: AsyncGeneralResendSmsCode? = null
    private var taskGeneralCreateTransaction: AsyncGeneralCreateTransaction? = null
    private var taskGeneralConfirmTransaction: AsyncGeneralConfirmTransaction? = null
    /**
     * Set when the user cancels the SMS dialog so that a code arriving later is not filled in;
     * every path that opens a new code dialog sets it back to false before starting the listener.
     */
    var isCancelSms = false
    /**
     * Collector of info-button clicks started in onResume; kept so the next onResume can cancel it
     * before launching another.
     */
    private var infoClickJob: Job? = null
    /**
     * Action dialog made in onAttach; after a successful confirm it shows the result message with
     * the add-to-favorites option.
     */
    var customdialog: ActionDialog? = null
    var linearLayout: LinearLayout? = null
    /**
     * Terms views, found in onViewCreated and used only when paymentData has a conditionsOffer.
     */
    private lateinit var checkBoxConfirm: MaterialCheckBox
    private lateinit var textViewCheck: TextView
    private lateinit var containerCheckBox: LinearLayout

    /**
     * Built in onViewCreated from paymentData; it supplies the TransactionData read on confirm and
     * the data for the balance request.
     */
    var helper: PaymentFieldsHelper? = null
    /**
     * Form container, hidden while any request runs and shown again when the request ends or is
     * cancelled.
     */
    var linearLayoutContainer: View? = null

    var map: HashMap<String, PaymentInputType> = HashMap()

    /**
     * Scoped to this fragment, not the activity; it supplies loading and error state, the
     * nextApiActive flag and the info page HTML.
     */
    internal val paymentViewModel: PaymentViewModel by lazy {
        ViewModelProvider(this).get(
            PaymentViewModel::class.java
        )
    }

    private val isAutoPayment : Boolean? by lazy {
        arguments?.getBoolean(IS_AUTO_PAYMENT, false)
    }

    /**
     * Read from arguments on first access. The cast is non-null, so a missing entry throws instead
     * of yielding null; the value is null only when arguments itself is null.
     */
    private val paymentData: PaymentData? by lazy {
        arguments?.let {
            it.getSerializable(PAYMENT_DATA) as PaymentData
        }
    }
    /**
     * Required argument; the first access throws IllegalStateException when arguments are absent
     * or lack the service id.
     */
    val service_id: String by lazy {
        arguments?.getString(SERVICE_ID)
            ?: throw IllegalStateException("Required value was null.")
    }

    /**
     * Created on first use from requireView, so it cannot be touched before a view exists;
     * onViewCreated calls init on it before any task can run.
     */
    private val loader by lazy{ LottieLoader(requireView())}

    /**
     * Shared with the host activity: the title, the info icon visibility and the info clicks pass
     * through it.
     */
    private val sharedViewModel: SharedWebViewModel by activityViewModels()

    /**
     * Required argument; the first access throws when arguments are absent, and the non-null cast
     * throws when the entry is missing.
     */
    private val serviceType: ServiceTypes by lazy {
        (arguments?.let {
            it.getSerializable(SERVICE_TYPE) as ServiceTypes
        }
            ?: throw IllegalStateException("Required value was null."))
    }

    /**
     * Logs a payment analytics event whose item_name parameter equals the event name, for example
     * "credit_online_back".
     */
    private fun firebaseSendEvent(event : String){
        val map = HashMap<String, String>()
        map["item_name"] = event
        BaseFunctions.firebasePaymentEventRegister(
            requireActivity(), event, map
        )
    }

    private val params : HashMap<String, String> by lazy {
        arguments?.let {it.getSerializable(PARAMS) as HashMap<String, String> }?: hashMapOf()
    }

    /**
     * Starts listening for an incoming SMS verification code through a new Postman client on the
     * activity's fragment manager, with a code size of 5. Each call registers another observer
     * tied to the fragment's lifecycle. When a non-null code arrives and the user has not
     * cancelled, the code is set into the input dialog's callback and, 300 ms later on the main
     * looper, that callback is invoked.
     */
    fun startSMSListener() {
        activity?.let {
            val client = Postman(it.supportFragmentManager)
            getString(R.string.base_other_sms_sender)
            client.getJustVerificationCode(true)
            client.verificationCodeSize(5)
            val task = client.message()
            task.observe(this) { code ->
                if (code != null) {
                    if(isCancelSms) return@observe
                    dialog?.myCallback?.set(code)
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Cleared before the callback runs, since the fixed confirm path only
                        // starts a task while taskConfirmTransaction is null.
                        taskConfirmTransaction = null
                        dialog?.myCallback?.call()
                    }, 300)
                }
            }
        }
    }
    /**
     * Registers a back-press callback bound to the fragment's lifecycle, which replaces the
     * default back handling. With dialogParams in paymentData it shows an interrupt dialog;
     * without them it finishes the activity at once.
     */
    private fun showDialogBackPressed(){
        val callback = requireActivity().onBackPressedDispatcher
        callback.addCallback(this) {
            // Logged on every back press for online credit, before any dialog is shown; the
            // dialog's main button logs the same event once more.
            if (serviceType == ServiceTypes.ONLINE_CREDIT) {
                firebaseSendEvent("credit_online_back")
            }
            val interruptParams = paymentData?.dialogParams
            if (interruptParams != null){

                // The main button (showLater text) only logs the event, while the cancel button
                // (notInterested text) finishes the activity.
                val infoDialogModel = InfoDialogModel(
                    drawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.interrupt_credit_ic
                ),
                    title = interruptParams.title,
                    message = interruptParams.message,
                    buttonText = interruptParams.showLater.buttonText,
                    cancelButtonText = interruptParams.notInterested.buttonText,
                    action = {firebaseSendEvent("credit_online_back")},
                    cancelAction = {
                        requireActivity().finish()
                    }
                )

                BaseFragmentWithoutVM.infoDialog(requireContext(), infoDialogModel)
            } else {
                requireActivity().finish()
            }
        }
    }

    /**
     * Fetches the info page HTML from nextInfoPage.link and shows it in a WebViewFragmentWithUrl
     * over R.id.container; nothing happens when the info page or its link is null. Each emitted
     * result adds another fragment.
     */
    internal fun serviceInfo() {
        paymentData?.nextInfoPage?.link?.let { link ->
            paymentViewModel.getServiceInfo(link).observe(this) { html ->
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                // Added rather than replaced, so this fragment stays underneath, and the back
                // stack entry lets back return to it.
                transaction.add(
                    R.id.container,
                    WebViewFragmentWithUrl.newInstance(paymentData?.nextInfoPage?.title!!, html.html)
                )
                transaction.addToBackStack("WebViewFragmentWithUrl")
                transaction.commit()
            }
        }
    }

    /**
     * The cast requires the host to be a PaymentActivity and throws otherwise.
     */
    fun setOnContactChangeListener(listener: IOnContactSelect) {
        (requireActivity() as PaymentActivity).onContactSelectListener = listener
    }

    /**
     * Handles ActionDialog buttons: GOTOHOME goes to the home screen, CLOSE finishes the activity
     * and ADD_TO_TEMPLATES asks the input dialog for a template name limited by
     * Regex.TEXT_AND_NUMBER. Other actions are ignored.
     */
    override fun onActionDialogClick(action: DialogActions) {

        when (action) {
            DialogActions.GOTOHOME -> BaseFunctions.goToHome(activity)
            DialogActions.CLOSE -> requireActivity().finish()
            DialogActions.ADD_TO_TEMPLATES -> dialog!!.InputTextDialog(
                getString(R.string.templates_other_input_template_name),
                getString(R.string.templates_action_save_template),
                Regex.TEXT_AND_NUMBER
            )
            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both dialogs are built here, before the view exists, so they are ready when any task
        // reports back; the cast requires the context to be an Activity.
        customdialog = ActionDialog(context as Activity, this)
        dialog = InputDialog(context, this)
    }

    /**
     * Only the terms checkbox is wired to this listener, in onViewCreated. Checked gives the
     * confirm button the active background and white text; unchecked gives the greyed colours.
     * Clickable and enabled follow the checkbox in both cases.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        if (isChecked) {
            button.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.button_bg_color
                )
            )
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))

        } else {
            button.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disable_icon_next
                )
            )



            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_text_disabled))
        }
        button.setClickable(isChecked)
        button.setEnabled(isChecked)
    }

    override fun onClick(v: View) {

        // Runs for every click, the balance button included, before the action is chosen.
        hideKeyboard(requireActivity())

        when (v.id) {
            R.id.buttonConfirm -> {

                // Form data from the helper; when it is null, a confirm tap does nothing.
                val td = helper?.transactionData
                if (td != null)
                    // Each tap registers another observer on nextApiActive, and the branch below
                    // runs every time it delivers a value. The general path needs both a non-null
                    // nextApi and a true value; otherwise the fixed path runs.
                    paymentViewModel.nextApiActive().observe(viewLifecycleOwner) { b ->
                        if (nextApi != null && b) {
                            if (taskGeneralCreateTransaction == null) {


                                // Online credit is handed to CreditOnlineActivity with the form
                                // data; every other type posts to nextApi.create through
                                // AsyncGeneralCreateTransaction.
                                if (serviceType == ServiceTypes.ONLINE_CREDIT) {
                                    firebaseSendEvent("credit_online_process")
                                    startActivity(
                                        CreditOnlineActivity.newInstance(
                                            requireContext(),
                                            td,
                                            nextApi,
                                            serviceType,
                                            paymentData?.name
                                        )
                                    )
                                } else {
                                    // Use general API
                                    taskGeneralCreateTransaction = AsyncGeneralCreateTransaction(
                                        nextApi?.create!!, serviceType
                                    )
                                    // Auto-payment creation and editing take the service id from
                                    // the host PaymentActivity instead of the form.
                                    if (serviceType == ServiceTypes.AUTO_PAYMENT || serviceType == ServiceTypes.EDIT_AUTO_PAYMENT) {
                                        td.service_id = (requireActivity() as PaymentActivity).id
                                    }
                                    taskGeneralCreateTransaction?.execute(td)
                                }
                            }
                        } else {

                                // Fixed path, used when nextApi is missing or inactive; online
                                // credit still goes to CreditOnlineActivity, with nextApi passed
                                // as it is, possibly null.
                                if (serviceType == ServiceTypes.ONLINE_CREDIT) {
                                    firebaseSendEvent("credit_online_process")
                                    startActivity(
                                        CreditOnlineActivity.newInstance(
                                            requireContext(),
                                            td,
                                            nextApi,
                                            serviceType,
                                            paymentData?.name
                                        )
                                    )
                                } else {
                                    // The receive-transfer service id creates an order through
                                    // AsyncCreateOrder; any other id goes through
                                    // AsyncCreateTransaction, which picks the repository call
                                    // itself.
                                    if (SVariables.RECEIVE_TRANSFER_ID != service_id) {
                                        if (taskCreateTransaction == null) {
                                            // The flag is true only for AUTO_PAYMENT; the task
                                            // recognises EDIT_AUTO_PAYMENT by serviceType.
                                            taskCreateTransaction = AsyncCreateTransaction(
                                                serviceType == ServiceTypes.AUTO_PAYMENT
                                            )
                                            if (serviceType == ServiceTypes.AUTO_PAYMENT || serviceType == ServiceTypes.EDIT_AUTO_PAYMENT) {
                                                // Creating an auto payment uses this fragment's
                                                // service id; editing uses the id from the activity
                                                // intent, and the !! throws when that extra is
                                                // absent.
                                                td.service_id = if (serviceType == ServiceTypes.AUTO_PAYMENT) service_id else requireActivity().intent.getStringExtra(
                                                    PaymentActivity.SERVICE_ID
                                                )!!
                                            }
                                            taskCreateTransaction?.execute(td)
                                        }
                                    } else {
                                        if (taskCreateOrder == null) {
                                            taskCreateOrder = AsyncCreateOrder()
                                            taskCreateOrder?.execute(td)
                                        }
                                    }
                                }
                            }
                    }
            }

            R.id.buttonBalance -> {

                // Only one balance request runs at a time.
                if (taskRequestBalance == null) {
                    val data = helper?.getTransactionDataForRequestBalance()
                    if(data != null)
                    // Sends the first to_account parameter's value with the service id and stops
                    // looking. For example, params {amount=10, to_account=A1} start the task with
                    // (service_id, "A1"); with no to_account entry no request is made.
                    for (param in data.params) {
                        if (param.key == "to_account") {
                            // The catch covers exceptions thrown while creating or starting the
                            // task on this thread, not failures inside the background work.
                            try {
                                taskRequestBalance = AsyncRequestBalance()
                                taskRequestBalance?.execute(service_id, param.value.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout only; all views are found and wired in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_payment, container, false)


        return view
    }

    /**
     * Cancels every running task with interruption allowed. A cancelled AsyncTask calls
     * onCancelled instead of onPostExecute, and each task's onCancelled restores the loader and
     * form and clears its field.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (taskGeneralResendSms != null) taskGeneralResendSms!!.cancel(true)
        if (taskGeneralCreateTransaction != null) taskGeneralCreateTransaction!!.cancel(true)
        if (taskGeneralConfirmTransaction != null) taskGeneralConfirmTransaction!!.cancel(true)

        if (taskCreateTransaction != null) {
            taskCreateTransaction!!.cancel(true)
        }
        if (taskConfirmTransaction != null) {
            taskConfirmTransaction!!.cancel(true)
        }

        if (taskSaveTemplateTransaction != null) {
            taskSaveTemplateTransaction!!.cancel(true)
        }
        if (taskResendSMSCode != null) {
            taskResendSMSCode!!.cancel(true)
        }

        if (taskCreateOrder != null) {
            taskCreateOrder!!.cancel(true)
        }

        if (taskRequestBalance != null) {
            taskRequestBalance!!.cancel(true)
        }
    }

    /**
     * Handles input dialog results: CONFIRM sends the two dialog values to a confirm task,
     * SAVE_TEMPLATE_BY_NAME saves the transaction under the typed name, RESEND_CODE requests a new
     * code and CANCEL stops the SMS listener from filling in a code.
     */
    override fun onInputDialogAction(action: DialogActions, vararg params: String) {

        when (action) {
            DialogActions.CONFIRM -> {

                // Same routing as onClick: the general confirm against nextApi.confirm when
                // nextApi is present and active, otherwise the fixed confirm that
                // AsyncConfirmTransaction selects. Both need a non-empty first value and pass the
                // second one as well.
                paymentViewModel.nextApiActive().observe(viewLifecycleOwner) { b ->
                    if (nextApi != null && b) {
                        if (taskGeneralConfirmTransaction == null) {
                            if (params.isNotEmpty() && params[0]
                                    .isNotEmpty()
                            ) {

                                // Use general API
                                taskGeneralConfirmTransaction = AsyncGeneralConfirmTransaction(
                                    nextApi?.confirm!!
                                )
                                taskGeneralConfirmTransaction?.execute(params[0], params[1])
                            }
                        }
                    } else {
                        if (taskConfirmTransaction == null) {
                            if (params.isNotEmpty() && params[0]
                                    .isNotEmpty()
                            ) {
                                taskConfirmTransaction =
                                    AsyncConfirmTransaction()
                                taskConfirmTransaction?.execute(params[0], params[1])
                            }
                        }
                    }

                }
            }
            // Passes the typed name together with the stored transaction_id.
            DialogActions.SAVE_TEMPLATE_BY_NAME -> {
                taskSaveTemplateTransaction = AsyncSaveTemplateTransaction()
                taskSaveTemplateTransaction?.execute(params[0], transaction_id)
            }

            DialogActions.RESEND_CODE -> {

                // The general path resends through nextApi.smsRetry; both paths pass the first
                // dialog value.
                paymentViewModel.nextApiActive().observe(viewLifecycleOwner) { b ->
                    if (nextApi != null && b) {
                        if (taskGeneralResendSms == null) {
                            taskGeneralResendSms = AsyncGeneralResendSmsCode(nextApi!!.smsRetry!!)
                            taskGeneralResendSms?.execute(params[0])
                        }
                    } else {
                        if (taskResendSMSCode == null) {
                            taskResendSMSCode = AsyncResendSMSCode()
                            taskResendSMSCode?.execute(params[0])
                        }
                    }
                }
            }
            // Only sets the flag; the SMS observer checks it before filling in a code.
            DialogActions.CANCEL -> {
                isCancelSms = true
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()

        // Each time the shared title emits, the info icon is shown only when paymentData has an
        // info page; each resume adds another observer.
        sharedViewModel.title.observe(viewLifecycleOwner) {
            sharedViewModel.setInfoVisibility(paymentData?.nextInfoPage != null)
        }

        // The shared title becomes the service name from paymentData, or null when there is none.
        sharedViewModel.setTitle(paymentData?.name)
        // Each onResume replaces the previous collector with a new one bound to the fragment
        // lifecycle. Each click emitted while the fragment is started loads the info page and adds
        // it to the back stack.
        infoClickJob?.cancel()
        infoClickJob = lifecycleScope.launchWhenStarted {
            sharedViewModel.infoInfoClick.collectLatest {
                serviceInfo()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Field setup runs inside a try; an exception is reported to Crashlytics and the terms and
        // observer wiring below still run.
        try {

            setHasOptionsMenu(true)
            loader.init()

            checkBoxConfirm = view.findViewById(R.id.checkBoxConfirm)
            textViewCheck = view.findViewById(R.id.textViewCheck)
            containerCheckBox = view.findViewById(R.id.containerCheckBox)

            button = view.findViewById(R.id.buttonConfirm)

            // Auto-payment creation and editing relabel the confirm button; other types keep the
            // layout's text.
            if (serviceType == ServiceTypes.AUTO_PAYMENT) {
                button.text = getString(R.string.base_action_create)
            } else if (serviceType == ServiceTypes.EDIT_AUTO_PAYMENT) {
                button.text = getString(R.string.base_action_save)
            }
            button.setOnClickListener(this)

            linearLayout = view.findViewById(R.id.linearLayout)
            linearLayoutContainer = view.findViewById(R.id.linearLayoutContainer)

            // The fragment is passed as the owner and as two listeners; paymentData must be
            // present or the !! throws into the catch below.
            helper =
                PaymentFieldsHelper(
                    this,
                    paymentData!!,
                    service_id,
                    this,
                    this,serviceType
                )

            helper!!.initialize()

            // Read after the helper is initialized; it stays null when paymentData is null.
            nextApi = if (paymentData != null) paymentData!!.nextApi else null

            // The balance button is shown and wired only when the service reports the value 1;
            // otherwise it keeps its layout visibility.
            if (paymentData!!.is_requestable_balance() == 1) {
                view.findViewById<View>(R.id.buttonBalance).visibility = View.VISIBLE
                view.findViewById<View>(R.id.buttonBalance).setOnClickListener(this)

                //set fonts
                BaseFunctions.setTypeFaceForButton(
                    requireContext(), view.findViewById<View>(R.id.buttonBalance) as MaterialButton?
                )
            }

            //set fonts
            BaseFunctions.setTypeFaceForButton(
                requireContext(),
                view.findViewById<View>(R.id.buttonConfirm) as MaterialButton?
            )



        }catch (e: java.lang.Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Terms block: when paymentData has a conditionsOffer, the confirm button starts disabled
        // and greyed, and only checking the box, through onCheckedChanged, enables it.
        val conditionsOffer = paymentData?.conditionsOffer

        if (conditionsOffer != null) {

            button.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disable_icon_next
                )
            )
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_text_disabled))
            button.setClickable(false)
            button.setEnabled(false)

            containerCheckBox.visibility = View.VISIBLE

            textViewCheck.text = conditionsOffer.text
            val link = NativeRepositoryImpl().baseUrl + conditionsOffer.link
            // Turns the linkText part of the terms text into a link that opens the joined URL in
            // PDFReaderActivity, only while the fragment has a context.
            textViewCheck.makeMultiLinks(
                Pair(
                    conditionsOffer.linkText,
                    View.OnClickListener {
                        context?.let { context ->
                            startActivity(
                                PDFReaderActivity.withApi(
                                    context, link,
                                    "\u0423\u0441\u043b\u043e\u0432\u0438\u044f \u043e\u0431\u0441\u043b\u0443\u0436\u0438\u0432\u0430\u043d\u0438\u044f"
                                )
                            )
                        }
                    }
                )
            )


            // Attached after the initial disabled state is set, so the starting unchecked state
            // fires nothing.
            checkBoxConfirm.setOnCheckedChangeListener(this)
        }

        // Load the state of the view
        paymentViewModel.loading.observe(viewLifecycleOwner) { show->
            if(show){
                // View-model loading hides and restores the form the same way the tasks do.
                loader.show(true)
                linearLayoutContainer?.visibility = View.GONE
            }
            else {
                loader.show(false)
                linearLayoutContainer?.visibility = View.VISIBLE
            }
        }
        // Load the error
        paymentViewModel.sharedErrorHandler.observe(viewLifecycleOwner) {  errorHandler ->
            ErrorDialog(requireContext(), errorHandler!!)
        }

        // Registered once the view is set up, so the back handling below is active for the
        // fragment's lifecycle.
        showDialogBackPressed()
    }

    /**
     * Requests the service balance: the two execute arguments are the service id and the account
     * value. Success shows the returned data in a success dialog; an error is passed to
     * ErrorHandler only while the fragment is attached.
     */
    inner class AsyncRequestBalance : AsyncTask<String, Void?, ResponseData<Any>?>() {
        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            // Show Progress Dialog
            loader.show(true)
            linearLayoutContainer?.visibility = View.GONE
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String): ResponseData<Any>? {
            // Requires the fragment to be attached, because requireContext builds the repository
            // on this background thread.
            return if (isAdded) {
                PaymentRepository(requireContext()).requestServiceBalance(
                    params[0]!!,
                    params[1]!!
                )
            } else {
                throw Exception("Fragment not attached to an activity")
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(responseData: ResponseData<Any>?) {
            super.onPostExecute(responseData)
            // A status other than SUCCESS or ERROR shows nothing, but the form is restored in
            // every case.
            if (responseData!!.status == NetworkStatus.SUCCESS) {
                ActionDialog(requireActivity(), null).DialogSucces(
                    responseData.data.toString(),
                    true
                )
            } else if (responseData.status == NetworkStatus.ERROR) {
                if (isAdded) {
                    val error = ErrorHandler(requireActivity(), responseData)
                    error.Handle()
                }
            }
            loader.show(false)
            linearLayoutContainer?.visibility = View.VISIBLE
            // Clearing the field lets the next balance tap start a request.
            taskRequestBalance = null
        }

        @Deprecated("Deprecated in Java")
        override fun onCancelled() {
            super.onCancelled()
            loader.show(false)
            linearLayoutContainer?.visibility = View.VISIBLE
            taskRequestBalance = null
        }
    }

    /**
     * Creates the transaction with the fixed repository calls and routes the result. Success leads
     * to a done dialog for auto payments, to AttachForeignCardActivity or ConfirmActivity for most
     * types, or to an SMS code prompt for CREDIT; errors go to ErrorHandler.
     */
    inner class AsyncCreateTransaction(private val isAutoPayment: Boolean) :
        AsyncTask<TransactionData, Void?, ResponseData<Any>?>() {
        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            // Show Progress Dialog
            loader.show(true)
            linearLayoutContainer?.visibility = View.GONE
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: TransactionData): ResponseData<Any>? {
            // Conditions are checked in order and the first match wins. For example, DEPOSIT with
            // a plain service id and a type other than order_card reaches requestCreateDeposit,
            // but the same DEPOSIT with type order_card reaches RequestCreateNewOrderCard first.
            // Anything unmatched creates a plain transaction document.
            return when {
                isAutoPayment -> {
                    PaymentRepository(requireContext())
                        .RequestCreateAutoPayment(params[0])

                }
                serviceType == ServiceTypes.EDIT_AUTO_PAYMENT -> {
                    // The edit path reads service_id from the data, which onClick set from the
                    // activity intent.
                    PaymentRepository(requireContext())
                        .UpdatewAutoPayment(params[0]!!.service_id!!,params[0])

                }

                service_id == SVariables.ORDER_CREDIT_ID -> {
                    PaymentRepository(requireContext())
                        .RequestOrderNewCredit(params[0])

                }
                paymentData?.type == "order_card" -> {
                    PaymentRepository(requireContext())
                        .RequestCreateNewOrderCard(params[0])
                }
                serviceType == ServiceTypes.DEPOSIT -> {
                    PaymentRepository(requireContext())
                        .requestCreateDeposit(params[0])
                }
                serviceType == ServiceTypes.DEPOSIT_CLOSE -> {
                    PaymentRepository(requireContext())
                        .requestCloseDeposit(params[0])
                }
                serviceType == ServiceTypes.ONLINE_CREDIT -> {
                    PaymentRepository(requireContext())
                        .RequestOrderOnlineCredit(params[0])
                }
                serviceType == ServiceTypes.ORDER_ACCOUNT -> {
                    PaymentRepository(requireContext())
                        .requestCreateAccount(params[0])
                }
                else -> {
                    PaymentRepository(requireContext())
                        .RequestCreateANewTransactionDocument(params[0])
                }
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(responseData: ResponseData<Any>?) {
            super.onPostExecute(responseData)
            // Stops when the fragment is detached; none of the steps below run then, including the
            // loader reset and clearing taskCreateTransaction.
            if (!isAdded) return
            if (responseData!!.status == NetworkStatus.SUCCESS) {
                // Auto-payment success shows a done dialog whose button finishes the activity; the
                // return that follows skips the loader reset and field clear at the end.
                if (serviceType == ServiceTypes.AUTO_PAYMENT || serviceType == ServiceTypes.EDIT_AUTO_PAYMENT) {
                    // Create this payment for AutoPayment Service
                    BaseFragmentWithoutVM.infoDialog(
                        requireContext(), InfoDialogModel(
                            drawable = ContextCompat.getDrawable(
                                requireContext(),
                                com.veldevo.online.common.R.drawable.ic_dialog_done
                            ),
                            message = responseData.message,
                            buttonText = getString(R.string.base_action_close),
                            action = {
                                requireActivity().finish()
                            }
                        )
                    )
                    firebaseSendEvent("create_auto_payment")
                    return
                } else {
                    // Create this payment for All Other Service
                    val confirmData =
                        responseData.data as TransactionConfirmData
                    // Stored so a later template save by name uses this id.
                    transaction_id = confirmData.transaction_id
                    // These types open either the card frame or the confirmation screen; CREDIT
                    // asks for an SMS code instead; any other type only restores the form.
                    if (serviceType == ServiceTypes.OTHER ||
                        serviceType == ServiceTypes.ONLINE_CREDIT ||
                        serviceType == ServiceTypes.ORDER_CARD ||
                        serviceType == ServiceTypes.ORDER_CREDIT ||
                        serviceType == ServiceTypes.DEPOSIT ||
                        serviceType == ServiceTypes.DEPOSIT_CLOSE ||
                        serviceType == ServiceTypes.ORDER_ACCOUNT
                    ) {
                        // Frame case: the transaction id is appended to frame_url, so
                        // "…/frame?id=" and id 42 give "…/frame?id=42", and the activity is
                        // started for a result with request code 2.
                        if (confirmData.is_frame) {
                            val intent = Intent(requireActivity(), AttachForeignCardActivity::class.java)
                            intent.putExtra(
                                AttachForeignCardActivity.API,
                                confirmData.frame_url + transaction_id
                            )
                            intent.putExtra(AttachForeignCardActivity.TITLE, paymentData?.name)
                            this@PaymentFragment.startActivityForResult(intent, 2)
                        } else {
                            // ConfirmActivity receives the confirm data, the favorite flag,
                            // nextApi, the service type and the service name as extras.
                            val intent = Intent(requireActivity(), ConfirmActivity::class.java)
                            intent.putExtra("TRANSACTION_DATA", confirmData)
                            intent.putExtra(
                                "ADD_TO_FAVORITES",
                                paymentData?.add_to_favorite
                            )
                            intent.putExtra(
                                "ADD_TO_FAVORITES",
                                paymentData?.add_to_favorite
                            )
                            intent.putExtra("NEXT_API", nextApi)
                            intent.putExtra("SERVICE_TYPE", serviceType)
                            intent.putExtra("NAME", paymentData?.name)

                            startActivity(intent)
                        }
                    } else if (serviceType == ServiceTypes.CREDIT) {
                        // For CREDIT with is_otp, the code dialog opens with the transaction id,
                        // the confirm label and the values 180 and 60, and the SMS listener
                        // starts.
                        if (confirmData.is_otp) {
                            if (dialog != null){
                                dialog!!.confirmDialog(
                                    transaction_id!!,
                                    getString(R.string.base_action_confirm),
                                    180,
                                    60
                                )
                            }
                            // Reset so a code for this new request is filled in even after an
                            // earlier cancel.
                            isCancelSms = false
                            startSMSListener()
                        }
                    }
                }
            } else if (responseData.status == NetworkStatus.ERROR) {
                val error = ErrorHandler(requireActivity(), responseData)
                error.Handle()
            }
            loader.show(false)
            linearLayoutContainer?.visibility = View.VISIBLE
            // Clearing the guard lets confirm start another create.
            taskCreateTransaction = null
        }

        @Deprecated("Deprecated in Java")
        override fun onCancelled() {
            super.onCancelled()
            loader.show(false)
            linearLayoutContainer?.visibility = View.VISIBLE
            taskCreateTransaction = null
        }
    }

    /**
     * Creates the transaction through the server-given create endpoint and routes the result by
     * the serviceType passed in, which shadows the fragment's own property inside this class.
     * Success handling matches AsyncCreateTransaction, plus RECEIVE_TRANSFER, which shows a
     * success dialog and sets result code 2.
     */
    inner class AsyncGeneralCreateTransaction(
        private val createApi: String,
        private val serviceType: ServiceTypes
    ) : AsyncTask<TransactionData, Void?, ResponseData<Any>?>() {
        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            // Show Progress Dialog
            loader.show(true)
            linearLayoutContainer!!.visibility = View.GONE
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: TransactionData): ResponseData<Any>? {
            // The repository receives the form data, the endpoint and the service type.
            return PaymentRepository(requireContext())
                .generalRequestCreateTransaction(params[0], createApi, serviceType)
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(responseData: ResponseData<Any>?) {
            super.onPostExecute(responseData)
            if (!isAdded) return
            if (responseData!!.status == NetworkStatus.SUCCESS) {
                if (serviceType == ServiceTypes.AUTO_PAYMENT || serviceType == ServiceTypes.EDIT_AUTO_PAYMENT) {
                    // Create this payment for AutoPayment Service
                    BaseFragmentWithoutVM.infoDialog(
                        requireContext(), InfoDialogModel(
                            drawable = ContextCompat.getDrawable(
                                requireContext(),
                                com.veldevo.online.common.R.drawable.ic_dialog_done
                            ),
                            message = responseData.message,
                            buttonText = getString(R.string.base_action_close),
                            action = {
                                requireActivity().finish()
                            }
                        )
                    )
                    firebaseSendEvent("create_auto_payment")
                    return
                } else {
                    // Create this payment for All Other Service
                    val confirmData =
                        responseData.data as TransactionConfirmData
                    val transactionId = confirmData.transaction_id
                    when (serviceType) {
                        // Only OTHER, ORDER_CARD and CREDIT store the transaction id in the
                        // fragment, which is later used to save templates. The other branches keep
                        // it local.
                        ServiceTypes.OTHER, ServiceTypes.ORDER_CARD -> {
                            transaction_id = transactionId
                            // Same frame handoff as the fixed path: the id goes at the end of
                            // frame_url and request code 2 is used.
                            if (confirmData.is_frame) {
                                val intent = Intent(requireActivity(), AttachForeignCardActivity::class.java)
                                intent.putExtra(
                                    AttachForeignCardActivity.API,
                                    confirmData.frame_url + transactionId
                                )
                                intent.putExtra(AttachForeignCardActivity.TITLE, paymentData?.name)
                                this@PaymentFragment.startActivityForResult(intent, 2)
                            } else {
                                val intent = Intent(requireActivity(), ConfirmActivity::class.java)
                                intent.putExtra("TRANSACTION_DATA", confirmData)
                                intent.putExtra(
                                    "ADD_TO_FAVORITES",
                                    paymentData?.add_to_favorite
                                )
                                intent.putExtra("NEXT_API", nextApi)
                                intent.putExtra("NAME", paymentData?.name)
                                intent.putExtra("SERVICE_TYPE", serviceType)
                                startActivity(intent)
                            }
                        }
                        ServiceTypes.CREDIT -> {
                            transaction_id = transactionId
                            if (confirmData.is_otp) {
                                if (dialog != null){
                                    dialog!!.confirmDialog(
                                        transactionId,
                                        getString(R.string.base_action_confirm),
                                        180,
                                        60
                                    )
                                }
                                isCancelSms = false
                                startSMSListener()
                            }
                        }
                        // These types go straight to ConfirmActivity without a frame check, and
                        // the id is not kept in transaction_id.
                        ServiceTypes.DEPOSIT, ServiceTypes.DEPOSIT_CLOSE, ServiceTypes.ORDER_ACCOUNT -> {
                            val intent = Intent(requireActivity(), ConfirmActivity::class.java)
                            intent.putExtra("TRANSACTION_DATA", confirmData)
                            intent.putExtra(
                                "ADD_TO_FAVORITES",
                                paymentData?.add_to_favorite
                            )
                            intent.putExtra("NEXT_API", nextApi)
                            intent.putExtra("NAME", paymentData?.name)
                            intent.putExtra("SERVICE_TYPE", serviceType)
                            startActivity(intent)
                        }
                        ServiceTypes.RECEIVE_TRANSFER -> {
                            // Uses the server message, falling back to the local
                            // accepted-for-processing text when the server sends none.
                            val message = responseData.message ?: getString(
                                R.string.payment_message_accepted_for_processing
                            )
                            val actionDialog = ActionDialog(requireActivity(), this@PaymentFragment)
                            actionDialog.DialogSucces(message)
                            val map = HashMap<String, String>()
                            // Requires both paymentData and its name; the analytics item_name is
                            // that name.
                            map["item_name"] = paymentData!!.name!!
                            BaseFunctions.firebasePaymentEventRegister(
                                activity, SVariables.PAYMENT_COMPLETED, map
                            )
                            val intent = Intent()
                            // Sets result code 2 with an empty intent on the host activity, as the
                            // other completed flows do.
                            activity?.setResult(2, intent)
                        }
                        else -> {}
                    }
                }
            } else if (responseData.status == NetworkStatus.ERROR) {
                val error = ErrorHandler(requireActivity(), responseData)
                error.Handle()
            }
            loader.show(false)
            linearLayoutContainer?.visibility = View.VISIBLE
            taskGeneralCreateTransaction = null
        }

        @Deprecated("Deprecated in Java")
        override fun onCancelled() {
            super.onCancelled()
            loader.show(false)
            linearLayoutContainer?.visibility = View.VISIBLE
            taskGeneralCreateTransaction = null
        }
    }

    /**
     * Confirms the transaction with the dialog values through nextApi.confirm. The background step
     * also picks the result dialog's button action: CLOSE for order credit, order card and online
     * credit, GOTOHOME for every other type.
     */
    inner class AsyncGeneralConfirmTransaction(private val confirmApi: String) :
        AsyncTask<String, Void?, Pair<ResponseData<Any>?, DialogActions?>>() {
        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            loader.show(true)
            linearLayoutContainer?.visibility = View.GONE
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String): Pair<ResponseData<Any>?, DialogActions?> {
            val responseData: ResponseData<Any>?
            val action: DialogActions
            when (serviceType) {
                // Both branches call the same endpoint; only the chosen action differs.
                ServiceTypes.ORDER_CREDIT, ServiceTypes.ORDER_CARD, ServiceTypes.ONLINE_CREDIT -> {
                    action = DialogActions.CLOSE
                    responseData = PaymentRepository(requireContext())
                        .generalSmsConfirmTransaction(
                            params[0],
                            params[1],
                            confirmApi
                        )
                }
                else -> {
                    action = DialogActions.GOTOHOME
                    responseData = PaymentRepository(requireContext())
                        .generalSmsConfirmTransaction(
                            params[0],
                            params[1],
                            confirmApi
                        )
                }
            }
            return Pair(responseData, action)
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(responseDataDialogActionsPair: Pair<ResponseData<Any>?, DialogActions?>) {
            super.onPostExecute(responseDataDialogActionsPair)

            val responseData = responseDataDialogActionsPair.first
            // Success closes the code dialog, shows the result in the custom payment dialog with
            // the favorite option, logs completion and sets result code 2.
            if (responseData!!.status == NetworkStatus.SUCCESS) {
                if (dialog != null){
                    dialog!!.cancelDialog()
                }
                customdialog?.customPaymentDialog(
                    paymentData!!.add_to_favorite,
                    responseData.message,
                    responseDataDialogActionsPair.second ?: DialogActions.CLOSE
                )
                val map = HashMap<String, String>()
                map["item_name"] = paymentData!!.name!!
                BaseFunctions.firebasePaymentEventRegister(
                    activity, SVariables.PAYMENT_COMPLETED, map
                )
                val intent = Intent()
                activity?.setResult(2, intent)
            } else if (responseData.status == NetworkStatus.ERROR) {
                // HTTP 400 with error code 18 shows the code dialog again and then the error; any
                // other error closes the code dialog first. For example, 400 with code 18 reopens
                // it, while 400 with code 17 closes it.
                if (responseData.rStatusCode == 400 && responseData.rErrorCode == 18) {
                    if (dialog != null){
                        dialog!!.showDialog()
                    }
                    val error = ErrorHandler(requireActivity(), responseData)
                    error.Handle()
                } else if (responseData.status == NetworkStatus.ERROR) {
                    if (dialog != null){
                        dialog!!.cancelDialog()
                    }
                    val error = ErrorHandler(requireActivity(), responseData)
                    error.Handle()
                }
            }
            loader.show(false)
            linearLayoutContainer?.visibility = View.VISIBLE
            taskGeneralConfirmTransaction = null
        }

        @Deprecated("Deprecated in Java")
        override fun onCancelled() {
            super.onCancelled()
            loader.show(false)
            linearLayoutContainer?.visibility = View.VISIBLE
            taskGeneralConfirmTransaction = null
            // Cancelling this confirm also cancels a running fixed-path resend and clears its
            // field.
            if (taskResendSMSCode != null) {
                taskResendSMSCode!!.cancel(true)
                taskResendSMSCode = null
            }
        }
    }

    /**
     * Fixed-path confirm: the order-credit service id, the order_card type and online credit use
     * their own confirm calls with a CLOSE result button; everything else uses the plain confirm
     * call with GOTOHOME. Result handling mirrors AsyncGeneralConfirmTransaction.
     */
    inner class AsyncConfirmTransaction :
        AsyncTask<String, Void?, Pair<ResponseData<Any>?, DialogActions?>>() {
        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            // Show Progress Dialog
            loader.show(true)
            linearLayoutContainer?.visibility = View.GONE
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String): Pair<ResponseData<Any>?, DialogActions?> {

            // Checked in order, so the service id test wins over the type tests; a missing
            // paymentData simply fails the order_card check.
            val action: DialogActions
            val responseData: ResponseData<Any>?
            if (service_id == SVariables.ORDER_CREDIT_ID) {
                action = DialogActions.CLOSE
                responseData = PaymentRepository(requireContext())
                    .requestConfirmTransactionOrderCredit(
                        params[0],
                        params[1]
                    )
            } else if (paymentData?.type == "order_card") {
                action = DialogActions.CLOSE
                responseData = PaymentRepository(requireContext())
                    .requestConfirmTransactionCard(
                        params[0],
                        params[1]
                    )
            } else if(serviceType == ServiceTypes.ONLINE_CREDIT){
                action = DialogActions.CLOSE
                responseData = PaymentRepository(requireContext())
                    .requestConfirmOrderOnlineCredit(params[0], params[1])
            }
            else {
                action = DialogActions.GOTOHOME
                responseData = PaymentRepository(requireContext())
                    .requestConfirmTransaction(
                        params[0],
                        params[1]
                    )
            }
            return Pair(responseData, action)
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(responseDataDialogActionsPair: Pair<ResponseData<Any>?, DialogActions?>) {
            super.onPostExecute(responseDataDialogActionsPair)

            val responseData = responseDataDialogActionsPair.first
            if (responseData!!.status == NetworkStatus.SUCCESS) {
                if (dialog != null){
                    dialog!!.cancelDialog()
                }
                customdialog!!.customPaymentDialog(
                    paymentData!!.add_to_favorite,
                    responseData.message,
                    responseDataDialogActionsPair.second ?: DialogActions.CLOSE
                )
                val map = HashMap<String, String>()
                map["item_name"] = paymentData!!.name!!
                BaseFunctions.firebasePaymentEventRegister(
                    activity,
                    SVariables.PAYMENT_COMPLETED,
                    map
                )
                val intent = Intent()
                activity?.setResult(2, intent)
            } else if (responseData.status == NetworkStatus.ERROR) {
                // Same 400 with error code 18 rule as the general path: the code dialog reopens
                // instead of closing.
                if (responseData.rStatusCode == 400 && responseData.rErrorCode == 18) {
                    if (dialog != null){
                        dialog!!.showDialog()
                    }
                    val error = ErrorHandler(requireActivity(), responseData)
                    error.Handle()
                } else if (responseData.status == NetworkStatus.ERROR) {
                    if (dialog != null){
                        dialog!!.cancelDialog()
                    }
                    val error = ErrorHandler(requireActivity(), responseData)
                    error.Handle()
                }
            }
            loader.show(false)
            linearLayoutContainer!!.visibility = View.VISIBLE
            taskConfirmTransaction = null
        }

        @Deprecated("Deprecated in Java")
        override fun onCancelled() {
            super.onCancelled()
            loader.show(false)
            linearLayoutContainer!!.visibility = View.VISIBLE
            taskConfirmTransaction = null
            if (taskResendSMSCode != null) {
                taskResendSMSCode!!.cancel(true)
                taskResendSMSCode = null
            }
        }
    }

    /**
     * Saves the transaction as a template: the first argument is the typed name and the second the
     * transaction id. Success finishes the activity.
     */
    inner class AsyncSaveTemplateTransaction : AsyncTask<String, Void?, ResponseData<Any>?>() {
        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            // Show Progress Dialog
            loader.show(true)
            linearLayoutContainer?.visibility = View.GONE
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String): ResponseData<Any>? {
            return PaymentRepository(requireContext())
                .requestAddToFavorite(
                    params[0],
                    params[1]
                )
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(responseData: ResponseData<Any>?) {
            super.onPostExecute(responseData)
            if (responseData!!.status == NetworkStatus.SUCCESS) {
                // finish does not stop this method, so the loader reset and field clear below
                // still run.
                requireActivity().finish()
            } else if (responseData.status == NetworkStatus.ERROR) {
                val error = ErrorHandler(requireActivity(), responseData)
                error.Handle()
            }
            loader.show(false)
            linearLayoutContainer?.visibility = View.VISIBLE
            taskSaveTemplateTransaction = null
        }

        @Deprecated("Deprecated in Java")
        override fun onCancelled() {
            super.onCancelled()
            loader.show(false)
            linearLayoutContainer?.visibility = View.VISIBLE
            taskSaveTemplateTransaction = null
        }
    }

    /**
     * Used only for the receive-transfer service id: it sends the data to the order endpoint and,
     * on success, stores the returned data as transaction_id, shows a success dialog, logs
     * completion and sets result code 2.
     */
    inner class AsyncCreateOrder : AsyncTask<TransactionData, Void?, ResponseData<Any>?>() {
        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            // Show Progress Dialog
            loader.show(true)
            linearLayoutContainer?.visibility = View.GONE
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: TransactionData): ResponseData<Any> {
            return PaymentRepository(requireContext())
                .RequestCreateNewOrderDocument(params[0])
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(responseData: ResponseData<Any>?) {
            super.onPostExecute(responseData)
            if (responseData!!.status == NetworkStatus.SUCCESS) {
                // The string form of the returned data becomes the id.
                transaction_id = responseData.data.toString()
                val message = responseData.message
                    ?: getString(R.string.payment_message_accepted_for_processing)
                val actionDialog = ActionDialog(requireActivity(), this@PaymentFragment)
                actionDialog.DialogSucces(message)

                val map = HashMap<String, String>()
                map["item_name"] = paymentData!!.name!!
                BaseFunctions.firebasePaymentEventRegister(
                    activity, SVariables.PAYMENT_COMPLETED, map
                )
                val intent = Intent()
                activity?.setResult(2, intent)
            } else if (responseData.status == NetworkStatus.ERROR) {
                val error = ErrorHandler(requireActivity(), responseData)
                error.Handle()
            }
            loader.show(false)
            linearLayoutContainer!!.visibility = View.VISIBLE
            taskCreateOrder = null
        }

        @Deprecated("Deprecated in Java")
        override fun onCancelled() {
            super.onCancelled()
            loader.show(false)
            linearLayoutContainer?.visibility = View.VISIBLE
            taskCreateOrder = null
        }
    }

    /**
     * Requests a new SMS code on the fixed path, choosing the call in the same order as
     * AsyncConfirmTransaction. Success stores the returned id, reopens the code dialog with it and
     * restarts the SMS listener.
     */
    inner class AsyncResendSMSCode :
        AsyncTask<String, Void?, ResponseData<Any>?>() {
        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            // Show Progress Dialog
            loader.show(true)
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String): ResponseData<Any>? {
            // Launched from the background thread onto the lifecycle scope, so the loader is shown
            // on the main thread once the fragment is started.
            lifecycleScope.launchWhenStarted {
                loader.show(true)
            }

            val responseData: ResponseData<Any>?

            if (service_id == SVariables.ORDER_CREDIT_ID) {
                responseData = PaymentRepository(requireContext())
                    .requestANewSMSToConfirmTransactionOrderCredit(params[0])

            } else if (paymentData?.type == "order_card") {
                responseData = PaymentRepository(requireContext())
                    .requestANewSMSToConfirmTransactionCard(params[0])
            } else if(serviceType == ServiceTypes.ONLINE_CREDIT){
                responseData = PaymentRepository(requireContext())
                    .resendSMSConfirmOrderOnlineCredit(params[0])
            }
            else {
                responseData = PaymentRepository(requireContext())
                    .requestANewSMSToConfirmTransaction(params[0])
            }
            return responseData
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(responseData: ResponseData<Any>?) {
            super.onPostExecute(responseData)
            if (responseData!!.status == NetworkStatus.SUCCESS) {
                // The returned data replaces transaction_id and is passed to the new code dialog.
                transaction_id = responseData.data.toString()
                if (dialog != null){
                    dialog!!.confirmDialog(
                        transaction_id!!,
                        getString(R.string.base_action_confirm),
                        180,
                        60
                    )
                }
                isCancelSms = false
                startSMSListener()
            } else if (responseData.status == NetworkStatus.ERROR) {
                val error = ErrorHandler(requireActivity(), responseData)
                error.Handle()
            }
            loader.show(false)
            linearLayoutContainer!!.visibility = View.VISIBLE
            taskResendSMSCode = null
        }

        @Deprecated("Deprecated in Java")
        override fun onCancelled() {
            super.onCancelled()
            loader.show(false)
            linearLayoutContainer?.visibility = View.VISIBLE
            taskResendSMSCode = null
        }
    }

    /**
     * General-path resend to the smsRetry endpoint with the first dialog value; success and error
     * handling match AsyncResendSMSCode.
     */
    inner class AsyncGeneralResendSmsCode(private val smsRetry: String) :
        AsyncTask<String, Void?, ResponseData<Any>?>() {
        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()

            // Show Progress Dialog
            loader.show(true)

        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String): ResponseData<Any>? {
            // Same lifecycle-scope loader call as the fixed resend.
            lifecycleScope.launchWhenStarted {
                loader.show(true)
            }
            return PaymentRepository(requireContext())
                .generalResendSmsCode(smsRetry, params[0])
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(responseData: ResponseData<Any>?) {
            super.onPostExecute(responseData)
            if (responseData!!.status == NetworkStatus.SUCCESS) {
                // Both the shared field and the new code dialog get the returned id.
                val newTransactionId = responseData.data.toString()
                transaction_id = newTransactionId
                if (dialog != null){
                    dialog!!.confirmDialog(
                        newTransactionId,
                        getString(R.string.base_action_confirm),
                        180,
                        60
                    )
                }
                isCancelSms = false
                startSMSListener()
            } else if (responseData.status == NetworkStatus.ERROR) {
                val error = ErrorHandler(requireActivity(), responseData)
                error.Handle()
            }
            loader.show(false)
            linearLayoutContainer?.visibility = View.VISIBLE

            taskGeneralResendSms = null
        }

        @Deprecated("Deprecated in Java")
        override fun onCancelled() {
            super.onCancelled()
            loader.show(false)
            linearLayoutContainer?.visibility = View.VISIBLE
            taskGeneralResendSms = null
        }
    }

    /**
     * Argument keys shared by newInstance and the lazy properties above; a key changed on only one
     * side makes the matching property throw or come back null.
     */
    companion object {
        private val TAG = PaymentFragment::class.java.name
        private const val IS_AUTO_PAYMENT = "IS_AUTO_PAYMENT"
        private const val SERVICE_ID = "service_id"
        private const val SERVICE_TYPE = "serviceType"
        private const val PARAMS = "params"
        private const val PAYMENT_DATA = "paymentData"
        const val REQ_USER_CONSENT = 100

        /**
         * Builds the fragment with all its arguments; the service id, service type and payment
         * data are later read as required, while params may be null.
         */
        fun newInstance(
            service_id: String,
            paymentData: PaymentData,
            params: HashMap<String, String>?,
            serviceType: ServiceTypes,
            isAutoPayment : Boolean
        ): PaymentFragment {
            val fragment = PaymentFragment()
            val args = Bundle()
            args.putString(SERVICE_ID, service_id)
            args.putSerializable(PARAMS, params)
            args.putSerializable(SERVICE_TYPE, serviceType)
            args.putSerializable(PAYMENT_DATA, paymentData)
            args.putSerializable(IS_AUTO_PAYMENT, isAutoPayment)
            fragment.arguments = args
            return fragment
        }

        /**
         * Part of the companion object, so any activity can use it; onClick calls it before
         * handling each tap.
         */
        fun hideKeyboard(activity: Activity) {
            val inputMethodManager: InputMethodManager = activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view = activity.currentFocus
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = View(activity)
            }
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
