/*
 * Builds ConfirmTransactionViewModel instances that need two values known only at call time, a
 * NextApiModel and a ServiceTypes, alongside seventeen dependencies held as providers. create
 * wraps the providers in a factory. get resolves every provider and passes the results, together
 * with the two runtime values, to newInstance, which calls the view model constructor. The factory
 * keeps no other state, so one instance can serve any number of get calls. Because get needs
 * arguments, the class does not implement Provider; ConfirmTransactionViewModel_Factory_Impl
 * adapts it to the view model's Factory interface.
 */
package com.veldevo.online.modules.payment.vm;

import com.veldevo.online.common.enums.ServiceTypes;
import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.menu.model.NextApiModel;
import com.veldevo.online.core.tokenRepository.UpdateTokenBeforeGetHashCodeRepository;
import com.veldevo.online.core.userRepository.AccountRepository;
import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.credit.api.CreditOnlineApi;
import com.veldevo.online.modules.payment.api.PaymentServiceApi;

import javax.inject.Provider;

/**
 * Holds one provider per injected dependency. None of them is resolved until get runs, so building
 * the factory does not build any dependency.
 */
public final class ConfirmTransactionViewModel_Factory {
  /**
   * Four fields share the BooleanCommunication element type: this one, enableButtonProvider,
   * startTimerProvider and showSmsFiledProvider. Only their position in the argument lists tells
   * them apart.
   */
  private final Provider<BooleanCommunication> refuseCommunicationProvider;

  private final Provider<CreditOnlineApi> onlineApiProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<PaymentServiceApi> serviceApiProvider;

  private final Provider<UpdateTokenBeforeGetHashCodeRepository> updateTokenBeforeGetHashCodeRepositoryProvider;

  /**
   * This field and the next three all provide StringCommunication. Swapping this provider with
   * messageDepositConfirmProvider, for example, still compiles but gives the view model each
   * message channel in the other's slot.
   */
  private final Provider<StringCommunication> messageTransactionConfirmProvider;

  private final Provider<StringCommunication> messageDepositConfirmProvider;

  private final Provider<StringCommunication> rejectCreditProvider;

  private final Provider<StringCommunication> successTemplateProvider;

  private final Provider<BooleanCommunication> enableButtonProvider;

  private final Provider<BooleanCommunication> startTimerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ReadLocalData> readLocalDataProvider;

  private final Provider<ManageResource> manageResourceProvider;

  private final Provider<BooleanCommunication> showSmsFiledProvider;

  /**
   * The argument order must match create and the field assignments. Every parameter shares the Provider
   * type, so the compiler does not catch a mix-up between two providers of the same element type.
   */
  public ConfirmTransactionViewModel_Factory(
      Provider<BooleanCommunication> refuseCommunicationProvider,
      Provider<CreditOnlineApi> onlineApiProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider, Provider<PaymentServiceApi> serviceApiProvider,
      Provider<UpdateTokenBeforeGetHashCodeRepository> updateTokenBeforeGetHashCodeRepositoryProvider,
      Provider<StringCommunication> messageTransactionConfirmProvider,
      Provider<StringCommunication> messageDepositConfirmProvider,
      Provider<StringCommunication> rejectCreditProvider,
      Provider<StringCommunication> successTemplateProvider,
      Provider<BooleanCommunication> enableButtonProvider,
      Provider<BooleanCommunication> startTimerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ReadLocalData> readLocalDataProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<BooleanCommunication> showSmsFiledProvider) {
    // The factory stores the providers rather than their values, so every dependency lookup is
    // deferred to get.
    this.refuseCommunicationProvider = refuseCommunicationProvider;
    this.onlineApiProvider = onlineApiProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.serviceApiProvider = serviceApiProvider;
    this.updateTokenBeforeGetHashCodeRepositoryProvider = updateTokenBeforeGetHashCodeRepositoryProvider;
    this.messageTransactionConfirmProvider = messageTransactionConfirmProvider;
    this.messageDepositConfirmProvider = messageDepositConfirmProvider;
    this.rejectCreditProvider = rejectCreditProvider;
    this.successTemplateProvider = successTemplateProvider;
    this.enableButtonProvider = enableButtonProvider;
    this.startTimerProvider = startTimerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.readLocalDataProvider = readLocalDataProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.showSmsFiledProvider = showSmsFiledProvider;
  }

