/*
 * Shows a notification screen that lets the user cancel a pending phone number change. When
 * attached it sets the label of the shared view model's button, and once the view exists it starts
 * three collectors bound to the started lifecycle, then asks the view model to load its data. Data
 * fills the title and subtitle and then starts the Lottie animation. A shared "clocked" event
 * opens a confirmation dialog that calls cancelChangeNumber, and any dialog model the view model
 * emits is shown with its action replaced by navigation home.
 */
package com.veldevo.online.modules.main_notification.details.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core.userRepository.model.MainNotificationModel
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.modules.main_notification.details.vm.CancelChangePhoneNumberFragmentViewModel
import kotlinx.coroutines.delay
import kotlin.properties.Delegates

class CancelChangePhoneNumberFragment :
    BaseMainNotificationFragment<CancelChangePhoneNumberFragmentViewModel>(
        R.layout.main_notification_fragment,
        CancelChangePhoneNumberFragmentViewModel::class.java
    ) {

    companion object {
        fun newInstance(item: MainNotificationModel): CancelChangePhoneNumberFragment {
            val args = Bundle()
            // The item travels as a Serializable argument under the key "MODEL", so any reader
            // must use that exact key.
            args.putSerializable("MODEL", item)
            return CancelChangePhoneNumberFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * UI Elements
     */
    var title by Delegates.notNull<TextView>()

    /**
     * These notNull delegates throw IllegalStateException if read before initialsItemViews assigns
     * them.
     */
    var subTitle by Delegates.notNull<TextView>()

    var lottie by Delegates.notNull<LottieAnimationView>()

    /**
     * Initialize views
     */
    override fun initialsItemViews(view: View) {
        // find views
        title = findViewByID(R.id.titleTextView) as TextView
        subTitle = findViewByID(R.id.subTitleTextView) as TextView
        lottie = findViewByID(R.id.lottie) as LottieAnimationView
    }

    /**
     * Initialize collectors
     * @param savedInstanceState Bundle?
     */
    private fun initObservers(savedInstanceState: Bundle?) {
        // launchWhenStarted pauses collection while the fragment is below STARTED and resumes it
        // afterwards.
        lifecycleScope.launchWhenStarted {
            viewModel
                .data
                .collect {
                    title.text = it.title
                    subTitle.text = it.subtitle

                    // collect handles emissions one at a time, so a later value waits until this
                    // 500 ms pause and the animation start have finished.
                    delay(500)
                    lottie.isVisible = true
                    lottie.playAnimation()
                }
        }

        lifecycleScope.launchWhenStarted {
            //      dialog
            sharedViewModel
                .clocked
                .collect {
                    BaseFragmentWithoutVM.infoDialog(
                        requireContext(),
                        InfoDialogModel(
                            title = getString(R.string.settings_message_cancel_change_number),
                            message = getString(R.string.settings_message_cancel_change_number_message),
                            buttonText = getString(R.string.base_action_yes_cancel),
                            cancelButtonText = getString(R.string.base_action_close),
                            action = {
                                viewModel.cancelChangeNumber()
                            }
                        )
                    )
                }
        }

        lifecycleScope.launchWhenStarted {
            //      dialog
            viewModel
                .infoDialogModel
                .collect {
                    // Whatever action the view model set is overwritten, so confirming this dialog
                    // always goes to home.
                    it.action = {
                        BaseFunctions.goToHome(requireContext())
                    }
                    BaseFragmentWithoutVM.infoDialog(requireContext(), it)
                }
        }

        // This runs after the three collectors have been launched, within the same onViewCreated
        // call.
        viewModel.loadData(savedInstanceState, model)
    }

    /**
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers(savedInstanceState)
    }

    /**
     * @param context Context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The label is set as soon as the fragment attaches, before any view of this fragment
        // exists.
        sharedViewModel.buttonText(context.getString(R.string.settings_cancel_reset_change_number))
    }
}
