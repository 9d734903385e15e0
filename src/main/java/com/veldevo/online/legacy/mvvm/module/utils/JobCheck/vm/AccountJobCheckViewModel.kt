/*
 * Starts a job check through JobCheckRepository and passes its progress to the UI as LiveData.
 * start records the job id and asks the repository to begin checking after the given delay. It
 * then observes the repository's status and loading LiveData for that id with the caller's
 * lifecycle owner. Each status update goes to syncAccount, which posts the message and status
 * code. On a final code (-1 or 1), syncAccount also runs showAccountData in viewModelScope. The
 * jobID that start stores is the id isHasJob asks about.
 */
package com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.veldevo.online.core.fileloadRepository.FileLoadRepository
import com.veldevo.online.core.handler.ResponseError
import com.veldevo.online.core.localRepository.MutableSplashScreen
import com.veldevo.online.core.main.card.MutableMainCard
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core.userRepository.UserRepository
import com.veldevo.online.legacy.mvvm.core.BaseViewModel
import com.veldevo.online.legacy.mvvm.module.utils.JobCheck.JobCheckRepository
import com.veldevo.online.legacy.service.model.JobStatusData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

class AccountJobCheckViewModel(
    private val mutableMainCard: MutableMainCard,
    private val userRepository: UserRepository,
    private val fileLoadRepository: FileLoadRepository,
    private val mutableSplashScreen: MutableSplashScreen,
    private val settingsRepository: SettingsRepository,
    private val jobCheckModule:JobCheckRepository,
    application: Application,
) : BaseViewModel(application),
    KoinComponent {
    private val _jobMessage = MutableLiveData<String>()
    private val _jobStatus = MutableLiveData<Int>()
    /**
     * Copied from the repository's isJobRunning when start is called; after that it changes only
     * through setJobCheckRunning.
     */
    private var isJobCheckRunning = false
    /**
     * Holds the id from the most recent start call; before any call it keeps its initial value.
     */
    var jobID = ""

    init {
        // Reads the splash screen settings in the background; the path is read only when enabled
        GlobalScope.launch(Dispatchers.IO) {
            val isClean = mutableSplashScreen.isEnable(false).first()
            if (isClean && mutableSplashScreen.readPath().first() != null) {
                mutableSplashScreen.readName().first()
            }
        }
    }


    val errorHandler2: LiveData<ResponseError>
        get() = jobCheckModule.errorHandler

    val jobMessage: LiveData<String>
        get() = _jobMessage

    val jobStatus: LiveData<Int>
        get() = _jobStatus

    /**
     * Asks about the current jobID, so its answer follows whichever job was started last.
     */
    val isHasJob: Boolean
        get() = jobCheckModule.isHasJob(jobID)

    fun isJobCheckRunning(): Boolean {
        return isJobCheckRunning
    }

    fun setJobCheckRunning(jobCheckRunning: Boolean) {
        isJobCheckRunning = jobCheckRunning
    }

    fun start(delay: Int, jobID: String, owner: LifecycleOwner) {
        this.jobID = jobID
        // Read before calling start, so the flag shows whether a job was already running before
        // this call.
        setJobCheckRunning(jobCheckModule.isJobRunning)
        val result = jobCheckModule.start(jobID, delay)
        // The boolean returned by start becomes the first loading state, until the observed
        // loading LiveData reports a new one.
        setLoading(result)
        val jobStatusData = jobCheckModule.getJobStatus(jobID)

        // When the repository returns no LiveData for this id, jobStatus and jobMessage receive no
        // updates from this call.
        if (jobStatusData != null) {
            jobStatusData
                .observe(owner) { data ->
                    syncAccount(data!!)
                }
        }

        // Observers live as long as the owner's lifecycle and are added again on every start call.
        val loading = jobCheckModule.getIsLoading(jobID)

        if (loading != null) {
            loading
                .observe(owner) { loadingState ->
                    setLoading(loadingState!!)
                }
        }
    }

    /**
     * Runs the save in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    private fun showAccountData(m: JobStatusData, isOnline: Boolean) {

        val acc = m.accounts
        viewModelScope.launch {
            val msData = mutableMainCard.save(HashMap())

        }
    }

    private fun syncAccount(m: JobStatusData) {
        // A null or empty message is not posted, so observers keep the previous message.
        if (m.message != null && m.message?.length != 0) {
            _jobMessage.postValue(m.message)
        }
        // postValue lets this run from any thread; observers get the value on the main thread.
        _jobStatus.postValue(m.status)
        // Matches STATUS_FAIL and STATUS_SUCCESS. For example, status 1 calls showAccountData(m,
        // true), while status 0 (running) only posts the code.
        if ((m.status != null) &&
            ((m.status == -1) || (m.status == 1))
        ) {
            showAccountData(m, if (m.status == 1) true else false)
        }
    }
}
