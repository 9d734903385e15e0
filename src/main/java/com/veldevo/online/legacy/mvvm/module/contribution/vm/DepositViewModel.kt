/*
 * Runs two independent requests through CardsRepository on the IO dispatcher: a deposits/credits
 * fetch for a type string, and a status check for one job id. Each request posts its ResponseData
 * to its own LiveData. Each flag is false while its request runs and true once the result is
 * posted. The timer reads the job-check flag so that it does not start a check while another is
 * still running. A timer fires once, so starTimer must be called again for each further poll.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.vm

import android.app.Application
import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.veldevo.online.legacy.mvvm.core.BaseViewModel
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DepositViewModel(application: Application, type: String) : BaseViewModel(application) {
    private val repository = CardsRepository(application)

    private var _taskAT = MutableLiveData<ResponseData<Any>>()
    val taskAT: LiveData<ResponseData<Any>> = _taskAT
    /**
     * True when no deposits request is running; it is read from outside through taskIsNull.
     */
    private var _taskIsNull = true
    val taskIsNull: Boolean get() = _taskIsNull
    private var _type = type

    private var _taskJobCheck = MutableLiveData<ResponseData<Any>>()
    val taskJobCheck: LiveData<ResponseData<Any>> = _taskJobCheck
    private var _taskJobCheckIsNull = true
    val taskJobCheckIsNull: Boolean get() = _taskJobCheckIsNull
    var jobId: String = ""
    /**
     * Poll delay in seconds, which the timer converts to milliseconds.
     */
    var tryInterval: Int = 3

    private var countDownTimer: CountDownTimer? = null

    fun setTaskAT() {
        viewModelScope.launch(Dispatchers.IO) {
            _taskIsNull = false
            setLoading(true)
            // Uses the constructor type, or the value last passed to setType.
            val l: ResponseData<Any> = repository.requestDepositsCredits(type = _type)
            _taskAT.postValue(l)
            setLoading(false)
            _taskIsNull = true
        }
    }

    fun setTaskJobCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            _taskJobCheckIsNull = false
            // The repository takes a list, so the single jobId is wrapped in a one-element list.
            val arr: ArrayList<String> = ArrayList()
            arr.add(jobId)
            val l: ResponseData<Any> = repository.requestCheckJobs(arr)
            _taskJobCheck.postValue(l)
            _taskJobCheckIsNull = true
        }
    }

    fun setType(type: String) {
        _type = type
    }

    fun starTimer() {
        // Cancelling first keeps at most one pending timer, so repeated calls restart the
        // countdown instead of stacking checks.
        countDownTimer?.cancel()

        countDownTimer =
            object : CountDownTimer((tryInterval * 1000).toLong(), tryInterval * 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // Skips the check if the previous one has not finished, so that one timer
                    // firing cannot overlap two requests.
                    if (_taskJobCheckIsNull) setTaskJobCheck()
                }

            }
        countDownTimer!!.start()
    }
}
