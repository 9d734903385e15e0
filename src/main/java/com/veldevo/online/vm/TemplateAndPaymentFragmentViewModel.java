/*
 * A view model with no state of its own. It forwards its two dependencies to BaseViewModel and
 * reports its fully qualified class name as the screen name.
 */
package com.veldevo.online.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core_ui.vm.BaseViewModel;

public final class TemplateAndPaymentFragmentViewModel extends BaseViewModel {

    public TemplateAndPaymentFragmentViewModel(Dispatchers dispatchers, FireBaseRepository fireBaseRepository) {
        // The base constructor takes the repository first and dispatchers second, the reverse of
        // this constructor's parameter order.
        super(fireBaseRepository, dispatchers);
    }

    @Override
    public String screenName() {
        return TemplateAndPaymentFragmentViewModel.class.getName();
    }
}
