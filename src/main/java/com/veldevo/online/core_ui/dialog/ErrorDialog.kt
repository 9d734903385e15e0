/*
 * Turns a ResponseError into an info dialog and wires its buttons to navigation, a local data
 * reset or the caller's callbacks. handle first drops NONE errors and sends forced-update cases
 * straight to updateApp. Otherwise it builds an InfoDialogModel with a close button and the
 * error's message, then lets the status choose the text and actions. BadRequest errors are passed
 * to the inner BadRequestDialog, whose init decides by code and, for code 400, by subCode. The
 * finished model is shown through EWalletDialogs, and the top-level extensions are thin wrappers
 * that map negative and positive callbacks onto cancel and retry.
 */
package com.veldevo.online.core_ui.dialog

import android.app.Activity
import dagger.hilt.android.qualifiers.ActivityContext
import android.content.Context
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core.localRepository.CleanAllData
import com.veldevo.online.core.logRepository.log
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.navigation.Navigation
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import kotlinx.coroutines.runBlocking

interface ErrorDialog {

    /**
     * All three callbacks are optional; none of them runs when no dialog is shown.
     */
    fun handle(
        error: ResponseError,
        navigation: Navigation,
        cancelAction: (() -> Unit)? = null,
        dismissAction: (() -> Unit)? = null,
        retryAction: (() -> Unit)? = null,
    )

    class Base(
        @ActivityContext private val context: Context,
        private val cleanAllData: CleanAllData,
        private val manageResource: ManageResource,
        private val dialogs: EWalletDialogs,
    ) : ErrorDialog {

        override fun handle(
            error: ResponseError,
            navigation: Navigation,
            cancelAction: (() -> Unit)?,
            dismissAction: (() -> Unit)?,
            retryAction: (() -> Unit)?,
        ) {
            // A NONE status shows nothing and runs no callback, not even dismissAction.
            if (error.status == ResponseError.ErrorStatus.NONE)
                return

            if (error.status == ResponseError.ErrorStatus.SSLHandshakeException) {
                updateApp(navigation)
                return
            } else if (error.status == ResponseError.ErrorStatus.BadRequest
                && error.subCode == 9
            ) {
                // Null data gives null here, which is not 2, so it falls through to the dialog.
                // For example, subCode 9 with upgrade_app_status 1 reaches the dialog with an
                // update button instead of returning.
                val mustUpdate = error.data?.upgrade_app_status == 2
                if (mustUpdate) {
                    updateApp(navigation)
                    return
                }
            }

            val model = InfoDialogModel(
                drawable = manageResource.drawable(R.drawable.ic_dialog_info),
                buttonText = manageResource.string(R.string.base_action_close),
            )
            // This is the default text; most branches below replace it with a resource string.
            model.message = error.message

            when (error.status) {
                // Retry is wired only when a retryAction is passed. Cancel always gets a lambda,
                // which does nothing when cancelAction is null.
                ResponseError.ErrorStatus.ConnectException, ResponseError.ErrorStatus.SocketTimeoutException -> {
                    model.message = manageResource.string(R.string.base_error_message_connection_error_try_again)
                    retryAction?.let {
                        model.action = { it() }
                    }
                    model.cancelAction = {
                        cancelAction?.invoke()
                    }
                }
                ResponseError.ErrorStatus.BadRequest -> {
                    val badRequestDialog = BadRequestDialog(
                        navigation,
                        error.code,
                        error.subCode,
                        error.data?.upgrade_app_status,
                        model,
                    )
                    // The returned wrapper reads BadRequestDialog's field at click time, so an
                    // action assigned later is still the one that runs.
                    model.action = badRequestDialog.clickAction()
                    model.buttonText = badRequestDialog.buttonText
                    model.cancelButtonText = badRequestDialog.cancelButtonText
                }
                ResponseError.ErrorStatus.SSLHandshakeException -> {
                    model.buttonText = manageResource.string(R.string.base_action_update)
                    model.message = manageResource.string(R.string.main_message_app_need_update)
                    model.action = {
                        updateApp(navigation)
                    }
                }
                else -> {
                    // Every other status loses the server's message and gets the generic
                    // connection text.
                    model.message = manageResource.string(R.string.base_error_message_connection_error_try_again)
                }
            }
            val dialog = dialogs.showInfoDialog(model)
            // Runs on every way the dialog closes, in addition to any button action.
            dialog.setOnDismissListener {
                dismissAction?.invoke()
            }
        }

        private fun updateApp(navigation: Navigation) {
        }

        // Inner so it can use the outer context, manageResource, cleanAllData and updateApp. It
        // writes to the same model that the outer handle goes on to fill.
        inner class BadRequestDialog(
            private val navigation: Navigation,
            code: Int,
            private val subCode: Int,
            val upgrade_app_status: Int?,
            var model: InfoDialogModel,
        ) {
            /**
             * Stays null for most codes, so the button's click action then invokes nothing.
             */
            private var clickAction: (() -> Unit)? = null
            var cancelButtonText: String? = null
                private set

            /**
             * These property initializers run before init, so the values that init assigns are the
             * ones that remain.
             */
            var buttonText: String =
                manageResource.string(R.string.base_action_close)
                private set

            init {
                // Codes that are not listed keep the server message, the close text and no click
                // action. For example, 1001 only changes the button text to retry.
                when (code) {
                    500,
                    502,
                    -100,
                    -> model.message = manageResource.string(R.string.base_message_inner_server_error)
                    404 -> model.message = manageResource.string(
                        R.string.base_error_message_url_not_found
                    )
                    1000 ->
                        clickAction = { navigation.goToAuth() }

                    1001,
                    1002,
                    1003,
                    -> buttonText = manageResource.string(R.string.base_action_retry_request)

                    1004 -> {
                        buttonText = manageResource.string(R.string.base_action_update)
                        // When clicked, this sets the cancel text on the shared model, calls
                        // updateApp and then goes back.
                        clickAction = {
                            this.model.cancelButtonText = manageResource.string(R.string.base_action_cancel)
                            updateApp(navigation)
                            navigation.onBackPress()
                        }
                        // Cancelling also goes back, so both buttons leave the screen.
                        model.cancelAction = { navigation.onBackPress() }
                    }
                    // Only code 400 consults subCode. A BadRequest with subCode 9 but code 500
                    // gets the server-error text instead.
                    400 -> handle400subCode()
                }
            }

            fun clickAction(): () -> Unit = { clickAction?.invoke() }

            private fun goToMain() {
                // On the hello activity this does nothing; otherwise it opens Authentification
                // with the back stack cleared.
                if (navigation.isHelloActivity(context))
                    return

                navigation.startActivity(
                    Windows.Authentification,
                    clearStack = true,
                    isCurrentHidden = false,
                )
            }

            private fun handle400subCode() {
                // For subCode 9 with status 1, the button reads update, cancel reads cancel and no
                // click action is set. Status 2 removes the cancel text and wires updateApp.
                when (subCode) {
                    9 -> {
                        buttonText = context.getString(R.string.base_action_update)
                        when (upgrade_app_status) {
                            2 -> {
                                cancelButtonText = null
                                clickAction = { updateApp(navigation) }
                            }
                            else -> {
                                cancelButtonText = context.getString(R.string.base_action_cancel)
                            }
                        }
                    }
                    2 -> {
                        clickAction = { goToMain() }
                    }
                    19 -> {
                        cancelButtonText = context.getString(R.string.base_action_cancel)
                        buttonText = context.getString(R.string.base_action_update)
                        clickAction = { updateApp(navigation) }
                    }
                    12 -> {
                        // Finishes only when the context is an Activity; any other context makes
                        // the click a no-op.
                        clickAction = { (context as? Activity)?.finish() }
                    }
                    16 -> {
                        clickAction = { resetUserData() }
                    }
                    3,
                    5,
                    -> {
                        model.cancelButtonText = null
                        clickAction = { resetUserData() }
                    }
                }
            }

            private fun resetUserData() {
                try {
                    // Blocks the calling thread until clean completes, so navigation happens only
                    // after the data is gone.
                    runBlocking {
                        cleanAllData.clean().await()
                    }
                    // On the hello activity the screen is recreated; elsewhere goToMain restarts
                    // at Authentification.
                    if (navigation.isHelloActivity(context))
                        navigation.reCreate(context)
                    else
                        goToMain()
                } catch (e: Exception) {
                    // Any failure, from the clean or from navigation, is logged and skips the
                    // remaining steps.
                    log.e("reset user data in error dialog", e)
                }
            }

        }

    }
}

