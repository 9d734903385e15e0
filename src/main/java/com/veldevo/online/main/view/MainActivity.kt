/*
 * Hosts the main screen: a bottom navigation bar that swaps four tab fragments inside one
 * container by hiding and showing them, a QR scan button, and shake-phone shortcuts. onCreate
 * binds the views first, then the listeners, then selects the start tab from saved state or the
 * MENU_POSITION extra, and then subscribes to the view model. The view model's streams open other
 * windows, dialogs, categories and the update screen. Tab switching keeps the visible fragment in
 * lastActivityFragment and reuses fragments through their class-name tag. The shake detector is
 * registered when the view model reports it enabled, and is dropped on pause and after a shake
 * opens a window.
 */
package com.veldevo.online.main.view

import com.veldevo.online.core_ui.navigation.startActivity
import android.Manifest
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.veldevo.online.auth.authentication.view.bottomSheet.PinLoginBottomSheetFragment
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.core_ui.extention.updateStatusBarColor
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.navigateToCategory
import com.veldevo.online.history.main.view.HistoryFragment
import com.veldevo.online.main.R
import com.veldevo.online.main.home.homeFragment.shakeBroacast.ShakePhone
import com.veldevo.online.main.home.homeFragment.view.HomeFragment
import com.veldevo.online.main.home.homeFragment.vm.HomeFragmentViewModel
import com.veldevo.online.main.home.main_screen_settings.repository.SaveMainScreenSettingsSingleton
import com.veldevo.online.main.home.main_screen_settings.vm.MainMenuSettingsViewModel
import com.veldevo.online.main.settings.view.ProfileFragment
import com.veldevo.online.main.vm.MainActivityViewModel
import com.veldevo.online.modules.icon_launcher.helper.DynamicIconApp
import com.veldevo.online.modules.icon_launcher.vm.DynamicIconViewModel
import com.veldevo.online.ui_component.auth.utils.VibrateTickImpl
import com.veldevo.online.view.TemplateAndPaymentFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.sanojpunchihewa.updatemanager.UpdateManager
import com.sanojpunchihewa.updatemanager.UpdateManagerConstant
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.shape.CircleShape
import uk.co.deanwild.materialshowcaseview.target.ViewTarget

