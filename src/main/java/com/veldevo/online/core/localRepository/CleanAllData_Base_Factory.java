/*
 * Builds CleanAllData.Base objects for javax.inject from seven dependencies: encrypted and plain
 * local data readers, the token, user and pin code repositories, a MutableMenu and a
 * MutableAuthenticationMetaModel. The factory keeps one Provider for each dependency. get resolves
 * them and passes the results to newInstance, so every get call builds a new Base. Whether those
 * dependencies are shared or fresh depends only on the providers given. create and the constructor
 * do the same thing, and newInstance lets a caller build a Base from dependencies it already has.
 */
package com.veldevo.online.core.localRepository;

import com.veldevo.online.core.tokenRepository.PinCodeRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;
import com.veldevo.online.core.userRepository.UserRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CleanAllData_Base_Factory implements Provider<CleanAllData.Base> {
  private final Provider<ReadEncryptedLocalData> encryptedLocalDataProvider;

  private final Provider<ReadLocalData> readLocalDataProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Supplies the MutableMenu that newInstance passes on under the parameter name readMenu.
  private final Provider<MutableMenu> readMenuProvider;

  private final Provider<PinCodeRepository> pinCodeRepositoryProvider;

  private final Provider<MutableAuthenticationMetaModel> mutableAuthenticationMetaModelProvider;

  public CleanAllData_Base_Factory(Provider<ReadEncryptedLocalData> encryptedLocalDataProvider,
      Provider<ReadLocalData> readLocalDataProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MutableMenu> readMenuProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<MutableAuthenticationMetaModel> mutableAuthenticationMetaModelProvider) {
    this.encryptedLocalDataProvider = encryptedLocalDataProvider;
    this.readLocalDataProvider = readLocalDataProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.readMenuProvider = readMenuProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.mutableAuthenticationMetaModelProvider = mutableAuthenticationMetaModelProvider;
  }

  @Override
  public CleanAllData.Base get() {
    // Each provider is asked in argument order, once per call. That order has to match the
    // parameter order of newInstance and of the CleanAllData.Base constructor, because two swapped
    // arguments of the same type would not be caught.
    return newInstance(encryptedLocalDataProvider.get(), readLocalDataProvider.get(), tokenRepositoryProvider.get(), userRepositoryProvider.get(), readMenuProvider.get(), pinCodeRepositoryProvider.get(), mutableAuthenticationMetaModelProvider.get());
  }

  public static CleanAllData_Base_Factory create(
      Provider<ReadEncryptedLocalData> encryptedLocalDataProvider,
      Provider<ReadLocalData> readLocalDataProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MutableMenu> readMenuProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<MutableAuthenticationMetaModel> mutableAuthenticationMetaModelProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get runs.
    return new CleanAllData_Base_Factory(encryptedLocalDataProvider, readLocalDataProvider, tokenRepositoryProvider, userRepositoryProvider, readMenuProvider, pinCodeRepositoryProvider, mutableAuthenticationMetaModelProvider);
  }

  public static CleanAllData.Base newInstance(ReadEncryptedLocalData encryptedLocalData,
      ReadLocalData readLocalData, TokenRepository tokenRepository,
      UserRepository userRepository, MutableMenu readMenu, PinCodeRepository pinCodeRepository,
      MutableAuthenticationMetaModel mutableAuthenticationMetaModel) {
    // Skips the providers entirely, which suits callers that already hold resolved dependencies.
    return new CleanAllData.Base(encryptedLocalData, readLocalData, tokenRepository, userRepository, readMenu, pinCodeRepository, mutableAuthenticationMetaModel);
  }
}
