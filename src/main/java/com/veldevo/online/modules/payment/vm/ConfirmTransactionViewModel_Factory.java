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

import f9.a_2;

/**
 * Builds ConfirmTransactionViewModel instances whose NextApiModel and ServiceTypes come from the
 * caller at creation time, while every other dependency is pulled from a provider. Each provider
 * is asked once per get call, so whether instances share a dependency depends on how that provider
 * was bound.
 */
public final class ConfirmTransactionViewModel_Factory {
  private final a_2<BooleanCommunication> refuseCommunicationProvider;

  private final a_2<CreditOnlineApi> onlineApiProvider;

  private final a_2<HandleCloudRequest> handleCloudRequestProvider;

  private final a_2<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final a_2<Dispatchers> dispatchersProvider;

  private final a_2<PaymentServiceApi> serviceApiProvider;

  private final a_2<UpdateTokenBeforeGetHashCodeRepository> updateTokenBeforeGetHashCodeRepositoryProvider;

  private final a_2<StringCommunication> messageTransactionConfirmProvider;

  /**
   * Three separate StringCommunication providers are held here, and they differ only by position.
   * Swapping two of them in the constructor or in get compiles cleanly but routes messages to the
   * wrong channel.
   */
  private final a_2<StringCommunication> messageDepositConfirmProvider;

  private final a_2<StringCommunication> rejectCreditProvider;

  private final a_2<StringCommunication> successTemplateProvider;

  /**
   * Four BooleanCommunication providers also share one type. Their order must match the view model
   * constructor exactly.
   */
  private final a_2<BooleanCommunication> enableButtonProvider;

  private final a_2<BooleanCommunication> startTimerProvider;

  private final a_2<AccountRepository> accountRepositoryProvider;

  private final a_2<ReadLocalData> readLocalDataProvider;

  private final a_2<ManageResource> manageResourceProvider;

  private final a_2<BooleanCommunication> showSmsFiledProvider;

  /**
   * The argument order must match create and the field assignments. Every parameter shares the a_2
   * type, so the compiler does not catch a mix-up between two providers of the same element type.
   */
  public ConfirmTransactionViewModel_Factory(
      a_2<BooleanCommunication> refuseCommunicationProvider,
      a_2<CreditOnlineApi> onlineApiProvider,
      a_2<HandleCloudRequest> handleCloudRequestProvider,
      a_2<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      a_2<Dispatchers> dispatchersProvider, a_2<PaymentServiceApi> serviceApiProvider,
      a_2<UpdateTokenBeforeGetHashCodeRepository> updateTokenBeforeGetHashCodeRepositoryProvider,
      a_2<StringCommunication> messageTransactionConfirmProvider,
      a_2<StringCommunication> messageDepositConfirmProvider,
      a_2<StringCommunication> rejectCreditProvider,
      a_2<StringCommunication> successTemplateProvider,
      a_2<BooleanCommunication> enableButtonProvider,
      a_2<BooleanCommunication> startTimerProvider,
      a_2<AccountRepository> accountRepositoryProvider,
      a_2<ReadLocalData> readLocalDataProvider,
      a_2<ManageResource> manageResourceProvider,
      a_2<BooleanCommunication> showSmsFiledProvider) {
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

  public static ConfirmTransactionViewModel_Factory create(
      a_2<BooleanCommunication> refuseCommunicationProvider,
      a_2<CreditOnlineApi> onlineApiProvider,
      a_2<HandleCloudRequest> handleCloudRequestProvider,
      a_2<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      a_2<Dispatchers> dispatchersProvider, a_2<PaymentServiceApi> serviceApiProvider,
      a_2<UpdateTokenBeforeGetHashCodeRepository> updateTokenBeforeGetHashCodeRepositoryProvider,
      a_2<StringCommunication> messageTransactionConfirmProvider,
      a_2<StringCommunication> messageDepositConfirmProvider,
      a_2<StringCommunication> rejectCreditProvider,
      a_2<StringCommunication> successTemplateProvider,
      a_2<BooleanCommunication> enableButtonProvider,
      a_2<BooleanCommunication> startTimerProvider,
      a_2<AccountRepository> accountRepositoryProvider,
      a_2<ReadLocalData> readLocalDataProvider,
      a_2<ManageResource> manageResourceProvider,
      a_2<BooleanCommunication> showSmsFiledProvider) {
    return new ConfirmTransactionViewModel_Factory(refuseCommunicationProvider, onlineApiProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, serviceApiProvider, updateTokenBeforeGetHashCodeRepositoryProvider, messageTransactionConfirmProvider, messageDepositConfirmProvider, rejectCreditProvider, successTemplateProvider, enableButtonProvider, startTimerProvider, accountRepositoryProvider, readLocalDataProvider, manageResourceProvider, showSmsFiledProvider);
  }

  /**
   * Takes already resolved dependencies, with model and serviceType placed third and fourth to
   * mirror the view model constructor. This order differs from the provider order used in the
   * factory constructor.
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
    return new ConfirmTransactionViewModel(refuseCommunication, onlineApi, model, serviceType, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, serviceApi, updateTokenBeforeGetHashCodeRepository, messageTransactionConfirm, messageDepositConfirm, rejectCredit, successTemplate, enableButton, startTimer, accountRepository, readLocalData, manageResource, showSmsFiled);
  }

  /**
   * model and serviceType pass through unchanged. A null value is not checked here and reaches the
   * view model as is.
   */
  public ConfirmTransactionViewModel get(NextApiModel model, ServiceTypes serviceType) {
    return newInstance(refuseCommunicationProvider.get(), onlineApiProvider.get(), model, serviceType, handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get(), serviceApiProvider.get(), updateTokenBeforeGetHashCodeRepositoryProvider.get(), messageTransactionConfirmProvider.get(), messageDepositConfirmProvider.get(), rejectCreditProvider.get(), successTemplateProvider.get(), enableButtonProvider.get(), startTimerProvider.get(), accountRepositoryProvider.get(), readLocalDataProvider.get(), manageResourceProvider.get(), showSmsFiledProvider.get());
  }
}
