/*
 * A single View.OnClickListener that sends a click to one of many static handlers, chosen by an
 * integer route. The creator supplies route, target and argument; onClick casts target and
 * argument to the types fixed for that route and passes them, with the clicked view, to the
 * handler. The pairing of route to types exists only in the when branches, so code that builds a
 * dispatcher must pass values that match its route.
 */
package com.veldevo.logger.adapter

import android.view.View
import com.veldevo.logger.model.OverviewModel
import com.veldevo.online.adapter.BaseFinancialAnalyticsViewHolder
import com.veldevo.online.cashback.adapters.CashbackListAdapter
import com.veldevo.online.cashback.model.CashbackDetailItem
import com.veldevo.online.cashback.model.CashbackModel
import com.veldevo.online.cashback.utils.CashbackDetailItemsFactory
import com.veldevo.online.common.MultiType
import com.veldevo.online.core.dialog.EWalletDialogs
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.dialog.model.InputDialogAmountModel
import com.veldevo.online.credit.adapter.CreditTypesAdapter
import com.veldevo.online.credit.model.CreditTypesDataModel
import com.veldevo.online.credit.model.StepData
import com.veldevo.online.credit.view.CreditItemFragment
import com.veldevo.online.databinding.DialogDefaultInputTextAmountBinding
import com.veldevo.online.databinding.DialogDefaultInputTextBinding
import com.veldevo.online.deposit_detail.adapter.CreditActionsAdapter
import com.veldevo.online.deposit_detail.adapter.DetailCreditAdapter
import com.veldevo.online.deposit_detail.model.AccountActionData
import com.veldevo.online.deposit_detail.model.CreditParamsData
import com.veldevo.online.deposit_main.adapter.DepositTypeAdapter
import com.veldevo.online.deposit_main.model.DepositDataModel
import com.veldevo.online.history.main.adapter.HistoryAdapter
import com.veldevo.online.history.main.model.HistoryData
import com.veldevo.online.legacy.mvvm.module.credit.view.fragment.CreditStepsFragment
import com.veldevo.online.legacy.mvvm.module.payment.widget.view.SelectBranchType
import com.veldevo.online.legacy.service.model.card.AccountInfo
import com.veldevo.online.legacy.util.widget.InputDialog
import com.veldevo.online.legacy.util.widget.payment.DateTimeBottomSheet
import com.veldevo.online.legacy.util.widget.payment.DateTimePicker
import com.veldevo.online.legacy.view.adapter.AccountDetailInfoAdapter
import com.veldevo.online.legacy.view.adapter.ServicesListAdapter
import com.veldevo.online.legacy.view.ui.fragments.payment.PaymentFragment
import com.veldevo.online.main.home.cashback.model.HomeCashbackModel
import com.veldevo.online.main.home.cashback.view.HomeCashBackFragment
import com.veldevo.online.main.home.menu.adapter.MainMenuAdapter
import com.veldevo.online.main.home.menu.view.HomeMenuFragment
import com.veldevo.online.main.model.ReminderDataModel
import com.veldevo.online.main.settings.adapter.SettingsAdapter
import com.veldevo.online.main.settings.model.SettingsData
import com.veldevo.online.model.FinancialAnalysisModel
import com.veldevo.online.modules.account_statement.adapter.StatementsAdapter
import com.veldevo.online.modules.account_statement.model.StatementData
import com.veldevo.online.modules.card_and_account.adapter.CardsAndAccountsAdapter
import com.veldevo.online.modules.events.adapter.NewsAdapter
import com.veldevo.online.modules.events.adapter.NotificationsAdapter
import com.veldevo.online.modules.events.model.NewsDataModel
import com.veldevo.online.modules.events.model.NotificationsDataModel
import com.savvi.rangedatepicker.CalendarPickerView
import android.content.Context
import kotlin.jvm.internal.v_2

/**
 * Holds no state beyond its three constructor values, so one instance can be set on any number of
 * views.
 */
