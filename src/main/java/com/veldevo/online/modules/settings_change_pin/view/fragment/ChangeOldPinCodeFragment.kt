/*
 * Shows the "enter current PIN" step of the PIN change flow. Keyboard taps go to the ViewModel's
 * singlePinListener, which does the checking. The fragment listens to two ViewModel flows: one
 * shows toast messages, the other moves to ChangeNewPinCodeFragment once the old PIN matches.
 * Setup order matters, because views must be bound before listeners are attached.
 */
package com.veldevo.online.modules.settings_change_pin.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.veldevo.online.R
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.modules.settings_change_pin.vm.ChangeOldPinCodeViewModel
import com.veldevo.online.ui_component.auth.customview.NumberKeyBoardView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ChangeOldPinCodeFragment : Hilt_ChangeOldPinCodeFragment<ChangeOldPinCodeViewModel>(
    R.layout.fragment_pin_code_change, ChangeOldPinCodeViewModel::class.java
) {

    /**
     * Assigned in initView, so initListener must run after initView or this lateinit access
     * throws.
     */
    private lateinit var numberKeyBoardView: NumberKeyBoardView

    private fun initListener() {
        numberKeyBoardView.setOnKeyBoardClickListener(viewModel.singlePinListener)
    }

    private fun initObserver() {
        // Collection pauses while the fragment is below STARTED and is cancelled when its
        // lifecycle is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.textMessageToast.collectLatest { text ->
                toast.showToast(text)
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.checkSuccessCurrentUserPin.collectLatest { isSuccess ->
                if (isSuccess) {
                    transaction(R.id.container, ChangeNewPinCodeFragment())
                }
            }
        }
    }

    private fun initView(view: View) {
        this.textViewInfo = view.findViewById(R.id.textViewInfo)
        this.pinIndicatorViewSingle = view.findViewById(R.id.oldCodePinView)
        this.numberKeyBoardView = view.findViewById(R.id.numberKeyBoardView)

        // Safe call because textViewInfo is a nullable property from the base class.
        this.textViewInfo?.text = getString(R.string.security_other_enter_current_pin_code)
        this.numberKeyBoardView.setVisibleResetPinCode(true)
        this.numberKeyBoardView.hideBiometricAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        initListener()
        initObserver()
        // Super runs last, so the base class sees views and listeners already set.
        super.onViewCreated(view, savedInstanceState)
    }
}
