/*
 * Turns a notification data bundle into an Intent for the screen to open. click_action, account_id
 * and detail are read from the bundle and stay null if the bundle is null. No action leads to
 * AuthenticationActivity. An action without stored user data also leads there, in a new cleared
 * task, with the action and id packed in a MainActivityIntentModel. Otherwise the action picks the
 * screen, and an unrecognized action returns null.
 */
package com.veldevo.online.modules.service.firebase.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity;
import com.veldevo.online.common_api.auth.model.MainActivityIntentModel;
import com.veldevo.online.core.SVariables;
import com.veldevo.online.history.detail.view.DetailHistoryActivity;
import com.veldevo.online.legacy.service.repository.MySingletonRepository;
import com.veldevo.online.legacy.view.ui.activities.IdentificationStepsActivity;
import com.veldevo.online.modules.events.view.EventsActivity;
import com.veldevo.online.modules.limit.view.LimitActivity;
import com.veldevo.online.modules.multiple_qr_scanner.view.MultiQRScannerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PendingIntentImpl implements FireBaseIntent {
    private final Context context;
    private final Bundle bundle;

    public PendingIntentImpl(Context context, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    @SuppressLint("UnspecifiedImmutableFlag")
    public Intent pendingIntent() {
        Intent intent;
        String action = null;
        if (bundle != null) {
            action = bundle.getString("click_action");
        }

        String accountId = null;
        if (bundle != null) {
            accountId = bundle.getString("account_id");
        }

        String detail = null;
        if (bundle != null) {
            detail = bundle.getString("detail");
        }

        if (action == null) {
            intent = new Intent(context, AuthenticationActivity.class);
        } else {
            if (!isAppRun()) {
                intent = new Intent(context, AuthenticationActivity.class);
                // NEW_TASK combined with CLEAR_TASK replaces any existing task, so authentication
                // starts on a fresh back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MainActivityIntentModel mainActivityIntentModel = new MainActivityIntentModel();
                mainActivityIntentModel.setAction(action);
                // Falls back to account_id when detail is absent; e.g. click_action=limits,
                // account_id=A1 and no detail stores A1 as the transaction id.
                if (detail == null) {
                    detail = accountId;
                }
                mainActivityIntentModel.setTRANSACTION_ID(detail);
                intent.putExtra("MAIN_ACTIVITY_INTENT_MODEL", mainActivityIntentModel);
            } else {
                // A String switch compares with equals, so action values are case-sensitive;
                // action is non-null on this path, so the switch cannot throw.
                switch (action) {
                    case "identification":
                        intent = new Intent(context, IdentificationStepsActivity.class);
                        break;
                    case "transaction_detail":
                        intent = new Intent(context, DetailHistoryActivity.class);
                        intent.putExtra(DetailHistoryActivity.Companion.getTRANSACTION_ID(), detail);
                        break;
                    case "limits":
                        intent = new Intent(context, LimitActivity.class);
                        // Uses account_id, not detail; a missing account_id puts a null extra.
                        intent.putExtra("ACCOUNT_ID", accountId);
                        break;
                    case "news":
                    // Both news and notifications open EventsActivity; only the passed action
                    // tells them apart.
                    case "notifications":
                        intent = new Intent(context, EventsActivity.class);
                        intent.putExtra(SVariables.Companion.getONCLICK_ACTION(), action);
                        break;
                    case "qr_pay":
                        intent = new Intent(context, MultiQRScannerActivity.class);
                        break;
                    default:
                        intent = null;
                        break;
                }
            }
        }
        return intent;
    }

    public final boolean isAppRun() {
        // Treats the app as running exactly when the repository returns user data; a new
        // repository object is built on each call.
        MySingletonRepository mySingletonRepository = new MySingletonRepository(context);
        return mySingletonRepository.getUserData() != null;
    }
}
