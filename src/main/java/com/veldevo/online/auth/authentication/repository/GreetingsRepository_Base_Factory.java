/*
 * Builds GreetingsRepository.Base instances from three stored providers: time repository, resource
 * manager and user repository. The constructor or create only saves the providers. Each get call
 * then asks every provider for a value and hands the three to newInstance, which calls the Base
 * constructor in a fixed argument order.
 */
package com.veldevo.online.auth.authentication.repository;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.timeRepository.TimeRepository;
import com.veldevo.online.core.userRepository.UserRepository;

import javax.inject.Provider;

public final class GreetingsRepository_Base_Factory implements Provider<GreetingsRepository.Base> {
  private final Provider<TimeRepository> timeRepositoryProvider;

  private final Provider<ManageResource> manageResourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GreetingsRepository_Base_Factory(Provider<TimeRepository> timeRepositoryProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.timeRepositoryProvider = timeRepositoryProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GreetingsRepository.Base get() {
    // The providers are queried on every call. Whether two Base objects share a TimeRepository,
    // ManageResource or UserRepository therefore depends on the providers passed in, not on this
    // factory.
    return newInstance(timeRepositoryProvider.get(), manageResourceProvider.get(), userRepositoryProvider.get());
  }

  public static GreetingsRepository_Base_Factory create(
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GreetingsRepository_Base_Factory(timeRepositoryProvider, manageResourceProvider, userRepositoryProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies and need no providers.
   */
  public static GreetingsRepository.Base newInstance(TimeRepository timeRepository,
      ManageResource manageResource, UserRepository userRepository) {
    return new GreetingsRepository.Base(timeRepository, manageResource, userRepository);
  }
}
