/*
 * Shows the settings list and turns toggle and bottom-sheet events into SettingsViewModel calls,
 * keeping the push toggle in step with the system notification permission. Each list from the view
 * model feeds both the adapter and arrayList, which stateRollbackPush later scans to undo a push
 * toggle. Turning push on without the permission shows a dialog that leads to the system
 * notification settings screen; on return, the change is either posted or rolled back. The code
 * field carries the setting chosen in setOnClickDialogs to onItemBottomSheetSelected.
 */
package com.veldevo.online.modules.settings.view

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.common.MultiType
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.view.BaseNetworkFragment
import com.veldevo.online.legacy.view.ui.activities.EmailActivity
import com.veldevo.online.modules.settings.adapter.SettingsRecyclerAdapter
import com.veldevo.online.modules.settings.adapter.ShakeBottomSheetFragment
import com.veldevo.online.modules.settings.model.DialogsBottomItem
import com.veldevo.online.modules.settings.model.SettingsNotificationsData
import com.veldevo.online.modules.settings.vm.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment :
    BaseNetworkFragment<SettingsViewModel>(
        R.layout.fragment_settings_layout,
        SettingsViewModel::class.java
    ),
    SettingsRecyclerAdapter.OnCheckedChangeListener, ShakeBottomSheetFragment.OnBottomSheetListener {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SettingsRecyclerAdapter
    private lateinit var settingsResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Same list the current adapter was built from; it stays null until the first emission, so a
     * rollback before then does nothing.
     */
    private var arrayList: ArrayList<MultiType>? = null
    /**
     * Setting code saved when a bottom sheet is opened and read when an item in it is picked; it
     * is empty until the first sheet opens.
     */
    private var code = ""

    companion object {
        /**
         * Setting code that gets the notification-permission handling.
         */
        const val PUSH = "push"
    }

    /**
     * totalMem is in bytes and is integer-divided by 1,048,576 to get MB, so 4 GiB gives 4096 and
     * returns true, while 3 GiB gives 3072 and returns false.
     */
    private fun accessMemory(): Boolean {
        // Getting the ActivityManager
        val activityManager =
            context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Creating an object of
        // ActivityManager.MemoryInfo
        // class in it
        val memoryInfo = ActivityManager.MemoryInfo()

        // Getting the memory info
        activityManager.getMemoryInfo(memoryInfo)

        // Returning true when the total
        // memory exceeds 3300 MB
        return memoryInfo.totalMem / (1_048_576) > 3300
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObservers()
        accessMemory()
        activityResult()
    }

    /**
     * Must run before the dialog action in requestPermission launches settingsResultLauncher,
     * because that lateinit field is unset until here.
     */
    private fun activityResult() {
        settingsResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                // The permission is checked again rather than inferred from the result, since the
                // user may have changed it on the settings screen.
                val areNotificationsEnabled = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
                if (areNotificationsEnabled) {
                    viewModel.postSettingsApi(PUSH, true)
                } else {
                    // Without the permission, the push toggle is put back to its earlier state.
                    stateRollbackPush()
                }
            }
        }
    }

    private fun requestPermission(code: String, accept: Boolean) {
        // Only turning push on while the notification permission is missing needs the dialog;
        // every other change, including turning push off, goes straight to the view model.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && code == PUSH && accept &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Confirm opens this app's notification settings through the launcher; cancel undoes
            // the toggle so the list does not show push as on.
            dialogs.showInfoDialog(
                InfoDialogModel(
                    title = getString(R.string.settings_title_permissions_notification),
                    message = getString(R.string.settings_message_permissions_notification),
                    buttonText = getString(R.string.settings_title_settings),
                    cancelButtonText = getString(R.string.base_action_cancel),
                    action = {
                        val settingsIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        settingsIntent.putExtra(
                            Settings.EXTRA_APP_PACKAGE,
                            requireContext().packageName
                        )
                        settingsResultLauncher.launch(settingsIntent)
                    },
                    cancelAction = {
                        stateRollbackPush()
                    }
                )
            )
        } else {
            viewModel.postSettingsApi(code, accept)
        }
    }

    private fun stateRollbackPush() {
        // This relies on adapter being set whenever arrayList is, which the list observer does
        // together; every push item found is rolled back at its own index.
        arrayList?.forEachIndexed { index, item ->
            if (item is SettingsNotificationsData && (item.code == PUSH)) {
                adapter.rollBackState(item, index)
            }
        }
    }

    override fun onItemBottomSheetSelected(item: DialogsBottomItem) {
        // The navigation lambda runs only if the view model invokes it.
        viewModel.postShakeDialog(code, item, accessMemory()) {
            navigation.startActivity(Windows.Mainactivity, null, false, false)
        }
    }

    fun initView() {
        loader.init(com.veldevo.online.core_ui.R.id.base_lottie_loader)

        toolbarUtil.apply {
            init()
            setDisplayHomeEnable(true)
            setTitle(getString(R.string.settings_title_settings))
        }

        recyclerView = requireView().findViewById(R.id.recycler_view)

        recyclerView.layoutManager = LinearLayoutManager(getContext())
    }

    fun initObservers() {
        // Requests the settings and tells the view model whether the device passes the RAM check.
        viewModel.getSettingsApi(accessMemory())
        viewModel.observeSelectedCardTypeModel(viewLifecycleOwner) { list ->
            arrayList = list
            // Each emitted list builds a new adapter, so toggle state held by the previous adapter
            // is dropped.
            adapter = SettingsRecyclerAdapter(list)
            adapter.listener(this)
            recyclerView.adapter = adapter
        }
        viewModel.observeNotAccess(viewLifecycleOwner) { notAccess ->
            // An e-mail is required: offer to open the e-mail screen
            if (notAccess) {
                dialogs.showInfoDialog(
                    InfoDialogModel(
                        message = getString(R.string.settings_message_you_need_to_add_email),
                        buttonText = getString(R.string.settings_action_add_email),
                        cancelButtonText = getString(R.string.base_action_cancel),
                        action = {
                            startActivity(Intent(requireContext(), EmailActivity::class.java))
                        }
                    )
                )
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            loader.isVisible(it)
            // While loading, the loader is shown and the list hidden; the reverse happens once
            // loading ends.
            recyclerView.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    override fun setOnClickDialogs(code: String, comment: List<DialogsBottomItem>) {
        this.code = code
        // The cast needs the list to be an ArrayList at runtime, or it throws ClassCastException.
        ShakeBottomSheetFragment.newInstance(comment as ArrayList<DialogsBottomItem>).apply {
            show(this@SettingsFragment.parentFragmentManager, null)
            setListener(this@SettingsFragment)
        }
    }

    /**
     * Toggle changes from the adapter pass through the permission check before reaching the view
     * model.
     */
    override fun stateChanged(code: String, accept: Boolean) {
        requestPermission(code, accept)
    }
}
