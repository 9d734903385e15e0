/*
 * Runs the screen where the user types a four-digit card PIN on an on-screen number keyboard and
 * confirms it for the order id passed in the arguments. The view model holds the entered digits
 * and a pin indicator object; the fragment only forwards key presses and the button click to it,
 * then mirrors its output back into the views. Three flows (update, drop, clean) redraw individual
 * indicator dots, while LiveData drives the loader, errors, dot status, button state and the
 * success dialog.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.veldevo.online.R
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core.dialog.ErrorDialog
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.extention.showLoader
import com.veldevo.online.modules.account_actions.change_pin_card.customview.ChangePinCodeCardIndicatorPinView
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardResponseDataModel
import com.veldevo.online.modules.account_actions.change_pin_card.vm.ChangePinCardEditViewModel
import com.veldevo.online.modules.account_actions.change_pin_card.vm.SharedViewModel
import com.veldevo.online.modules.account_actions.change_pin_card.vm.factory.ChangePinCardEditViewModelFactory
import com.veldevo.online.ui_component.auth.customview.ButtonNextView
import com.veldevo.online.ui_component.auth.customview.NumberKeyBoardView

import kotlinx.coroutines.flow.collect

class ChangePinCardEditFragment : BaseFragmentWithoutVM(R.layout.fragment_change_pin_edit),
    View.OnClickListener, NumberKeyBoardView.OnKeyBoardClickListener {

    private lateinit var viewModel: ChangePinCardEditViewModel
    private lateinit var container: LinearLayout
    lateinit var pinCodeCardView: ChangePinCodeCardIndicatorPinView
    private lateinit var buttonNextView: ButtonNextView
    private lateinit var numberKeyBoardView: NumberKeyBoardView
    private val sharedViewModel by activityViewModels<SharedViewModel>()


    /**
     * Builds the success dialog from the server's title and description; its close action finishes
     * the whole hosting activity rather than returning to a previous step.
     */
    private fun dialogSuccess(model: ChangePinCardResponseDataModel) {
        val icon = ContextCompat.getDrawable(
            requireContext(),
            com.veldevo.online.common.R.drawable.ic_dialog_done
        )
        val title = model.title
        val description = model.description
        val closeTitle = getString(R.string.base_action_close)

        infoDialog(
            context = requireContext(),
            infoModel = InfoDialogModel(
                drawable = icon,
                title = title,
                message = description,
                buttonText = closeTitle,
                action = { activity?.finish() }
            )
        )
    }

    private fun initData() {
        val orderId = arguments?.getString("ORDER_ID")
        // Throws if the fragment was not created through newInstance, because the order id is only
        // put into the arguments there.
        val factory = ChangePinCardEditViewModelFactory(orderId!!)
        viewModel = ViewModelProvider(this, factory)[ChangePinCardEditViewModel::class.java]
    }

    private fun initListener() {
        buttonNextView.setOnClickListener(this)
        // The view model's indicator object doubles as the dot click listener, so initData must
        // already have set viewModel or this lateinit access throws.
        pinCodeCardView.setOnPinIndicatorViewClickListener(viewModel.pinCodeCardIndicator)
        numberKeyBoardView.setOnKeyBoardClickListener(this)
    }

    private fun initObservers() {
        viewModel.loading.observe(viewLifecycleOwner) {
            // While loading, the loader shows and both the PIN area and keyboard are hidden; when
            // loading ends, both come back.
            it showLoader loader
            container.isVisible = !it
            numberKeyBoardView.isGone = it
        }
        viewModel.sharedErrorHandler.observe(viewLifecycleOwner) {
            ErrorDialog(requireContext(), it)
        }
        // Collection is paused whenever the fragment drops below STARTED and resumes when it
        // starts again.
        lifecycleScope.launchWhenStarted {
            viewModel.pinCodeCardIndicator.pinUpdate.collect {
                it?.let {
                    // getChildAt returns null for an index outside the existing dots, so with four
                    // dots (0 to 3) an update for index 4 is silently skipped.
                    pinCodeCardView
                        .getChildAt(it.indexByView)
                        ?.let { view -> pinCodeCardView.fillDot(view, it.textByView) }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.pinCodeCardIndicator.pinDrop.collect {
                pinCodeCardView.emptyDot(pinCodeCardView.getChildAt(it))
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.pinCodeCardIndicator.pinClean.collect {
                // Clearing rebuilds the indicator from scratch: all dots are removed, then
                // initView recreates them at the configured length.
                pinCodeCardView.removeAllViews()
                pinCodeCardView.initView()
            }
        }
        viewModel.pinStatusDots
            .observe(viewLifecycleOwner) {
                pinCodeCardView.statusDots(it)
            }
        viewModel.confirmChangePinCard.observe(viewLifecycleOwner) {
            dialogSuccess(it)
        }
        // The next button is active only while the indicator reports true.
        viewModel.pinCodeCardIndicator.buttonStatus.observe(viewLifecycleOwner) {
            buttonNextView.setActiveStatus(isActive = it)
        }
    }

    private fun initView() {
        container = findViewByID(R.id.container) as LinearLayout

        // The title is set on the activity-scoped shared view model, so the toolbar owned by the
        // activity shows it.
        sharedViewModel.setToolbarTitle(getString(R.string.security_title_step_2_of_2))

        loader.init()
        pinCodeCardView = findViewById(R.id.pinCodeCardView) as ChangePinCodeCardIndicatorPinView
        buttonNextView = findViewById(R.id.buttonNextView) as ButtonNextView
        numberKeyBoardView = findViewById(R.id.numberKeyboardView) as NumberKeyBoardView
        numberKeyBoardView.hideBiometricAction()
        numberKeyBoardView.setVisibleResetPinCode(visibleResetPinCode = true)
        // Length must be set before initView so that exactly four dots are created.
        pinCodeCardView.setPinCodeLength(4)
        pinCodeCardView.initView()
    }


    /**
     * Views are looked up in initView from onViewCreated instead.
     */
    override fun initialsItemViews(view: View) = Unit

    companion object {
        fun newInstance(orderId: String) = ChangePinCardEditFragment().apply {
            // Stores the id under the same key initData reads back.
            arguments = bundleOf("ORDER_ID" to orderId)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
           R.id.buttonNextView -> viewModel.changePinCardConfirm()
        }
    }

    override fun onKeyBoardClick(text: String) {
        // The keyboard reports its two command keys as the strings "DROP" and "CLEAN"; every other
        // string is treated as a digit and appended.
        when (text) {
            "DROP" -> viewModel.drop()
            "CLEAN" -> viewModel.clean()
            else -> viewModel.appendText(text)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: views first, then the view model, then listeners and observers, which
        // both use the views and the view model.
        initView()
        initData()
        initListener()
        initObservers()
    }

}