/**
 * Shows the dialog for [error]; [onNegative] runs on cancel, [onPositive] on retry.
 */
fun ErrorDialog.showError(
    error: ResponseError,
    navigation: Navigation,
    onNegative: (() -> Unit)? = null,
    onPositive: (() -> Unit)? = null,
) = handle(error, navigation, cancelAction = onNegative, retryAction = onPositive)

/**
 * Same mapping as showError: negative becomes cancel and positive becomes retry.
 */
fun ErrorDialog.showErrorDialog(
    error: ResponseError,
    navigation: Navigation,
    onNegative: (() -> Unit)? = null,
    onPositive: (() -> Unit)? = null,
) = handle(error, navigation, cancelAction = onNegative, retryAction = onPositive)

/**
 * Same mapping as showError, under a shorter name.
 */
fun ErrorDialog.show(
    error: ResponseError,
    navigation: Navigation,
    onNegative: (() -> Unit)? = null,
    onPositive: (() -> Unit)? = null,
) = handle(error, navigation, cancelAction = onNegative, retryAction = onPositive)

/**
 * Passes no cancel callback, so the cancel lambda on connection errors does nothing.
 */
fun ErrorDialog.errorDefaults(
    error: ResponseError,
    navigation: Navigation,
    onPositive: (() -> Unit)? = null,
) = handle(error, navigation, retryAction = onPositive)