  /**
   * Static entry point that forwards its seventeen providers to the constructor in the same order.
   * It adds no checks or caching, so it behaves the same as calling the constructor.
   */
  public static ConfirmTransactionViewModel_Factory create(
      Provider<BooleanCommunication> refuseCommunicationProvider,
      Provider<CreditOnlineApi> onlineApiProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider, Provider<PaymentServiceApi> serviceApiProvider,
      Provider<UpdateTokenBeforeGetHashCodeRepository> updateTokenBeforeGetHashCodeRepositoryProvider,
      Provider<StringCommunication> messageTransactionConfirmProvider,
      Provider<StringCommunication> messageDepositConfirmProvider,
      Provider<StringCommunication> rejectCreditProvider,
      Provider<StringCommunication> successTemplateProvider,
      Provider<BooleanCommunication> enableButtonProvider,
      Provider<BooleanCommunication> startTimerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ReadLocalData> readLocalDataProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<BooleanCommunication> showSmsFiledProvider) {
    // Returns a new factory on each call. Two factories built from the same providers behave
    // identically, because neither holds anything beyond them.
    return new ConfirmTransactionViewModel_Factory(refuseCommunicationProvider, onlineApiProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, serviceApiProvider, updateTokenBeforeGetHashCodeRepositoryProvider, messageTransactionConfirmProvider, messageDepositConfirmProvider, rejectCreditProvider, successTemplateProvider, enableButtonProvider, startTimerProvider, accountRepositoryProvider, readLocalDataProvider, manageResourceProvider, showSmsFiledProvider);
  }

  /**
   * Takes dependencies that are already resolved rather than providers, so it can build a view
   * model without any provider. It passes its nineteen arguments to the constructor in declaration
   * order.
   */
  public static ConfirmTransactionViewModel newInstance(
      BooleanCommunication refuseCommunication, CreditOnlineApi onlineApi, NextApiModel model,
      ServiceTypes serviceType, HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers,
      PaymentServiceApi serviceApi,
      UpdateTokenBeforeGetHashCodeRepository updateTokenBeforeGetHashCodeRepository,
      StringCommunication messageTransactionConfirm,
      StringCommunication messageDepositConfirm, StringCommunication rejectCredit,
      StringCommunication successTemplate, BooleanCommunication enableButton,
      BooleanCommunication startTimer, AccountRepository accountRepository,
      ReadLocalData readLocalData, ManageResource manageResource,
      BooleanCommunication showSmsFiled) {
    // model and serviceType are third and fourth here, between onlineApi and handleCloudRequest,
    // not at the end. Any change to the view model constructor must keep this interleaving in step
    // with get.
    return new ConfirmTransactionViewModel(refuseCommunication, onlineApi, model, serviceType, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, serviceApi, updateTokenBeforeGetHashCodeRepository, messageTransactionConfirm, messageDepositConfirm, rejectCredit, successTemplate, enableButton, startTimer, accountRepository, readLocalData, manageResource, showSmsFiled);
  }

  /**
   * Each call resolves all seventeen providers again and builds a new view model. Whether two view
   * models share a dependency object depends on how that provider is scoped, not on this factory.
   */
  public ConfirmTransactionViewModel get(NextApiModel model, ServiceTypes serviceType) {
    // The providers are called left to right in argument order, so any provider whose get has side
    // effects runs in that sequence. model and serviceType are passed straight through.
    return newInstance(refuseCommunicationProvider.get(), onlineApiProvider.get(), model, serviceType, handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get(), serviceApiProvider.get(), updateTokenBeforeGetHashCodeRepositoryProvider.get(), messageTransactionConfirmProvider.get(), messageDepositConfirmProvider.get(), rejectCreditProvider.get(), successTemplateProvider.get(), enableButtonProvider.get(), startTimerProvider.get(), accountRepositoryProvider.get(), readLocalDataProvider.get(), manageResourceProvider.get(), showSmsFiledProvider.get());
  }
}
