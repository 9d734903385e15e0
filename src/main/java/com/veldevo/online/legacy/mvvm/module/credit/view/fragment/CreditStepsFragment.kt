/*
 * Shows one step of a multi-step credit application and either moves on to the next step or, after
 * the last one, places and confirms the order. Each instance reads its step from the arguments set
 * by newInstance. An activity-scoped CreditViewModel holds the step list, the collected field
 * values, the progress and the order calls, and every step fragment uses it. On the last step the
 * button creates an order, opens a code dialog and starts an SMS listener that fills that dialog.
 * A confirmed code completes the offer and posts an event.
 */
package com.veldevo.online.legacy.mvvm.module.credit.view.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.R
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.core_ui.extention.makeLinks
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.mvvm.module.credit.model.OfferStepsModel
import com.veldevo.online.legacy.mvvm.module.credit.viewmodel.CreditStepsViewModel
import com.veldevo.online.legacy.mvvm.module.credit.viewmodel.CreditViewModel
import com.veldevo.online.legacy.service.model.DeviceData
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.util.widget.InputDialog
import com.veldevo.online.modules.others.payment.event.PaymentEvent
import com.veldevo.online.pdf_reader.view.PDFReaderActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import org.greenrobot.eventbus.EventBus
import com.veldevo.online.postman.Postman

