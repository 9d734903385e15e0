/*
 * Shows a screen during pin reset where the user types a masked number, which the view model
 * checks on every edit. The Next button sends the entered number, and each result moves the
 * container to RegNewPinAfterResetFragment. The activity-scoped SharedAuthenticationViewModel
 * drives the toolbar, loader and keyboard, and it routes keyboard actions back here through
 * OnKeyBoardActionListener. onViewCreated must look up the views before the other init steps run,
 * because those steps read the lateinit view fields.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.vm.InnConfirmViewModel
import com.veldevo.online.auth.authentication.vm.SharedAuthenticationViewModel
import com.veldevo.online.common_api.auth.model.AuthResetConfirmData
import com.veldevo.online.core_ui.dialog.showError
import com.veldevo.online.core_ui.extention.ViewModelFactory
import com.veldevo.online.core_ui.extention.fieldActive
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.ui_component.auth.callback.OnKeyBoardActionListener
import com.veldevo.online.ui_component.auth.customview.ButtonNextView
import com.santalu.widget.MaskEditText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InnConfirmFragment : Hilt_InnConfirmFragment(
    R.layout.fragment_inn_confirm
), OnKeyBoardActionListener {

    /**
     * This is read only inside factoryProducer, so it must be set before viewModel is first
     * touched.
     */
    lateinit var factory: InnConfirmViewModel.Factory

    private lateinit var maskEditText: MaskEditText

    private lateinit var buttonNextView: ButtonNextView

    private lateinit var textViewInfo: TextView

    private lateinit var constraintLayout: ConstraintLayout

    private val sharedViewModel: SharedAuthenticationViewModel by activityViewModels()

    /**
     * The cast throws if the argument is missing, so the fragment must be created through
     * newInstance, which stores the data under this same key.
     */
    val data: AuthResetConfirmData by lazy { arguments?.getSerializable("AUTH_RESET_CONFIRM_DATA") as AuthResetConfirmData }

    /**
     * The view model is scoped to this fragment and built by the factory from the reset data.
     */
    private val viewModel: InnConfirmViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { ViewModelFactory { factory.create(data) } },
    )

    private fun initData() {
        sharedViewModel.setVisibilityResetPin(false)

        sharedViewModel.setVisibilityBiometric(false)

        sharedViewModel.setVisibilityImageViewMessengers(false)

        sharedViewModel.setToolbarTitle(getString(R.string.base_action_back))

        sharedViewModel.setVisibilityIconBack(true)

        // After this call, keyboard actions from the shared view model reach the overrides at the
        // bottom of this class.
        sharedViewModel.setMultiActionListener(this)

        textViewInfo.text = data.message
    }

    private fun initListener() {
        maskEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                maskEditText.fieldActive()

                // The view model receives rawText, the field value without the mask characters, so
                // the Next button's state follows the unmasked digits.
                viewModel.checkInn(maskEditText.rawText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        buttonNextView.setOnClickListener { onNextClick(it) }
    }

    private fun onNextClick(view: View) {
        // This sends the full masked text, trimmed, not rawText. Each click observes the LiveData
        // returned for that request.
        viewModel.resetPinConfirmTaxpayerIdentificationNumber(
            maskEditText.text.toString().trim()
        ).observe(viewLifecycleOwner) {
            transaction(
                R.id.fragmentContainer,
                RegNewPinAfterResetFragment.newInstance(it)
            )
        }
    }

    private fun initObservers() {
        viewModel.loadingState.observe(viewLifecycleOwner) {
            sharedViewModel.setVisibilityLoader(it)

            // The form is hidden while a request is loading, so it cannot be edited during the
            // call.
            constraintLayout.visibility = if (it) View.GONE else View.VISIBLE
        }

        viewModel.singleErrorResult.observe(viewLifecycleOwner) {
            // Choosing retry in the error dialog calls resendRequests on the view model.
            errorDialog.showError(it, navigation) {
                viewModel.resendRequests()
            }
        }

        // The flow is collected only while the fragment is at least started.
        lifecycleScope.launchWhenStarted {
            viewModel.buttonNextStatus.collect {
                buttonNextView.setActiveStatus(it)
            }
        }
    }

    private fun initView() {
        maskEditText = requireView().findViewById(R.id.maskedEditText)

        buttonNextView = requireView().findViewById(R.id.buttonNextView)

        textViewInfo = requireView().findViewById(R.id.textViewInfo)

        constraintLayout = requireView().findViewById(R.id.layoutConfirm)
    }

    companion object {

        fun newInstance(authResetConfirmData: AuthResetConfirmData) = InnConfirmFragment().apply {
            val args = Bundle()

            args.putSerializable("AUTH_RESET_CONFIRM_DATA", authResetConfirmData)

            arguments = args
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        initData()

        initListener()

        initObservers()
    }

    override fun onClean() {
        // The field is set to a single space, not to an empty string.
        maskEditText.setText(" ")
    }

    override fun onDrop() {
        val text = maskEditText.text

        if (text?.isNotEmpty() == true) {
            // Sending a DEL key event lets the field handle the delete itself, mask included. When
            // the field is empty, nothing is sent.
            maskEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }
    }

    override fun setAppend(text: String) {
        // The text is appended at the end of the field, not at the cursor.
        maskEditText.append(text)
    }

    override fun onTouch() {

    }

    override fun onBack() {
        super.onBack()
    }

    override fun onResetPinCode() {

    }
}
