/*
 * Fills a deposit fragment's user repository from a provider. injectMembers fetches a value from
 * the provider and hands it to the static injectUserRepository, which writes it straight into the
 * fragment's field.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.view.fragment;

import com.veldevo.online.core.userRepository.UserRepository;

public final class DepositFragment_MembersInjector implements dagger.MembersInjector<DepositFragment> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public DepositFragment_MembersInjector(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static dagger.MembersInjector<DepositFragment> create(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new DepositFragment_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(DepositFragment instance) {
    // The provider is asked again on each call, so repeated injection gets whatever that provider
    // hands out then.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(DepositFragment instance,
      UserRepository userRepository) {
    // This is a direct field write, so the field must stay visible from this package.
    instance.userRepository = userRepository;
  }
}
