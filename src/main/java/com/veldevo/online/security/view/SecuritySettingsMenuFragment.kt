/*
 * Shows the list of security settings and dispatches row actions: adding an email pushes
 * AttachEmailFragment onto the back stack, deleting one goes through the view model and an
 * SMS-code dialog, and changing the PIN opens another activity. SecurityMenuViewModel supplies the
 * list, a loading flag and the delete-email response as LiveData observed here. A confirmed
 * deletion posts a "success" result on the parent fragment manager, which this fragment's own
 * listener turns into an info dialog and a list reload.
 */
package com.veldevo.online.security.view

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsModel
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.core_ui.extention.supportActionBar
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.view.BaseNetworkFragment
import com.veldevo.online.security.R
import com.veldevo.online.security.adapter.SecurityAdapter
import com.veldevo.online.security.model.SecurityItemModel
import com.veldevo.online.security.vm.SecurityMenuViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SecuritySettingsMenuFragment :
    BaseNetworkFragment<SecurityMenuViewModel>(
        R.layout.fragment_security_settings_menu,
        SecurityMenuViewModel::class.java
    ), SecurityAdapter.SecurityAdapterActions {

    /**
     * Created lazily on first use; onInitViews attaches it to the list and onInitListeners
     * registers this fragment as its action callback.
     */
    private val adapter: SecurityAdapter by lazy { SecurityAdapter() }
    private lateinit var recyclerView: RecyclerView

    override fun onInitViews() {
        recyclerView = requireView().findViewById(R.id.recycler_view)

        loader.init(com.veldevo.online.core_ui.R.id.base_lottie_loader)
        recyclerView.adapter = adapter
    }

    override fun onInitListeners() {
        adapter.setSecurityAdapterActions(this)
        initResultListener()
    }

    override fun onItemCheckChange(item: SecurityItemModel) {
        viewModel.switchItem(item)
    }


    /**
     * Returns a receiver lambda run against the view model, so securitySettingsList and the others
     * here are view model members, observed only while the view exists.
     */
    override fun onInitVMObservers(): SecurityMenuViewModel.() -> Unit = {
        this.securitySettingsList.observe(viewLifecycleOwner) { list ->
            adapter.setDataSet(list)
        }
        this.loadingState.observe(viewLifecycleOwner) { isVisibleLoader ->
            recyclerView.isVisible = !isVisibleLoader
            // The list and the loader take opposite visibility, so only one is on screen at a
            // time.
            loader.isVisible(isVisibleLoader)
        }
        this.deleteEmailLiveData.observe(viewLifecycleOwner) { metaModel ->

            metaModel.message?.let { toast.showToast(it) }

            // Re-sending closes this dialog and calls deleteEmail again; a new dialog opens only
            // when deleteEmailLiveData emits its next response.
            dialogs.showConfirmSMSCodeDialog(
                ConfirmSmsModel(
                    timerDuration = metaModel.waitSettings,
                    message = metaModel.message,
                    onReSendAction = { dialog ->
                        dialog.hideDialog()
                        viewModel.deleteEmail()
                    },
                    onConfirmCode = { dialog, smsCode ->
                        confirmDeleteEmail(smsCode) {
                            // Switches to the main thread before touching the dialog and the
                            // fragment manager, whatever thread confirmDeleteEmail calls back on.
                            lifecycleScope.launch(Dispatchers.Main) {
                                dialog.hideDialog()
                                val bundle = bundleOf("message" to getString(R.string.security_message_email_successfully_removed))
                                // The "success" key and "message" entry must match what
                                // initResultListener reads.
                                parentFragmentManager.setFragmentResult("success", bundle)

                            }
                        }
                    }
                ),
                parentFragmentManager
            )
        }
    }

    /**
     * Looks up the row's code in this table, so a code not listed makes the click do nothing; for
     * example "change_pin" starts ChangePinActivity.
     */
    override fun onItemStateClickListener(item: SecurityItemModel) {
        mapOf<String, () -> Unit>(
            "add_email" to ::openAddEmailFragment,
            "delete_email" to viewModel::deleteEmail,
            "change_pin" to ::openChangePinActivity
        )[item.code]?.invoke()
    }

    private fun openAddEmailFragment() {
        transaction(
            containerId = R.id.fragment_container,
            fragment = AttachEmailFragment(),
            addToBackStack = true
        )
    }

    private fun openChangePinActivity() {
        navigation.startActivity(Windows.ChangePinActivity)
    }

    private fun initResultListener() {
        // Tied to viewLifecycleOwner, so the listener lives only as long as the current view.
        parentFragmentManager.setFragmentResultListener("success", viewLifecycleOwner
        ) { _, bundle ->
            val dialogModel = InfoDialogModel(
                drawable = ContextCompat.getDrawable(requireContext(), com.veldevo.online.common.R.drawable.ic_dialog_info),
                message = bundle.getString("message"),
                buttonText = getString(R.string.base_action_ok)
            )

            dialogs.showInfoDialog(dialogModel)
            viewModel.loadSecurityDataList()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from ChangePinActivity, so the list is
        // fetched again each time; the action bar title is reset to the security title as well.
        viewModel.loadSecurityDataList()
        supportActionBar?.setTitle(R.string.security_title)
    }
}
