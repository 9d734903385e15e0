/*
 * Dagger members injector that fills EmailActivity's userRepository field. injectMembers asks the
 * provider for a value on each call and hands it to the static setter, which writes the field
 * directly, so that field cannot be private.
 */
package com.veldevo.online.legacy.view.ui.activities;

import com.veldevo.online.core.userRepository.UserRepository;

import dagger.MembersInjector;

public final class EmailActivity_MembersInjector implements MembersInjector<EmailActivity> {
  private final javax.inject.Provider userRepositoryProvider;

  public EmailActivity_MembersInjector(javax.inject.Provider userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<EmailActivity> create(
      javax.inject.Provider userRepositoryProvider) {
    return new EmailActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(EmailActivity instance) {
    // The raw Provider yields Object, hence the cast; a provider returning another type fails here
    // with ClassCastException.
    injectUserRepository(instance, (UserRepository) userRepositoryProvider.get());
  }

  public static void injectUserRepository(EmailActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
