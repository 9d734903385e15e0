/*
 * View model for the stock card fragment that adds nothing beyond BaseViewModel and reports null
 * as its screen name.
 */
package com.veldevo.online.main.home.card.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core_ui.vm.BaseViewModel;

public final class StockCardFragmentViewModel extends BaseViewModel {

    public StockCardFragmentViewModel(Dispatchers dispatchers, FireBaseRepository analyticsRepository){
        // BaseViewModel takes the analytics repository first, so the arguments are passed in the
        // reverse of this constructor's order.
        super(analyticsRepository,dispatchers);
    }

    @Override
    public String screenName() {
        return null;
    }
}
