/*
 * Builds AccountRepository.Base instances from three injected Provider objects, one per
 * constructor dependency. The constructor and create only store the providers. get pulls a value
 * from each provider and hands them to newInstance, the single place that calls the Base
 * constructor.
 */
package com.veldevo.online.core.userRepository;

import com.veldevo.online.core.bridgeWithMain.ShareDataToMain;
import com.veldevo.online.core.main.card.SaveMainCard;
import com.veldevo.online.core.settingsRepository.SettingsRepository;

import javax.inject.Provider;

public final class AccountRepository_Base_Factory implements Provider<AccountRepository.Base> {
  private final Provider<ShareDataToMain> shareDataToMainProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SaveMainCard> saveMainCardProvider;

  public AccountRepository_Base_Factory(Provider<ShareDataToMain> shareDataToMainProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SaveMainCard> saveMainCardProvider) {
    this.shareDataToMainProvider = shareDataToMainProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.saveMainCardProvider = saveMainCardProvider;
  }

  @Override
  public AccountRepository.Base get() {
    // Each call asks every provider again, so nothing is cached here. Whether the same dependency
    // objects come back each time depends on the providers.
    return newInstance(shareDataToMainProvider.get(), settingsRepositoryProvider.get(), saveMainCardProvider.get());
  }

  public static AccountRepository_Base_Factory create(
      Provider<ShareDataToMain> shareDataToMainProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SaveMainCard> saveMainCardProvider) {
    return new AccountRepository_Base_Factory(shareDataToMainProvider, settingsRepositoryProvider, saveMainCardProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a Base without going through
   * providers.
   */
  public static AccountRepository.Base newInstance(ShareDataToMain shareDataToMain,
      SettingsRepository settingsRepository, SaveMainCard saveMainCard) {
    return new AccountRepository.Base(shareDataToMain, settingsRepository, saveMainCard);
  }
}
