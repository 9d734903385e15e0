/*
 * Pages news items from EventsApi.news for the paging library through BasePagingSource.Base.
 * fetchData asks for one page by number, and getData turns the response into a LoadResult.Page.
 * Before returning, getData rewrites each item's image into a full address built from the meta's
 * icon host, the device's displayMetrics() value and the item's own image, and it reports the host
 * to newsCallback. The result is null when the response, its data list or prevKey is null.
 */
package com.veldevo.online.modules.events.pagination;

import androidx.paging.PagingSource;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.modules.events.api.EventsApi;
import com.veldevo.online.modules.events.calbacks.NewsCallback;
import com.veldevo.online.modules.events.model.NewsDataModel;
import com.veldevo.online.modules.events.model.NewsMetaModel;
import com.veldevo.online.modules.events.model.PaginationModel;
import com.veldevo.online.modules.events.pagination.base_paging.BasePagingSource;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public final class NewsPagingSource extends BasePagingSource.Base<NewsDataModel, NewsMetaModel, NewsDataModel> {
   private final EventsApi eventsApi;
   private final DeviceMetrics deviceMetrics;
   private final NewsCallback newsCallback;

   public NewsPagingSource(EventsApi eventsApi, DeviceMetrics deviceMetrics, NewsCallback newsCallback) {
      this.eventsApi = eventsApi;
      this.deviceMetrics = deviceMetrics;
      this.newsCallback = newsCallback;
   }

   @Override
   public void error(Exception exception) {
      // Load errors are ignored for news.
   }

   @Override
   public Object fetchData(int currentPage,
         Continuation<? super Response<GlobalResponseModel<List<NewsDataModel>, NewsMetaModel, PaginationModel>>> continuation) {
      // Returns whatever the suspending Retrofit call returns through the continuation, which may
      // be a suspension marker rather than a Response.
      return this.eventsApi.news(currentPage, continuation);
   }

   @Override
   public PagingSource.LoadResult<Integer, NewsDataModel> getData(
         GlobalResponseModel<List<NewsDataModel>, NewsMetaModel, PaginationModel> response, Integer prevKey) {
      if (response != null) {
         List data = (List)response.getData();
         if (data != null) {
            Iterator iterator = data.iterator();

            NewsDataModel it;
            while(iterator.hasNext()) {
               it = (NewsDataModel)iterator.next();
               StringBuilder builder = new StringBuilder();
               NewsMetaModel meta = response.getMeta();
               // The address is built as host, then the displayMetrics() text, then '/', then the
               // old image. A null meta or host appends the literal text "null". The item is
               // changed in place.
               it.setImage(builder.append(meta != null ? meta.getNewsIconsUrHost() : null).append(this.deviceMetrics.displayMetrics()).append('/').append(it.getImage()).toString());
               NewsMetaModel iconsMeta = response.getMeta();
               if (iconsMeta != null) {
                  String newsIconsUrHost = iconsMeta.getNewsIconsUrHost();
                  if (newsIconsUrHost != null) {
                     // getMeta is read again for every item, and the callback receives the bare
                     // host each time, so the last non-null host wins.
                     this.newsCallback.setImageUrl(newsIconsUrHost);
                  }
               }
            }

            if (prevKey != null) {
               // prevKey is the page just loaded: page 1 gets no previous key, and page 3 gives 2.
               Integer prevPage = prevKey > 1 ? prevKey - 1 : null;
               // XOR with true negates isEmpty. An empty page ends forward paging with a null key,
               // and a non-empty page 3 gives 4.
               Integer nextPage = data.isEmpty() ^ true ? prevKey + 1 : null;
               return new PagingSource.LoadResult.Page<>(data, prevPage, nextPage);
            }
         }
      }

      // Reached when the response, its data or prevKey is null, so the caller receives no Page.
      return null;
   }
}
