/*
 * Runs the final identification step, where the user confirms or rejects the personal data on
 * record. onCreate logs an analytics event and starts AsyncRequestAllInfo, which stores verify_id
 * and adds one row per document to linearLayout. It also loads the profile picture and shows a
 * one-time hint on the action panel. A tap on a view tagged CONFIRM or CANCEL hides the action
 * panel and opens an ActionDialog, whose choice returns through onActionDialogClick. CONFIRM or
 * REJECT then starts AsyncConfirmIdentification with verify_id and status 1 or 0. Its result
 * dialog carries CLOSEAPP, which sends the user to a fresh login screen. Back presses never leave
 * the screen.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.core.di.KoinIntegration
import com.veldevo.online.data.repository.UserRepository
import com.veldevo.online.data.repository.impl.UserRepositoryImpl
import com.veldevo.online.legacy.service.model.IdentificationData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository
import com.veldevo.online.legacy.service.repository.remote.repositories.SettingsRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.google.firebase.analytics.FirebaseAnalytics

class IdentificationConfirmActivity : BaseActivity(R.layout.activity_identification_confirm),
    View.OnClickListener,
    ActionDialog.OnDialogActionListener {

    private lateinit var linearLayoutAction: LinearLayout

    var linearLayout: LinearLayout? = null
    var linearLayoutMain: View? = null
    private var task: AsyncRequestAllInfo? = null
    private var taskConfirm: AsyncConfirmIdentification? = null
    /**
     * Filled from the data-loading response and sent as the id of the confirm or reject request,
     * so confirming relies on AsyncRequestAllInfo having succeeded first.
     */
    private var verify_id: String = ""

    private var lastTimeStampOfBackground: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseAnalytics.getInstance(this)
            .logEvent("main_showedConfirmingIdentification", null)

        loader.init()
        linearLayoutAction = findViewById(R.id.linearLayoutAction)
        linearLayout = findViewById(R.id.linearLayout)
        linearLayoutMain = findViewById(R.id.linearLayoutMain)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        // Starts the data load once; the task field returns to null on finish or cancel.
        if (task == null) {
            task = AsyncRequestAllInfo()
            task!!.execute()
        }

        val backgroundPass: SharedPreferencesRepository = MySingletonRepository(this)

        val userRepository: UserRepository by lazy { UserRepositoryImpl(this) }

        // Glide is called only when a non-null, non-empty profile URL is stored.
        if (backgroundPass.getIMGProfileUrl() != null
            && backgroundPass.getIMGProfileUrl()!!.isNotEmpty()
        ) {
            Glide.with(this).load(backgroundPass.getIMGProfileUrl())
                .into(findViewById<ImageView>(R.id.circleImageView))
        }

        // One-time showcase that points at the action panel with the final-step message.
        BaseFunctions.setSingleShowCaseForView(
            this,
            findViewById(R.id.linearLayoutAction),
            getString(R.string.identification_message_confirm_step_final),
            null
        )
    }

    /**
     * Reloads the Koin modules, then starts authentication. NEW_TASK with CLEAR_TASK removes every
     * existing activity of the task, so back cannot return here. NO_HISTORY keeps the login screen
     * itself out of the stack once it is left.
     */
    private fun goToLogIn() {
        KoinIntegration().reloadKoin()
        val intent = Intent(this, AuthenticationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Receives the choices from the dialogs built in onClick and in
     * AsyncConfirmIdentification.onPostExecute.
     */
    override fun onActionDialogClick(action: DialogActions) {
        when (action) {
            DialogActions.CLOSEAPP ->
                goToLogIn()
            DialogActions.CONFIRM -> {
                FirebaseAnalytics.getInstance(this).logEvent("main_confirmedIdentification", null)
                // The null check keeps a second confirmation request from starting while one is in
                // flight.
                if (taskConfirm == null) {
                    taskConfirm = AsyncConfirmIdentification(verify_id, 1)
                    taskConfirm!!.execute()
                }
            }
            DialogActions.REJECT -> {
                FirebaseAnalytics.getInstance(this).logEvent("main_declinedIdentification", null)
                if (taskConfirm == null) {
                    // A rejection sends the same verify_id with request status 0 instead of 1.
                    taskConfirm = AsyncConfirmIdentification(verify_id, 0)
                    taskConfirm!!.execute()
                }
            }
            // Dismissing a dialog brings back the action panel that onClick hid.
            DialogActions.CANCEL -> {
                linearLayoutAction.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * super is not called, so the back key only repeats the final-step hint and never closes the
     * activity.
     */
    override fun onBackPressed() {
        Toast.makeText(
            this,
            getString(R.string.identification_message_confirm_step_final),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onClick(v: View) {
        // Clickable views are told apart by their tag text. A tag equal to neither constant opens
        // no dialog.
        val tag = v.tag.toString()

        var dialog: ActionDialog? = null
        // The CANCEL tag opens a dialog whose two outcomes are REJECT and CANCEL. Cancelling the
        // step therefore means rejecting the identification, not just closing the dialog.
        if (tag == CANCEL) {
            linearLayoutAction.visibility = View.INVISIBLE
            dialog = ActionDialog(this, this)
            dialog.customActionDialog(
                com.veldevo.online.common.R.drawable.ic_dialog_reject,
                "Вы действительно хотите отменить?",
                "Нет",
                "Да",
                DialogActions.REJECT,
                DialogActions.CANCEL
            )
        } else if (tag == CONFIRM) {
            // The panel stays hidden while the dialog is open. onActionDialogClick restores it on
            // CANCEL, and an ERROR response restores it after a request.
            linearLayoutAction.visibility = View.INVISIBLE
            dialog = ActionDialog(this, this)
            dialog.customActionDialog(
                com.veldevo.online.common.R.drawable.ic_dialog_done,
                "Вы действительно хотите подтвердить?",
                "Отмена",
                "Подтвердить",
                DialogActions.CONFIRM,
                DialogActions.CANCEL
            )
        }

    }

    /**
     * Cancels both background tasks so neither calls back into a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (task != null)
            task!!.cancel(true)
        if (taskConfirm != null)
            taskConfirm!!.cancel(true)
    }

    /**
     * The lint warning is suppressed because the inner task holds the activity. onDestroy cancels
     * it, which ends that hold early.
     */
    @SuppressLint("StaticFieldLeak")
    inner class AsyncRequestAllInfo : AsyncTask<Void, Void, ResponseData<Any>>() {

        override fun onPreExecute() {
            super.onPreExecute()
            loader.show(true)
            linearLayoutMain!!.visibility = View.GONE
        }

        override fun doInBackground(vararg voids: Void): ResponseData<Any> {
            return SettingsRepository(this@IdentificationConfirmActivity).requestAllUserDataForIdentification()
        }

        override fun onPostExecute(responseData: ResponseData<Any>) {
            super.onPostExecute(responseData)
            if (responseData.status === NetworkStatus.SUCCESS) {
                val data = responseData.data as IdentificationData

                // Kept for the later confirm or reject request.
                verify_id = data.verify_id

                // Inflates one row per document, with the name as title and the value as body. The
                // row is inflated without a parent and then appended to linearLayout.
                for (doc in data.documents) {
                    val view = layoutInflater.inflate(R.layout.item_identification_confirm, null)
                    (view.findViewById<View>(R.id.textViewTitle) as TextView).text = doc.name
                    (view.findViewById<View>(R.id.textViewBody) as TextView).text = doc.value
                    linearLayout!!.addView(view)
                }
            } else if (responseData.status === NetworkStatus.ERROR) {
                ErrorHandler(this@IdentificationConfirmActivity, responseData).Handle()
            }
            // Loader and main content are reset for both SUCCESS and ERROR, and for any other
            // status.
            loader.show(false)
            linearLayoutMain!!.visibility = View.VISIBLE
            task = null
        }

        override fun onCancelled() {
            super.onCancelled()
            loader.show(false)
            linearLayoutMain!!.visibility = View.VISIBLE
            task = null
        }
    }

    /**
     * requestStatus is 1 for confirm and 0 for reject. It picks both the request argument and the
     * dialog shown afterwards.
     */
    @SuppressLint("StaticFieldLeak")
    inner class AsyncConfirmIdentification(
        val id: String,
        val requestStatus: Int
    ) : AsyncTask<Void, Void, ResponseData<Any>>() {

        override fun onPreExecute() {
            super.onPreExecute()
            loader.show(true)
            linearLayoutMain!!.visibility = View.GONE
        }

        override fun doInBackground(vararg voids: Void): ResponseData<Any> {
            return SettingsRepository(this@IdentificationConfirmActivity).requestConfirmUserIdentification(
                id,
                requestStatus
            )
        }

        override fun onPostExecute(responseData: ResponseData<Any>) {
            super.onPostExecute(responseData)
            if (responseData.status === NetworkStatus.SUCCESS) {
                // A non-empty text payload from the server is shown as is. Otherwise a fixed
                // message is chosen by requestStatus. For example, status 0 with an empty payload
                // gives the reject dialog that tells the user to contact bank service again. Every
                // dialog here ends in CLOSEAPP.
                if (responseData.data is String && responseData.data != null && !responseData.data.isEmpty()) {
                    if (requestStatus == 1) {
                        val dialog = ActionDialog(this@IdentificationConfirmActivity, this@IdentificationConfirmActivity)
                        dialog.DialogSucces(
                            responseData.data,
                            DialogActions.CLOSEAPP
                        )
                    } else {
                        val dialog = ActionDialog(this@IdentificationConfirmActivity, this@IdentificationConfirmActivity)
                        dialog.DialogReject(
                            responseData.data,
                            DialogActions.CLOSEAPP
                        )
                    }
                } else {
                    if (requestStatus != 1) {
                        val dialog = ActionDialog(this@IdentificationConfirmActivity, this@IdentificationConfirmActivity)
                        dialog.DialogReject(
                            "Чтобы пройти идентификацию, заново обратитесь в отдел обслуживания банка.",
                            DialogActions.CLOSEAPP
                        )
                    } else {
                        val dialog = ActionDialog(this@IdentificationConfirmActivity, this@IdentificationConfirmActivity)
                        dialog.DialogSucces(
                            "Вы успешно прошли процедуру идентификации",
                            DialogActions.CLOSEAPP
                        )
                    }
                }
                // Only a successful confirmation, with status 1, resets the stored menu version to
                // 0. A rejection leaves it unchanged.
                if (requestStatus == 1) MySingletonRepository(this@IdentificationConfirmActivity).setMenuVersion(
                    0
                )
            } else if (responseData.status === NetworkStatus.ERROR) {
                // After an error the action panel is shown again, so the user can retry the
                // choice.
                linearLayoutAction.visibility = View.VISIBLE
                ErrorHandler(this@IdentificationConfirmActivity, responseData).Handle()
            }
            loader.show(false)
            linearLayoutMain!!.visibility = View.VISIBLE
            taskConfirm = null
        }

        override fun onCancelled() {
            super.onCancelled()
            loader.show(false)
            linearLayoutMain!!.visibility = View.VISIBLE
            taskConfirm = null
        }
    }

    /**
     * Tag values that onClick compares against the clicked view's tag.
     */
    companion object {
        private val CONFIRM = "CONFIRM"
        private val CANCEL = "CANCEL"
    }
}
