/*
 * Shows the security settings screen, where the user can change the phone number or PIN, add or
 * remove the account email, and turn biometric unlock on or off. onClick routes clicks on rows by
 * an integer stored in each view's tag, which initView and checkEmailStatus assign. Removing an
 * email takes two steps: AsynctDetach requests a confirmation code and opens an InputDialog, and
 * that dialog's CONFIRM action starts AsynctDetachConfirm with the code the user entered.
 * taskDetach and taskDetachConfirm hold the running task and are reset to null when it finishes or
 * is cancelled, so no more than one of each runs at a time. onCreate creates the repository and
 * calls initView before initListener and checkEmailStatus, because both read the views that
 * initView looks up.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope

import com.veldevo.online.R
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core.await
import com.veldevo.online.core.userRepository.UserRepository
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.loader.showLoading
import com.veldevo.online.legacy.service.model.ConfirmCodeData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.service.repository.remote.repositories.SettingsRepository
import com.veldevo.online.legacy.util.biometrics.BiometricHelper
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.util.widget.InputDialog
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeResponseModel
import com.veldevo.online.modules.profile_phone_change.view.activity.ChangePhoneNumberActivity
import com.veldevo.online.modules.profile_phone_change.vm.OldPhoneNumberSmsViewModel
import com.veldevo.online.modules.settings_change_pin.view.activity.ChangePinCodeActivity
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SecurityActivity :
    Hilt_SecurityActivity<OldPhoneNumberSmsViewModel>(
        R.layout.activity_security,
        OldPhoneNumberSmsViewModel::class.java,
    ),
    View.OnClickListener,
    InputDialog.OnDialogActionListener,
    LifecycleObserver,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Non-null only while an email-detach request is pending. onClick and onInputDialogAction
     * start a new task only when it is null, and both onPostExecute and onCancelled reset it.
     */
    private var taskDetach: AsynctDetach? = null
    /**
     * Non-null only while a confirmation-code request is pending. It follows the same start and
     * clear rule as taskDetach.
     */
    private var taskDetachConfirm: AsynctDetachConfirm? = null
    private lateinit var linearLayoutEmail: LinearLayout
    private lateinit var relativeLayoutFingerPrint: RelativeLayout
    private lateinit var textViewChangePin: TextView
    private lateinit var textViewChangePhoneNumber: TextView
    private lateinit var textViewEmailTitle: TextView
    private lateinit var textViewEmailBody: TextView

    /**
     * Created at the start of onCreate, before any init method runs. It supplies userData, the
     * stored PIN and the biometric flags.
     */
    private lateinit var singletonRepository: MySingletonRepository

    @Inject
    lateinit var userRepository: UserRepository

    private lateinit var switchItem: SwitchCompat

    private lateinit var hideBalanceSwitch: SwitchCompat
    /**
     * Created by AsynctDetach on success. AsynctDetachConfirm reuses it to close or reopen the
     * code dialog, depending on the server's answer.
     */
    private var inputDialog: InputDialog? = null

    /**
     * Opens a confirmation dialog. Only when the user presses the change button does it ask the
     * view model to send an SMS to the current number. Each value the returned LiveData emits
     * opens ChangePhoneNumberActivity, with the response stored under DATA_PHONE_CHANGE_NUMBER.
     */
    private fun dialogPermissionChangeNumber() {
        val dialogHeader = getString(R.string.change_wallet_phone_number)
        val dialogText = getString(R.string.dialog_change_number_message)
        val textBtnAdd = getString(R.string.change)
        val textBtnCancel = getString(R.string.button_cancel)

        val dialogModel = InfoDialogModel(
            title = dialogHeader,
            message = dialogText,
            buttonText = textBtnAdd,
            cancelButtonText = textBtnCancel,
            action = {
                viewModel.sendSmsToOldNumber().observe(this@SecurityActivity) { phoneNumberData: PhoneChangeResponseModel ->
                    val intent =
                        Intent(this@SecurityActivity, ChangePhoneNumberActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable(DATA_PHONE_CHANGE_NUMBER, phoneNumberData)
                    intent.putExtras(bundle)
                    startActivity(intent)

                }
            }
        )
        BaseFragmentWithoutVM.infoDialog(this, dialogModel)
    }


    /**
     * Sets up click listeners and the biometric switch. If biometrics are unavailable, the
     * fingerprint row is hidden. Otherwise, when checkUsingTouchDialogShow is true, the switch
     * starts checked only if usingTouch is set and checkPin succeeds. The listener is attached
     * after isChecked is set, so setting the initial state does not trigger onCheckedChanged.
     */
    private fun initListener() {
        textViewChangePhoneNumber.setOnClickListener(this)
        textViewChangePin.setOnClickListener(this)
        linearLayoutEmail.setOnClickListener(this)

        if (!BiometricHelper.isAvailable(this)) {
            relativeLayoutFingerPrint.visibility = View.GONE
        } else {
            if (singletonRepository.checkUsingTouchDialogShow()) {
                switchItem.isChecked =
                    singletonRepository.usingTouch && singletonRepository.checkPin()
                switchItem.setOnCheckedChangeListener(this)
            }
        }
    }

    /**
     * Shows or hides the shared loader each time the view model's loading value changes.
     */
    private fun initObserver() {
        viewModel.loading.observe(this@SecurityActivity) { it.showLoading(loader) }

    }

    /**
     * Assigns every lateinit view field. loader.init() runs first so the loader is ready before
     * initObserver starts driving it.
     */
    private fun initView() {
        loader.init()

        linearLayoutEmail = findViewById(R.id.linearLayoutEmail)
        relativeLayoutFingerPrint = findViewById(R.id.relativeLayoutFingerPrint)

        textViewChangePhoneNumber = findViewById(R.id.textViewChangePhoneNumber)
        textViewChangePin = findViewById(R.id.textViewChangePin)
        textViewEmailTitle = findViewById(R.id.textViewEmailTitle)
        textViewEmailBody = findViewById(R.id.textViewEmailBody)

        switchItem = findViewById(R.id.switchItem)

        hideBalanceSwitch = findViewById(R.id.hide_balance_switch)
        // A fixed tag, so onClick always sends this row to the PIN change screen.
        textViewChangePin.tag = 4
    }

    /**
     * Switches the email row between two modes based on whether singletonRepository.userData holds
     * an email. With an email, the row shows the address and gets tag 3 (delete). Without one, it
     * shows a hint and gets tag 2 (add). It runs at startup, after EmailActivity returns, and
     * after a detach is confirmed.
     */
    fun checkEmailStatus() {
        val tag = if (singletonRepository.userData?.email != null) {
            textViewEmailTitle.text = getString(R.string.delete_email)
            textViewEmailBody.text = singletonRepository.userData!!.email
            3
        } else {
            textViewEmailTitle.text = getString(R.string.add_email)
            textViewEmailBody.text = getString(R.string.used_to_change_pin_code)
            2
        }
        linearLayoutEmail.tag = tag
    }

    /**
     * Request code 2 matches the EmailActivity launch in onClick. Any result code, including
     * cancel, refreshes the email row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2 -> checkEmailStatus()
        }
    }

    /**
     * Turning the switch on passes the stored PIN to BiometricHelper.processEncryptedData, but
     * only when biometrics are available and a PIN exists. Turning it off removes the stored PIN
     * and clears usingTouch.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            if (BiometricHelper.isAvailable(this)) {
                val pin = singletonRepository.pin
                if (pin != null) {
                    BiometricHelper(this).processEncryptedData(
                        pin
                    )
                }
            }
            // Returning here keeps the disable steps below from running when the switch is turned
            // on.
            return
        }
        singletonRepository.removePin()
        singletonRepository.usingTouch = false
    }


    override fun onClick(view: View?) {
        // Tags: 2 - add email, 3 - detach email, 4 - change PIN
        val type = view!!.tag.toString().toInt()
        when (type) {
            2 -> Intent(this, EmailActivity::class.java).apply {
                startActivityForResult(this, 2)
            }
            // Skips the request while an earlier detach is still pending, so repeated taps do not
            // start parallel requests.
            3 -> if (this.taskDetach == null) {
                this.taskDetach = AsynctDetach()
                this.taskDetach!!.execute()
            }
            4 -> startActivity(Intent(this, ChangePinCodeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView and initListener, which read this repository.
        singletonRepository = MySingletonRepository(this)
        findViewById<Toolbar>(R.id.toolbar).apply {
            this.title = getString(R.string.settings_security)
            setSupportActionBar(this)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        initView()
        initListener()
        initObserver()

        // Replaces the listener set in initListener with a no-op
        textViewChangePhoneNumber
            .setOnClickListener { }

        // Sets the email row's tag before any click can reach onClick.
        checkEmailStatus()
        this.hideBalanceSwitch.setOnCheckedChangeListener { _, _ -> viewModel }

    }

    /**
     * Cancelling a running AsyncTask leads to onCancelled instead of onPostExecute. That clears
     * the matching field and keeps result handlers from touching the destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this.taskDetach != null) {
            this.taskDetach!!.cancel(true)
        }
        if (this.taskDetachConfirm != null) {
            this.taskDetachConfirm!!.cancel(true)
        }
    }

    /**
     * Called back by InputDialog. CONFIRM sends the entered code, which is the first param, to
     * AsynctDetachConfirm. RESEND_CODE repeats the detach request, and on success that opens a
     * fresh code dialog. Each action is ignored while its own task is still running.
     */
    override fun onInputDialogAction(action: DialogActions, vararg params: String) {
        when (action) {
            DialogActions.CONFIRM -> {
                if (this.taskDetachConfirm == null) {
                    this.taskDetachConfirm = AsynctDetachConfirm()
                    this.taskDetachConfirm!!.execute(params[0])
                }
            }
            DialogActions.RESEND_CODE -> {
                if (this.taskDetach == null) {
                    this.taskDetach = AsynctDetach()
                    this.taskDetach!!.execute()
                }
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        //Firebase Analytics
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Reports the screen name to analytics each time the activity comes to the foreground.
        firebaseAnalytics.setCurrentScreen(this, "Безопасность", null)
    }

    /**
     * Requests an email detach on a background thread. On success it shows a code-entry dialog,
     * and on error it passes the response to ErrorHandler.
     */
    inner class AsynctDetach : AsyncTask<Void, Void, ResponseData<Any>>() {

        override fun onPreExecute() {
            super.onPreExecute()

        }

        override fun doInBackground(vararg p0: Void?): ResponseData<Any> {
            return SettingsRepository(this@SecurityActivity).requestEmailDetach()
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            if (result.status === NetworkStatus.SUCCESS) {
                // On success the payload is cast to ConfirmCodeData, so the repository must return
                // that type for this status.
                val confirmCodeData = result.data as ConfirmCodeData
                inputDialog = InputDialog(this@SecurityActivity, this@SecurityActivity)
                inputDialog!!.confirmDialog(
                    "",
                    getString(R.string.confirm_uppercase),
                    if (confirmCodeData.meta != null) confirmCodeData.meta.timeout_confirm_code else 180,
                    if (confirmCodeData.meta != null) confirmCodeData.meta.wait_settings else 60
                )
                if (confirmCodeData.message != null) {
                    Toast.makeText(
                        this@SecurityActivity,
                        confirmCodeData.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else if (result.status === NetworkStatus.ERROR) {
                ErrorHandler(this@SecurityActivity, result).Handle()
            }
            // Cleared after every outcome, so the user can start another detach.
            taskDetach = null
        }

        override fun onCancelled() {
            super.onCancelled()
            taskDetach = null
        }
    }

    /**
     * Sends the entered code to confirm the detach. It handles three outcomes: success, a
     * wrong-code error, and any other error.
     */
    inner class AsynctDetachConfirm : AsyncTask<String, Void, ResponseData<Any>>() {

        override fun onPreExecute() {
            super.onPreExecute()

        }

        override fun doInBackground(vararg params: String?): ResponseData<Any> {
            return SettingsRepository(this@SecurityActivity).requestDetachEmailConfirm(
                params[0]!!
            )
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            // On success it closes the dialog, clears the email on the user model inside a
            // lifecycle coroutine, shows a success dialog and refreshes the row. checkEmailStatus
            // reads singletonRepository.userData, not the userRepository model.
            if (result.status === NetworkStatus.SUCCESS) {
                if (inputDialog != null) {
                    inputDialog!!.cancelDialog()
                }
                lifecycleScope.launch {

                    userRepository.userModel().await()?.let {
                        it.email = null
                    }
                }


                val actionDialog = ActionDialog(this@SecurityActivity, null)
                actionDialog.DialogSucces(getString(R.string.yout_email_delete_successfull))
                checkEmailStatus()
            } else if (result.status === NetworkStatus.ERROR
                && result.rStatusCode == 400 && result.rErrorCode == 18
            ) {
                // Reached for status 400 with error code 18. The code dialog is shown again so the
                // user can retry, whereas the generic error branch below closes it.
                if (inputDialog != null) {
                    inputDialog!!.showDialog()
                }
                ErrorHandler(this@SecurityActivity, result).Handle()
            } else if (result.status === NetworkStatus.ERROR) {
                if (inputDialog != null) {
                    inputDialog!!.cancelDialog()
                }
                ErrorHandler(this@SecurityActivity, result).Handle()
            }
            // Cleared after every outcome, so the user can submit another code.
            taskDetachConfirm = null
        }

        override fun onCancelled() {
            super.onCancelled()
            taskDetachConfirm = null
        }
    }

    companion object {
        /**
         * Key under which dialogPermissionChangeNumber passes the phone-change response to
         * ChangePhoneNumberActivity.
         */
        const val DATA_PHONE_CHANGE_NUMBER = "DATA_PHONE_CHANGE_NUMBER"

    }
}
