package com.veldevo.online.attach_card.vm;

import com.veldevo.online.attach_card.api.AttachCardService;
import com.veldevo.online.attach_card.communication.CardFromItemCommunication;
import com.veldevo.online.attach_card.communication.ConfirmAttachStatusCommunication;
import com.veldevo.online.attach_card.communication.RetryMetaCommunication;
import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository;

import f9.a_2;

/**
 * Holds one provider per constructor dependency, so a new view model is built on every get without
 * caching.
 */
public final class CardAttachViewModel_Factory implements a_2 {
  private final a_2 jobCheckRepositoryProvider;

  private final a_2 smsHashCodeRepositoryProvider;

  private final a_2 attachCardServiceProvider;

  private final a_2 manageResourceProvider;

  private final a_2 handleCloudRequestProvider;

  private final a_2 dataAnalyticsSystemRepositoryProvider;

  private final a_2 dispatchersProvider;

  private final a_2 cardCVVMessageCommunicationProvider;

  private final a_2 cardHolderValidationMessageProvider;

  private final a_2 cardNumberValidationMessageProvider;

  private final a_2 expiredDateValidationMessageProvider;

  private final a_2 errorMessageProvider;

  private final a_2 successJobMessageProvider;

  private final a_2 selectedCardIconProvider;

  private final a_2 selectedCardTypeModelProvider;

  private final a_2 confirmAttachStatusProvider;

  private final a_2 retryMetaProvider;

  private final a_2 settingsRepositoryProvider;

