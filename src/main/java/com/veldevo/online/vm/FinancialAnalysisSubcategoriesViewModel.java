/*
 * Supplies a paged stream of analytics subcategories and also serves as the PagingSourceCallback
 * handed to the paging repository. loadSubcategories passes the request body and this instance to
 * the repository, then caches the resulting flow in viewModelScope. Loading flags that reach this
 * instance through the callback go to a LiveData. Errors are mapped by ExceptionMapper and emitted
 * on the inherited error stream.
 */
package com.veldevo.online.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;

import com.veldevo.online.callbacks.PagingSourceCallback;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.ExceptionMapper;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel;
import com.veldevo.online.internet.pagination.FinancialAnalyticsPagingRepository;
import com.veldevo.online.model.FinancialAnalysisBodyModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FinancialAnalysisSubcategoriesViewModel extends BaseNetworkViewModel implements PagingSourceCallback {

    private final FinancialAnalyticsPagingRepository financialAnalyticsPagingRepository;
    private final ExceptionMapper exceptionMapper;
    private final MutableLiveData<Boolean> _pageLoadingState = new MutableLiveData<>();

    public FinancialAnalysisSubcategoriesViewModel(
            HandleCloudRequest handleCloudRequest,
            DataAnalyticsSystemRepository dataAnalyticsSystemRepository,
            Dispatchers dispatchers,
            FinancialAnalyticsPagingRepository financialAnalyticsPagingRepository,
            ExceptionMapper exceptionMapper
    ) {
        super(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers);
        this.financialAnalyticsPagingRepository = financialAnalyticsPagingRepository;
        this.exceptionMapper = exceptionMapper;
    }

    /**
     * Read-only view of _pageLoadingState. It sits below the constructor in the source, but field
     * initializers run in textual order before the constructor body, so it always holds the same
     * MutableLiveData instance.
     */
    private final LiveData<Boolean> pageLoadingState = _pageLoadingState;

    public final LiveData<Boolean> getPageLoadingState() {
        return pageLoadingState;
    }

    /**
     * Each call asks the repository for a new flow and caches that flow separately in
     * viewModelScope. Two calls therefore do not share loaded pages, and each cached flow lives
     * until the view model scope is cancelled.
     */
    public final Flow<androidx.paging.PagingData<com.veldevo.online.model.FinancialAnalysisModel.Analytics.Category>> loadSubcategories(FinancialAnalysisBodyModel financialAnalysisBodyModel) {
        return CachedPagingDataKt.cachedIn(financialAnalyticsPagingRepository.getSubcategories(financialAnalysisBodyModel, this), ViewModelKt.getViewModelScope(this));
    }

    @Override
    public String screenName() {
        return FinancialAnalysisSubcategoriesViewModel.class.getName();
    }

    @Override
    public Object loadingState(boolean loadingState, Continuation<? super Unit> continuation) {
        // postValue can be called from a background coroutine. If several values are posted before
        // the main thread runs, observers may see only the last one.
        _pageLoadingState.postValue(loadingState);
        return Unit.INSTANCE;
    }

    @Override
    public Object onErrorResponse(Throwable error, Continuation<? super Unit> continuation) {
        // If emit suspends, the suspension marker is returned so the coroutine resumes later.
        // Otherwise Unit is returned and the call completes at once.
        Object emit = getMErrorResult().emit(exceptionMapper.map(error), continuation);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}