/**
 * Inflates activity_main and acts as the listener for bottom navigation selection, update-manager
 * callbacks and shake events, so all of them come back to the methods below.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainActivityViewModel>(
    R.layout.activity_main,
    MainActivityViewModel::class.java
),
    NavigationBarView.OnItemSelectedListener,
    UpdateManager.FlexibleUpdateDownloadListener, UpdateManager.UpdateInfoListener, ShakePhone.OnShakeListener {
    /**
     * Keys shared by intent extras and saved state; HIDE_BALANCE and REQUEST_FOR_MONEY are also
     * matched against the action of shake dialog models in initObservers.
     */
    companion object {
        const val CODE = "CODE"
        const val VERSION = "VERSION"
        const val NOTIFICATIONS = "notifications"
        const val TRANSACTION_DETAIL = "transaction_detail"
        const val NEWS = "news"
        const val LIMITS = "limits"
        const val HIDE_BALANCE = "hide_balance"
        private const val REQUEST_FOR_MONEY = "request_for_money"
        /**
         * Copied from the launching intent into bundle on first creation only, and removed from
         * bundle once the window it describes has been opened.
         */
        const val MAIN_ACTIVITY_INTENT_MODEL = "MAIN_ACTIVITY_INTENT_MODEL"
        const val MENU_POSITION = "MENU_POSITION"

        const val DIALOG_IDENT_ICON = "DIALOG_IDENT_ICON"
    }

    // A tab restored by the fragment manager (under its class name, as the tab selection adds it) is
    // reused; otherwise a new one is made.
    private inline fun <reified T : Fragment> restoredOr(crossinline create: () -> T) = lazy {
        supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as? T ?: create()
    }

    /**
     * Resolved on first access, which is a tab selection during or after onCreate; by then
     * super.onCreate has restored any tagged instances, so a recreated activity does not add a
     * second copy.
     */
    private val homeFragment by restoredOr { HomeFragment() }
    private val historyFragment by restoredOr { HistoryFragment() }
    private val templatesFragment by restoredOr { TemplateAndPaymentFragment() }
    private val profileFragment by restoredOr { ProfileFragment() }
    /**
     * The activity is passed as the listener, so shakes arrive in onShake.
     */
    private val shakeDetector by lazy { ShakePhone(this, this) }
    private val vibrateTick by lazy {
        VibrateTickImpl(this)
    }
    private val menuSettingsViewModel: MainMenuSettingsViewModel by viewModels()
    private val homeFragmentViewModel: HomeFragmentViewModel by viewModels()
    private val dynamicIconViewModel: DynamicIconViewModel by viewModels()
    /**
     * The tab currently shown; it is hidden when another tab is chosen, and it is null until the
     * first selection.
     */
    private var lastActivityFragment: Fragment? = null
    /**
     * Set by the first back press on the home tab and cleared again 2000 ms later, so only a
     * second press inside that window exits.
     */
    private var doubleBackToExitPressedOnce = false
    private lateinit var qrCardView: ImageView

    /**
     * Starts at 0, which never equals a resource id, so the first selection always runs.
     */
    private var lastMenuItemId = 0
    /**
     * Menu index of the current tab; saved in onSaveInstanceState and read back as the index to
     * restore.
     */
    private var selectedPosition = 0
    /**
     * Delegates.notNull throws if this is read before initViews assigns it.
     */
    private var navView: BottomNavigationView by Delegates.notNull()

    /**
     * Flexible mode; the update callbacks registered here come back to the overrides at the end of
     * the class.
     */
    private fun initCheckHasNewVersion() {
        UpdateManager.Builder(this)
            .mode(UpdateManagerConstant.FLEXIBLE)
            .apply {
                addUpdateInfoListener(this@MainActivity)
                addFlexibleUpdateDownloadListener(this@MainActivity)
            }
            .start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before initBottomNavigationState, which falls back to it when there is no saved
        // state.
        selectedPosition = intent.getIntExtra(MENU_POSITION, 0)
        // Must run first: initListeners and initBottomNavigationState read navView and qrCardView,
        // which would throw if still unset.
        initViews()
        initListeners()
        initBottomNavigationState(savedInstanceState)
        initCheckHasNewVersion()
        initObservers(savedInstanceState)
        // The launcher shows the New-Year icon in its season and the default one otherwise.
        dynamicIconViewModel.iconData.observe(this) { icons ->
            icons.forEach { DynamicIconApp().changeAppIcon(this, it.data, it.status) }
        }
        // Called after the observer is attached, so the resulting icon list is received.
        dynamicIconViewModel.installIconByStatus()
        upgradeApp()
        getMemoryInfo()
    }

    private fun showCaseView() {
        val prompt = MaterialShowcaseView(this@MainActivity)
        prompt.setTarget(ViewTarget(qrCardView))
        prompt.setContentText(getString(R.string.main_message_the_qr_scanner_now_here))
        prompt.setDelay(500)
        // The circle's radius is based on the button's measured width, so it is meaningful only
        // after layout; before that the width is 0.
        prompt.setShape(CircleShape(qrCardView.width + 20))
        prompt.setFadeDuration(400)
        // Shown once per button id.
        prompt.singleUse(qrCardView.id.toString())
        prompt.setMaskColour(
            ContextCompat.getColor(
                this@MainActivity,
                com.veldevo.online.common.R.color.colorWhite
            )
        )
        prompt.show(this@MainActivity)
    }

    private fun getMemoryInfo() {
        val mi = ActivityManager.MemoryInfo()
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        // Bytes to MiB: a device reporting 4294967296 bytes gives 4096, which is above 3300 and
        // passes true.
        val totalMemory = mi.totalMem / 0x100000L
        viewModel.getAccessMemory(totalMemory > 3300L)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(MENU_POSITION, selectedPosition)
    }

    private fun initBottomNavigationState(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 when the key is absent, so a saved state without it restores the
        // first item.
        val menuItemPosition = savedInstanceState?.getInt(MENU_POSITION) ?: selectedPosition
        val menuItem = navView.menu.getItem(menuItemPosition)
        menuItem.isChecked = true
        // Checking the item only marks it; the direct call is what attaches the fragment and sets
        // the status bar.
        onNavigationItemSelected(menuItem)
    }

    private fun initListeners() = with(navView) {
        setOnItemSelectedListener(this@MainActivity)
        // Only a repeated tap on history posts an empty fragment result under SCROLL_REGISTER_KEY;
        // reselecting any other tab does nothing.
        setOnItemReselectedListener {
            if (it.itemId == R.id.navigation_history) {
                supportFragmentManager.setFragmentResult("SCROLL_REGISTER_KEY", bundleOf())
            }
        }
        qrCardView.setOnClickListener {
            navigation.startActivity(Windows.MultiQRScannerActivity)
            viewModel.logEvent("tap_tabbar_qr")
        }
    }

    private fun initObservers(savedInstanceState: Bundle?) {
        viewModel.observeInfoDialogModel(this) { dialogs.showInfoDialog(it) }
        viewModel.observerWindowsCommunication(this) { windowsModel ->
            navigation.startActivity(windowsModel.windows, windowsModel.intent)
            // Removed so the same intent model is not opened again by a later
            // showDialogsAndNavigate on this bundle.
            bundle.remove(MAIN_ACTIVITY_INTENT_MODEL)
        }
        viewModel.observeUpgrade(this) {
            navigation.openApplicationOnGooglePlay()
        }
        viewModel.observeBottomNavigationSelecPosition(this) { selectPosition ->
            val menuItem = navView.menu.getItem(selectPosition)
            menuItem.isChecked = true
            onNavigationItemSelected(menuItem)
        }

        // On recreation the bundle is left as it was instead of being copied again from the
        // original intent.
        if (savedInstanceState == null) {
            bundle.putSerializable(MAIN_ACTIVITY_INTENT_MODEL, intent.getSerializableExtra(MAIN_ACTIVITY_INTENT_MODEL))
        }
        viewModel.observeDialogShakeCommunication(this) { dialogModel ->
            when (dialogModel.action) {
                // Opening a window here unregisters the detector through shakeOpenWindow, until
                // onResume asks the view model again.
                REQUEST_FOR_MONEY -> {
                    navigation.startActivity(Windows.InvoiceLinkActivity)
                    shakeOpenWindow("shake_to_open_requestMoney")
                }

                HIDE_BALANCE -> {
                    vibrateTick.vibrateEffectTick()
                    // The result is posted to the main dispatcher before the toast is shown; this
                    // branch leaves the shake detector registered.
                    viewModel.changBalanceVisibility { hidden ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            val text =
                                if (hidden) R.string.balance_is_hidden else R.string.balance_is_shown
                            toast.showToast(getString(text))
                        }
                    }
                }

                else -> {
                    // A model without serviceId returns from the lambda, so nothing is opened or
                    // logged. With value "x", the event logged is "shake_to_open_x".
                    val id = dialogModel.serviceId ?: return@observeDialogShakeCommunication
                    viewModel.category(id)
                    shakeOpenWindow("shake_to_open_${dialogModel.value}")
                }
            }
        }
        viewModel.observeCategory(this) {
            navigation.navigateToCategory(it)
        }
        viewModel.observeShakePhone(this) {
            if (it) {
                shakeDetector.registerListener()
            }

        }
        // Runs last, after every observer is attached and the bundle holds the intent model, so
        // the results it triggers are not missed.
        viewModel.showDialogsAndNavigate(bundle)
    }

    private fun initViews() {
        requestPermission()
        navView = findViewById(R.id.navigation)
        qrCardView = findViewById(R.id.qr_scan_button)
    }

    private fun requestPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that nothing is
        // asked.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Registered while onCreate runs, because a launcher must be registered before the
                // activity is started; the grant result is passed to changeStatePush.
                val requestPermissionLauncher = registerForActivityResult(
                    ActivityResultContracts.RequestPermission()
                ) {
                    viewModel.changeStatePush(it)
                }
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Stops shake listening, so one shake opens at most one window, then vibrates and logs the
     * event name.
     */
    private fun shakeOpenWindow(param: String, isSuccess: Boolean = true) {
        shakeDetector.unregisterListener()
        if (isSuccess) vibrateTick.vibrateEffectTick()
        viewModel.logEvent(param)
    }

    private fun upgradeApp() {
        // The pair's first and second values travel as the CODE and VERSION extras. The observer
        // is attached before checkRecommendedVersion so its result is received.
        viewModel.navigateAppUpgrade.observe(this@MainActivity) {
            navigation.startActivity(
                Windows.UpdateRecommendationActivity,
                Intent().apply {
                    putExtra(CODE, it.first)
                    putExtra(VERSION, it.second)
                }
            )
        }
        viewModel.checkRecommendedVersion()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Repeated calls for the current tab, whether from code or taps, return false without
        // touching the fragments.
        if (lastMenuItemId == item.itemId) return false
        lastMenuItemId = item.itemId

        @ColorRes
        var backgroundColor = com.veldevo.online.common.R.color.colorWhite
        var isNeedChangeIcons = true
        var fragment: Fragment? = null

        // Positions are menu indices: home 0, history 1, templates 3, profile 4. Any other id,
        // such as index 2, leaves fragment null and returns false.
        when (item.itemId) {
            R.id.navigation_home -> {
                backgroundColor =
                    com.veldevo.online.core_ui.R.color.colorPrimaryOld
                selectedPosition = 0
                fragment = homeFragment
                isNeedChangeIcons = false
                viewModel.logEvent("tap_tabbar_main")

            }

            R.id.navigation_history -> {
                fragment = historyFragment
                selectedPosition = 1
                viewModel.logEvent("tap_tabbar_history")
            }

            R.id.navigation_template -> {
                fragment = templatesFragment
                selectedPosition = 3
                viewModel.logEvent("tap_tabbar_templates")
            }

            R.id.navigation_profile -> {
                fragment = profileFragment
                selectedPosition = 4
                viewModel.logEvent("tap_tabbar_else")
            }

        }
        // Hiding rather than replacing keeps each tab's fragment and its state alive between
        // switches.
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()

            lastActivityFragment?.let {
                it.userVisibleHint = false
                transaction.hide(it)
            }

            // Membership in the fragment manager's list decides between show and add; an added
            // fragment is tagged with its class name, which is the tag restoredOr looks for.
            val isFragmentAdded =
                supportFragmentManager.fragments.firstOrNull { it == fragment } != null

            if (isFragmentAdded) {
                fragment.userVisibleHint = true
                transaction.show(fragment)
            } else {
                transaction.setReorderingAllowed(true)
                transaction.add(
                    R.id.main_activity_fragment_container,
                    fragment,
                    fragment::class.java.simpleName
                )
            }


            transaction.commit()

            lastActivityFragment = fragment
        }
        // Home uses colorPrimaryOld with false; every other id, including one with no fragment,
        // gets white with true.
        updateStatusBarColor(
            ContextCompat.getColor(this, backgroundColor),
            isNeedChangeIcons
        )

        // False tells the navigation view not to mark the item as selected.
        return fragment != null
    }

    override fun onBackPressed() {
        val menuItem = navView.menu.getItem(0)

        // Back from any other tab first returns to home (menu index 0) instead of leaving.
        if (!menuItem.isChecked) {
            menuItem.isChecked = true
            onNavigationItemSelected(menuItem)
            return
        }
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }

        doubleBackToExitPressedOnce = true
        toast.showToast(getString(R.string.base_message_click_again_for_exit))

        // lifecycleScope cancels this reset if the activity is destroyed first.
        lifecycleScope.launch {
            delay(2000)
            doubleBackToExitPressedOnce = false
        }
    }

    /**
     * Required by the implemented update-manager interfaces; they take no action here.
     */
    override fun onDownloadProgress(bytesDownloaded: Long, totalBytesToDownload: Long) {}

    override fun onReceiveStalenessDays(staleDays: Int) {}

    override fun onReceiveVersionCode(versionCode: Int) {}
    override fun onResume() {
        super.onResume()
        // A pending main-screen settings change is sent to the server and the home menu is rebuilt
        // once, then the shared flag is cleared so it is not repeated.
        with(SaveMainScreenSettingsSingleton) {
            if (hasUnsavedValues) {
                menuSettingsViewModel.saveChangesToServer()
                homeFragmentViewModel.setupMainMenuElements()
                hasUnsavedValues = false
            }
        }
        // Paired with the unregister in onPause; the observeShakePhone callback registers the
        // detector only when it receives true.
        viewModel.isRegisterShakePhone()
    }

    override fun onPause() {
        super.onPause()
        // Shakes are not listened for while the activity is in the background.
        shakeDetector.unregisterListener()
    }

    override fun onShake() {
        with(supportFragmentManager) {
            // A shake is ignored while the PIN login sheet is shown under BottomSheetTAG, so no
            // shake dialog opens on top of it.
            val isDialogAlreadyExist =
                findFragmentByTag("BottomSheetTAG") is PinLoginBottomSheetFragment
            if (isDialogAlreadyExist.not()) {
                viewModel.shakeDialog()
            }
        }
    }
}
