/*
 * Supplies HistoryRepositoryImpl objects by taking a HistoryApi from the injected provider, so
 * each get call yields a new repository.
 */
package com.veldevo.online.history.main.pagination;

import com.veldevo.online.history.main.api.HistoryApi;

import javax.inject.Provider;

public final class HistoryRepositoryImpl_Factory implements Provider<HistoryRepositoryImpl> {
  private final Provider<HistoryApi> historyApiProvider;

  public HistoryRepositoryImpl_Factory(Provider<HistoryApi> historyApiProvider) {
    this.historyApiProvider = historyApiProvider;
  }

  @Override
  public HistoryRepositoryImpl get() {
    // A HistoryApi is requested again on every call; whether it is shared depends on how that
    // provider is bound.
    return newInstance(historyApiProvider.get());
  }

  public static HistoryRepositoryImpl_Factory create(Provider<HistoryApi> historyApiProvider) {
    return new HistoryRepositoryImpl_Factory(historyApiProvider);
  }

  public static HistoryRepositoryImpl newInstance(HistoryApi historyApi) {
    return new HistoryRepositoryImpl(historyApi);
  }
}
