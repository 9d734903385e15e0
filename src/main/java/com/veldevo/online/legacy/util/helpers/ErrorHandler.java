/*
 * Turns a failed server response into user feedback and navigation. Handle dispatches on the
 * response status code to a dialog, the PIN screen or nothing, and for status 400
 * Handler400messages picks the dialog by error code. When this object is the dialog listener,
 * clicks come back to onActionDialogClick. That method can open the store page and then, for
 * status 400, runs Handler400SubCode to restart at HelloActivity, clear user data or finish the
 * screen. The Activity and ResponseData passed to the constructor are read by every step, so
 * Handle must be called only after construction.
 */
package com.veldevo.online.legacy.util.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.veldevo.online.R;
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity;
import com.veldevo.online.auth.authentication.view.activity.HelloActivity;
import com.veldevo.online.common.enums.DialogActions;
import com.veldevo.online.core.di.KoinIntegration;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel;
import com.veldevo.online.legacy.service.model.ErrorData;
import com.veldevo.online.legacy.service.model.ResponseData;
import com.veldevo.online.legacy.service.repository.MySingletonRepository;
import com.veldevo.online.legacy.util.widget.ActionDialog;

import kotlin.Unit;

public class ErrorHandler implements ActionDialog.OnDialogActionListener {
    private static final String TAG = "EHR";
    /**
     * Receives dialog clicks from either this handler or a caller-supplied listener, depending on
     * which constructor ran.
     */
    private ActionDialog dialogs;
    private Activity activity;
    private ResponseData<Object> responseData;
    /**
     * Non-null only when the second constructor saw status 1001, 1002 or 1003; Handle then offers
     * a retry action instead of a plain error.
     */
    private ActionDialog.OnDialogActionListener listener = null;

    public ErrorHandler(Activity activity, ResponseData<Object> responseData) {
        this.activity = activity;
        dialogs = new ActionDialog(activity, this);
        this.responseData = responseData;
    }

    /**
     * Update callback of the upgrade dialog: reuses the UPDATE click path to open the store, then
     * leaves the screen. With status 400 and error code 19, Handler400SubCode finds no matching
     * case, so only the store and back steps happen.
     */
    private Unit goBack() {
        onActionDialogClick(DialogActions.UPDATE);
        activity.onBackPressed();
        return null;
    }

    /**
     * Cancel callback of the upgrade dialog; returning null satisfies the Kotlin Unit return type.
     */
    private Unit backToHello() {
        activity.onBackPressed();
        return null;
    }


    /**
     * For status 1001–1003 dialog clicks go to the caller's listener, so onActionDialogClick here
     * is not reached through the dialog; any other status behaves like the first constructor.
     */
    public ErrorHandler(Activity activity, ResponseData<Object> responseData, ActionDialog.OnDialogActionListener OnDialogActionListener) {
        this.activity = activity;
        switch (responseData.getRStatusCode()) {
            case 1001:
            case 1002:
            case 1003:
                listener = OnDialogActionListener;
                dialogs = new ActionDialog(activity, OnDialogActionListener);
                break;
            default:
                dialogs = new ActionDialog(activity, this);
        }

        this.responseData = responseData;
    }

