/*
 * Hosts the signed-in main screen: a bottom navigation bar swaps one of four fragments into a
 * shared container, while onCreate wires up the shared view models, an account job poller, push
 * messaging channels, a flexible in-app update check and an event bus subscription. At startup the
 * activity reads a serialized intent model and may open identification, events, QR scanning,
 * transaction details or payment screens, or switch tabs. It may then queue bonus or biometric
 * dialogs, using counters kept in the repository. Fragments reach back through public fields and
 * the two refresh methods, which fetch main data only while no account job is running. The
 * selected tab survives recreation through saved instance state, and back presses return to the
 * home tab before a double-press exit.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.veldevo.online.auth.authentication.view.activity.HelloActivity
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.common_api.auth.model.MainActivityIntentModel
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.di.KoinIntegration
import com.veldevo.online.core.dialog.ErrorDialog
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.tokenRepository.TokenRepository
import com.veldevo.online.history.detail.view.DetailHistoryActivity
import com.veldevo.online.history.main.model.HistoryBodyModel
import com.veldevo.online.history.main.view.HistoryFragment
import com.veldevo.online.legacy.mvvm.module.main.core.SharedViewModel
import com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm.AccountJobCheckViewModel
import com.veldevo.online.legacy.service.callback.ICardHomeFragmentCallback
import com.veldevo.online.legacy.service.callback.IMainactivityAndHomeFragmentSyncListener
import com.veldevo.online.legacy.service.model.CashbacksMainMenuData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.util.biometrics.BiometricHelper
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.main.R
import com.veldevo.online.main.home.card.vm.HomeCardsViewModel
import com.veldevo.online.main.home.homeFragment.view.HomeFragment
import com.veldevo.online.main.settings.view.ProfileFragment
import com.veldevo.online.modules.events.view.EventsActivity
import com.veldevo.online.modules.multiple_qr_scanner.view.MultiQRScannerActivity
import com.veldevo.online.modules.others.payment.event.PaymentEvent
import com.veldevo.online.template.model.FavoritesData
import com.veldevo.online.template.model.TemplateData
import com.veldevo.online.template.view.TemplatesFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.sanojpunchihewa.updatemanager.UpdateManager
import com.sanojpunchihewa.updatemanager.UpdateManagerConstant

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

/**
 * Acts as the listener for action dialog buttons, bottom navigation selection and both update
 * manager callbacks, so each of those components calls back into the overrides below.
 */
