/*
 * Backs a transfers screen by paging transfers from the repository into transfersCommunication,
 * which the UI observes, and by loading the parameters of one transfer into detailTransfers. Each
 * paging run happens inside its own coroutineScope, which is recorded in pagingScope, and starting
 * a new run cancels the previous one. Paging errors come back through the ErrorCallBack and are
 * emitted as a generic error. The image base URL is resolved once, when the view model is built,
 * and is passed to every pager.
 */
package com.veldevo.online.modules.transfers.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.legacy.service.model.ParamsData
import com.veldevo.online.modules.events.model.PaginationModel
import com.veldevo.online.modules.transfers.api.TransfersApi
import com.veldevo.online.modules.transfers.communication.DetailTransfersCommunication
import com.veldevo.online.modules.transfers.communication.TransfersCommunication
import com.veldevo.online.modules.transfers.model.TransfersItemData
import com.veldevo.online.modules.transfers.paging_source.TransfersPagingSource
import com.veldevo.online.modules.transfers.paging_source.TransfersRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.atomic.AtomicReference

class NewTransfersViewModel(
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers,
    private val transfersRepositoryImpl: TransfersRepository,
    private val transfersCommunication: TransfersCommunication,
    internal val attachCardService: TransfersApi,
    private val settingsRepository: SettingsRepository,
    internal val detailTransfers: DetailTransfersCommunication
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers), TransfersPagingSource.ErrorCallBack {

    override fun screenName(): String = "Получить перевод"

    /**
     * Blocks the constructing thread until settings return the URL, and the !! makes construction
     * throw if the result is null.
     */
    private val imageUrl = dispatchers.runBlocking {
        settingsRepository.getFullImageUrl().await()!!
    }

    /**
     * Scope of the paging run that is collecting now; it stays null until the first run starts.
     */
    private val pagingScope = AtomicReference<CoroutineScope?>(null)

    fun startPaging() {
        dispatchers.launchBackground {
            // A pager is built only when no paging data has been published yet, so observers that
            // come back keep the pages already loaded.
            when (transfersCommunication.value()) {
                null -> newTransfersPagingData(defaultPaginationConfig())

                else -> {}
            }
        }
    }


    /**
     * Requests page 1 with 10 items per page.
     */
    private fun defaultPaginationConfig() = PaginationModel(1, perPage = 10)

    private suspend fun newTransfersPagingData(paginationModel: PaginationModel) {
        coroutineScope {
            // Swapping in the new scope cancels the old run's collect, and newPager then reads
            // this scope so its cachedIn and stateIn are tied to the current run. Collecting a
            // StateFlow never completes, so this call stays suspended until a later call cancels
            // it.
            pagingScope.getAndSet(this)?.cancel()
            val pager = newPager(paginationModel)
            pager.collect {
                transfersCommunication.map(it)
            }
        }
    }

    /**
     * cachedIn keeps loaded pages in the current paging scope so re-observers get them without
     * reloading; stateIn starts upstream only on first collection and emits empty data until then.
     */
    private fun newPager(paginationModel: PaginationModel) =
        (pagingScope.get() ?: viewModelScope).let { scope ->
            transfersRepositoryImpl.getTransfers(paginationModel, imageUrl, this)
                .cachedIn(scope)
                .stateIn(scope, SharingStarted.Lazily, PagingData.empty())
        }


    /**
     * Called by the paging source when a load fails; only a generic Exception status is emitted,
     * and the exception itself is dropped.
     */
    override fun error(exception: java.lang.Exception) {
        dispatchers.launchDefault {
            mErrorResult.emit(
                ResponseError(ResponseError.ErrorStatus.Exception)
            )
        }
    }


    fun observeTransfers(
        owner: LifecycleOwner,
        observer: Observer<PagingData<TransfersItemData>>
    ) {
        transfersCommunication.observe(owner, observer)
    }


    /**
     * Loads the parameters of one transfer by id; when the response or its data is null,
     * detailTransfers keeps its previous value.
     */
    fun detailTransfers(id: String) {
        dispatchers.launchBackground {
            cloudResult({
                it?.let {
                    it.data?.let {
                        detailTransfers.map(it)
                    }
                }
            }) {
                // Request block handed to cloudResult; its result reaches the success lambda
                // above.
                attachCardService.getTransfers(id)
            }
        }
    }

    /**
     * Delivers the parameter list published by detailTransfers.
     */
    fun observeDetailTransfers(owner: LifecycleOwner, observer: Observer<List<ParamsData>>){
        detailTransfers.observe(owner,observer)
    }

    /**
     * Unlike startPaging this ignores existing data and builds a fresh pager; the earlier
     * collector and its pager are cancelled.
     */
    fun refresh() {
        dispatchers.launchBackground {
            newTransfersPagingData(defaultPaginationConfig())
        }
    }
}
