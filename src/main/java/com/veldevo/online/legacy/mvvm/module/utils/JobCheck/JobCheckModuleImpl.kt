/*
 * Polls a remote job-status endpoint for a set of job ids and publishes each job's status and
 * loading flag as LiveData. addJob or start registers an id and, when nothing is running,
 * startTimer schedules a countdown on the main thread whose finish calls requestCheckJobs on an IO
 * coroutine. Each request counts attempts, sends the pending ids, posts the returned statuses,
 * drops finished or failed jobs and schedules another countdown while ids remain. The id list and
 * the per-id maps are shared between those threads and guarded by this instance's monitor through
 * @Synchronized methods and synchronized blocks.
 */
package com.veldevo.online.legacy.mvvm.module.utils.JobCheck

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.core.handler.NetWorkResponse
import com.veldevo.online.core.handler.ResponseError
import com.veldevo.online.core.handler.ResponseHandler
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.core_ui.observer.SingleLiveEvent
import com.veldevo.online.data.network.EWalletService
import com.veldevo.online.data.repository.ResManagerRepository
import com.veldevo.online.legacy.service.model.JobStatusData
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

class JobCheckModuleImpl(
        context: Context,
        private val eWalletService: EWalletService,
        private val resManagerRepository: ResManagerRepository
) : JobCheckRepository {

    private val repository = CardsRepository(context)

    private val errorHandlerLiveData = SingleLiveEvent<ResponseError>()
    override fun getErrorHandler(): LiveData<ResponseError> = errorHandlerLiveData

    private val isLoading = MutableLiveData<Boolean>()

    /**
     * Seconds between polls; start replaces it and startTimer reads it, so 3 gives a 3000 ms
     * countdown.
     */
    private var tryInterval: Int = 3 //in SECONDS
    /**
     * Coroutine of the in-flight status request; onFinish skips a new request while it is active.
     */
    private var jobCheckJob: Job? = null
    /**
     * Coroutine that creates and starts the countdown; it ends as soon as the timer is started.
     */
    private var coroutineJob: Job? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Live list of polled ids; requestCheckJobs receives this same list and removes from it or
     * clears it.
     */
    var jobs_id = ArrayList<String>()
    /**
     * Attempts per id: addJob sets it to 0 and jobIncrement raises it before each request.
     */
    private val jobRequestCounter = HashMap<String, Int>()
    private val isLoadingHashMap = HashMap<String, MutableLiveData<Boolean>>()
    private val jobStatuses = HashMap<String, MutableLiveData<JobStatusData>>()


    private fun requestCheckJobs(jobs: ArrayList<String>) {
        jobCheckJob = GlobalScope.launch(Dispatchers.IO) {
            // iterate over a copy: jobIncrement may remove timed-out jobs from this list
            val pending = synchronized(this@JobCheckModuleImpl) {
                ArrayList(jobs).forEach { jobIncrement(it) }
                // This second copy is taken after jobIncrement, so ids that timed out are not
                // sent.
                ArrayList(jobs)
            }
            isLoading.postValue(true)

            val getJob = getGenericResult<ArrayList<JobStatusData>, DefaultMeta, DefaultPagination> {
                eWalletService.oldJobCheck(JobCheckBody(pending))
            }

            if (getJob.isSuccess) {
                getJob.body?.data?.let { data -> synchronized(this@JobCheckModuleImpl) {
                    if (data.size > 0) {
                        data.forEach { jobStatusData ->
                            for (item in jobs) {
                                if (item == jobStatusData.job_id) {
                                    setJob(item, jobStatusData)
                                    // Status -1 or 1 ends polling for that id; any other status
                                    // keeps it for the next round.
                                    when (jobStatusData.status) {
                                        -1, 1 -> {
                                            removeJob(item)
                                        }
                                    }
                                    break
                                }
                            }
                        }
                        // Checked after the removals: if ids are still pending another countdown
                        // is scheduled, otherwise polling stops.
                        if (jobs.size > 0) {
                            startTimer(tryInterval)
                        } else {
                            countDownTimer?.cancel()
                            isLoading.postValue(false)
                        }
                    } else {
                        // An empty data list ends polling for every id: each loading flag goes
                        // false and the list is cleared.
                        countDownTimer?.cancel()
                        isLoading.postValue(false)
                        jobs.forEach { setLoading(it, false) }
                        jobs.clear()
                    }
                } }
            } else {
                // On a failed request each job's loading is set false and the jobs are cleared;
                // the global error and loading state go through getGenericResult's handlers.
                countDownTimer?.cancel()
                synchronized(this@JobCheckModuleImpl) {
                    jobs.forEach { setLoading(it, false) }
                    jobs.clear()
                }
            }
        }
    }

    private fun startTimer(countDownInterval: Int) {
        coroutineJob = GlobalScope.launch(Dispatchers.Main) {
            countDownTimer?.cancel()
            // Created on the main dispatcher so the timer has a looper. The total time equals the
            // tick interval, so it acts as a single delay, e.g. 3 s and then onFinish.
            countDownTimer = object : CountDownTimer((countDownInterval * 1000).toLong(), countDownInterval * 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // While a request is still running, no second overlapping request is started;
                    // that request schedules the next countdown itself.
                    if (jobCheckJob?.isActive != true) {
                        requestCheckJobs(jobs_id)
                    }
                }
            }.start()
        }
    }

    /**
     * Запрос данных из любого сервиса (возвращает результат)
     */
    suspend fun <T, M, P> getGenericResult(block: suspend () -> Response<GlobalResponseModel<T, M, P>>)
            : NetWorkResponse<GlobalResponseModel<T, M, P>> {
        // Loading changes from the handler go to the shared isLoading and errors go to the
        // single-event error LiveData; the caller checks isSuccess on the result.
        return ResponseHandler.AutoErrorHandler(
                ResponseHandler.Base(resManagerRepository,
                        { isLoading.postValue(it) }),
                { errorHandlerLiveData.postValue(it) }
        ).handler(block)
    }

    override fun stop() {
        // The timer-starting coroutine, an already created CountDownTimer and an in-flight request
        // are cancelled; start or addJob starts polling again.
        coroutineJob?.cancel()
        countDownTimer?.cancel()
        jobCheckJob?.cancel()
    }

    override fun start(job_id: String, tryInterval: Int): Boolean {
        // addJob runs before the new interval is stored, so a countdown it starts uses the
        // previous interval; the check below starts one with the new value only when no launch or
        // request is active.
        val result = addJob(job_id)
        this.tryInterval = tryInterval
        if (!isJobRunning()) {
            startTimer(tryInterval)
        }
        return result
    }

    @Synchronized
    override fun addJob(job_id: String): Boolean {
        var result = false
        // A duplicate id returns false and leaves its counter and LiveData as they are.
        if (!jobs_id.contains(job_id)) {
            jobs_id.add(job_id)
            jobRequestCounter[job_id] = 0
            isLoadingHashMap[job_id] = MutableLiveData()
            jobStatuses[job_id] = MutableLiveData()
            result = true
            setLoading(job_id, true)
        }
        if (!isJobRunning()) {
            startTimer(tryInterval)
        }
        return result
    }

    @Synchronized
    override fun removeJob(jobID: String) {
        // Loading is posted false before the LiveData is dropped, so observers see the final
        // value.
        setLoading(jobID, false)
        jobs_id.remove(jobID)
        jobRequestCounter.remove(jobID)
        isLoadingHashMap.remove(jobID)
        jobStatuses.remove(jobID)
    }

    override fun isJobRunning(): Boolean {
        // The countdown itself is not tracked: coroutineJob ends once the timer starts, so during
        // the wait this is false and a later addJob restarts the countdown.
        return jobCheckJob?.isActive == true || coroutineJob?.isActive == true
    }

    @Synchronized
    override fun getJobStatus(job_id: String): LiveData<JobStatusData>? {
        return jobStatuses[job_id]
    }

    @Synchronized
    override fun getIsLoading(job_id: String): LiveData<Boolean>? {
        return isLoadingHashMap[job_id]
    }

    @Synchronized
    override fun isHasJob(job_id: String): Boolean {
        // Both fields are null only before the first countdown or request; stop cancels them but
        // keeps the references, so after that this branch is not reached.
        if (jobCheckJob == null && coroutineJob == null) {
            if (jobs_id.size > 0) {
                jobs_id.clear()
            }
            return false
        }
        return jobs_id.contains(job_id)
    }

    @Synchronized
    fun setJob(job_id: String, data: JobStatusData) {
        // postValue lets the IO coroutine publish the status; ids already removed are ignored.
        jobStatuses[job_id]?.postValue(data)
    }

    @Synchronized
    fun setLoading(job_id: String, isLoading: Boolean) {
        // Ids without a loading LiveData, such as removed ones, are ignored.
        isLoadingHashMap[job_id]?.postValue(isLoading)
    }

    @Synchronized
    fun jobIncrement(job_id: String) {
        val jobRequestCount = jobRequestCounter[job_id]
        jobRequestCount?.let {
            // The counter goes from 0 to 13 over 13 requests; on the 14th call 13 > 12, so status
            // -1 is posted and the id is removed before it would be sent again.
            if (it <= 12) {
                jobRequestCounter[job_id] = it + 1
            } else {
                val data = JobStatusData()
                data.status = -1
                data.job_id = job_id
                setJob(job_id, data)
                removeJob(job_id)
            }
        }
    }

}