class MainActivity : Hilt_MainActivity(), ActionDialog.OnDialogActionListener,
    BottomNavigationView.OnNavigationItemSelectedListener, UpdateManager.FlexibleUpdateDownloadListener,
    UpdateManager.UpdateInfoListener {

    /**
     * Shared view model for errors, account loading state, stock and version checks; assigned in
     * onCreate, so any access before that throws.
     */
    lateinit var viewModel: SharedViewModel
    /**
     * Built in onCreate with this activity as context; onBackPressed checks isInitialized before
     * clearing it, because onCreate's try block can stop before this assignment.
     */
    lateinit var repository: MySingletonRepository
    /**
     * Index of the current tab, from 0 for home to 3 for profile; it is written to saved state and
     * read back as the menu index on recreation.
     */
    private var selectedPositon = 0
    /**
     * Menu item id of the tab now shown; it starts at 0 so the first selection always differs and
     * builds a fragment.
     */
    private var selectedTabID = 0
    private lateinit var navView: BottomNavigationView

    /**
     * Resolved lazily through Koin on first access.
     */
    val tokenRepository: TokenRepository by inject<TokenRepository>()

    var templates: ArrayList<TemplateData> = ArrayList()

    /**
     * Public mutable holders that fragments read and write; of these, only mainHistories is
     * touched in this class, where onResume clears it.
     */
    var history: HistoryBodyModel = HistoryBodyModel()
    var homeMenuServices: ArrayList<ServiceMenuData>? = null
    var cashbackPagerData: CashbacksMainMenuData? = null
    var mainHistories: ArrayList<Any> = ArrayList()
    /**
     * Home fragment hook used to stop its swipe refresh and reset its history; it stays null until
     * a fragment assigns it, and every call is null-safe.
     */
    var homeFragmentCallback: IMainactivityAndHomeFragmentSyncListener? = null
    /**
     * Receives every activity result forwarded by onActivityResult.
     */
    var callback: ICardHomeFragmentCallback? = null

    /**
     * Activity-scoped poller for an account job; onCreate observes its status, messages and
     * errors, and the refresh methods read isHasJob.
     */
    private val accountJobCheckViewModel by viewModels<AccountJobCheckViewModel>()
    private val homeCards by viewModels<HomeCardsViewModel>()


    var paginationTemplate: FavoritesData.Pagination? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Every startup step sits in one try block, so any exception is sent to Crashlytics and
        // the remaining steps are skipped, leaving the screen partly set up.
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_main)

            repository = MySingletonRepository(this)

            // With no stored user data, the pin code flow is started and this activity is
            // finished.
            if (repository.getUserData() == null) {
                   goToPinCode()
                finish()
            }

            // The job check module is reloaded in Koin before the view models below are obtained.
            KoinIntegration().reloadJobCheckModule()
            viewModel = ViewModelProvider(this).get(
                SharedViewModel::class.java
            )
            // The cast and the non-null assertion throw if the layout has no navigation view,
            // which the outer catch then reports.
            navView = (findViewById(R.id.navigation) as BottomNavigationView?)!!

            navView.setOnNavigationItemSelectedListener(this)


            // Restores the saved tab index, or 0 when none was saved; for example, a saved 2
            // selects the third menu item, the templates tab.
            val position = savedInstanceState?.getInt(MENU_POSITION, 0) ?: selectedPositon
            val menuItem = navView.menu.getItem(position)
            // Calling the listener directly builds the fragment for that item; the next line only
            // updates the bar's checked state.
            onNavigationItemSelected(menuItem)
            navView.menu.getItem(position).isChecked = true
            val userData = repository.getUserData()
            if (userData != null) {
                val msisdn = userData.msisdn
                // Both Crashlytics and Analytics get the same user id only when user data and its
                // msisdn are present.
                if (msisdn != null) {
                    // the msisdn serves as the user id for crash reports and analytics
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(msisdn.toString())

                    val firebaseAnalytics1: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    firebaseAnalytics1.setUserId(msisdn.toString())
                }
            }

            viewModel.errors.observe(
                this
            ) { data ->
                if (data != null) {
                    // Every non-null error from the shared view model is handed to ErrorHandler
                    // for display.
                    ErrorHandler(this@MainActivity, data).Handle()
                }
            }

            // Errors from the job poller open an ErrorDialog, and its text messages appear as
            // short toasts.
            accountJobCheckViewModel.errorHandler2.observe(
                this@MainActivity
            ) { ErrorDialog(this@MainActivity, it) }

            accountJobCheckViewModel.jobMessage.observe(
                this@MainActivity
            ) { s -> Toast.makeText(this@MainActivity, s, Toast.LENGTH_SHORT).show() }


            // When the repository holds sync parameters, the poller is started with their interval
            // and job id. The account loading flag is cleared once the status is null or anything
            // other than 0, so only a status of 0 keeps loading on.
            val syncParams = repository.sync_params
            if (syncParams != null) {
                accountJobCheckViewModel.jobStatus.observe(
                    this@MainActivity
                ) { integer ->
                    if (integer == null || integer != 0) {
                        viewModel.setAccountLoading(false)
                    }
                }
                // job_id is asserted non-null; a null id throws here, and through the outer catch
                // the rest of onCreate is skipped.
                accountJobCheckViewModel.start(
                    syncParams.try_interval, syncParams.job_id!!, this@MainActivity
                )
            }


            // Runs after the observers are set up and before intent routing; it has its own try
            // block, so its failures do not stop onCreate.
            initFireBase()


            val intent = intent
            // The extra is read as Serializable and kept only when it is a
            // MainActivityIntentModel; anything else counts as no routing request.
            val serializableExtra = intent.getSerializableExtra(MAIN_ACTIVITY_INTENT_MODEL)
            val ticketType =
                if (serializableExtra is MainActivityIntentModel) serializableExtra else null

            // An isEditable value of 2 opens identification confirmation and takes priority over
            // anything in the intent model.
            if (repository.isEditable == 2) {
                startActivity(
                    Intent(
                        this@MainActivity,
                        IdentificationConfirmActivity::class.java
                    )
                )
            } else if (ticketType != null && ticketType.action != null) {
                // Each known action string opens its screen or tab; an action not listed here does
                // nothing, and the invoice and service branches below are then skipped.
                when (ticketType.action) {
                    // Both news and notification actions open the events screen, and the action
                    // itself is passed on as the click action.
                    NEWS, NOTIFICATIONS -> {
                        val intent1 = Intent(
                            this@MainActivity,
                            EventsActivity::class.java
                        )
                        intent1.putExtra(SVariables.ONCLICK_ACTION, ticketType.action)
                        startActivity(intent1)
                    }

                    SVariables.IDENTIFICATION -> {
                        startActivity(
                            Intent(
                                this@MainActivity,
                                IdentificationStepsActivity::class.java
                            )
                        )
                    }

                    SVariables.PAY_AND_SEND -> {
                        // Only stores the action on this activity's own intent for later readers
                        // of getIntent; nothing is started here.
                        getIntent().putExtra(SVariables.ONCLICK_ACTION, SVariables.PAY_AND_SEND)
                    }

                    SVariables.QR_PAY -> {
                        startActivity(
                            Intent(
                                this@MainActivity,
                                MultiQRScannerActivity::class.java
                            )
                        )
                    }

                    SVariables.CALL_TEMPLATE -> {
                        // Index 2 is the templates tab, selected the same way as a restored
                        // position: listener first, then the checked state.
                        onNavigationItemSelected(navView.menu.getItem(2))
                        navView.menu.getItem(2)
                            .setChecked(true)
                    }

                    TRANSACTION_DETAIL -> {
                        val intent2 = Intent(
                            this@MainActivity,
                            DetailHistoryActivity::class.java
                        )
                        // Passes the transaction id from the intent model so the detail screen can
                        // load that entry.
                        intent2.putExtra(
                            DetailHistoryActivity.TRANSACTION_ID,
                            ticketType.TRANSACTION_ID
                        )
                        startActivity(intent2)
                    }

                    "action_history" -> {
                        // Setting the selected id goes through the bar, which then calls
                        // onNavigationItemSelected for the history tab.
                        navView.setSelectedItemId(R.id.navigation_history)
                    }
                }
            } else if (ticketType?.INVOICE_NUMBER != null) {
                // With no action, the invoice number, invoice link and service are tried in that
                // order, and the first one that is present opens the payment screen.
                val intent2 = Intent(
                    this@MainActivity,
                    PaymentActivity::class.java
                )
                if (ticketType.INVOICE_NUMBER != null) {
                    intent2.putExtra(PaymentActivity.INVOICE_NUMBER, ticketType.INVOICE_NUMBER!!)
                }
                // Cleared after copying, so the model no longer carries the invoice number.
                ticketType.INVOICE_NUMBER = null
                startActivity(intent2)
            } else if (ticketType?.INVOICE_LINK != null) {
                val link = ticketType.INVOICE_LINK
                if (link != null) {
                    val intent2 = Intent(
                        this@MainActivity,
                        PaymentActivity::class.java
                    )
                    intent2.putExtra(PaymentActivity.INVOICE_LINK, link)
                    startActivity(intent2)
                }
            } else if (ticketType?.service != null) {
                // Each service field is copied only when it is present, so the payment screen
                // receives only the known id, number and amount.
                val intent2 = Intent(
                    this@MainActivity,
                    PaymentActivity::class.java
                )
                if (ticketType.service!!.SERVICE_ID != null) {
                    intent2.putExtra(
                        PaymentActivity.SERVICE_ID, ticketType.service!!
                            .SERVICE_ID
                    )
                }
                if (ticketType.service!!.SERVICE_NUMBER != null) {
                    intent2.putExtra(
                        PaymentActivity.SERVICE_NUMBER, ticketType.service!!
                            .SERVICE_NUMBER
                    )
                }
                if (ticketType.service!!.SERVICE_AMOUNT != null) {
                    intent2.putExtra(
                        PaymentActivity.SERVICE_AMOUNT, ticketType.service!!
                            .SERVICE_AMOUNT
                    )
                }
                startActivity(intent2)
            }

            // Only the first entry of the user's dialog list is examined. An identification dialog
            // that has not yet had its one-time showing (counter 0) is shown after two seconds,
            // and the counter is incremented so this branch runs once.
            if (repository.userData?.dialogsData.isNullOrEmpty().not()) {
                val data = repository.userData?.dialogsData?.get(0)
                val type = data?.type
                if (type == "identificate" && repository.getOIBonusOneTime() == 0) {
                    val userData1 = repository.userData?.dialogsData!![0]
                    repository.incrementOIBonusOneTime()

                    val baseUrl = ticketType?.DIALOG_IDENT_ICON ?: ""
                    val density = BaseFunctions.getDisplayMetrics(this)
                    val message = userData1.icon ?: ""
                    val link = "$baseUrl$density/$message"
                    // Launched in lifecycleScope, so the delayed dialog is cancelled if the
                    // activity is destroyed within the two seconds.
                    lifecycleScope.launch {
                        delay(2000)
                        ActionDialog(
                            this@MainActivity,
                            this@MainActivity
                        ).customBonusDialog(
                            userData1.title,
                            userData1.message,
                            userData1.action_positive,
                            userData1.action_negative,
                            link
                        )
                    }
                    FirebaseAnalytics.getInstance(this@MainActivity)
                        .logEvent("identification_showedGettingFiveSomoni", null)
                    // Alongside the bonus dialog, the biometric prompt is also queued after two
                    // seconds when the device supports it and the prompt has not been offered yet.
                    if (BiometricHelper.isAvailable(this@MainActivity)) {
                        if (!repository.checkUsingTouchDialogShow()) {
                            lifecycleScope.launch {
                                delay(2000)
                                ActionDialog(
                                    this@MainActivity,
                                    this@MainActivity
                                ).DialogUsingTouach()
                            }
                            FirebaseAnalytics.getInstance(this@MainActivity)
                                .logEvent("identification_showedGettingFiveSomoni", null)
                        }
                    }
                } else if (BiometricHelper.isAvailable(this@MainActivity)
                    && !repository.checkUsingTouchDialogShow()
                ) {
                    // Otherwise the biometric prompt is shown at once, with no delay, when
                    // available and not yet offered.
                    ActionDialog(
                        this@MainActivity,
                        this@MainActivity
                    ).DialogUsingTouach()
                } else if (repository.userData?.dialogsData.isNullOrEmpty()
                        .not() && repository.userData?.dialogsData!![0].type == "identificate"
                ) {
                    // After the one-time showing, the enter counter goes up by one on each start,
                    // and the bonus dialog returns on every enter_count-th start; with enter_count
                    // 3, counts 3, 6 and 9 show it. A null enter_count throws, and 0 makes the
                    // modulo throw; the outer catch handles both.
                    if (repository.getOIBonusOneTime() != 0) {
                        val userData1 = repository.userData?.dialogsData!![0]
                        repository.incrementOIBonusCount()
                        if (repository.getOIBonusCount() % userData1.enter_count!! == 0 && repository.getOIBonusCount() > 0) {

                            val baseUrl = ticketType?.DIALOG_IDENT_ICON ?: ""
                            val density = BaseFunctions.getDisplayMetrics(this)
                            val message = userData1.icon ?: ""
                            val link = "$baseUrl$density/$message"

                            lifecycleScope.launch {
                                delay(2000)
                                ActionDialog(
                                    this@MainActivity,
                                    this@MainActivity
                                ).customBonusDialog(
                                    userData1.title,
                                    userData1.message,
                                    userData1.action_positive,
                                    userData1.action_negative,
                                    link
                                )
                            }
                        }
                    }
                }
            } else if (BiometricHelper.isAvailable(this@MainActivity)
                && !repository.checkUsingTouchDialogShow()
            ) {
                // With no dialog data, the biometric prompt is shown immediately when it is
                // available and not yet offered.
                ActionDialog(
                    this@MainActivity,
                    this@MainActivity
                ).DialogUsingTouach()
            } else if (repository.userData?.dialogsData.isNullOrEmpty()
                    .not() && repository.userData?.dialogsData!![0].type == "identificate"
            ) {
                if (repository.getOIBonusOneTime() != 0) {
                    val userData1 = repository.userData?.dialogsData!![0]
                    repository.incrementOIBonusCount()
                    // Same counter rule as above; the icon name defaults to an empty string when
                    // it is null.
                    var text = ""
                    if (repository.getOIBonusCount() % userData1.enter_count!! == 0 && repository.getOIBonusCount() > 0) {
                        if (userData1.icon != null) {
                            text = userData1.icon!!
                        }
                        val baseUrl = ticketType?.DIALOG_IDENT_ICON ?: ""
                        lifecycleScope.launch {
                            delay(2000)
                            ActionDialog(
                                this@MainActivity,
                                this@MainActivity
                            ).customBonusDialog(
                                userData1.title,
                                userData1.message,
                                userData1.action_positive,
                                userData1.action_negative,
                                baseUrl + BaseFunctions.getDisplayMetrics(this@MainActivity) + "/" + text
                            )
                        }
                    }
                }
            }


            viewModel.navigateAppUpgrade.observe(this) {
            }


            viewModel.checkRecommendedVersion()
            viewModel.fetchDetailCarousel()


            // Builds the in-app update manager in flexible mode, with this activity as both
            // listeners, and starts the check; progress, staleness and version callbacks land in
            // the overrides below.
            val updateManager = UpdateManager.Builder(this)
            Log.d("InAppUpdateManager", "Instance created")

            Log.d("InAppUpdateManager", "Set update mode to : FLEXIBLE")
            // flexible in-app update mode
            updateManager.mode(UpdateManagerConstant.FLEXIBLE)
            // The listeners are added on every onCreate against the shared instance, so
            // repeated creations can stack listeners.
            updateManager.addUpdateInfoListener(this)
            updateManager.addFlexibleUpdateDownloadListener(this)
            updateManager.start()

            // Registration is guarded because EventBus throws when the same subscriber registers
            // twice; onDestroy undoes it.
            if (!EventBus.getDefault().isRegistered(
                    this@MainActivity
                )
            ) EventBus.getDefault().register(this@MainActivity)

        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when registered, since onCreate may have failed before registering.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Sends the current push token to the view model and subscribes to the news topic. On Android
     * O and above, it also creates a default and a high importance notification channel, both with
     * private lock screen visibility. Creating a channel that already exists does not fail, so
     * this can run on every start.
     */
    private fun initFireBase() {
        try {
            // The token arrives asynchronously; a null token would throw inside the listener,
            // outside this try block.
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener(
                    OnSuccessListener { o -> viewModel.pushFireBaseToken(o!!) })
            FirebaseMessaging.getInstance().subscribeToTopic(NEWS).addOnCompleteListener(
                OnCompleteListener<Void> {
                    // the subscription result is not used
                })
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from Android O, so older versions skip channel
            // setup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel
                val mChannelimportanceDefault = NotificationChannel(
                    ApiHelper.androidChannelIds[0],
                    ApiHelper.firebaseDefaultChannelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = ApiHelper.firebaseDefaultChannelName
                    lightColor = Color.GREEN
                    lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                }
                notificationManager.createNotificationChannel(mChannelimportanceDefault)


                val mChannelimportanceHigh = NotificationChannel(
                    ApiHelper.androidChannelIds[1],
                    ApiHelper.firebaseHighPriorityChannelName,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = ApiHelper.firebaseHighPriorityChannelName
                    lightColor = Color.GREEN
                    lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                }
                notificationManager.createNotificationChannel(mChannelimportanceHigh)
            }
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Reloads main user data. Each emission stops the home swipe refresh, passes the new accounts
     * to the job check listener and, when the response carries a job id, restarts the poller and
     * clears account loading once the status is null or non-zero. Each call adds new observers
     * with this activity as owner.
     */
    private fun fetchUserMain() {
        viewModel.fetchUserMain().observe(this) {
            homeFragmentCallback?.swipeRefreshStatus(false)
            accountJobCheckViewModel.onAccountActionListener?.onAccountsChanged(it.userData.accountsData)
            it.meta.sync_params?.let { sync_params ->
                if (sync_params.job_id != null) {
                    accountJobCheckViewModel.start(sync_params.try_interval, sync_params.job_id!!, this@MainActivity)
                    accountJobCheckViewModel.jobStatus.observe(this) { jobStatus ->
                        if (jobStatus == null || jobStatus != 0)
                            viewModel.setAccountLoading(false)
                    }
                }
            }
        }
    }


    /**
     * On Android M and above, paints the status bar in the given color and asks for dark icons
     * only when lightStatusBar is true. Assigning systemUiVisibility replaces all flags, so 0 also
     * clears an earlier light flag.
     */
    private fun updateStatusBarColor(color: Int, lightStatusBar: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
            if (lightStatusBar) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = 0
            }
        }
    }

    /**
     * Starts the hello screen in a cleared new task without history, so this activity's task is
     * removed and back cannot return to it.
     */
    fun goToPinCode() {

        val pinCodeIntent = Intent(this@MainActivity, HelloActivity::class.java)
        pinCodeIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(pinCodeIntent)

    }

    @SuppressLint("MissingPermission")
    override fun onActionDialogClick(action: DialogActions) {
        when (action) {
            // Bonus accepted: logs the event and opens the identification steps.
            DialogActions.CONFIRM_BONUS -> {
                FirebaseAnalytics.getInstance(this).logEvent("confirmedGettingFiveSomoni", null)
                startActivity(Intent(this, IdentificationStepsActivity::class.java))
            }
            DialogActions.CONFIRM -> {
                // Biometric prompt accepted: the stored pin is passed to processEncryptedData only
                // when biometrics are available; a null pin throws.
                if (BiometricHelper.isAvailable(this@MainActivity)) {
                    val biometricHelper =
                        BiometricHelper(this@MainActivity)
                    biometricHelper.processEncryptedData(repository.getPin()!!)
                }
            }
            DialogActions.CANCEL -> {
                // Declining the biometric prompt turns touch use off in the repository.
                repository.setUsingTouch(false)
            }
            DialogActions.CANCEL_BONUS -> {
                FirebaseAnalytics.getInstance(this).logEvent("identification_declinedGettingFiveSomoni", null)
            }
            else -> {}
        }
    }

    /**
     * forwards activity results to [callback]
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the base call, and only when a callback has been assigned.
        callback?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back on any other tab returns to home first. On home, a first press shows a toast and opens
     * a two-second window; a second press inside that window finishes the activity, clears the
     * repository singleton and kills the process.
     */
    override fun onBackPressed() {
        val menuItem = navView.menu.getItem(0)
        if (!menuItem.isChecked) {
            menuItem.isChecked = true
            onNavigationItemSelected(menuItem)
            return
        }
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            if (::repository.isInitialized) repository.cleanSingleton()
            // The kill is posted 800 ms after super.onBackPressed has begun finishing the
            // activity.
            Handler().postDelayed(Runnable { Process.killProcess(Process.myPid()) }, 800)
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(
            this, getString(com.veldevo.online.R.string.base_message_click_again_for_exit),
            Toast.LENGTH_SHORT
        ).show()
        // Closes the exit window two seconds after the first press, so a later press starts over.
        Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
    }

    /**
     * Set by the first back press on home and reset by the delayed runnable.
     */
    private var doubleBackToExitPressedOnce = false

    override fun onDownloadProgress(totalBytesToDownload: Long, bytesDownload: Long) {
    }

    /**
     * Rebuilds the container only when a different tab is chosen: old views are removed, the
     * matching fragment replaces the content, the position index and status bar color are updated,
     * and an analytics event is logged for every tab but home. Choosing the current tab again
     * returns false and changes nothing.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (selectedTabID != item.itemId) {
            selectedTabID = item.itemId
            findViewById<FrameLayout>(com.veldevo.online.R.id.fragment_container).removeAllViews()
            val transaction = supportFragmentManager.beginTransaction()
            val fireBaseAnalyticsMain = FirebaseAnalytics.getInstance(this@MainActivity)
            when (item.itemId) {
                R.id.navigation_home -> {
                    selectedPositon = 0
                    // Home uses the primary color without the light flag; the other three tabs use
                    // white with dark status bar icons.
                    updateStatusBarColor(
                        ContextCompat.getColor(
                            this@MainActivity,
                            com.veldevo.online.core_ui.R.color.colorPrimary
                        ), false
                    )
                    transaction.replace(com.veldevo.online.R.id.fragment_container, HomeFragment())
                }
                R.id.navigation_history -> {
                    selectedPositon = 1
                    fireBaseAnalyticsMain.logEvent("main_openedHistory", null)
                    updateStatusBarColor(
                        ContextCompat.getColor(
                            this@MainActivity,
                            com.veldevo.online.R.color.colorWhite
                        ), true
                    )
                    transaction.replace(com.veldevo.online.R.id.fragment_container, HistoryFragment())
                }
                R.id.navigation_template -> {
                    selectedPositon = 2
                    fireBaseAnalyticsMain.logEvent("main_openedTemplates", null)
                    updateStatusBarColor(
                        ContextCompat.getColor(
                            this@MainActivity,
                            com.veldevo.online.R.color.colorWhite
                        ), true
                    )
                    transaction.replace(com.veldevo.online.R.id.fragment_container, TemplatesFragment())
                }
                R.id.navigation_profile -> {
                    selectedPositon = 3
                    fireBaseAnalyticsMain.logEvent("main_openedSettings", null)
                    updateStatusBarColor(
                        ContextCompat.getColor(
                            this@MainActivity,
                            com.veldevo.online.R.color.colorWhite
                        ), true
                    )
                    transaction.replace(com.veldevo.online.R.id.fragment_container, ProfileFragment())
                }
            }
            // Committed synchronously with state loss allowed, so the fragment is in place when
            // the method returns, even after state was saved.
            transaction.commitNowAllowingStateLoss()
            return true
        }
        return false
    }

    /**
     * Runs on the main thread; only a successful payment that carries a stock value updates the
     * shared view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaymentEvent(event: PaymentEvent) {
        if (event.success) event.stock?.let { viewModel.setStock(it) }
    }


    /**
     * Staleness and version callbacks are only logged; no update prompt is triggered here.
     */
    override fun onReceiveStalenessDays(staleDays: Int) {
        Log.i("InnAppUpdate", staleDays.toString() + "")
    }

    override fun onReceiveVersionCode(versionCode: Int) {
        Log.i("InnAppUpdate", versionCode.toString() + "")
    }


    /**
     * While the poller reports a job, a refresh is refused and only the swipe indicator is
     * stopped. Otherwise the home history is reset through the callback before main data is
     * fetched.
     */
    fun onRefreshWithHistory() {
        if (!accountJobCheckViewModel.isHasJob){
            homeFragmentCallback?.initiallizeHistory()
            fetchUserMain()
        } else {
            homeFragmentCallback?.swipeRefreshStatus(false)
        }
    }


    /**
     * Same job guard as onRefreshWithHistory, but the home history is left as it is.
     */
    fun onRefreshWithoutHistory() {
        if (!accountJobCheckViewModel.isHasJob) {
            fetchUserMain()
        } else {
            homeFragmentCallback?.swipeRefreshStatus(false)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // The repository is lateinit; if onCreate failed before assigning it, this access
            // throws and the catch below reports it. Missing user data starts the pin flow without
            // finishing this activity.
            if (repository.userData == null) goToPinCode()
            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.setCurrentScreen(this, "Главная", null)
            // When the repository flags histories for sync, the cached list is emptied and the
            // flag is cleared, so this happens once per flag.
            if (repository.isSyncHistories) {
                mainHistories.clear()
                repository.setSyncHistories(false)
            }
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved as the index restored in onCreate, not the menu id.
        outState.putInt(MENU_POSITION, selectedPositon)
    }

    /**
     * Keys and action values shared by intents, saved state and the routing in onCreate.
     */
    companion object {
        const val NOTIFICATIONS = "notifications"
        /**
         * NEWS is also the push topic subscribed to in initFireBase.
         */
        const val NEWS = "news"
        const val TRANSACTION_DETAIL = "transaction_detail"
        const val SYNCPARAMS = "SYNCPARAMS"
        const val MENU_POSITION = "MENU_POSITION"
        const val APP_UPGRADE_MESSAGE = "APP_UPGRADE_MESSAGE"
        const val APP_UPGRADE_STATUS = "APP_UPGRADE_STATUS"
        const val MAIN_ACTIVITY_INTENT_MODEL = "MAIN_ACTIVITY_INTENT_MODEL"
        const val DIALOG_IDENT_ICON = "DIALOG_IDENT_ICON"
        private val TAG = MainActivity::class.java.name
    }


}
