/*
 * One LiveData observer class serves many screens. The constructor fixes a target and a selector,
 * and each emitted value is cast and passed with that target to the static handler the selector
 * picks. Selectors 0 to 20 map to distinct handlers, and every other value reaches the limit
 * adapter branch. The observer keeps no state beyond those two final fields.
 */
package com.veldevo.logger.fragment;

import androidx.lifecycle.Observer;

import com.veldevo.online.core.BaseActivityWithVM;
import com.veldevo.online.core.BaseFragment;
import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel;
import com.veldevo.online.credit.view.CreditOrderFragment;
import com.veldevo.online.deposit_main.view.fragment.DepositTypeFragment;
import com.veldevo.online.deposit_main.view.fragment.DepositWebViewFragment;
import com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositCreateFragment;
import com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositWebviewFragment;
import com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositWebviewViewModel;
import com.veldevo.online.legacy.mvvm.module.credit.view.activity.CreditActivity;
import com.veldevo.online.legacy.mvvm.module.credit.view.bottom_sheet_dialog.BaseBottomSheetWithVM;
import com.veldevo.online.legacy.service.model.authentication.AuthentificationData;
import com.veldevo.online.legacy.util.widget.payment.NotificationType;
import com.veldevo.online.legacy.view.ui.SearchServicesFragment;
import com.veldevo.online.legacy.view.ui.activities.MainActivity;
import com.veldevo.online.legacy.view.ui.activities.ServicesListActivity;
import com.veldevo.online.main.home.banner.popup.model.ItemPopupBanner;
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity;
import com.veldevo.online.main.home.card.view.AddCardBottomSheet;
import com.veldevo.online.main.home.card.view.HomeCardsFragment;
import com.veldevo.online.main.home.cashback.model.HomeCashbackModel;
import com.veldevo.online.main.home.cashback.view.HomeCashBackFragment;
import com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountFragment;
import com.veldevo.online.modules.card_and_account.view.CardAndAccountFragment;
import com.veldevo.online.modules.currency_exchange.view.CurrencyExchangeFragment;
import com.veldevo.online.modules.limit.view.LimitFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Shared observer that dispatches to the handler selected by the selector index.
public final class ObserverSwitch implements Observer {

	/**
	 * Index into the switch below. It never changes after construction, so one instance always
	 * serves a single handler.
	 */
	public final int selector;
	/**
	 * Receiver passed as the first argument of the chosen handler. Its runtime type must match the
	 * cast in that selector's branch.
	 */
	public final Object target;

	/**
	 * Arguments come as target then selector, the reverse of RequestObserver and ResponseObserver.
	 */
	public ObserverSwitch(Object target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final void onChanged(Object obj) {
		// Observer is used raw, so each value arrives as Object and is cast per branch. A null
		// value passes every cast and reaches the handler as null, while a wrong type throws
		// ClassCastException.
		int i = this.selector;
		Object target = this.target;
		switch (i) {
			case 0:
				OverviewFragment.onOverviewLoaded((OverviewFragment) target, (Map) obj);
				return;
			case 1:
				// Error branches 1, 2, 8, 9 and 20 and the notification branch 10 forward the
				// value uncast, leaving its type to the handler.
				BaseActivityWithVM.handleError((BaseActivityWithVM) target, obj);
				return;
			case 2:
				BaseFragment.handleError((BaseFragment) target, obj);
				return;
			case 3:
				CreditOrderFragment.populateCreditTypes((CreditOrderFragment) target, (ArrayList) obj);
				return;
			case 4:
				DepositTypeFragment.onDepositTypesLoaded((DepositTypeFragment) target, (List) obj);
				return;
			case 5:
				DepositWebViewFragment.onHtmlReceived((DepositWebViewFragment) target, (String) obj);
				return;
			case 6:
				DepositCreateFragment.showConfirmDialog((DepositCreateFragment) target, (String) obj);
				return;
			case 7:
				// Unlike the other branches, the target here is cast to a view model type while
				// the handler is declared on a fragment class.
				DepositWebviewFragment.applyProgressVisibility((DepositWebviewViewModel) target, (Boolean) obj);
				return;
			case 8:
				CreditActivity.handleResponseError((CreditActivity) target, obj);
				return;
			case 9:
				BaseBottomSheetWithVM.handleError((BaseBottomSheetWithVM) target, obj);
				return;
			case 10:
				NotificationType.handleResponse((NotificationType) target, obj);
				return;
			case 11:
				SearchServicesFragment.onServicesLoaded((SearchServicesFragment) target, (ArrayList) obj);
				return;
			case 12:
				MainActivity.handleUserMainData((MainActivity) target, (AuthentificationData) obj);
				return;
			case 13:
				ServicesListActivity.onServiceMenuLoaded((ServicesListActivity) target, (ServiceMenuData) obj);
				return;
			case 14:
				PopupBannerActivity.onPopupBannerLoaded((PopupBannerActivity) target, (ItemPopupBanner.PopupBannerDto) obj);
				return;
			case 15:
				AddCardBottomSheet.onBottomSheetModelReceived((AddCardBottomSheet) target, (UniversalBottomSheetModel) obj);
				return;
			case 16:
				HomeCardsFragment.showToastMessage((HomeCardsFragment) target, (String) obj);
				return;
			case 17:
				HomeCashBackFragment.onCashbackLoaded((HomeCashBackFragment) target, (HomeCashbackModel) obj);
				return;
			case 18:
				AccountFragment.navigateBack((AccountFragment) target, (Integer) obj);
				return;
			case 19:
				CardAndAccountFragment.onCardsLoaded((CardAndAccountFragment) target, (ArrayList) obj);
				return;
			case 20:
				CurrencyExchangeFragment.onErrorResponse((CurrencyExchangeFragment) target, obj);
				return;
			// Any selector outside 0 to 20, negatives included, lands here, so a wrong selector
			// routes silently to this handler and fails only at the cast.
			default:
				LimitFragment.setLimitAdapter((LimitFragment) target, (ArrayList) obj);
				return;
		}
	}
}
