/*
 * Provider that builds a fresh NetworkInterceptorImpl on every get call, taking its
 * JsonParseRepository from the wrapped provider each time. create wraps an existing provider;
 * newInstance skips the provider and builds from a repository directly.
 */
package com.veldevo.online.core.network.interceptors;

import com.veldevo.online.core.parser.JsonParseRepository;

import javax.inject.Provider;

public final class NetworkInterceptorImpl_Factory implements Provider {
  private final Provider jsonParseRepositoryProvider;

  public NetworkInterceptorImpl_Factory(Provider jsonParseRepositoryProvider) {
    this.jsonParseRepositoryProvider = jsonParseRepositoryProvider;
  }

  @Override
  public NetworkInterceptorImpl get() {
    // The raw provider is cast, so one yielding another type fails with ClassCastException here.
    return newInstance((JsonParseRepository) jsonParseRepositoryProvider.get());
  }

  public static NetworkInterceptorImpl_Factory create(
      Provider jsonParseRepositoryProvider) {
    return new NetworkInterceptorImpl_Factory(jsonParseRepositoryProvider);
  }

  public static NetworkInterceptorImpl newInstance(JsonParseRepository jsonParseRepository) {
    return new NetworkInterceptorImpl(jsonParseRepository);
  }
}
