/*
 * Serves as one shared click listener for many screens. Each instance pairs a target object with
 * an integer id. onClick switches on the id and calls the matching static handler on the target's
 * class, passing the target cast to that class together with the clicked view. The id given at
 * construction must match the target's real type, otherwise the cast throws ClassCastException
 * only when the view is clicked. Ids 0 to 28 each have their own branch, and every other value
 * falls to the default branch, which treats the target as SelectBanks.
 */
package com.veldevo.logger.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.veldevo.online.attach_card.view.CardKortiMilliAttachFragment;
import com.veldevo.online.auth.authentication.view.fragment.InnConfirmFragment;
import com.veldevo.online.auth.authentication.view.fragment.PinAuthorizationFragment;
import com.veldevo.online.auth.authentication.view.fragment.PinRegistrationFragment;
import com.veldevo.online.auth.authentication.view.fragment.RegNewPinAfterResetFragment;
import com.veldevo.online.autopayment.view.AutoPaymentFragment;
import com.veldevo.online.cashback.dialog.CashBackDialog;
import com.veldevo.online.cashback.view.CashbackFilterFragment;
import com.veldevo.online.core_ui.adapter.DefaultPageLoadStateAdapter;
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog;
import com.veldevo.online.core_ui.view.extended.BaseExtendedFragment;
import com.veldevo.online.credit.view.CreditItemFragment;
import com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentScheduleFragment;
import com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentsScheduleHistoryFragment;
import com.veldevo.online.deposit_detail.view.fragment.CreditBannerFragment;
import com.veldevo.online.deposit_detail.view.fragment.CreditStatementTypePaymentFragment;
import com.veldevo.online.deposit_main.view.fragment.BaseDepositCreditFragment;
import com.veldevo.online.deposit_main.view.fragment.DepositWebViewFragment;
import com.veldevo.online.history.main.adapter.DefaultLoadStateAdapter;
import com.veldevo.online.history.main.model.HistorySelectFilter;
import com.veldevo.online.history.main.view.HistoryFragment;
import com.veldevo.online.legacy.mvvm.module.credit.view.activity.CreditMapActivity;
import com.veldevo.online.legacy.util.widget.payment.AmountInputType;
import com.veldevo.online.legacy.util.widget.payment.CurrencyExchange.SelectAccountTypeExchange;
import com.veldevo.online.legacy.util.widget.payment.DefaultInputType;
import com.veldevo.online.legacy.util.widget.payment.NumberContactInputType;
import com.veldevo.online.legacy.util.widget.payment.NumberInputType;
import com.veldevo.online.legacy.util.widget.payment.SelectAccountType;
import com.veldevo.online.legacy.util.widget.payment.SelectBanks;

