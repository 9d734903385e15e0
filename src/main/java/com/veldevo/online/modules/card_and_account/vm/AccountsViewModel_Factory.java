/*
 * Builds AccountsViewModel instances for dependency injection. The seven providers are kept in
 * constructor order. Each get call reads every provider once, casts each value to the type the
 * view model's constructor expects, and passes them to newInstance, which builds a new view model.
 * create is a static way to build the factory, and newInstance can be called directly when all
 * seven values are already on hand.
 */
package com.veldevo.online.modules.card_and_account.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.SaveAddButton;
import com.veldevo.online.core.userRepository.AccountRepository;
import com.veldevo.online.modules.card_and_account.api.CardAndAccountService;
import com.veldevo.online.modules.card_and_account.communication.DataCardAndAccountCommunication;

import javax.inject.Provider;

public final class AccountsViewModel_Factory implements Provider {
  private final Provider handleCloudRequestProvider;

  private final Provider dataAnalyticsSystemRepositoryProvider;

  private final Provider dispatchersProvider;

  private final Provider saveAddButtonProvider;

  /**
   * Its value is cast to CardAndAccountService in get and fills the fifth constructor argument.
   */
  private final Provider cardAndAccountsProvider;

  private final Provider dataCardAndAccountCommunicationProvider;

  private final Provider accountRepositoryProvider;

  /**
   * Parameters are positional: create and the constructor take the providers in the same order in
   * which get passes their values to AccountsViewModel. Since every field is a raw Provider, a
   * provider placed in the wrong slot still compiles, but its value then fails the cast in get
   * with a ClassCastException.
   */
  public AccountsViewModel_Factory(Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider, Provider saveAddButtonProvider,
      Provider cardAndAccountsProvider,
      Provider dataCardAndAccountCommunicationProvider,
      Provider accountRepositoryProvider) {
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.saveAddButtonProvider = saveAddButtonProvider;
    this.cardAndAccountsProvider = cardAndAccountsProvider;
    this.dataCardAndAccountCommunicationProvider = dataCardAndAccountCommunicationProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountsViewModel get() {
    // Argument order is HandleCloudRequest, DataAnalyticsSystemRepository, Dispatchers,
    // SaveAddButton, CardAndAccountService, DataCardAndAccountCommunication, AccountRepository.
    // The casts are checked only at run time.
    return newInstance((HandleCloudRequest) handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get(), (SaveAddButton) saveAddButtonProvider.get(), (CardAndAccountService) cardAndAccountsProvider.get(), (DataCardAndAccountCommunication) dataCardAndAccountCommunicationProvider.get(), (AccountRepository) accountRepositoryProvider.get());
  }

  public static AccountsViewModel_Factory create(
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider, Provider saveAddButtonProvider,
      Provider cardAndAccountsProvider,
      Provider dataCardAndAccountCommunicationProvider,
      Provider accountRepositoryProvider) {
    return new AccountsViewModel_Factory(handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, saveAddButtonProvider, cardAndAccountsProvider, dataCardAndAccountCommunicationProvider, accountRepositoryProvider);
  }

  public static AccountsViewModel newInstance(HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers,
      SaveAddButton saveAddButton, CardAndAccountService cardAndAccountService,
      DataCardAndAccountCommunication dataCardAndAccountCommunication,
      AccountRepository accountRepository) {
    return new AccountsViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, saveAddButton, cardAndAccountService, dataCardAndAccountCommunication, accountRepository);
  }
}
