/*
 * Opens a URI or a URL string with a VIEW intent started from the held Context, so the system
 * picks the app that handles it. When no app can take the intent, the user sees a toast with a
 * string-resource message instead of a crash. The Uri variant also sends any other exception to
 * the crash reporting service. The String variant lets exceptions other than
 * ActivityNotFoundException reach the caller.
 */
package com.veldevo.online.core_ui.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService;
import com.veldevo.online.core_ui.R;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.dialog.ToastKt;

import kotlin.jvm.internal.Intrinsics;

public interface NavigateFromURl {
    void navigate(Uri uri);

    void navigate(String url);

    public static final class Base implements NavigateFromURl {
        private final Context context;
        private final ManageResource manageResource;
        private final Toast toast;
        private final FireBaseCrashlyticsService fireBaseCrashlyticsService;

        /**
         * The parameter order (context, resource manager, crash service, toast) is the order in
         * which the factory passes its providers.
         */
        public Base(Context context, ManageResource manageResource, FireBaseCrashlyticsService fireBaseCrashlyticsService, Toast toast) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(manageResource, "manageResource");
            Intrinsics.checkNotNullParameter(fireBaseCrashlyticsService, "fireBaseCrashlyticsService");
            Intrinsics.checkNotNullParameter(toast, "toast");
            this.context = context;
            this.manageResource = manageResource;
            this.fireBaseCrashlyticsService = fireBaseCrashlyticsService;
            this.toast = toast;
        }

        @Override
        // com.veldevo.online.core_ui.navigation.NavigateFromURl
        public void navigate(Uri uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            try {
                // lets the checked NameNotFoundException be caught below
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                // The action string is the value of Intent.ACTION_VIEW, and the Uri is passed as
                // the intent data.
                this.context.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (ActivityNotFoundException unused) {
                // The message text is looked up through ManageResource only when a failure
                // happens.
                ToastKt.showDefault(this.toast, this.manageResource.string(R.string.base_error_message_messenger_activity_not_found));
            } catch (PackageManager.NameNotFoundException unused) {
                ToastKt.showDefault(this.toast, this.manageResource.string(R.string.base_error_message_messenger_activity_not_found));
            } catch (Exception e) {
                // Any other failure is recorded and not rethrown, so the caller carries on.
                this.fireBaseCrashlyticsService.recordException(e);
            }
        }

        @Override // com.veldevo.online.core_ui.navigation.NavigateFromURl
        public void navigate(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intent intent = new Intent("android.intent.action.VIEW");
            // Uri.parse is lenient, so a malformed or empty url still builds an intent. Whether
            // some app accepts it decides between opening and the toast.
            intent.setData(Uri.parse(url));
            try {
                // Only ActivityNotFoundException is caught here, so other runtime exceptions reach
                // the caller.
                this.context.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                ToastKt.showDefault(this.toast, this.manageResource.string(R.string.base_error_message_messenger_activity_not_found));
            }
        }
    }
}
