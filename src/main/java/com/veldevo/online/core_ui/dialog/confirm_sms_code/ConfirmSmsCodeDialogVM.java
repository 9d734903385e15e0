/*
 * View model for the SMS code confirmation dialog. It reports its fully qualified class name as
 * the screen name and runs a countdown through the injected timer repository. The countdown runs
 * in the view model's scope, so it is cancelled when the view model is cleared. onTick and
 * onFinish are passed to the repository unchanged.
 */
package com.veldevo.online.core_ui.dialog.confirm_sms_code;

import androidx.lifecycle.ViewModelKt;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.timeRepository.TimerRepository;
import com.veldevo.online.core_ui.vm.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmSmsCodeDialogVM extends BaseViewModel {
    private final TimerRepository timerRepository;

    /**
     * The analytics repository and dispatchers go to BaseViewModel; only the timer repository is
     * kept here, for startTimer.
     */
    public ConfirmSmsCodeDialogVM(DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers, TimerRepository timerRepository) {
        super(dataAnalyticsSystemRepository, dispatchers);
        this.timerRepository = timerRepository;
    }

    @Override
    public String screenName() {
        return ConfirmSmsCodeDialogVM.class.getName();
    }

    // Counts down from the given value in one-second steps
    public final void startTimer(int time, Function1<? super Long, Unit> onTick, Function0<Unit> onFinish) {
        timerRepository.downTimer(ViewModelKt.getViewModelScope(this), time, 1000L, onTick, onFinish);
    }
}
