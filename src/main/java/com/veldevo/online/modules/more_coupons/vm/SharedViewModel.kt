/*
 * Holds UI state shared by the more-coupons screens: toolbar title, menu visibility, a paged
 * coupon list and empty-state info. couponsDefault either goes straight to collecting the paged
 * list, or first requests default coupons and posts their info. When that response carries job
 * metadata, it polls a job check, and each reported status drives loading, error dialogs and, on
 * success, collection of the cached paging stream into coupons. Which path runs depends on the
 * companion flag isFirstOpenCoupons and on whether emptyCoupons already has a value; showErrorData
 * flips that flag.
 */
package com.veldevo.online.modules.more_coupons.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.veldevo.online.common.R
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.extension_fun.toJobCheckBody
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository
import com.veldevo.online.jobcheck.model.JobCheckStatusModel
import com.veldevo.online.jobcheck.model.JobStatus
import com.veldevo.online.modules.more_coupons.model.CouponsPaginationModel
import com.veldevo.online.modules.more_coupons.model.DataCoupons
import com.veldevo.online.modules.more_coupons.model.InfoModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SharedViewModel(
    private val jobCheckRepository: JobCheckRepository,
    private val dispatchers: Dispatchers
) : BaseViewModel() {
    private val _menuItem = MutableLiveData<Boolean>()
    val menuItem: LiveData<Boolean> = _menuItem

    private val _titleToolbar = MutableLiveData<String>()
    val titleToolbar: LiveData<String> = _titleToolbar

    private val _jobResponse = MutableSharedFlow<JobCheckStatusModel<Any>>()

    private val _jobCheckError = MutableLiveData<InfoDialogModel>()
    val jobCheckError: LiveData<InfoDialogModel> = _jobCheckError

    /**
     * Read only when _coupons is initialised below, so a value assigned later would not reach the
     * coupon stream.
     */
    private var pagination: CouponsPaginationModel = CouponsPaginationModel(1, 0, 20)

    /**
     * The stream is cached in viewModelScope and collected eagerly from construction, starting
     * from empty PagingData so a collector gets a value before the first page loads.
     */
    private val _coupons = couponsRepository
        .getCoupons(pagination)
        .cachedIn(viewModelScope)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            PagingData.empty()
        )

    private var mcoupons: MutableLiveData<PagingData<DataCoupons>> =
        MutableLiveData<PagingData<DataCoupons>>()
    val coupons: LiveData<PagingData<DataCoupons>> = mcoupons

    private val _emptyCouponsInfo = MutableLiveData<InfoModel>()
    val emptyCoupons: LiveData<InfoModel> = _emptyCouponsInfo

    /**
     * Keeps suspending while _coupons emits, posting each PagingData; collectLatest drops handling
     * of an older value once a newer one arrives, and postValue allows posting off the main
     * thread.
     */
    suspend fun loadCoupons() {
        _coupons.collectLatest {
            mcoupons.postValue(it)
        }
    }

    fun couponsDefault() {
        viewModelScope.launch {
            // Default coupons were already requested once: only reload the paged list
            if (isFirstOpenCoupons && emptyCoupons.value != null) {
                loadCoupons()
                return@launch
            } else {
                // Reached on first use, or whenever the flag is false or no empty-state info has
                // been posted yet.
                val defaultCouponsResult =
                    getGenericResult { apiService.defaultCoupons() }
                if (defaultCouponsResult.isSuccess) {
                    val defaultCouponsData = defaultCouponsResult.body?.data
                    val jobCheckMeta = defaultCouponsResult.body?.meta
                    // Only the info part of the default data is used here, feeding the empty-state
                    // view.
                    defaultCouponsData?.let {
                        it.info?.let { info ->
                            _emptyCouponsInfo.postValue(info)
                        }
                    }

                    jobCheckMeta?.let {
                        // One dialog model is shared by every status callback of this job check,
                        // so fields set in one branch remain set in later posts.
                        val infoDialogModel = InfoDialogModel(
                            drawable = resManagerRepository.getDrawable(
                                R.drawable.ic_dialog_reject
                            ), buttonText = resManagerRepository.getString(
                                R.string.base_action_ok
                            )
                        )
                        dispatchers.launchBackground {
                            setLoading(true)
                            // Polls at try_interval using the job id converted into a request
                            // body; each status is then handled inside its own launchDefault
                            // block.
                            jobCheckRepository.startJobCheck(
                                jobCheckMeta.sync_params.try_interval,
                                jobCheckMeta.sync_params.job_id.toJobCheckBody(),
                                Any::class.java
                            ) { jobCheckStatus ->
                                dispatchers.launchDefault {
                                    when (jobCheckStatus.status) {
                                        JobStatus.Success -> {
                                            // Set before loading so that a later couponsDefault
                                            // call takes the short path, provided emptyCoupons
                                            // already holds info.
                                            isFirstOpenCoupons = true
                                            setLoading(false)
                                            loadCoupons()
                                        }

                                        JobStatus.Loading -> {
                                            setLoading(true)
                                        }

                                        JobStatus.NotSuccess -> {
                                            setLoading(false)
                                            infoDialogModel.message = jobCheckStatus.message
                                            _jobCheckError.postValue(infoDialogModel)
                                        }

                                        JobStatus.Error -> {
                                            infoDialogModel.message =
                                                resManagerRepository.getString(R.string.base_error_message_connection_error_try_again)
                                            infoDialogModel.buttonText =
                                                resManagerRepository.getString(R.string.base_action_close)
                                            _jobCheckError.postValue(infoDialogModel)
                                            setLoading(false)
                                            // Besides the dialog, this marks the empty-state info
                                            // as shown, which also resets isFirstOpenCoupons to
                                            // false.
                                            showErrorData(true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * With show true, isShow becomes true and the flag false, so the next couponsDefault requests
     * defaults again; with show false the flag becomes true. If no info was posted yet, nothing is
     * posted and the flag is left unchanged.
     */
    private fun showErrorData(show: Boolean) {
        val info = _emptyCouponsInfo.value
        info?.isShow = show
        info?.let {
            isFirstOpenCoupons = !show
            _emptyCouponsInfo.postValue(it)
        }
    }

    /**
     * Lets a screen report whether the list is empty, routed through the same empty-state
     * handling.
     */
    fun isEmpty(it: Boolean) {
        showErrorData(it)
    }

    companion object {
        /**
         * Being a companion var, one value is shared by every SharedViewModel instance for as long
         * as the class stays loaded.
         */
        var isFirstOpenCoupons: Boolean = false
    }

    fun setTitleToolbar(title: String) {
        // Uses value rather than postValue, so callers must be on the main thread.
        _titleToolbar.value = title
    }

    fun setVisibleMenuItem(b: Boolean) {
        _menuItem.value = b
    }
}
