/*
 * Builds CardAttachViewModel instances from eighteen dependency providers. The constructor and
 * create() only store the providers; nothing is resolved until get(), which pulls one value from
 * each provider, casts it to the parameter type and hands all eighteen to newInstance, which calls
 * the CardAttachViewModel constructor. newInstance is static, so a caller holding ready
 * dependencies can skip the providers. The argument order in get() and newInstance must stay
 * aligned, since seven parameters share the StringCommunication type and swapping two of them
 * would compile yet feed a message stream into the wrong slot.
 */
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

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() can declare CardAttachViewModel as a covariant return
 * type while callers going through the raw interface see Object.
 */
public final class CardAttachViewModel_Factory implements Provider {
  /**
   * Each field holds a raw Provider; the cast to the concrete type happens in get(), so a provider
   * returning the wrong type fails only at runtime with ClassCastException.
   */
  private final Provider jobCheckRepositoryProvider;

  private final Provider smsHashCodeRepositoryProvider;

  private final Provider attachCardServiceProvider;

  private final Provider manageResourceProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider dataAnalyticsSystemRepositoryProvider;

  private final Provider dispatchersProvider;

  /**
   * This and the next six providers all supply StringCommunication values; in get() they are told
   * apart only by argument position, not by type.
   */
  private final Provider cardCVVMessageCommunicationProvider;

  private final Provider cardHolderValidationMessageProvider;

  private final Provider cardNumberValidationMessageProvider;

  private final Provider expiredDateValidationMessageProvider;

  private final Provider errorMessageProvider;

  private final Provider successJobMessageProvider;

  private final Provider selectedCardIconProvider;

  /**
   * Supplies the CardFromItemCommunication, passed to the ViewModel as
   * selectedCardTypeModelCommunication.
   */
  private final Provider selectedCardTypeModelProvider;

  private final Provider confirmAttachStatusProvider;

  private final Provider retryMetaProvider;

  private final Provider settingsRepositoryProvider;

  /**
   * Stores the providers without calling get() on any of them, so building the factory creates no
   * dependencies; a null provider is not rejected here and would fail with NullPointerException at
   * the first get().
   */
  public CardAttachViewModel_Factory(Provider jobCheckRepositoryProvider,
      Provider smsHashCodeRepositoryProvider,
      Provider attachCardServiceProvider,
      Provider manageResourceProvider,
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider,
      Provider cardCVVMessageCommunicationProvider,
      Provider cardHolderValidationMessageProvider,
      Provider cardNumberValidationMessageProvider,
      Provider expiredDateValidationMessageProvider,
      Provider errorMessageProvider,
      Provider successJobMessageProvider,
      Provider selectedCardIconProvider,
      Provider selectedCardTypeModelProvider,
      Provider confirmAttachStatusProvider,
      Provider retryMetaProvider,
      Provider settingsRepositoryProvider) {
    // Each provider is kept under the field of the same name and get() reads them by field, so
    // only the constructor's parameter order is what callers must match.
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
    // Each call resolves all eighteen providers left to right in declaration order and constructs
    // a fresh CardAttachViewModel; whether the dependencies themselves are shared depends on what
    // each provider returns. For example the ninth value, from
    // cardHolderValidationMessageProvider, lands in the cardHolderValidationMessageCommunication
    // parameter purely by its position.
    return newInstance((JobCheckRepository) jobCheckRepositoryProvider.get(), (SmsHashCodeRepository) smsHashCodeRepositoryProvider.get(), (AttachCardService) attachCardServiceProvider.get(), (ManageResource) manageResourceProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get(), (StringCommunication) cardCVVMessageCommunicationProvider.get(), (StringCommunication) cardHolderValidationMessageProvider.get(), (StringCommunication) cardNumberValidationMessageProvider.get(), (StringCommunication) expiredDateValidationMessageProvider.get(), (StringCommunication) errorMessageProvider.get(), (StringCommunication) successJobMessageProvider.get(), (StringCommunication) selectedCardIconProvider.get(), (CardFromItemCommunication) selectedCardTypeModelProvider.get(), (ConfirmAttachStatusCommunication) confirmAttachStatusProvider.get(), (RetryMetaCommunication) retryMetaProvider.get(), (SettingsRepository) settingsRepositoryProvider.get());
  }

  /**
   * Static entry equivalent to the constructor, taking the providers in the same order and adding
   * no checks or caching.
   */
  public static CardAttachViewModel_Factory create(
      Provider jobCheckRepositoryProvider,
      Provider smsHashCodeRepositoryProvider,
      Provider attachCardServiceProvider,
      Provider manageResourceProvider,
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider,
      Provider cardCVVMessageCommunicationProvider,
      Provider cardHolderValidationMessageProvider,
      Provider cardNumberValidationMessageProvider,
      Provider expiredDateValidationMessageProvider,
      Provider errorMessageProvider,
      Provider successJobMessageProvider,
      Provider selectedCardIconProvider,
      Provider selectedCardTypeModelProvider,
      Provider confirmAttachStatusProvider,
      Provider retryMetaProvider,
      Provider settingsRepositoryProvider) {
    return new CardAttachViewModel_Factory(jobCheckRepositoryProvider, smsHashCodeRepositoryProvider, attachCardServiceProvider, manageResourceProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, cardCVVMessageCommunicationProvider, cardHolderValidationMessageProvider, cardNumberValidationMessageProvider, expiredDateValidationMessageProvider, errorMessageProvider, successJobMessageProvider, selectedCardIconProvider, selectedCardTypeModelProvider, confirmAttachStatusProvider, retryMetaProvider, settingsRepositoryProvider);
  }

  /**
   * Builds one ViewModel directly from resolved dependencies, passing them to the
   * CardAttachViewModel constructor unchanged and in the same order; get() funnels through here,
   * so any change to the constructor signature must be mirrored in this method, in get() and in
   * the provider list.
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
