package com.veldevo.online.jobcheck.jobcheck;

import com.veldevo.online.common_api.jobcheck.api.JobCheckApi;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.parser.JsonParseRepository;

import f9.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class JobCheckRepository_Base_Factory implements a_2 {
  private final a_2 cloudRequestProvider;

  private final a_2 jobCheckApiProvider;

  private final a_2 jsonParseRepositoryProvider;

  public JobCheckRepository_Base_Factory(a_2 cloudRequestProvider,
      a_2 jobCheckApiProvider,
      a_2 jsonParseRepositoryProvider) {
    this.cloudRequestProvider = cloudRequestProvider;
    this.jobCheckApiProvider = jobCheckApiProvider;
    this.jsonParseRepositoryProvider = jsonParseRepositoryProvider;
  }

  @Override
  public JobCheckRepository.Base get() {
    // Argument order must match the Base constructor: cloud request handler, API, then JSON
    // parser; each cast fails at runtime on a mismatched binding.
    return newInstance((HandleCloudRequest) cloudRequestProvider.get(), (JobCheckApi) jobCheckApiProvider.get(),
        (JsonParseRepository) jsonParseRepositoryProvider.get());
  }

  public static JobCheckRepository_Base_Factory create(
      a_2 cloudRequestProvider,
      a_2 jobCheckApiProvider,
      a_2 jsonParseRepositoryProvider) {
    return new JobCheckRepository_Base_Factory(cloudRequestProvider, jobCheckApiProvider, jsonParseRepositoryProvider);
  }

  // Direct construction path that skips the providers when instances are already at hand.
  public static JobCheckRepository.Base newInstance(HandleCloudRequest cloudRequest, JobCheckApi jobCheckApi,
      JsonParseRepository jsonParseRepository) {
    return new JobCheckRepository.Base(cloudRequest, jobCheckApi, jsonParseRepository);
  }
}