public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick. It is fixed at construction, so one instance always runs
     * the same handler.
     */
    public final int handlerId;
    /**
     * Typed as Object because each branch casts it to a different class. Only the branch chosen by
     * handlerId decides what type it must be.
     */
    public final Object target;

    /**
     * Arguments come as target first and id second, the reverse of the field order. Swapping them
     * does not compile because the types differ.
     */
    public ViewClickDispatcher(Object obj, int i) {
        this.handlerId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.handlerId;
        Object activity = this.target;
        // Each case passes the view along unchanged, so a handler that looks at which view was
        // clicked gets the exact view this listener was set on.
        switch (i) {
            case 0:
                TestingActivity.onToolbarNavigationClick((TestingActivity) activity, view);
                break;
            case 1:
                CardKortiMilliAttachFragment.showCvvInfoDialog((CardKortiMilliAttachFragment) activity, view);
                break;
            case 2:
                InnConfirmFragment.onNextClick((InnConfirmFragment) activity, view);
                break;
            case 3:
                PinAuthorizationFragment.onNextClick((PinAuthorizationFragment) activity, view);
                break;
            case 4:
                PinRegistrationFragment.onNextButtonClick((PinRegistrationFragment) activity, view);
                break;
            case 5:
                RegNewPinAfterResetFragment.onNextClick((RegNewPinAfterResetFragment) activity, view);
                break;
            case 6:
                AutoPaymentFragment.onFabClick((AutoPaymentFragment) activity, view);
                break;
            case 7:
                // This branch casts to AlertDialog, not to CashBackDialog, so the target paired
                // with id 7 must be the dialog instance itself.
                CashBackDialog.dismissDialog((AlertDialog) activity, view);
                break;
            case 8:
                CashbackFilterFragment.navigateBack((CashbackFilterFragment) activity, view);
                break;
            case 9:
                // The handler sits on the nested view holder class, but the target is cast to the
                // adapter, so id 9 must be paired with a DefaultPageLoadStateAdapter.
                DefaultPageLoadStateAdapter.NetworkStateItemViewHolder.onRetryClick((DefaultPageLoadStateAdapter) activity, view);
                break;
            case 10:
                UniversalBottomSheetDialog.onViewClick((UniversalBottomSheetDialog) activity, view);
                break;
            case 11:
                // The cast is to the base class, so any BaseExtendedFragment subclass can be the
                // target for id 11.
                BaseExtendedFragment.onNavigationClick((BaseExtendedFragment) activity, view);
                break;
            case 12:
                CreditItemFragment.onNextClicked((CreditItemFragment) activity, view);
                break;
            case 13:
                RepaymentScheduleFragment.onPaymentsHistoryButtonClick((RepaymentScheduleFragment) activity, view);
                break;
            case 14:
                RepaymentsScheduleHistoryFragment.onBackNavigationClick((RepaymentsScheduleHistoryFragment) activity, view);
                break;
            case 15:
                CreditBannerFragment.onButtonClick((CreditBannerFragment) activity, view);
                break;
            case 16:
                CreditStatementTypePaymentFragment.onPdfClick((CreditStatementTypePaymentFragment) activity, view);
                break;
            case 17:
                // As with id 11, any BaseDepositCreditFragment subclass works as the target for id
                // 17.
                BaseDepositCreditFragment.onButtonOpenClicked((BaseDepositCreditFragment) activity, view);
                break;
            case 18:
                DepositWebViewFragment.handleButtonClick((DepositWebViewFragment) activity, view);
                break;
            case 19:
                // Same pattern as id 9, but for the history screen's DefaultLoadStateAdapter.
                // Mixing up ids 9 and 19 gives a ClassCastException because the two adapters are
                // different classes.
                DefaultLoadStateAdapter.NetworkStateItemViewHolder.onRetryClick((DefaultLoadStateAdapter) activity, view);
                break;
            case 20:
                HistorySelectFilter.handleRootClick((HistorySelectFilter) activity, view);
                break;
            case 21:
                HistoryFragment.onFinancialAnalysisClick((HistoryFragment) activity, view);
                break;
            case 22:
                CreditMapActivity.onHomeImageClick((CreditMapActivity) activity, view);
                break;
            case 23:
                AmountInputType.onInfoIconClick((AmountInputType) activity, view);
                break;
            case 24:
                SelectAccountTypeExchange.onRootClick((SelectAccountTypeExchange) activity, view);
                break;
            case 25:
                DefaultInputType.onInfoClick((DefaultInputType) activity, view);
                break;
            case 26:
                NumberContactInputType.onPickContactClick((NumberContactInputType) activity, view);
                break;
            case 27:
                NumberInputType.onInfoClick((NumberInputType) activity, view);
                break;
            case 28:
                SelectAccountType.handleRootClick((SelectAccountType) activity, view);
                break;
            default:
                // Catches every id not listed above, including negative numbers and values above
                // 28. A wrong id therefore fails as a SelectBanks cast rather than being ignored.
                SelectBanks.onRootClick((SelectBanks) activity, view);
                break;
        }
    }
}
