/*
 * Drives an SMS resend countdown. startTimer runs an Android CountDownTimer that ticks once a
 * second and publishes a TimerModel carrying either the seconds left or the resend prompt.
 * isUserCanResendSMS exposes a shared flag that turns true once the wait period has passed. Only
 * one timer runs at a time; it is kept in a field so that a new startTimer call or onCleared can
 * cancel it. All updates use LiveData.setValue, so calls must come from the main thread.
 */
package com.veldevo.online.core_ui.vm;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core_ui.R;
import com.veldevo.online.core_ui.model.TimerModel;

import kotlin.jvm.internal.Intrinsics;

public final class TimerViewModel extends BaseViewModel {
    private CountDownTimer countDownTimer;
    final ManageResource manageResource;
    final MutableLiveData<Boolean> _isUserCanResendSMS;
    private final LiveData<Boolean> isUserCanResendSMS;

    public TimerViewModel(Dispatchers dispatchers, FireBaseRepository analyticsRepository, ManageResource manageResource) {
        super(analyticsRepository, dispatchers);
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(analyticsRepository, "analyticsRepository");
        Intrinsics.checkNotNullParameter(manageResource, "manageResource");
        this.manageResource = manageResource;
        _isUserCanResendSMS = new MutableLiveData<>(Boolean.FALSE);
        isUserCanResendSMS = _isUserCanResendSMS;
    }

    public final LiveData<Boolean> isUserCanResendSMS() {
        return isUserCanResendSMS;
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onCleared();
    }

    @Override // com.veldevo.online.core_ui.vm.BaseViewModel
    public String screenName() {
        return null;
    }

    /**
     * Each call cancels any running timer and returns a new live data; earlier returned live data
     * get no more updates. A null timeout starts nothing and clears the old, cancelled timer.
     */
    public final LiveData<TimerModel> startTimer(final Integer timeoutInSeconds, final Integer waitSettingsInSeconds) {
        final MutableLiveData<TimerModel> result = new MutableLiveData<>();
        this._isUserCanResendSMS.setValue(Boolean.FALSE);
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.countDownTimer = null;
        }
        if (timeoutInSeconds != null) {
            // The duration is computed in int arithmetic, so timeouts above 2147483 seconds
            // overflow before widening to long. A timeout of zero or less goes straight to
            // onFinish, which does nothing.
            this.countDownTimer = new CountDownTimer(timeoutInSeconds.intValue() * 1000, 1000L) {
                @Override // android.os.CountDownTimer
                public void onTick(long millisUntilFinished) {
                    String string;
                    // Example with timeout 60 and wait 30: a tick at 45000 ms gives elapsed 15, so
                    // the countdown branch shows 45 - 30 = 15 seconds. A tick at 29000 ms gives
                    // elapsed 31, past the wait, so the resend prompt is shown.
                    // waitSettingsInSeconds must be non-null or the first tick throws, and if it
                    // is not below the timeout, elapsed never exceeds it.
                    long elapsedSeconds = timeoutInSeconds - (millisUntilFinished / 1000);
                    Integer num = waitSettingsInSeconds;
                    Intrinsics.checkNotNull(num);
                    if (elapsedSeconds > num.intValue()) {
                        // The flag is only set when it changes, because setValue notifies
                        // observers even for an equal value and this code runs every second.
                        Boolean it = TimerViewModel.this._isUserCanResendSMS.getValue();
                        Intrinsics.checkNotNull(it);
                        if (!it.booleanValue()) {
                            TimerViewModel.this._isUserCanResendSMS.setValue(Boolean.TRUE);
                        }
                        string = manageResource.string(R.string.authentication_action_send_sms_again);
                        result.setValue(new TimerModel(string, true));
                        return;
                    }
                    Boolean canResend = TimerViewModel.this._isUserCanResendSMS.getValue();
                    Intrinsics.checkNotNull(canResend);
                    if (canResend.booleanValue()) {
                        TimerViewModel.this._isUserCanResendSMS.setValue(Boolean.FALSE);
                    }
                    // seconds left until resending is allowed
                    string = millisUntilFinished / 1000 - ((long) (timeoutInSeconds - waitSettingsInSeconds.intValue())) + " " + manageResource.string(R.string.base_other_seconds);
                    result.setValue(new TimerModel(string, false));
                }

                @Override // android.os.CountDownTimer
                public void onFinish() {
                }
            };
        }
        CountDownTimer newTimer = this.countDownTimer;
        if (newTimer != null) {
            newTimer.start();
        }
        return result;
    }
}
