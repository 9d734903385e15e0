/*
 * Builds AccountActionsViewModel instances that need a caller-supplied AccountsData alongside
 * eighteen injected dependencies. The factory keeps one Provider per dependency. get(accountsData)
 * asks every provider for a value at call time and hands those values, with the AccountsData, to
 * newInstance, which calls the view model constructor. AccountActionsViewModel_Factory_Impl wraps
 * this class so that callers reach it through AccountActionsViewModel.Factory.create. Nothing is
 * resolved until get runs, so each created view model receives whatever the providers return at
 * that moment.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm;

import com.veldevo.online.autopayment.communication.CategoriesCommunication;
import com.veldevo.online.common.AccountsData;
import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.MutableMenu;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository;
import com.veldevo.online.modules.account_actions.card_actions.api.AccountApi;
import com.veldevo.online.modules.account_actions.card_actions.communication.AccountInfoCommunication;
import com.veldevo.online.modules.account_actions.card_actions.communication.AccountsCommunication;
import com.veldevo.online.modules.account_actions.card_actions.communication.JobSuccessCommunication;
import com.veldevo.online.modules.account_actions.card_actions.communication.MenuActionsCommunication;
import com.veldevo.online.modules.account_actions.card_actions.communication.SendSmsCardCommunication;

import javax.inject.Provider;

/**
 * It does not implement Provider, because a view model cannot be produced without the AccountsData
 * argument that get takes.
 */
public final class AccountActionsViewModel_Factory {
  /**
   * Provider fields are final and set once in the constructor, and they are read only inside get.
   */
  private final Provider<MutableMenu> mutableMenuProvider;

  private final Provider<CategoriesCommunication> categoryCommunicationProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MenuActionsCommunication> menuActionsCommunicationProvider;

  private final Provider<AccountInfoCommunication> accountInfoCommunicationProvider;

  private final Provider<SendSmsCardCommunication> sendSmsCardCommunicationProvider;

  /**
   * Four StringCommunication providers share one type and are told apart only by parameter
   * position. The success, detach-success, error and contract channels must stay in the same order
   * in the constructor, create, newInstance and get, or messages go to the wrong channel with no
   * compile error.
   */
  private final Provider<StringCommunication> successMessageCommunicationProvider;

  private final Provider<StringCommunication> successDetachCardMessageCommunicationProvider;

  private final Provider<StringCommunication> errorMessageCommunicationProvider;

  private final Provider<AccountsCommunication> accountsCommunicationProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ManageResource> resManagerRepositoryProvider;

  private final Provider<JobSuccessCommunication> jobSuccessCommunicationProvider;

  private final Provider<JobCheckRepository> jobCheckRepositoryProvider;

