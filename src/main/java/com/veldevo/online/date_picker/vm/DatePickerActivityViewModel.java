/*
 * View model for the date-picker screen that adds only a fixed screen name to BaseViewModel; every
 * instance returns the same constant string.
 */
package com.veldevo.online.date_picker.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core_ui.vm.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerActivityViewModel extends BaseViewModel {
    public DatePickerActivityViewModel(FireBaseRepository fireBaseAnalyticsService, Dispatchers dispatchers) {
        super(fireBaseAnalyticsService, dispatchers);
        // These null checks run only after the superclass constructor has already received the
        // arguments.
        Intrinsics.checkNotNullParameter(fireBaseAnalyticsService, "fireBaseAnalyticsService");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
    }

    @Override
    public String screenName() {
        return "Выбрать период выписки из списка";
    }
}
