/*
 * Lets the user enter a new e-mail address, request a confirmation code for it and confirm it
 * through SettingsRepository on AsyncTask background threads. A valid address from onClick goes to
 * AsyncSendEmail, whose success opens the InputDialog; the dialog's CONFIRM action starts
 * AsyncConfirmEmail and RESEND_CODE sends a new request. Each task field is non-null only while
 * that task runs, which allows one request of each kind at a time, and it is cleared in
 * onPostExecute or onCancelled. A confirmed address is written to the user model, and the activity
 * finishes with result code 2.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.veldevo.online.R
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.core.await
import com.veldevo.online.core.userRepository.UserRepository
import com.veldevo.online.databinding.ActivityEmailBinding
import com.veldevo.online.legacy.service.model.ConfirmCodeData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.SettingsRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.widget.InputDialog
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class EmailActivity : Hilt_EmailActivity(R.layout.activity_email), View.OnClickListener,
    InputDialog.OnDialogActionListener {

    private lateinit var binding: ActivityEmailBinding

    @Inject
    lateinit var userRepository: UserRepository

    private var dialog : InputDialog ? = null
    private var lastTimeStampOfBackground: String? = null
    private var taskSendEmail: AsyncSendEmail? = null
    /**
     * Address last accepted by onClick; AsyncConfirmEmail writes this value to the user model, and
     * a resend through RESEND_CODE does not change it.
     */
    var email: String = ""

    private var taskConfirmEmail: AsyncConfirmEmail? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog = InputDialog(this, this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.title = "E-mail"
        binding.button.setOnClickListener(this)
    }

    override fun onDestroy() {
        // cancel(true) makes a running task end through onCancelled instead of onPostExecute, and
        // onCancelled also clears the task's field.
        super.onDestroy()
        taskConfirmEmail?.cancel(true)
        taskSendEmail?.cancel(true)
    }

    override fun onInputDialogAction(action: DialogActions, vararg params: String) {
        when(action){
            DialogActions.CONFIRM -> {
                if (taskConfirmEmail == null) {
                    taskConfirmEmail = AsyncConfirmEmail()
                    // Both dialog parameters are forwarded in order to requestConfirmNewEmail; a
                    // second CONFIRM while one is running is ignored.
                    taskConfirmEmail?.execute(params[0], params[1])
                }
            }
            DialogActions.RESEND_CODE -> sendRequest(params[0])
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "Окно добавления имейл", null)
    }

    override fun onClick(v: View?) {
        // The text is trimmed before validation, so surrounding spaces do not make isValidEmail
        // fail.
        email = binding.maskEditText.text?.trim().toString()
        if (BaseFunctions.isValidEmail(email)) {
            binding.textInputLayoutMask.error = null
            sendRequest(email)
        } else {
            binding.textInputLayoutMask.error = "Неверный формат"
        }
    }

    private fun sendRequest(email: String) {
        // A tap or resend while a send is already in flight is dropped rather than queued.
        if (taskSendEmail == null) {
            taskSendEmail = AsyncSendEmail()
            taskSendEmail!!.execute(email)
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class AsyncSendEmail : AsyncTask<String , Void, ResponseData<Any>>() {
        var email = ""
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg param: String): ResponseData<Any> {
            // Kept so onPostExecute can pass the requested address to the confirmation dialog.
            email = param[0]
            return SettingsRepository(this@EmailActivity).requestSendNewEmail(param[0])
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            if (result!!.status === NetworkStatus.SUCCESS) {
                val confirmCodeData = result.data as ConfirmCodeData
                // When meta values are missing, 180 and 60 are passed as the code timeout and wait
                // arguments.
                dialog!!.confirmDialog(
                    email,
                    getString(R.string.base_action_confirm),
                    confirmCodeData.meta?.timeout_confirm_code ?: 180,
                    confirmCodeData.meta?.wait_settings ?: 60
                )

                val message = confirmCodeData.message
                message?.let { Toast.makeText(this@EmailActivity, it, Toast.LENGTH_LONG).show() }

            } else if (result.status === NetworkStatus.ERROR) {
                ErrorHandler(this@EmailActivity, result).Handle()
            }
            // Cleared after every outcome so the next tap or resend can start a new task.
            taskSendEmail = null
        }

        override fun onCancelled() {
            super.onCancelled()
            taskSendEmail = null
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class AsyncConfirmEmail : AsyncTask<String, Void, ResponseData<Any>>() {
        override fun doInBackground(vararg param: String): ResponseData<Any> {
            return SettingsRepository(this@EmailActivity).requestConfirmNewEmail(param[0], param[1])
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)
            if (result!!.status === NetworkStatus.SUCCESS) {
                lifecycleScope.launch {
                    // NonCancellable keeps this update running after finish below destroys the
                    // activity and cancels lifecycleScope.
                    withContext(NonCancellable) {
                        val user = userRepository.userModel().await()
                        user?.email = email
                    }
                }
                // setResult and finish run right away and do not wait for the coroutine.
                setResult(2)
                dialog?.cancelDialog()
                finish()
            } else if (result.status === NetworkStatus.ERROR && result.rStatusCode == 400 && result.rErrorCode == 18) {
                dialog?.showDialog()
                ErrorHandler(this@EmailActivity, result).Handle()
            } else if (result.status === NetworkStatus.ERROR) {
                dialog?.cancelDialog()
                ErrorHandler(this@EmailActivity, result).Handle()
            }
            taskConfirmEmail = null
        }

        override fun onCancelled() {
            super.onCancelled()
            taskConfirmEmail = null
        }
    }
}