  /**
   * This is the fourth StringCommunication provider. In every argument list it sits between
   * jobCheckRepository and handleCloudRequest, apart from the other three, which are adjacent.
   */
  private final Provider<StringCommunication> contractMessageCommunicationProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * The constructor only stores the providers and queries none of them, so building the factory
   * creates none of the dependencies.
   */
  public AccountActionsViewModel_Factory(Provider<MutableMenu> mutableMenuProvider,
      Provider<CategoriesCommunication> categoryCommunicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MenuActionsCommunication> menuActionsCommunicationProvider,
      Provider<AccountInfoCommunication> accountInfoCommunicationProvider,
      Provider<SendSmsCardCommunication> sendSmsCardCommunicationProvider,
      Provider<StringCommunication> successMessageCommunicationProvider,
      Provider<StringCommunication> successDetachCardMessageCommunicationProvider,
      Provider<StringCommunication> errorMessageCommunicationProvider,
      Provider<AccountsCommunication> accountsCommunicationProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ManageResource> resManagerRepositoryProvider,
      Provider<JobSuccessCommunication> jobSuccessCommunicationProvider,
      Provider<JobCheckRepository> jobCheckRepositoryProvider,
      Provider<StringCommunication> contractMessageCommunicationProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.mutableMenuProvider = mutableMenuProvider;
    this.categoryCommunicationProvider = categoryCommunicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.menuActionsCommunicationProvider = menuActionsCommunicationProvider;
    this.accountInfoCommunicationProvider = accountInfoCommunicationProvider;
    this.sendSmsCardCommunicationProvider = sendSmsCardCommunicationProvider;
    this.successMessageCommunicationProvider = successMessageCommunicationProvider;
    this.successDetachCardMessageCommunicationProvider = successDetachCardMessageCommunicationProvider;
    this.errorMessageCommunicationProvider = errorMessageCommunicationProvider;
    this.accountsCommunicationProvider = accountsCommunicationProvider;
    this.accountApiProvider = accountApiProvider;
    this.resManagerRepositoryProvider = resManagerRepositoryProvider;
    this.jobSuccessCommunicationProvider = jobSuccessCommunicationProvider;
    this.jobCheckRepositoryProvider = jobCheckRepositoryProvider;
    this.contractMessageCommunicationProvider = contractMessageCommunicationProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Static entry point for wiring code. It does exactly what the constructor does, with the same
   * argument order.
   */
  public static AccountActionsViewModel_Factory create(
      Provider<MutableMenu> mutableMenuProvider,
      Provider<CategoriesCommunication> categoryCommunicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MenuActionsCommunication> menuActionsCommunicationProvider,
      Provider<AccountInfoCommunication> accountInfoCommunicationProvider,
      Provider<SendSmsCardCommunication> sendSmsCardCommunicationProvider,
      Provider<StringCommunication> successMessageCommunicationProvider,
      Provider<StringCommunication> successDetachCardMessageCommunicationProvider,
      Provider<StringCommunication> errorMessageCommunicationProvider,
      Provider<AccountsCommunication> accountsCommunicationProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ManageResource> resManagerRepositoryProvider,
      Provider<JobSuccessCommunication> jobSuccessCommunicationProvider,
      Provider<JobCheckRepository> jobCheckRepositoryProvider,
      Provider<StringCommunication> contractMessageCommunicationProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new AccountActionsViewModel_Factory(mutableMenuProvider, categoryCommunicationProvider, settingsRepositoryProvider, menuActionsCommunicationProvider, accountInfoCommunicationProvider, sendSmsCardCommunicationProvider, successMessageCommunicationProvider, successDetachCardMessageCommunicationProvider, errorMessageCommunicationProvider, accountsCommunicationProvider, accountApiProvider, resManagerRepositoryProvider, jobSuccessCommunicationProvider, jobCheckRepositoryProvider, contractMessageCommunicationProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider);
  }

  /**
   * Takes AccountsData first and then the eighteen dependencies in field order, and passes all
   * nineteen straight to the view model constructor. Being static, it needs no factory instance
   * and can be called with ready-made dependencies.
   */
  public static AccountActionsViewModel newInstance(AccountsData accountsData,
      MutableMenu mutableMenu, CategoriesCommunication categoryCommunication,
      SettingsRepository settingsRepository, MenuActionsCommunication menuActionsCommunication,
      AccountInfoCommunication accountInfoCommunication,
      SendSmsCardCommunication sendSmsCardCommunication,
      StringCommunication successMessageCommunication,
      StringCommunication successDetachCardMessageCommunication,
      StringCommunication errorMessageCommunication, AccountsCommunication accountsCommunication,
      AccountApi accountApi, ManageResource resManagerRepository,
      JobSuccessCommunication jobSuccessCommunication, JobCheckRepository jobCheckRepository,
      StringCommunication contractMessageCommunication, HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers) {
    // Argument order here must mirror the AccountActionsViewModel constructor exactly, because
    // several parameters share the StringCommunication type and a swap would still compile.
    return new AccountActionsViewModel(accountsData, mutableMenu, categoryCommunication, settingsRepository, menuActionsCommunication, accountInfoCommunication, sendSmsCardCommunication, successMessageCommunication, successDetachCardMessageCommunication, errorMessageCommunication, accountsCommunication, accountApi, resManagerRepository, jobSuccessCommunication, jobCheckRepository, contractMessageCommunication, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers);
  }

  /**
   * Each call invokes get on all eighteen providers once, in field order. Whether two view models
   * share a dependency therefore depends on that dependency's binding scope: an unscoped binding
   * yields a fresh object per call, and a scoped one yields the same object.
   */
  public AccountActionsViewModel get(AccountsData accountsData) {
    // The caller's accountsData is passed as the first argument and is never cached in the
    // factory, so each view model gets only the data passed to its own call.
    return newInstance(accountsData, mutableMenuProvider.get(), categoryCommunicationProvider.get(), settingsRepositoryProvider.get(), menuActionsCommunicationProvider.get(), accountInfoCommunicationProvider.get(), sendSmsCardCommunicationProvider.get(), successMessageCommunicationProvider.get(), successDetachCardMessageCommunicationProvider.get(), errorMessageCommunicationProvider.get(), accountsCommunicationProvider.get(), accountApiProvider.get(), resManagerRepositoryProvider.get(), jobSuccessCommunicationProvider.get(), jobCheckRepositoryProvider.get(), contractMessageCommunicationProvider.get(), handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get());
  }
}
