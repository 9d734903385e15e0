/*
 * A single click listener class shared by many screens. Each instance carries a target object and
 * an integer kind, and onClick forwards the click to the static handler that the kind selects,
 * passing it the target and the clicked view. The kind and target are paired at construction and
 * never change. The caller must therefore supply a target of exactly the type its kind expects;
 * otherwise the cast throws ClassCastException when the view is tapped, not when the listener is
 * created.
 */
package com.veldevo.online.legacy.util.widget.payment;

import android.view.View;

import com.veldevo.online.legacy.view.ui.activities.AccountDetailInformationActivity;
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity;
import com.veldevo.online.legacy.view.ui.contribution.fragment.CreditStatementFragment;
import com.veldevo.online.legacy.view.ui.fragments.HistoryFragment;
import com.veldevo.online.main.home.card.view.AddCardFragment;
import com.veldevo.online.main.home.card.view.HomeCardFragment;
import com.veldevo.online.main.home.cashback.view.HomeCashBackFragment;
import com.veldevo.online.main.view.MainActivity;
import com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountFragment;
import com.veldevo.online.modules.account_actions.factory.FlipAnimatorFactory;
import com.veldevo.online.modules.account_actions.view.fragment.CardSwipeFragment;
import com.veldevo.online.modules.ar_calendar.view.ARLoadFilesFragment;
import com.veldevo.online.modules.ar_calendar.view.ARVideoFragment;
import com.veldevo.online.modules.baseMap.view.bottomsheet.BaseMapDetailsBottomSheet;
import com.veldevo.online.modules.card_and_account.view.CardAndAccountFragment;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.adapter.ExchangeRatesCalculatorViewHolder;
import com.veldevo.online.modules.main_notification.details.view.activity.MainNotificationDetails;
import com.veldevo.online.modules.new_service.view.ServiceListFragment;
import com.veldevo.online.modules.personalization.view.fragment.PersonalizationFragment;
import com.veldevo.online.modules.settings_change_pin.view.fragment.ChangeNewPinCodeFragment;
import com.veldevo.online.modules.transfers.view.NewTransfersFragment;
import com.veldevo.online.security.view.AttachEmailFragment;
import com.veldevo.online.ui_component.auth.customview.InformationCustomView;
import com.veldevo.online.ui_component.auth.customview.WidgetCustomView;
import com.veldevo.online.utils.custom_payment_fields.BaseFieldType;

import yb.h_2;

public final class OnClickDispatcher implements View.OnClickListener {

    /**
     * Selects the handler: values 0 to 27 each name one screen or view, and every other value
     * falls to the default branch.
     */
    public final int kind;

    /**
     * Object handed to the handler. Its type must match the kind, because the cast happens only at
     * click time.
     */
    public final Object target;

    /**
     * A null target is not rejected here. It reaches the chosen handler as null, except in the
     * default branch, where reading its fields throws.
     */
    public OnClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied to locals once, and every case returns, so exactly one handler
        // runs per click.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // SelectCard lives in this package, so it needs no import.
                SelectCard.onRootClick((SelectCard) target, view);
                return;
            case 1:
                // The input types from the payment_widget_genesis subpackage are written fully
                // qualified instead of imported.
                com.veldevo.online.legacy.util.widget.payment.payment_widget_genesis.DefaultInputType.onInputClick(
                        (com.veldevo.online.legacy.util.widget.payment.payment_widget_genesis.DefaultInputType) target, view);
                return;
            case 2:
                com.veldevo.online.legacy.util.widget.payment.payment_widget_genesis.NumberInputType.onInputClick(
                        (com.veldevo.online.legacy.util.widget.payment.payment_widget_genesis.NumberInputType) target, view);
                return;
            case 3:
                AccountDetailInformationActivity.onViewClicked((AccountDetailInformationActivity) target, view);
                return;
            case 4:
                PaymentActivity.onImageInfoClick((PaymentActivity) target, view);
                return;
            case 5:
                CreditStatementFragment.onPdfButtonClicked((CreditStatementFragment) target, view);
                return;
            case 6:
                HistoryFragment.resetFilters((HistoryFragment) target, view);
                return;
            case 7:
                AddCardFragment.onCardClick((AddCardFragment) target, view);
                return;
            case 8:
                HomeCardFragment.onCardClick((HomeCardFragment) target, view);
                return;
            case 9:
                HomeCashBackFragment.onShowMoreClick((HomeCashBackFragment) target, view);
                return;
            case 10:
                MainActivity.onQrCardClick((MainActivity) target, view);
                return;
            case 11:
                AccountFragment.onToolbarNavigationClick((AccountFragment) target, view);
                return;
            case 12:
                // The target here is the nested Base class of FlipAnimatorFactory, not the factory
                // itself.
                FlipAnimatorFactory.Base.onFlipViewClicked((FlipAnimatorFactory.Base) target, view);
                return;
            case 13:
                CardSwipeFragment.copyCvv((CardSwipeFragment) target, view);
                return;
            case 14:
                ARLoadFilesFragment.onCancelClick((ARLoadFilesFragment) target, view);
                return;
            case 15:
                ARVideoFragment.onViewClicked((ARVideoFragment) target, view);
                return;
            case 16:
                BaseMapDetailsBottomSheet.handleClick((BaseMapDetailsBottomSheet) target, view);
                return;
            case 17:
                CardAndAccountFragment.onAddCardClicked((CardAndAccountFragment) target, view);
                return;
            case 18:
                ExchangeRatesCalculatorViewHolder.onRatePickerCardClick((ExchangeRatesCalculatorViewHolder) target, view);
                return;
            case 19:
                MainNotificationDetails.onMaterialButtonClick((MainNotificationDetails) target, view);
                return;
            case 20:
                ServiceListFragment.onViewClicked((ServiceListFragment) target, view);
                return;
            case 21:
                PersonalizationFragment.onEmailClicked((PersonalizationFragment) target, view);
                return;
            case 22:
                ChangeNewPinCodeFragment.onNextClick((ChangeNewPinCodeFragment) target, view);
                return;
            case 23:
                NewTransfersFragment.onViewClicked((NewTransfersFragment) target, view);
                return;
            case 24:
                AttachEmailFragment.onNextClick((AttachEmailFragment) target, view);
                return;
            case 25:
                // Unlike the other cases, the target is a Kotlin Function0 rather than an instance
                // of the handler's class, so the caller passes the callback itself.
                InformationCustomView.onDescriptionLinkClick((kotlin.jvm.functions.Function0) target, view);
                return;
            case 26:
                WidgetCustomView.handleDeleteIconClick((WidgetCustomView) target, view);
                return;
            case 27:
                BaseFieldType.onInfoClicked((BaseFieldType) target, view);
                return;
            default: {
                // Any kind outside 0 to 27 lands here, so the target must then be an h_2.
                h_2 holder = (h_2) target;
                View targetView = holder.g.c;
                // The view in holder.g.c is clicked only when it is present. holder.f.d() runs
                // either way, after the click.
                if (targetView != null) {
                    targetView.callOnClick();
                }
                holder.f.d();
                return;
            }
        }
    }
}
