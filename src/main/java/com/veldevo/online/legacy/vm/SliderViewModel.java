/*
 * A view model that only passes its analytics repository and dispatchers to BaseViewModel and adds
 * no state of its own.
 */
package com.veldevo.online.legacy.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core_ui.vm.BaseViewModel;

public final class SliderViewModel extends BaseViewModel {
    public SliderViewModel(DataAnalyticsSystemRepository dataAnalyticsSystemRepository,
                           Dispatchers dispatchers) {
        super(dataAnalyticsSystemRepository, dispatchers);
    }

    @Override
    public String screenName() {
        return null;
    }
}