    /**
     * Runs after the user responds to a 400 dialog: error code 2 goes to HelloActivity, 3, 5 and
     * 16 clear user data, 12 finishes the screen, and 9 restarts only when the upgrade status
     * equals 2. Other codes do nothing.
     */
    private void Handler400SubCode() {
        try {
            switch (responseData.getRErrorCode()) {
                case 2:
                    goToMain();
                    return;
                case 3:
                case 5:
                    resetUSER();
                    return;
                case 12:
                    activity.finish();
                    return;
                case 16:
                    resetUSER();
                    return;
                case 9:
                    // The cast and unboxing sit inside the try, so a payload of another type is
                    // logged rather than thrown.
                    ErrorData errorData = (ErrorData) responseData.getData();
                    if(errorData.getUpgrade_app_status() != null && errorData.getUpgrade_app_status() == 2){
                        goToMain();
                    }
                    return;
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Chooses the dialog for a 400 response by error code. It shows nothing when there is no
     * activity or the message is null or empty.
     */
    private void Handler400messages() {
        if (activity == null || responseData.getMessage() == null || responseData.getMessage().isEmpty())
            return;


        switch (responseData.getRErrorCode()) {
            case 2:
                dialogs.DialogTechnicalError(responseData.getMessage());
                break;
            case 16:
                    dialogs.DialogUserError(responseData.getMessage());
                break;
            case 12:
                // Offers identification or close; the chosen action reaches the dialog's listener.
                dialogs.customActionDialog(R.drawable.ic_dialog_info,
                        responseData.getMessage(),
                        activity.getString(R.string.identification_action_pass_identification),
                        activity.getString(R.string.base_action_close),
                        DialogActions.CLOSE,
                        DialogActions.GOTOIDENTIFICATION
                );
                break;
            case 19:
                // Shown through the shared dialog component rather than ActionDialog, so its
                // buttons call goBack and backToHello directly.
                InfoDialogModel infoDialogModel = new InfoDialogModel(
                        activity.getDrawable(R.drawable.ic_app_upgrade),
                        null,
                        responseData.getMessage(),
                        activity.getString(R.string.base_action_update),
                        activity.getString(R.string.base_action_cancel),
                        this::goBack,
                        this::backToHello,
                        null
                );
                new EWalletDialogs.Base(activity).showInfoDialog(infoDialogModel);
                break;
            case 9:
                ErrorData errorData = responseData.getData() instanceof ErrorData ? (ErrorData) responseData.getData() : null;
                // An app upgrade status means the message is handled elsewhere
                if (errorData != null && errorData.getUpgrade_app_status() != null && errorData.getUpgrade_app_status() > 0) {
                    break;
                }
                dialogs.DialogUserError(responseData.getMessage());
                break;
            case 6:
                dialogs.DialogUserUpdate(responseData.getMessage());
                break;
            case 8:
                dialogs.DialogUserUpdate(responseData.getMessage());
                break;
            case 5:
                // On the entry screens the error is only shown. Anywhere else the user is sent to
                // HelloActivity with no dialog.
                if (activity instanceof HelloActivity || activity instanceof AuthenticationActivity) {
                    dialogs.DialogUserError(responseData.getMessage());
                    break;
                } else {
                    goToMain();
                    break;
                }
            default:
                dialogs.DialogUserError(responseData.getMessage());
                break;
        }
    }

    /**
     * Does nothing when the current screen is already HelloActivity.
     */
    private void goToMain() {
        if (!(activity instanceof HelloActivity)) {
            new KoinIntegration().reloadKoin();
            Intent home = new Intent(activity, HelloActivity.class);
            // NEW_TASK with CLEAR_TASK drops the existing back stack, and NO_HISTORY keeps
            // HelloActivity off the stack once the user leaves it.
            home.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(home);
        }
    }

    /**
     * Clears stored repository data before navigating, so the restarted screen starts without the
     * previous user's state.
     */
    private void resetUSER() {
        try {
            new MySingletonRepository(activity).clean();
            // Already on HelloActivity, the screen is rebuilt in place instead of launching a new
            // task.
            if (activity instanceof HelloActivity)
                activity.recreate();
            else {
                new KoinIntegration().reloadKoin();
                Intent home = new Intent(activity, HelloActivity.class);
                home.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(home);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Entry point. Status codes not listed in the switch produce no action.
     */
    public void Handle() {
        switch (responseData.getRStatusCode()) {
            case 404:
                if (responseData.getMessage() != null && !responseData.getMessage().isEmpty())
                    dialogs.DialogTechnicalError(responseData.getMessage());
                else
                    dialogs.DialogTechnicalError(activity.getString(R.string.base_error_message_url_not_found));
                break;
            case 400:
                Handler400messages();
                break;
            case 500:
                dialogs.DialogTechnicalError(activity.getString(R.string.base_message_inner_server_error));
                break;
            case 502:
            case -100:
                // Only a null message falls back to the server-error text; an empty message is
                // shown as it is.
                if (responseData.getMessage() != null)
                    dialogs.DialogTechnicalError(responseData.getMessage());
                else
                    dialogs.DialogTechnicalError(activity.getString(R.string.base_message_inner_server_error));
                break;
            case 1000:
                // Navigates to the PIN screen without showing any dialog.
                BaseFunctions.goToPinCode(activity);
                break;
            case 1004:
                String message = responseData.getMessage();
                break;
            case 1001:
            case 1003:
            case 1002:
                // With no message nothing is shown. With a listener the dialog carries a REPEAT
                // action labelled as a retry.
                if (responseData.getMessage() != null) {
                    if (listener == null)
                        this.dialogs.DialogUserError(responseData.getMessage());
                    else
                        this.dialogs.DialogUserError(responseData.getMessage(), DialogActions.REPEAT, activity.getString(R.string.base_action_retry_request));
                }
                break;

        }
    }

    @Override
    public void onActionDialogClick( DialogActions clickedAction) {
        if (clickedAction == DialogActions.UPDATE) {
            try {
                // Tries the store app's market scheme first. If no activity can handle it, the web
                // store page is opened instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.veldevo.online")));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.veldevo.online")));
            }
        }
        // Runs for every clicked action, not only UPDATE, so closing a 400 dialog still applies
        // the sub-code navigation.
        if (responseData.getRStatusCode() == 400) {
            Handler400SubCode();
        }
    }
}