class CreditStepsFragment : Hilt_CreditStepsFragment<CreditStepsViewModel>(
    R.layout.fragment_credit_steps,
    CreditStepsViewModel::class.java
), CompoundButton.OnCheckedChangeListener,
    View.OnClickListener,
    ActionDialog.OnDialogActionListener,
    InputDialog.OnDialogActionListener {

    /**
     * Read from the arguments on every access, so the fragment has to be built through newInstance
     * or requireArguments throws.
     */
    private val step get() = requireArguments().getSerializable(STEP) as OfferStepsModel.StepsModel
    var dialog: InputDialog? = null
    /**
     * Gives the base class this step's field parameters; getContainer names the layout the fields
     * go into.
     */
    override fun getParams(): java.util.ArrayList<PaymentData.Params>? =
        step.params

    override fun getContainer(view: View): LinearLayout {
        return view.findViewById<View>(R.id.credit_steps_linearlayout_container) as LinearLayout
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dialog = InputDialog(requireActivity(), this)
        // Scoped to the activity, so every step fragment shares one instance with its
        // transactionData and progress; onAttach runs before onViewCreated and onResume, which
        // both use it.
        sharedViewModel = ViewModelProvider(requireActivity()).get(CreditViewModel::class.java)
    }

    private lateinit var button: MaterialButton
    private lateinit var titleTextView: TextView
    private lateinit var contract_checkbox: MaterialCheckBox
    private lateinit var sharedViewModel: CreditViewModel

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // While a contract checkbox is shown, the button stays disabled until the box is checked.
        button.isEnabled = isChecked
    }

    /**
     * Checks every field and does not stop at the first failure. Each valid, non-null value is
     * written into the shared transactionData under its key even when other fields fail, so a
     * later step or the order sees it.
     */
    fun validate(): Boolean {
        var valid = true
        val fields = this.fields
        for ((key, value) in fields) {
            if (!value.validate()) {
                valid = false
            } else {
                val fieldsValue = value.value
                if (fieldsValue != null) sharedViewModel.transactionData
                    .addParam(key, fieldsValue)
            }
        }
        return valid
    }

    override fun onClick(v: View?) {
        if (validate()) {
            // The current step number is used as the index of the step to show next. For example,
            // with 3 steps, step 2 opens steps[2] and step 3 creates the order.
            if (step.step < sharedViewModel.steps.size) {
                transaction(
                    R.id.container,
                    newInstance(sharedViewModel.steps[step.step]),
                    false
                )
            } else {
                sharedViewModel.serviceID = sharedViewModel.serviceID
                sharedViewModel.offer_id = sharedViewModel.offer_id
                // The order id from the response goes to the code dialog, and the SMS listener
                // starts at the same time so an incoming code can fill that dialog.
                sharedViewModel.createOrder()
                    .observe(viewLifecycleOwner) { response ->
                        dialog?.confirmDialog(response.order_id, getString(R.string.base_action_confirm), 180, 60)
                        startSMSListener()
                    }
            }
        }
    }

    override fun onActionDialogClick(action: DialogActions) {
        // The only ActionDialog this fragment opens is the success dialog, so any action from it
        // leads back to the home screen.
        when (action) {
            else -> {
                BaseFunctions.goToHome(activity)
                return
            }
        }
    }

    override fun onInputDialogAction(action: DialogActions, vararg data: String) {
        when (action) {
            DialogActions.CONFIRM -> {
                // data[0] is the code typed into the dialog. It is hashed together with the stored
                // token and the device UUID before it is sent along with data[1].
                val hash = BaseFunctions.getHash(MySingletonRepository(requireContext()).getToken(), DeviceData.getUUID(requireContext()), data[0])
                val confirm = sharedViewModel.confirmOrder(hash, data[1])
                confirm.observe(viewLifecycleOwner) { confirmed ->
                    if (confirmed) {
                        // Success sets the bar to full and blocks the button so the order can't be
                        // sent twice. The result dialog then opens 300 ms later on the main
                        // thread.
                        sharedViewModel.progress.value = 100
                        button.isEnabled = false
                        button.isClickable = false
                        Handler(Looper.getMainLooper()).postDelayed({
                            ActionDialog(requireActivity(), this).customInformationDialog(
                                com.veldevo.online.common.R.drawable.ic_dialog_done,
                                "\u0412\u0430\u0448\u0430 \u0437\u0430\u044f\u0432\u043a\u0430 \u0443\u0441\u043f\u0435\u0448\u043d\u043e \u043f\u0440\u0438\u043d\u044f\u0442\u0430!",
                                "\u0421\u043b\u0435\u0434\u0438\u0442\u0435 \u0437\u0430 \u0441\u0442\u0430\u0442\u0443\u0441\u043e\u043c \u043d\u0430 \u0433\u043b\u0430\u0432\u043d\u043e\u043c \u044d\u043a\u0440\u0430\u043d\u0435",
                                "\u0412\u0435\u0440\u043d\u0443\u0442\u044c\u0441\u044f \u043d\u0430 \u0433\u043b\u0430\u0432\u043d\u0443\u044e",
                                DialogActions.CLOSE
                            )
                        }, 300)

                        // Mark the new offer as pending review and notify listeners
                        val offer = viewModel.getOffer("offer_new")
                        // If no offer is stored under "offer_new", nothing is changed and no event
                        // is posted.
                        if (offer != null) {
                            offer.action = "offer_wait"
                            offer.button = "\u041d\u0430 \u0440\u0430\u0441\u0441\u043c\u043e\u0442\u0440\u0435\u043d\u0438\u0438"
                            offer.message = "\u041e\u0436\u0438\u0434\u0430\u0439\u0442\u0435, \u043c\u044b \u0440\u0430\u0441\u0441\u043c\u0430\u0442\u0440\u0438\u0432\u0430\u0435\u043c \u0432\u0430\u0448 \u043a\u0440\u0435\u0434\u0438\u0442"
                            EventBus.getDefault().post(PaymentEvent.paymentCompleted(offer))
                        }
                    } else {
                        // A rejected code opens the input dialog again so the user can retry.
                        dialog?.showDialog()
                    }
                }
            }
            DialogActions.RESEND_CODE -> {
                // Requests a new order for data[0], then reopens the dialog with the returned id
                // and starts listening for SMS again.
                val retry = sharedViewModel.createOrderRetry(data[0])
                retry.observe(viewLifecycleOwner) { orderId ->
                    dialog?.confirmDialog(orderId, getString(R.string.base_action_confirm), 180, 60)
                    startSMSListener()
                }
            }
            else -> return
        }
    }

    override fun onResume() {
        super.onResume()
        // Progress is the share of steps already finished. For example, step 3 of 4 gives (3 - 1)
        // * 100 / 4 = 50, and step 1 gives 0. Integer division rounds down.
        sharedViewModel.progress.value =
            (step.step - 1) * 100 / sharedViewModel.steps.size
        sharedViewModel.currentStep = step.step
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading from this fragment's own view model is passed on to the shared one, which the
        // hosting screen uses.
        viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> { loading: Boolean ->
            sharedViewModel.setLoading(loading)
        })
        viewModel.errors.observe(viewLifecycleOwner) { error ->
            if (error != null) ErrorHandler(
                requireActivity(),
                error as ResponseData<Any>
            ).Handle()
        }
        button = view.findViewById(R.id.button) as MaterialButton
        titleTextView = view.findViewById(R.id.titleTextView) as TextView
        contract_checkbox = view.findViewById(R.id.contract_checkbox) as MaterialCheckBox
        contract_checkbox.setOnCheckedChangeListener(this)
        button.setOnClickListener(this)
        button.text = step.button
        titleTextView.text = step.title

        val url = step.contract_link
        val text = step.contract_text

        // The checkbox stays hidden and the button stays enabled unless the step has both a
        // contract text and a link.
        if (text != null && url != null) setTextToCheckbox(text, url)

        val data = sharedViewModel.transactionData

        // Fills the fields again from values already collected, so returning to a step shows what
        // was entered before.
        for (param in data.params) {
            setValueForField(param.key.toString(), param.value)
        }
    }

    private fun setTextToCheckbox(original: String, url: String) {
        contract_checkbox!!.setVisibility(View.VISIBLE)
        // The button is disabled until onCheckedChanged sees the box checked.
        button.isEnabled = false

        // The clickable part of the text is enclosed in curly braces
        val link: String = original.substring(
            original.indexOf(
                "{",
                0
            ) + 1, original.lastIndexOf("}")
        )

        val styledText = original.replace("{", "").replace("}", "").makeLinks(
            link, ContextCompat.getColor(requireContext(), R.color.button_color)
        ) {
            // Drops the first character of the link before opening it. For example, "/docs/a.pdf"
            // becomes "docs/a.pdf".
            val path = url.substring(1, url.length)
            startActivity(
                PDFReaderActivity.withApi(
                    requireContext(),
                    path,
                    getString(R.string.base_title_agreement_conditions)
                )
            )
        }

        // Without LinkMovementMethod the link span would not respond to taps.
        contract_checkbox.movementMethod = LinkMovementMethod.getInstance()
        contract_checkbox.setText(styledText, TextView.BufferType.SPANNABLE)
    }

    companion object {
        fun newInstance(step: OfferStepsModel.StepsModel): CreditStepsFragment {
            val fragment = CreditStepsFragment()
            // The step is kept in the fragment arguments, so a fragment recreated by the system
            // gets it back.
            fragment.arguments = Bundle().apply { putSerializable(STEP, step) }
            return fragment
        }

        private const val STEP = "STEP"
    }

    // Listens for the incoming SMS code and submits it to the input dialog
    private fun startSMSListener() {
        // The builder exists only while the fragment is attached to an activity, and each later
        // call is skipped when it is null.
        val builder = activity?.let { Postman(this) }
        if (builder != null) {
            builder.getJustVerificationCode(true)
        }
        if (builder != null) {
            // Sets the expected code length to 5 characters.
            builder.verificationCodeSize(5)
        }
        val client = builder?.message()
        client?.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                // Puts the received message into the dialog's callback, then invokes it 300 ms
                // later on the main thread.
                dialog?.myCallback?.set(message)
                Handler(Looper.getMainLooper()).postDelayed({
                    dialog?.myCallback?.call()
                }, 300)
            }
        }
    }
}
