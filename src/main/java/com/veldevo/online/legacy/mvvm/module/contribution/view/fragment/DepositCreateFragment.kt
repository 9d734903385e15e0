/*
 * Shows a review of a deposit or account order and runs its confirmation. newInstance packs the
 * DepositCreateModel, service type and optional NextApiModel into arguments, and lazy properties
 * read them back. For DEPOSIT and ORDER_ACCOUNT the send button works only while the agreement
 * checkbox is ticked; for DEPOSIT_CLOSE it is enabled at once. Pressing it either requests an SMS
 * code and opens InputDialog, whose CONFIRM callback reaches confirm, or confirms directly. On
 * success an ActionDialog appears, and its CLOSE action finishes the host activity.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core.menu.model.NextApiModel
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositCreateViewModel
import com.veldevo.online.legacy.service.model.DepositCreateModel
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.util.widget.InputDialog
import com.veldevo.online.legacy.view.adapter.DepositCreateAdapter
import com.veldevo.online.pdf_reader.view.PDFReaderActivity
import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements the click listener and both dialog listeners, so InputDialog and ActionDialog report
 * their actions back to this fragment.
 */
@AndroidEntryPoint
class DepositCreateFragment : BaseFragmentWithoutVM(R.layout.fragment_deposit_create), View.OnClickListener,
    InputDialog.OnDialogActionListener, ActionDialog.OnDialogActionListener {
    /**
     * Created on first access and scoped to this fragment, so every LiveData observed below comes
     * from the same view model.
     */
    private val viewModel by lazy { ViewModelProvider(this)[DepositCreateViewModel::class.java] }
    private var adapter: DepositCreateAdapter? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var button: MaterialButton
    private lateinit var checkbox: CheckBox
    private lateinit var linearLayout: LinearLayout
    private lateinit var linearLayoutCheckbox: LinearLayout
    private lateinit var createLoader: LottieLoader
    /**
     * Filled in onViewCreated, may stay null, and is handed unchanged to every view-model request.
     */
    private var nextApi: NextApiModel? = null

    /**
     * Built in onAttach and dismissed in onDestroy; all uses are null-safe calls.
     */
    private var dialog: InputDialog? = null

    /**
     * Evaluated on first access; if the argument is missing, the cast or checkNotNull throws
     * instead of yielding null.
     */
    private val serviceType: ServiceTypes by lazy {
        @Suppress("DEPRECATION")
        checkNotNull(arguments?.run { getSerializable(SERVICE_TYPE) as ServiceTypes })
    }
    private val depositData: DepositCreateModel by lazy {
        @Suppress("DEPRECATION")
        checkNotNull(arguments?.run { getSerializable(DEPOSIT_DATA) as DepositCreateModel })
    }

    companion object {
        private const val DEPOSIT_DATA = "deposit_data"
        private const val SERVICE_TYPE = "service_type"
        private const val NEXT_API = "next_api"
        /**
         * nextApi may be null; it is stored anyway and read back with a safe cast.
         */
        fun newInstance(
            data: DepositCreateModel,
            serviceType: ServiceTypes,
            nextApi: NextApiModel?
        ): DepositCreateFragment {
            return DepositCreateFragment().apply {
                val bundle = Bundle().apply {
                    putSerializable(DEPOSIT_DATA, data)
                    putSerializable(SERVICE_TYPE, serviceType)
                    putSerializable(NEXT_API, nextApi)
                }
                arguments = bundle
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast requires the host context to be an Activity. The lambda hands each SMS code
        // caught by smsReceiverListener to the dialog listener's onSMSReceive.
        dialog = InputDialog(context as Activity, this) { listener ->
            smsReceiverListener(this) { code ->
                listener.onSMSReceive(code)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_deposit_create, container, false)
        createLoader = LottieLoader(view).apply { init() }
        recyclerView = view.findViewById(R.id.recyclerView)
        linearLayoutCheckbox = view.findViewById(R.id.linearLayoutCheckbox)
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext()
        )
        view.findViewById<TextView>(R.id.tvTermContract).setOnClickListener(this)
        button = view.findViewById(R.id.button)
        linearLayout = view.findViewById(R.id.linearLayout)
        button.setOnClickListener(this)
        checkbox = view.findViewById(R.id.checkBox)
        // Starts disabled so nothing can be sent before the checkbox listener or the service-type
        // switch below enables it.
        setEnabledForSendButton(false)
        checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.id == R.id.checkBox) {
                setEnabledForSendButton(isChecked)
            }
        }
        // Service types other than these three leave the button disabled and the checkbox row at
        // its layout visibility.
        when (serviceType) {
            ServiceTypes.DEPOSIT, ServiceTypes.ORDER_ACCOUNT -> {
                linearLayoutCheckbox.visibility = LinearLayout.VISIBLE
            }
            ServiceTypes.DEPOSIT_CLOSE -> {
                setEnabledForSendButton(true)
                linearLayoutCheckbox.visibility = LinearLayout.GONE
            }
            else -> {

            }
        }

        return view
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog window from outliving the fragment.
        dialog?.dialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Besides isEnabled, this attaches or detaches the click listener, so onClick is reached from
     * the button only in the enabled state.
     */
    private fun setEnabledForSendButton(isChecked: Boolean) {
        val colorId: Int
        button.isEnabled = isChecked
        if (isChecked) {
            button.setOnClickListener(this)
            button.setTextColor(resources.getColor(R.color.colorWhite))
            colorId = R.color.button_color
        } else {
            button.setOnClickListener(null)
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_enabled_false))
            colorId = R.color.button_disabled_online_identification
        }
        button.backgroundTintList = resources.getColorStateList(colorId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast turns a missing or mismatched argument into null rather than an exception.
        @Suppress("DEPRECATION")
        nextApi = arguments?.getSerializable(NEXT_API) as? NextApiModel
        viewModel.isLoading
            .observe(viewLifecycleOwner) { loading: Boolean ->
                if (loading) {
                    // INVISIBLE keeps the content's space in the layout while the loader is shown.
                    linearLayout.visibility = LinearLayout.INVISIBLE
                    createLoader.show()
                } else {
                    linearLayout.visibility = LinearLayout.VISIBLE
                    createLoader.hide()
                }
            }
        viewModel.errors.observe(viewLifecycleOwner) { data: ResponseData<Any> ->
            if (data.status == NetworkStatus.ERROR) {
                // An error with code 18 opens the input dialog; the response still goes on to
                // ErrorHandler in the next step.
                if (data.rErrorCode == 18) {
                    dialog?.showDialog()
                }
            }
            // Every response emitted on errors is passed here, not only those with ERROR status.
            ErrorHandler(activity, data).Handle()
        }
        // review and meta must be non-null here, or the !! operators throw.
        adapter = DepositCreateAdapter(
            depositData.depositCreateObject.review!!,
            depositData.meta!!.iconUrl, requireContext()
        )
        recyclerView.adapter = adapter
    }

    private fun close() {
        val data = Intent()
        // The result carries code 2 with an empty Intent before the activity finishes.
        requireActivity().setResult(2, data)
        requireActivity().finish()
    }

    override fun onActionDialogClick(action: DialogActions) {
        if (action === DialogActions.CLOSE) {
            close()
        }
    }

    /**
     * Each call observes a fresh LiveData. A null message falls back to a fixed default text, and
     * the success dialog reports CLOSE to onActionDialogClick.
     */
    private fun confirm(orderId: String, code: String) {
        viewModel.confirmCode(orderId, code, serviceType, nextApi)
            .observe(
                viewLifecycleOwner
            ) { msg: String? ->
                val message = msg ?: "Заявка принята \nв обработку"
                ActionDialog(requireActivity(), this@DepositCreateFragment).DialogSucces(
                    message
                )
            }
    }

    override fun onInputDialogAction(action: DialogActions, vararg params: String) {
        when (action) {
            // CONFIRM reads the order id from params[0] and the code from params[1], matching
            // confirm's parameters.
            DialogActions.CONFIRM -> if (params.isNotEmpty() && params[0].isNotEmpty())
                confirm(params[0], params[1])
            DialogActions.RESEND_CODE -> {
                // Resending reopens the dialog with the same text, title and the numbers 180 and
                // 60 used for the first send.
                viewModel.retrySMSCode(
                    depositData.depositCreateObject.order_id,
                    serviceType,
                    nextApi
                )
                    .observe(viewLifecycleOwner) { data ->
                        dialog?.confirmDialog(
                            data!!,
                            getString(R.string.base_action_confirm),
                            180,
                            60
                        )
                    }
            }
            else -> {}
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.button -> {
                // The checkbox is checked again here, because for these types it is the only gate
                // on sending.
                if (serviceType == ServiceTypes.DEPOSIT || serviceType == ServiceTypes.ORDER_ACCOUNT) {
                    if (!checkbox.isChecked) return
                }

                // When is_otp is true, a code is requested first and the non-null response is
                // shown in the input dialog; otherwise confirm runs at once.
                if (depositData.depositCreateObject.is_otp) {
                    viewModel.sendCode(depositData.depositCreateObject.order_id,
                        serviceType,
                        nextApi)
                        .observe(viewLifecycleOwner, Observer {
                            dialog?.confirmDialog(
                                it!!,
                                getString(R.string.base_action_confirm),
                                180,
                                60
                            )
                        })
                } else {
                    confirm(
                        depositData.depositCreateObject.order_id,
                        depositData.depositCreateObject.order_id
                    )
                }
            }
            R.id.tvTermContract -> {
                // contract_url must be non-null when the terms text is tapped, or the !! operator
                // throws.
                startActivity(
                    PDFReaderActivity.withApi(
                        requireContext(),
                        depositData.depositCreateObject.contract_url!!,
                        getString(R.string.base_title_agreement_conditions)
                    )
                )
            }
        }
    }
}
