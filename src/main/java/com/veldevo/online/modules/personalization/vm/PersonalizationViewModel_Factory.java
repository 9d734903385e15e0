package com.veldevo.online.modules.personalization.vm;

import com.veldevo.online.core.localRepository.MutableUserPhotoUrl;
import com.veldevo.online.core.userRepository.UserRepository;

import f9.a_2;

/**
 * Builds a new PersonalizationViewModel on each get. The constructor arguments are resolved
 * freshly from the two providers every time.
 */
public final class PersonalizationViewModel_Factory implements a_2<PersonalizationViewModel> {
  private final a_2<MutableUserPhotoUrl> readUserPhotoUrlProvider;

  private final a_2<UserRepository> coreUserRepositoryProvider;

  public PersonalizationViewModel_Factory(
      a_2<MutableUserPhotoUrl> readUserPhotoUrlProvider,
      a_2<UserRepository> coreUserRepositoryProvider) {
    this.readUserPhotoUrlProvider = readUserPhotoUrlProvider;
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  @Override
  public PersonalizationViewModel get() {
    // readUserPhotoUrlProvider yields a MutableUserPhotoUrl even though the name says read. The
    // view model receives that mutable type.
    return newInstance(readUserPhotoUrlProvider.get(), coreUserRepositoryProvider.get());
  }

  public static PersonalizationViewModel_Factory create(
      a_2<MutableUserPhotoUrl> readUserPhotoUrlProvider,
      a_2<UserRepository> coreUserRepositoryProvider) {
    return new PersonalizationViewModel_Factory(readUserPhotoUrlProvider, coreUserRepositoryProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold both
   * dependencies.
   */
  public static PersonalizationViewModel newInstance(MutableUserPhotoUrl readUserPhotoUrl,
      UserRepository coreUserRepository) {
    return new PersonalizationViewModel(readUserPhotoUrl, coreUserRepository);
  }
}