  /**
   * Parameter order here must match newInstance and the view model constructor exactly. Most
   * message providers share the StringCommunication type, so a swapped pair still compiles but
   * routes messages to the wrong channel.
   */
  public CardAttachViewModel_Factory(a_2 jobCheckRepositoryProvider,
      a_2 smsHashCodeRepositoryProvider,
      a_2 attachCardServiceProvider,
      a_2 manageResourceProvider,
      a_2 handleCloudRequestProvider,
      a_2 dataAnalyticsSystemRepositoryProvider,
      a_2 dispatchersProvider,
      a_2 cardCVVMessageCommunicationProvider,
      a_2 cardHolderValidationMessageProvider,
      a_2 cardNumberValidationMessageProvider,
      a_2 expiredDateValidationMessageProvider,
      a_2 errorMessageProvider,
      a_2 successJobMessageProvider,
      a_2 selectedCardIconProvider,
      a_2 selectedCardTypeModelProvider,
      a_2 confirmAttachStatusProvider,
      a_2 retryMetaProvider,
      a_2 settingsRepositoryProvider) {
    this.jobCheckRepositoryProvider = jobCheckRepositoryProvider;
    this.smsHashCodeRepositoryProvider = smsHashCodeRepositoryProvider;
    this.attachCardServiceProvider = attachCardServiceProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.cardCVVMessageCommunicationProvider = cardCVVMessageCommunicationProvider;
    this.cardHolderValidationMessageProvider = cardHolderValidationMessageProvider;
    this.cardNumberValidationMessageProvider = cardNumberValidationMessageProvider;
    this.expiredDateValidationMessageProvider = expiredDateValidationMessageProvider;
    this.errorMessageProvider = errorMessageProvider;
    this.successJobMessageProvider = successJobMessageProvider;
    this.selectedCardIconProvider = selectedCardIconProvider;
    this.selectedCardTypeModelProvider = selectedCardTypeModelProvider;
    this.confirmAttachStatusProvider = confirmAttachStatusProvider;
    this.retryMetaProvider = retryMetaProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CardAttachViewModel get() {
    // Each provider is resolved at this moment and cast to its declared type; a provider bound to
    // the wrong type fails here with ClassCastException, not at graph setup. The seven
    // StringCommunication casts cannot catch a mix-up among themselves, because they are all the
    // same type.
    return newInstance((JobCheckRepository) jobCheckRepositoryProvider.get(), (SmsHashCodeRepository) smsHashCodeRepositoryProvider.get(), (AttachCardService) attachCardServiceProvider.get(), (ManageResource) manageResourceProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get(), (StringCommunication) cardCVVMessageCommunicationProvider.get(), (StringCommunication) cardHolderValidationMessageProvider.get(), (StringCommunication) cardNumberValidationMessageProvider.get(), (StringCommunication) expiredDateValidationMessageProvider.get(), (StringCommunication) errorMessageProvider.get(), (StringCommunication) successJobMessageProvider.get(), (StringCommunication) selectedCardIconProvider.get(), (CardFromItemCommunication) selectedCardTypeModelProvider.get(), (ConfirmAttachStatusCommunication) confirmAttachStatusProvider.get(), (RetryMetaCommunication) retryMetaProvider.get(), (SettingsRepository) settingsRepositoryProvider.get());
  }

  /**
   * Static entry point that keeps the same positional order as the constructor; any dependency
   * added or removed must be added or removed in all three signatures at once.
   */
  public static CardAttachViewModel_Factory create(
      a_2 jobCheckRepositoryProvider,
      a_2 smsHashCodeRepositoryProvider,
      a_2 attachCardServiceProvider,
      a_2 manageResourceProvider,
      a_2 handleCloudRequestProvider,
      a_2 dataAnalyticsSystemRepositoryProvider,
      a_2 dispatchersProvider,
      a_2 cardCVVMessageCommunicationProvider,
      a_2 cardHolderValidationMessageProvider,
      a_2 cardNumberValidationMessageProvider,
      a_2 expiredDateValidationMessageProvider,
      a_2 errorMessageProvider,
      a_2 successJobMessageProvider,
      a_2 selectedCardIconProvider,
      a_2 selectedCardTypeModelProvider,
      a_2 confirmAttachStatusProvider,
      a_2 retryMetaProvider,
      a_2 settingsRepositoryProvider) {
    return new CardAttachViewModel_Factory(jobCheckRepositoryProvider, smsHashCodeRepositoryProvider, attachCardServiceProvider, manageResourceProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, cardCVVMessageCommunicationProvider, cardHolderValidationMessageProvider, cardNumberValidationMessageProvider, expiredDateValidationMessageProvider, errorMessageProvider, successJobMessageProvider, selectedCardIconProvider, selectedCardTypeModelProvider, confirmAttachStatusProvider, retryMetaProvider, settingsRepositoryProvider);
  }

  /**
   * Construction path without providers, for callers that already hold the resolved dependencies;
   * it must mirror the argument order that the CardAttachViewModel constructor expects.
   */
  public static CardAttachViewModel newInstance(JobCheckRepository jobCheckRepository,
      SmsHashCodeRepository smsHashCodeRepository, AttachCardService attachCardService,
      ManageResource manageResource, HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers,
      StringCommunication cardCVVMessageCommunication,
      StringCommunication cardHolderValidationMessageCommunication,
      StringCommunication cardNumberValidationMessageCommunication,
      StringCommunication expiredDateValidationMessageCommunication,
      StringCommunication errorMessageCommunication,
      StringCommunication successJobMessageCommunication,
      StringCommunication selectedCardIconCommunication,
      CardFromItemCommunication selectedCardTypeModelCommunication,
      ConfirmAttachStatusCommunication confirmAttachStatusCommunication,
      RetryMetaCommunication retryMetaCommunication, SettingsRepository settingsRepository) {
    return new CardAttachViewModel(jobCheckRepository, smsHashCodeRepository, attachCardService, manageResource, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, cardCVVMessageCommunication, cardHolderValidationMessageCommunication, cardNumberValidationMessageCommunication, expiredDateValidationMessageCommunication, errorMessageCommunication, successJobMessageCommunication, selectedCardIconCommunication, selectedCardTypeModelCommunication, confirmAttachStatusCommunication, retryMetaCommunication, settingsRepository);
  }
}
