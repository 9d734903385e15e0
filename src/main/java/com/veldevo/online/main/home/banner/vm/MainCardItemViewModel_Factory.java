/*
 * Builds MainCardItemViewModel for dependency injection. The constructor or create stores seven
 * providers. Each get() pulls one value from every provider, casts it to the expected type and
 * passes all of them through newInstance to the view model constructor. The providers are raw, so
 * a provider bound to the wrong type shows up only as a ClassCastException when get() runs.
 * newInstance can also be called directly with ready dependencies, bypassing the providers.
 */
package com.veldevo.online.main.home.banner.vm;

import com.veldevo.online.autopayment.communication.CategoryCommunication;
import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.localRepository.ReadMenu;
import com.veldevo.online.core_ui.communication.StringCommunication;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainCardItemViewModel_Factory implements Provider {
  private final Provider dispatchersProvider;

  private final Provider analyticsRepositoryProvider;

  private final Provider manageResourceProvider;

  // This provider and serviceCommunicationProvider both yield CategoryCommunication, so swapping
  // them, here or in newInstance, would not be caught by the compiler.
  private final Provider categoryCommunicationProvider;

  private final Provider serviceCommunicationProvider;

  private final Provider navigateToPaymentProvider;

  private final Provider readMenuProvider;

  public MainCardItemViewModel_Factory(Provider dispatchersProvider,
      Provider analyticsRepositoryProvider,
      Provider manageResourceProvider,
      Provider categoryCommunicationProvider,
      Provider serviceCommunicationProvider,
      Provider navigateToPaymentProvider,
      Provider readMenuProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.categoryCommunicationProvider = categoryCommunicationProvider;
    this.serviceCommunicationProvider = serviceCommunicationProvider;
    this.navigateToPaymentProvider = navigateToPaymentProvider;
    this.readMenuProvider = readMenuProvider;
  }

  @Override
  public MainCardItemViewModel get() {
    // Every call resolves all seven providers again and constructs a new view model; whether the
    // dependencies themselves are shared depends on each provider.
    return newInstance((Dispatchers) dispatchersProvider.get(), (FireBaseRepository) analyticsRepositoryProvider.get(), (ManageResource) manageResourceProvider.get(), (CategoryCommunication) categoryCommunicationProvider.get(), (CategoryCommunication) serviceCommunicationProvider.get(), (StringCommunication) navigateToPaymentProvider.get(), (ReadMenu) readMenuProvider.get());
  }

  public static MainCardItemViewModel_Factory create(
      Provider dispatchersProvider,
      Provider analyticsRepositoryProvider,
      Provider manageResourceProvider,
      Provider categoryCommunicationProvider,
      Provider serviceCommunicationProvider,
      Provider navigateToPaymentProvider,
      Provider readMenuProvider) {
    // Static equivalent of the constructor; the providers stay unresolved until get() is called.
    return new MainCardItemViewModel_Factory(dispatchersProvider, analyticsRepositoryProvider, manageResourceProvider, categoryCommunicationProvider, serviceCommunicationProvider, navigateToPaymentProvider, readMenuProvider);
  }

  public static MainCardItemViewModel newInstance(Dispatchers dispatchers,
      FireBaseRepository fireBaseRepository, ManageResource locator,
      CategoryCommunication categoryCommunication, CategoryCommunication serviceCommunication,
      StringCommunication navigateToPayment, ReadMenu readMenu) {
    return new MainCardItemViewModel(dispatchers, fireBaseRepository, locator, categoryCommunication, serviceCommunication, navigateToPayment, readMenu);
  }
}
