/*
 * Builds a PersonalizationViewModel from a MutableUserPhotoUrl and a UserRepository, each taken
 * from a provider. create stores the providers. get resolves both on every call and hands them to
 * newInstance, which calls the constructor directly. Because get takes no arguments, this factory
 * can serve wherever a provider of the view model is expected, unlike factories that need runtime
 * values.
 */
package com.veldevo.online.modules.personalization.vm;

import com.veldevo.online.core.localRepository.MutableUserPhotoUrl;
import com.veldevo.online.core.userRepository.UserRepository;

import javax.inject.Provider;

public final class PersonalizationViewModel_Factory implements Provider<PersonalizationViewModel> {
  private final Provider<MutableUserPhotoUrl> readUserPhotoUrlProvider;

  private final Provider<UserRepository> coreUserRepositoryProvider;

  public PersonalizationViewModel_Factory(
      Provider<MutableUserPhotoUrl> readUserPhotoUrlProvider,
      Provider<UserRepository> coreUserRepositoryProvider) {
    this.readUserPhotoUrlProvider = readUserPhotoUrlProvider;
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  @Override
  public PersonalizationViewModel get() {
    return newInstance(readUserPhotoUrlProvider.get(), coreUserRepositoryProvider.get());
  }

  public static PersonalizationViewModel_Factory create(
      Provider<MutableUserPhotoUrl> readUserPhotoUrlProvider,
      Provider<UserRepository> coreUserRepositoryProvider) {
    return new PersonalizationViewModel_Factory(readUserPhotoUrlProvider, coreUserRepositoryProvider);
  }

  public static PersonalizationViewModel newInstance(MutableUserPhotoUrl readUserPhotoUrl,
      UserRepository coreUserRepository) {
    return new PersonalizationViewModel(readUserPhotoUrl, coreUserRepository);
  }
}
