/*
 * Supplies JobCheckRepository.Base objects from three stored providers. Each get() call pulls a
 * HandleCloudRequest, a JobCheckApi and a JsonParseRepository, casts them, and passes them in that
 * order to newInstance, which calls the Base constructor. create is a static wrapper around this
 * factory's constructor.
 */
package com.veldevo.online.jobcheck.jobcheck;

import com.veldevo.online.common_api.jobcheck.api.JobCheckApi;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.parser.JsonParseRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class JobCheckRepository_Base_Factory implements Provider {
  private final Provider cloudRequestProvider;

  private final Provider jobCheckApiProvider;

  private final Provider jsonParseRepositoryProvider;

  public JobCheckRepository_Base_Factory(Provider cloudRequestProvider,
      Provider jobCheckApiProvider,
      Provider jsonParseRepositoryProvider) {
    this.cloudRequestProvider = cloudRequestProvider;
    this.jobCheckApiProvider = jobCheckApiProvider;
    this.jsonParseRepositoryProvider = jsonParseRepositoryProvider;
  }

  @Override
  public JobCheckRepository.Base get() {
    // The casts are unchecked, so a provider that returns the wrong type throws ClassCastException
    // here, and the argument order must match newInstance's parameters.
    return newInstance((HandleCloudRequest) cloudRequestProvider.get(), (JobCheckApi) jobCheckApiProvider.get(),
        (JsonParseRepository) jsonParseRepositoryProvider.get());
  }

  public static JobCheckRepository_Base_Factory create(
      Provider cloudRequestProvider,
      Provider jobCheckApiProvider,
      Provider jsonParseRepositoryProvider) {
    return new JobCheckRepository_Base_Factory(cloudRequestProvider, jobCheckApiProvider, jsonParseRepositoryProvider);
  }

  // Builds a Base straight from ready objects, with no providers involved.
  public static JobCheckRepository.Base newInstance(HandleCloudRequest cloudRequest, JobCheckApi jobCheckApi,
      JsonParseRepository jsonParseRepository) {
    return new JobCheckRepository.Base(cloudRequest, jobCheckApi, jsonParseRepository);
  }
}
