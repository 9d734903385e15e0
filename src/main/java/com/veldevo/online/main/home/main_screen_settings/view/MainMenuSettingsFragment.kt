/*
 * Shows the main-screen sections as draggable rows with switches and edits
 * SaveMainScreenSettingsSingleton.settingsList in place as the user reorders or toggles them.
 * onInitViews binds the lateinit views that the listeners and observers then use. Each
 * settingItems emission rebuilds the rows. Back navigation marks the values unsaved, has the view
 * model save them, and finishes the activity once the save completes. The reset button only resets
 * after the user confirms in a dialog.
 */
package com.veldevo.online.main.home.main_screen_settings.view

import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.view.BaseNetworkFragment
import com.veldevo.online.main.R
import com.veldevo.online.main.home.main_screen_settings.repository.SaveMainScreenSettingsSingleton
import com.veldevo.online.main.home.main_screen_settings.vm.MainMenuSettingsViewModel
import com.google.android.material.button.MaterialButton
import com.jmedeisis.draglinearlayout.DragLinearLayout
import java.util.Collections

class MainMenuSettingsFragment :
    BaseNetworkFragment<MainMenuSettingsViewModel>(
        R.layout.fragment_main_menu_settings,
        MainMenuSettingsViewModel::class.java
    ) {

    private lateinit var toolbar: Toolbar
    private lateinit var informationTextView: TextView
    private lateinit var returnToDefaultButton: MaterialButton
    private lateinit var dragLinearLayout: DragLinearLayout
    private lateinit var contentView: View

    override fun onInitListeners() {
        returnToDefaultButton.setOnClickListener {
            viewModel.logEvent("main_menu_settings_restore_to_default")

            val alertDialogModel = InfoDialogModel(
                title = getString(R.string.main_menu_settings_title_are_you_sure_to_reset_to_default),
                buttonText = getString(R.string.base_action_return),
                action = viewModel::resetMainScreenSettings,
                cancelButtonText = getString(R.string.base_action_cancel)
            )
            dialogs.showInfoDialog(alertDialogModel)
        }
        // Back goes through this path: the unsaved flag is set first, then finish waits for the
        // save job to complete. The completion handler may run off the main thread, so finishing
        // is posted to the UI thread.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            SaveMainScreenSettingsSingleton.hasUnsavedValues = true
            viewModel.saveChangesToLocalStorage().invokeOnCompletion { activity?.runOnUiThread { activity?.finish() } }
        }
    }

    override fun onInitVMObservers(): (MainMenuSettingsViewModel.() -> Unit) = {
        settingItems.observe(viewLifecycleOwner) {
            // Each swap of two rows is mirrored in the shared list, so list index and row index
            // stay aligned; the switch listener below relies on this.
            dragLinearLayout.setOnViewSwapListener { _, firstPosition, _, secondPosition ->
                Collections.swap(
                    SaveMainScreenSettingsSingleton.settingsList,
                    firstPosition,
                    secondPosition
                )
            }

            // A null emission closes the screen instead of showing an empty list.
            if (it == null) {
                activity?.finish()
                return@observe
            }
            informationTextView.text = it.info
            // Old rows are cleared so a later emission does not stack duplicates under the
            // previous rows.
            dragLinearLayout.removeAllViews()
            informationTextView.text = it.info

            it.userMainScreenSettings?.forEachIndexed { index, screen ->

                //Setup drag and drop views
                val view = dragLinearLayout.inflateWithIt(
                    R.layout.item_main_screen_settings
                )

                view.findViewById<TextView>(R.id.text_view).text = screen.text

                val switchView =
                    view.findViewById<SwitchCompat>(R.id.switch_view)

                switchView.isChecked = screen.isActive

                // The row's current position is read at toggle time; the shared list is swapped in
                // step with the rows, so this writes to the item shown in this row.
                switchView.setOnCheckedChangeListener { _, isChecked ->
                    SaveMainScreenSettingsSingleton.settingsList[dragLinearLayout.indexOfChild(view)].isActive =
                        isChecked

                    // For example, code "news" switched on gives "main_menu_settings_news_true".
                    val event =
                        "main_menu_settings_${screen.code}_$isChecked"
                    viewModel.logEvent(event)
                }
                // Only the drag_button child acts as the handle that starts a drag, so taps
                // elsewhere in the row still reach the switch.
                dragLinearLayout.addDragView(
                    view,
                    view.findViewById(R.id.drag_button)
                )
            }
        }
        loadingState.observe(viewLifecycleOwner) {
            // The content and the loader are shown in turn, never both at once.
            contentView.isVisible = it.not()
            loader.isVisible(it)
        }
    }

    override fun onInitViews() {
        toolbar = requireView().findViewById(R.id.base_toolbar)
        informationTextView = requireView().findViewById(R.id.information_text_view)
        returnToDefaultButton = requireView().findViewById(R.id.return_to_default_button)
        dragLinearLayout = requireView().findViewById(R.id.drag_linear_layout)
        contentView = requireView().findViewById(R.id.content_view)

        loader.init(R.id.base_lottie_loader)

        toolbar.setTitle(R.string.main_menu_action_setup_screen)
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        // The toolbar arrow goes through the activity's back handling, so it reaches the back
        // callback above and saves before finishing.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }
}
