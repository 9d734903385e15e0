/*
 * Exposes paged news to the UI and keeps the news icon host. loadData asks NewsPagingRepository
 * for news starting from a PaginationModel and passes this view model as the NewsCallback. The
 * paging source can therefore report the host through setImageUrl, which stores it in url for
 * getUrl.
 */
package com.veldevo.online.modules.events.vm;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel;
import com.veldevo.online.modules.events.calbacks.NewsCallback;
import com.veldevo.online.modules.events.model.NewsDataModel;
import com.veldevo.online.modules.events.model.PaginationModel;
import com.veldevo.online.modules.events.pagination.NewsPagingRepository;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class NewsViewModel extends BaseNetworkViewModel implements NewsCallback {
   /**
    * Written by both setImageUrl and setUrl, and null until either runs.
    */
   private String url;
   private final NewsPagingRepository newsPagingRepository;

   public NewsViewModel(Dispatchers dispatchers, DataAnalyticsSystemRepository dataAnalyticsSystemRepository, HandleCloudRequest handleCloudRequest, NewsPagingRepository newsPagingRepository) {
      super(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers);
      this.newsPagingRepository = newsPagingRepository;
   }

   public final String getUrl() {
      return this.url;
   }

   @Override
   public void setImageUrl(String imageUrl) {
      this.url = imageUrl;
   }

   public final void setUrl(String url) {
      this.url = url;
   }

   public final Flow<PagingData<NewsDataModel>> loadData() {
      // Every call builds a new flow. Pages are cached in viewModelScope, then stateIn with
      // Eagerly starts collecting at once and shows empty PagingData until the first page arrives.
      // Collection stops when the scope is cleared.
      return FlowKt.stateIn(CachedPagingDataKt.cachedIn(this.newsPagingRepository.requestNews(new PaginationModel(1, 0, 20, 0, 0, 0), this), ViewModelKt.getViewModelScope(this)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), PagingData.Companion.empty());
   }

   @Override
   public String screenName() {
      // The fully qualified class name serves as the screen name.
      return NewsViewModel.class.getName();
   }
}
