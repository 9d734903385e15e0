/*
 * Drives the confirmation-code screen: two boolean LiveData flags for the next button and for SMS
 * resend, a countdown shown as text, and a check of the entered code. Each startTimer call returns
 * a new LiveData that TimerRepository's tick and finish callbacks fill in. On finish it also sets
 * the next-button flag.
 */
package com.veldevo.online.auth.authentication.vm

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.timeRepository.TimerRepository
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.model.TimerModel
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import java.util.regex.Matcher
import java.util.regex.Pattern

class ConfirmViewModel(
    analyticsRepository: FireBaseRepository,
    private val manageResource: ManageResource,
    private val timerRepository: TimerRepository,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(handleCloudRequest, analyticsRepository, dispatchers) {

    private val _imageViewNextStatus = MutableLiveData(false)
    val imageViewNextStatus: LiveData<Boolean> get() = _imageViewNextStatus

    private val _isUserCanResendSMS = MutableLiveData(false)
    val isUserCanResendSMS: LiveData<Boolean> get() = _isUserCanResendSMS

    private var countDownTimer: CountDownTimer? = null

    override fun screenName(): String? {
        return null
    }

    /**
     * postValue can be called from any thread. The value reaches observers later on the main
     * thread, and if several values are posted before then, observers get only the last.
     */
    fun setImageViewNextStatus(status: Boolean) {
        _imageViewNextStatus.postValue(status)
    }

    fun setIsUserCanResendSMS(value: Boolean) {
        _isUserCanResendSMS.postValue(value)
    }

    /**
     * Builds a fresh LiveData on every call, so observers of an earlier call get nothing from this
     * one. min goes to the repository as a Long, with 1000, the scope and the two callbacks. Each
     * tick writes the number it is given, then the Russian word for seconds.
     */
    fun startTimer(min: Int): LiveData<TimerModel> {
        val listener = MutableLiveData<TimerModel>()
        // setValue here, not postValue, so this method must be called on the main thread.
        _isUserCanResendSMS.value = false
        timerRepository.downTimer(
            viewModelScope, min.toLong(),
            1000,
            { millisUntilFinished ->
                listener.value = TimerModel(
                    "${millisUntilFinished.toString()} секунд"
                )
            },
            {
                // The finish label comes from resources and the model is given true. Since
                // setValue is used here and on the next line, this callback must run on the main
                // thread.
                listener.value = TimerModel(
                    manageResource.string(R.string.authentication_action_send_sms_again),
                    true
                )
                _imageViewNextStatus.value = true
            }
        )
        return listener
    }


    /**
     * Null or empty fails at once. Otherwise only exactly five ASCII digits pass: "12345" is true,
     * while "1234", "123456" and "12a45" are false.
     */
    fun checkCode(code: String?): Boolean {
        if (code.isNullOrEmpty()) return false
        val pattern: Pattern = Pattern.compile("^[0-9]*$")
        val matcher: Matcher = pattern.matcher(code)
        return (matcher.matches() && code.length == 5)
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }
}
