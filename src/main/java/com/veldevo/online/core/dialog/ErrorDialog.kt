/*
 * Builds and immediately shows an info dialog for a failed response, choosing its message, button
 * texts and click actions from the error's status, code and sub-code. The init block fills a
 * default model with the error message and a close button. The inner BadRequestDialog or the SSL
 * branch then overwrites parts of that model, and the finished model goes to
 * BaseFragmentWithoutVM.infoDialog. BadRequestDialog writes message changes straight into the
 * outer model, but exposes its button texts and actions for the outer init to copy.
 */
package com.veldevo.online.core.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.auth.authentication.view.activity.HelloActivity
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core.handler.ResponseError
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.data.repository.log
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions

/**
 * Constructing an instance is what shows the dialog, so each construction shows one dialog.
 */
class ErrorDialog(context: Context, error: ResponseError) {

    val model: InfoDialogModel

    init {
        model = InfoDialogModel(
            ContextCompat.getDrawable(context, R.drawable.ic_dialog_info),
            null,
            error.message,
            context.getString(R.string.base_action_close),
        )

        // Statuses other than the two below keep the default model: the error message with a close
        // button.
        when (error.status) {
            ResponseError.ErrorStatus.BadRequest -> {
                // BadRequestDialog's init runs before these copies. Any message it set on the
                // model stays, while the cancel text is overwritten, with null unless sub-code 19
                // set it.
                BadRequestDialog(context, error.code, error.subCode, error.data?.upgrade_app_status).also {
                    model.action = it.clickAction()
                    model.buttonText = it.buttonText
                    model.cancelButtonText = it.cancelButtonText
                    model.cancelAction = it.cancelClickAction()
                }
            }

            ResponseError.ErrorStatus.SSLHandshakeException -> {
                model.buttonText = context.getString(R.string.base_action_update)
                model.cancelButtonText = context.getString(R.string.base_action_cancel)
                model.action = {
                    updateApp(context)
                }
            }

            else -> {
            }
        }
        // Called after the when so the dialog gets the model with its final fields.
        BaseFragmentWithoutVM.infoDialog(context, model)
    }

    /**
     * Declared inner so it can change the outer model and call updateApp. Its button text defaults
     * to close, and both actions default to null.
     */
    inner class BadRequestDialog(
        private val context: Context,
        code: Int,
        private val subCode: Int,
        val upgrade_app_status: Int?
    ) {

        private var clickAction: (() -> Unit)? = null
        var buttonText: String = context.getString(R.string.base_action_close)
            private set
        var cancelButtonText: String? = null
            private set
        private var cancelClickAction: (() -> Unit)? = null

        fun clickAction() = clickAction

        fun cancelClickAction() = cancelClickAction

        init {
            // Codes not listed keep the defaults. For example, code 1001 only changes the button
            // text and leaves the click action null.
            when (code) {
                400 -> handle400subCode()
                -100, 500, 502 -> {
                    model.message = context.getString(R.string.base_message_inner_server_error)
                }

                1001 -> buttonText = context.getString(R.string.base_action_retry_request)
                1002 -> buttonText = context.getString(R.string.base_action_retry_request)
                1003 -> buttonText = context.getString(R.string.base_action_retry_request)
                1000 -> clickAction = { BaseFunctions.goToPinCode(context) }

                1004 -> {
                    buttonText = context.getString(R.string.base_action_update)
                    clickAction = {
                        model.cancelButtonText = context.getString(R.string.base_action_cancel)
                        updateApp(context)
                    }
                }

                404 -> model.message = context.getString(R.string.base_error_message_url_not_found)
            }
        }

        // Chooses the dialog actions from the sub-code of a 400 response
        private fun handle400subCode() {
            when (subCode) {
                2 -> clickAction = { goToMain() }
                // Sub-code 5 clears user data only on the hello or authentication screens;
                // anywhere else it just navigates to HelloActivity.
                5 -> clickAction = if (context is HelloActivity || context is AuthenticationActivity) {
                    { resetUserData() }
                } else {
                    { goToMain() }
                }

                3 -> clickAction = { resetUserData() }
                9 -> {
                    // A null upgrade status returns from handle400subCode with the defaults kept;
                    // only status 2 gets an action.
                    when (upgrade_app_status ?: return) {
                        2 -> {       // app update required
                            clickAction = { updateApp(context) }
                        }
                    }
                }

                16 -> {
                    clickAction = { resetUserData() }
                }

                12 -> clickAction = { (context as? Activity)?.finish() }

                // Both buttons end with onBackPress. Update first opens the store page, then goes
                // back.
                19 -> {
                    cancelButtonText = context.getString(R.string.base_action_cancel)
                    buttonText = context.getString(R.string.base_action_update)
                    val onBackPress: () -> Unit = { (context as? Activity)?.onBackPressed() }
                    clickAction = {
                        updateApp(context)
                        onBackPress.invoke()
                    }
                    cancelClickAction = onBackPress
                }

            }
        }

        private fun goToMain() {
            // Does nothing when the context is already HelloActivity.
            if (context is HelloActivity) return
            context.startActivity(
                Intent(context, HelloActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY)
            )
        }

        private fun resetUserData() {

            @Suppress("TooGenericExceptionCaught")
            try {
                // Stored data is cleaned before navigating. HelloActivity is recreated in place,
                // since goToMain would skip it.
                MySingletonRepository(context).clean()
                if (context is HelloActivity) {
                    context.recreate()
                } else {
                    goToMain()
                }
            } catch (e: Exception) {
                // Any failure while cleaning or navigating is only logged, so the click then has
                // no further effect.
                log.e("reset user data in error dialog", e)
            }
        }
    }

    /**
     * Shared by the SSL branch and by codes 1004, 400/9 and 400/19.
     */
    private fun updateApp(context: Context) {
        BaseFunctions.openApplicationOnGooglePlay(context)
    }
}
