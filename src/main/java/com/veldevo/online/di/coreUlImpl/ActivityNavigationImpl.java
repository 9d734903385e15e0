/*
 * Turns a Windows screen constant into the Android activity class that implements it, and starts
 * that activity from the Context given at construction. Both navigate and navigationForResult use
 * activityFromWindows for the lookup: the constant's ordinal is read from the WhenMappings table
 * to get a case number, and the switch picks the class from that number. navigate starts the
 * activity directly and can clear the back stack and close the current screen, while
 * navigationForResult hands the Intent to a caller-supplied result launcher. The only state is the
 * Context, which every call shares.
 */
package com.veldevo.online.di.coreUlImpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.veldevo.online.attach_card.view.CardKortiMilliAttachActivity;
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity;
import com.veldevo.online.auth.authentication.view.activity.PrivacyAndOfferActivity;
import com.veldevo.online.cashback.view.CashbackActivityNew;
import com.veldevo.online.core_ui.navigation.ActivityNavigation;
import com.veldevo.online.core_ui.navigation.Windows;
import com.veldevo.online.credit.view.CreditOrderActivity;
import com.veldevo.online.date_picker.refactor.view.DatePickerRefactoredActivity;
import com.veldevo.online.deposit_detail.view.DepositCreditDetailActivity;
import com.veldevo.online.deposit_main.view.activity.CreditAndDepositActivity;
import com.veldevo.online.history.detail.view.DetailHistoryActivity;
import com.veldevo.online.legacy.mvvm.module.credit.view.activity.CreditWebViewActivity;
import com.veldevo.online.legacy.view.ui.activities.AccountDetailInformationActivity;
import com.veldevo.online.legacy.view.ui.activities.AttachForeignCardActivity;
import com.veldevo.online.legacy.view.ui.activities.CheckListActivity;
import com.veldevo.online.legacy.view.ui.activities.IdentificationConfirmActivity;
import com.veldevo.online.legacy.view.ui.activities.IdentificationSliderActivity;
import com.veldevo.online.legacy.view.ui.activities.IdentificationStepsActivity;
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity;
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity;
import com.veldevo.online.legacy.view.ui.activities.ServicesListActivity;
import com.veldevo.online.legacy.view.ui.activities.SliderActivity;
import com.veldevo.online.legacy.view.ui.contribution.SelectCardActivity;
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity;
import com.veldevo.online.main.home.main_screen_settings.view.MainScreenSettingsActivity;
import com.veldevo.online.main.home.menu.reidentification.view.InCorrectUserDataActivity;
import com.veldevo.online.main.home.menu.reidentification.view.ReIdentificationActivity;
import com.veldevo.online.main.settings.view.InvoiceLinkActivity;
import com.veldevo.online.main.view.MainActivity;
import com.veldevo.online.modules.account_actions.card_actions.view.activity.AccountActivity;
import com.veldevo.online.modules.account_actions.change_pin_card.view.activity.ChangePinCardActivity;
import com.veldevo.online.modules.account_statement.view.AccountStatementActivity;
import com.veldevo.online.modules.ar_calendar.view.ARActivity;
import com.veldevo.online.modules.card_and_account.view.CardAndAccountActivity;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view.ExchangeRatesActivity;
import com.veldevo.online.modules.events.view.EventsActivity;
import com.veldevo.online.modules.limit.view.LimitActivity;
import com.veldevo.online.modules.map.view.MapActivity;
import com.veldevo.online.modules.more.help.view.HelpActivity;
import com.veldevo.online.modules.more_coupons.view.activity.CouponsActivity;
import com.veldevo.online.modules.multiple_qr_scanner.view.MultiQRScannerActivity;
import com.veldevo.online.modules.payment.view.ConfirmActivity;
import com.veldevo.online.modules.personalization.view.activity.PersonalizationActivity;
import com.veldevo.online.modules.referral.view.ReferralActivity;
import com.veldevo.online.modules.settings.view.SettingsActivity;
import com.veldevo.online.modules.settings_change_pin.view.activity.ChangePinCodeActivity;
import com.veldevo.online.modules.transfers.view.NewTransfersActivity;
import com.veldevo.online.modules.uppdate_window.view.UpdateRecommendationActivity;
import com.veldevo.online.pdf_reader.view.PDFReaderActivity;
import com.veldevo.online.security.view.SecurityActivityNew;
import com.veldevo.online.view.activity.FinancialAnalysisActivity;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityNavigationImpl implements ActivityNavigation {
    /**
     * Context used both to build each Intent and to start activities; when it is an Activity,
     * navigate can also finish it, otherwise closing the current screen is skipped.
     */
    private final Context context;

    /**
     * Rejects a null Context up front, so later navigation calls never build an Intent from null.
     */
    public ActivityNavigationImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Pure lookup with no side effects: it converts a constant into a class and never starts
     * anything. A constant added to Windows needs both a WhenMappings entry and a matching case
     * here, or this call throws at runtime.
     */
    @Override
    public Class<?> activityFromWindows(Windows windows) {
        Intrinsics.checkNotNullParameter(windows, "windows");
        Class<?> klass;
        // The ordinal indexes WhenMappings, which stores a case number for each constant, so
        // reordering the Windows enum does not change which class is chosen. Example: the table
        // gives FinancialAnalysis the number 50, so case 50 returns FinancialAnalysisActivity.
        switch(ActivityNavigationImpl.WhenMappings.$EnumSwitchMapping$0[windows.ordinal()]) {
            case 1:
                klass = AccountStatementActivity.class;
                break;
            case 2:
                klass = PDFReaderActivity.class;
                break;
            case 3:
                klass = AccountDetailInformationActivity.class;
                break;
            case 4:
                klass = DepositCreditDetailActivity.class;
                break;
            case 5:
                klass = SliderActivity.class;
                break;
            // Both OfferAndPrivacy (case 6) and PrivacyAndOfferActivity (case 24) resolve to
            // PrivacyAndOfferActivity, so two constants open the same screen.
            case 6:
                klass = PrivacyAndOfferActivity.class;
                break;
            case 7:
                klass = MainActivity.class;
                break;
            case 8:
                klass = AuthenticationActivity.class;
                break;
            case 9:
                klass = SelectCardActivity.class;
                break;
            case 10:
                klass = CreditAndDepositActivity.class;
                break;
            case 11:
                klass = CreditWebViewActivity.class;
                break;
            case 12:
                klass = AccountActivity.class;
                break;
            case 13:
                klass = CardKortiMilliAttachActivity.class;
                break;
            case 14:
                klass = AttachForeignCardActivity.class;
                break;
            case 15:
                klass = PaymentActivity.class;
                break;
            case 16:
                klass = CheckListActivity.class;
                break;
            case 17:
                klass = IdentificationSliderActivity.class;
                break;
            case 18:
                klass = IdentificationConfirmActivity.class;
                break;
            case 19:
                klass = PersonalizationActivity.class;
                break;
            case 20:
                klass = SecurityActivityNew.class;
                break;
            // Reached from the NotificationActivity constant, which opens SettingsActivity rather
            // than a class of matching name.
            case 21:
                klass = SettingsActivity.class;
                break;
            case 22:
                klass = CouponsActivity.class;
                break;
            case 23:
                klass = HelpActivity.class;
                break;
            // Second route to PrivacyAndOfferActivity, reached from the PrivacyAndOfferActivity
            // constant.
            case 24:
                klass = PrivacyAndOfferActivity.class;
                break;
            case 25:
                klass = ARActivity.class;
                break;
            case 26:
                klass = ReferralActivity.class;
                break;
            case 27:
                klass = MainServicesActivity.class;
                break;
            case 28:
                klass = ExchangeRatesActivity.class;
                break;
            case 29:
                klass = MultiQRScannerActivity.class;
                break;
            case 30:
                klass = MapActivity.class;
                break;
            // Reached from the TransfersActivity constant, which opens NewTransfersActivity.
            case 31:
                klass = NewTransfersActivity.class;
                break;
            case 32:
                klass = CardAndAccountActivity.class;
                break;
            case 33:
                klass = ServicesListActivity.class;
                break;
            case 34:
                klass = CashbackActivityNew.class;
                break;
            case 35:
                klass = InvoiceLinkActivity.class;
                break;
            case 36:
                klass = UpdateRecommendationActivity.class;
                break;
            // Reached from NewsNotificationActivity, which opens EventsActivity.
            case 37:
                klass = EventsActivity.class;
                break;
            case 38:
                klass = IdentificationStepsActivity.class;
                break;
            case 39:
                klass = DetailHistoryActivity.class;
                break;
            case 40:
                klass = ReIdentificationActivity.class;
                break;
            case 41:
                klass = InCorrectUserDataActivity.class;
                break;
            case 42:
                klass = ChangePinCodeActivity.class;
                break;
            case 43:
                klass = PopupBannerActivity.class;
                break;
            case 44:
                klass = ConfirmActivity.class;
                break;
            case 45:
                klass = ChangePinCardActivity.class;
                break;
            case 46:
                klass = LimitActivity.class;
                break;
            case 47:
                klass = DatePickerRefactoredActivity.class;
                break;
            case 48:
                klass = CreditOrderActivity.class;
                break;
            case 49:
                klass = MainScreenSettingsActivity.class;
                break;
            case 50:
                klass = FinancialAnalysisActivity.class;
                break;
            // A constant with no WhenMappings entry keeps the array's default 0, which matches no
            // case. It lands here and NoWhenBranchMatchedException is thrown, so navigate and
            // navigationForResult fail before starting anything.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return klass;
    }

    /**
     * Starts the activity for the given constant, copying bundle extras when present. clearStack
     * and isCurrentHidden act independently. For example, navigate(Windows.Mainactivity, null,
     * true, false) starts MainActivity with NEW_TASK and CLEAR_TOP and then finishes the current
     * Activity, while passing false, true instead just stacks the new screen over the current one.
     */
    @Override
    public void navigate(Windows activity, Bundle bundle, boolean clearStack, boolean isCurrentHidden) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The class lookup comes first, so an unmapped constant throws here and no activity is
        // started or finished.
        Intent intent = new Intent(this.context, this.activityFromWindows(activity));
        // A null bundle is allowed and simply means the target receives no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // CLEAR_TOP removes activities above an existing instance of the target in the task, and
        // NEW_TASK lets the start succeed even when the stored Context is not an Activity; without
        // clearStack, neither flag is set.
        if (clearStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        // The current screen is closed only after startActivity returns. If the start throws, for
        // instance with ActivityNotFoundException, the current screen stays open and the user is
        // not left without one.
        this.context.startActivity(intent);
        // With isCurrentHidden set to true, the calling screen stays alive beneath the new one;
        // false closes it.
        if (!isCurrentHidden) {
            Context context = this.context;
            // finish only applies when the stored Context is an Activity; with an application or
            // other Context, the current screen stays open even when isCurrentHidden is false.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }

    }

    /**
     * Result-returning variant: it builds the same Intent with optional extras, but it sets no
     * flags and never finishes the current screen, because the caller must stay alive to receive
     * the result through the launcher's registered callback.
     */
    @Override
    public void navigationForResult(Windows activity, Bundle bundle, ActivityResultLauncher<Intent> result) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent = new Intent(this.context, this.activityFromWindows(activity));
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // The launcher, not the stored Context, starts the activity, so the result reaches whoever
        // registered that launcher.
        result.launch(intent);
    }

    /**
     * Lookup table from Windows ordinal to the case numbers used in activityFromWindows, filled
     * once when the class is initialised.
     */
    public static final class WhenMappings {
        /**
         * Sized to the number of Windows constants, so every ordinal has a slot and the lookup
         * never goes out of bounds; slots left unfilled stay 0.
         */
        public static final int[] $EnumSwitchMapping$0 = new int[Windows.values().length];

        static {
            // Numbering starts at 1, leaving 0 for constants without an entry; each value here
            // must equal the case label of the intended class in the switch.
            $EnumSwitchMapping$0[Windows.AccountStatementActivity.ordinal()] = 1;
            $EnumSwitchMapping$0[Windows.PDFReaderActivity.ordinal()] = 2;
            $EnumSwitchMapping$0[Windows.AccountDetailInformationActivity.ordinal()] = 3;
            $EnumSwitchMapping$0[Windows.DepositDetailActivity.ordinal()] = 4;
            $EnumSwitchMapping$0[Windows.Slider.ordinal()] = 5;
            $EnumSwitchMapping$0[Windows.OfferAndPrivacy.ordinal()] = 6;
            $EnumSwitchMapping$0[Windows.Mainactivity.ordinal()] = 7;
            $EnumSwitchMapping$0[Windows.Authentification.ordinal()] = 8;
            $EnumSwitchMapping$0[Windows.SelectCardActivity.ordinal()] = 9;
            $EnumSwitchMapping$0[Windows.DepositActivity.ordinal()] = 10;
            $EnumSwitchMapping$0[Windows.CreditWebViewActivity.ordinal()] = 11;
            $EnumSwitchMapping$0[Windows.AccountActivity.ordinal()] = 12;
            $EnumSwitchMapping$0[Windows.CardAttachActivity.ordinal()] = 13;
            $EnumSwitchMapping$0[Windows.AttachForeignCardActivity.ordinal()] = 14;
            $EnumSwitchMapping$0[Windows.PaymentActivity.ordinal()] = 15;
            $EnumSwitchMapping$0[Windows.CheckListActivity.ordinal()] = 16;
            $EnumSwitchMapping$0[Windows.IdentificationSliderActivity.ordinal()] = 17;
            $EnumSwitchMapping$0[Windows.IdentificationConfirmActivity.ordinal()] = 18;
            $EnumSwitchMapping$0[Windows.PersonalizationActivity.ordinal()] = 19;
            $EnumSwitchMapping$0[Windows.SecurityActivity.ordinal()] = 20;
            $EnumSwitchMapping$0[Windows.NotificationActivity.ordinal()] = 21;
            $EnumSwitchMapping$0[Windows.CouponsActivity.ordinal()] = 22;
            $EnumSwitchMapping$0[Windows.HelpActivity.ordinal()] = 23;
            $EnumSwitchMapping$0[Windows.PrivacyAndOfferActivity.ordinal()] = 24;
            $EnumSwitchMapping$0[Windows.ARActivity.ordinal()] = 25;
            $EnumSwitchMapping$0[Windows.ReferralActivity.ordinal()] = 26;
            $EnumSwitchMapping$0[Windows.MainServicesActivity.ordinal()] = 27;
            $EnumSwitchMapping$0[Windows.ExchangeRatesActivity.ordinal()] = 28;
            $EnumSwitchMapping$0[Windows.MultiQRScannerActivity.ordinal()] = 29;
            $EnumSwitchMapping$0[Windows.MapActivity.ordinal()] = 30;
            $EnumSwitchMapping$0[Windows.TransfersActivity.ordinal()] = 31;
            $EnumSwitchMapping$0[Windows.CardAndAccountActivity.ordinal()] = 32;
            $EnumSwitchMapping$0[Windows.ServicesListActivity.ordinal()] = 33;
            $EnumSwitchMapping$0[Windows.CashbackActivity.ordinal()] = 34;
            $EnumSwitchMapping$0[Windows.InvoiceLinkActivity.ordinal()] = 35;
            $EnumSwitchMapping$0[Windows.UpdateRecommendationActivity.ordinal()] = 36;
            $EnumSwitchMapping$0[Windows.NewsNotificationActivity.ordinal()] = 37;
            $EnumSwitchMapping$0[Windows.IdentificationStepsActivity.ordinal()] = 38;
            $EnumSwitchMapping$0[Windows.DetailHistoryActivity.ordinal()] = 39;
            $EnumSwitchMapping$0[Windows.ReIdentificationActivity.ordinal()] = 40;
            $EnumSwitchMapping$0[Windows.InCorrectUserDataActivity.ordinal()] = 41;
            $EnumSwitchMapping$0[Windows.ChangePinActivity.ordinal()] = 42;
            $EnumSwitchMapping$0[Windows.PopupBannerActivity.ordinal()] = 43;
            $EnumSwitchMapping$0[Windows.ConfirmActivity.ordinal()] = 44;
            $EnumSwitchMapping$0[Windows.ChangePinCardActivity.ordinal()] = 45;
            $EnumSwitchMapping$0[Windows.LimitActivity.ordinal()] = 46;
            $EnumSwitchMapping$0[Windows.DatePickerRefactoredActivity.ordinal()] = 47;
            $EnumSwitchMapping$0[Windows.CreditOrderActivity.ordinal()] = 48;
            $EnumSwitchMapping$0[Windows.MainScreenSettings.ordinal()] = 49;
            // The highest number, 50, matches the last case; a new constant would take 51 along
            // with a new case.
            $EnumSwitchMapping$0[Windows.FinancialAnalysis.ordinal()] = 50;
        }
    }
}