class ClickDispatcher(
    val route: Int,
    val target: Any?,
    val argument: Any?
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        // Routes 0 to 28 each have their own branch; any other value, negative ones included,
        // falls through to else.
        when(route) {
            // Route 0 passes the data item first and the adapter second, the reverse of routes
            // such as 1 and 2.
            0 -> CustomRecyclerAdapter.handleItemClick(
                target as OverviewModel,
                argument as CustomRecyclerAdapter, view
            )
            // Route 1 takes the view holder as target and the clicked category as argument, the
            // owner-then-data order most routes use.
            1 -> BaseFinancialAnalyticsViewHolder.onItemClick(
                target as BaseFinancialAnalyticsViewHolder,
                argument as FinancialAnalysisModel.Analytics.Category, view
            )
            // Route 2 passes the adapter itself, not a view holder, although the handler is
            // reached through CashbackListAdapter.ViewHolder.
            2 -> CashbackListAdapter.ViewHolder.handleItemClick(
                target as CashbackListAdapter,
                argument as CashbackModel.DataModel.MerchantModel, view
            )
            // Like route 0, route 3 puts the item in target and its owner, the factory, in
            // argument.
            3 -> CashbackDetailItemsFactory.onDetailItemClick(
                target as CashbackDetailItem,
                argument as CashbackDetailItemsFactory, view
            )
            4 -> EWalletDialogs.onAmountInputClick(
                target as EWalletDialogs,
                argument as InputDialogAmountModel, view
            )
            // Routes 4 and 5 share InputDialogAmountModel as argument but call handlers on two
            // different EWalletDialogs types. Route 5 spells out the core_ui package because the
            // imported name refers to the core.dialog one.
            5 -> com.veldevo.online.core_ui.dialog.EWalletDialogs.Base.onAmountCancelClick(
                target as v_2,
                argument as InputDialogAmountModel, view
            )
            6 -> CreditTypesAdapter.ViewHolder.onItemClick(
                target as CreditTypesAdapter.ViewHolder,
                argument as CreditTypesDataModel, view
            )
            // Route 7 expects the fragment as target and a StepData.Answer.Variant as argument.
            7 -> CreditItemFragment.navigateToVariant(
                target as CreditItemFragment,
                argument as StepData.Answer.Variant, view
            )
            8 -> CreditActionsAdapter.ViewHolder.onItemClick(
                target as CreditActionsAdapter.ViewHolder,
                argument as AccountActionData.MenuActions, view
            )
            9 -> DetailCreditAdapter.ViewHolder.onItemClicked(
                target as DetailCreditAdapter.ViewHolder,
                argument as CreditParamsData, view
            )
            10 -> DepositTypeAdapter.BodyViewHolder.onItemClicked(
                target as DepositTypeAdapter.BodyViewHolder,
                argument as DepositDataModel, view
            )
            11 -> HistoryAdapter.BodyViewHolder.onBodyClick(
                target as HistoryAdapter.BodyViewHolder,
                argument as HistoryData, view
            )
            // Route 12 reverses the usual order: target is a plain String and the fragment travels
            // in argument.
            12 -> CreditStepsFragment.onContractLinkClick(
                target as String,
                argument as CreditStepsFragment, view
            )
            // Routes 13 and 20 also carry a String, but in argument, with the owning object as
            // target.
            13 -> SelectBranchType.showInfoDialog(
                target as SelectBranchType,
                argument as String, view
            )
            // Routes 14 and 15 carry a view binding as target and the InputDialog as argument. The
            // binding class, text or amount, tells the two routes apart.
            14 -> InputDialog.onTextDialogClick(
                target as DialogDefaultInputTextBinding,
                argument as InputDialog, view
            )
            15 -> InputDialog.onAmountDialogClick(
                target as DialogDefaultInputTextAmountBinding,
                argument as InputDialog, view
            )
            // Route 16 pairs the bottom sheet in target with the calendar picker view in argument.
            16 -> DateTimeBottomSheet.confirmSelectedDate(
                target as DateTimeBottomSheet,
                argument as CalendarPickerView, view
            )
            // Route 17 only needs a Context as target, so any Context subclass passes the cast.
            17 -> DateTimePicker.onRootClick(
                target as Context,
                argument as DateTimePicker, view
            )
            18 -> AccountDetailInfoAdapter.ViewHolder.onItemClick(
                target as AccountDetailInfoAdapter.ViewHolder,
                argument as AccountInfo, view
            )
            // ServiceMenuData is the argument for routes 19, 22 and 23, so a dispatcher must be
            // built with the route that matches its owner's type.
            19 -> ServicesListAdapter.onServiceClick(
                target as ServicesListAdapter.MyViewHolder,
                argument as ServiceMenuData, view
            )
            20 -> PaymentFragment.openConditions(
                target as PaymentFragment,
                argument as String, view
            )
            21 -> HomeCashBackFragment.onCashbackItemClick(
                target as HomeCashBackFragment,
                argument as HomeCashbackModel.CashbackItem, view
            )
            22 -> MainMenuAdapter.ViewHolder.handleCardClick(
                target as MainMenuAdapter.ViewHolder,
                argument as ServiceMenuData, view
            )
            23 -> HomeMenuFragment.onPaymentButtonClick(
                target as HomeMenuFragment,
                argument as ServiceMenuData, view
            )
            // Routes 23 and 24 both target HomeMenuFragment and differ only in argument type and
            // handler.
            24 -> HomeMenuFragment.onReminderClick(
                target as HomeMenuFragment,
                argument as ReminderDataModel, view
            )
            25 -> SettingsAdapter.handleItemClick(
                target as SettingsAdapter,
                argument as SettingsData, view
            )
            // Route 26 takes the adapter from argument and the StatementData from target, so a
            // dispatcher for it must be built with those two values in that order.
            26 -> StatementsAdapter.BodyViewHolder.onItemClick(
                argument as StatementsAdapter,
                target as StatementData, view
            )
            27 -> CardsAndAccountsAdapter.BodyHolder.handleItemClick(
                target as CardsAndAccountsAdapter,
                argument as MultiType, view
            )
            // Route 28 and the else branch both pass an adapter and a data model. Because else
            // catches every number without its own branch, an unknown route ends in a cast to
            // NotificationsAdapter.
            28 -> NewsAdapter.ViewHolder.dispatchItemClick(
                target as NewsAdapter,
                argument as NewsDataModel, view
            )
            else -> NotificationsAdapter.BodyViewHolder.dispatchLinkClick(
                target as NotificationsAdapter,
                argument as NotificationsDataModel, view
            )
        }
    }
}
