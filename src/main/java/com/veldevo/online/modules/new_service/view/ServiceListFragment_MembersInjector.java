/*
 * Fills a ServiceListFragment's navigation and analytics fields from two providers. injectMembers
 * sets the base fragment's navigation first, then the fragment's own analytics field.
 */
package com.veldevo.online.modules.new_service.view;

import com.veldevo.online.core.BaseFragmentWithoutVM_MembersInjector;
import com.veldevo.online.core.analytics.FirebaseSendEvents;
import com.veldevo.online.core_ui.navigation.Navigation;

import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ServiceListFragment_MembersInjector implements MembersInjector<ServiceListFragment> {
  // Navigation belongs to the base fragment, so it is set through that type's injector.
  private final Provider<Navigation> navigationProvider;

  private final Provider<FirebaseSendEvents> firebaseSendEventsProvider;

  public ServiceListFragment_MembersInjector(Provider<Navigation> navigationProvider,
      Provider<FirebaseSendEvents> firebaseSendEventsProvider) {
    this.navigationProvider = navigationProvider;
    this.firebaseSendEventsProvider = firebaseSendEventsProvider;
  }

  public static MembersInjector<ServiceListFragment> create(Provider<Navigation> navigationProvider,
      Provider<FirebaseSendEvents> firebaseSendEventsProvider) {
    return new ServiceListFragment_MembersInjector(navigationProvider, firebaseSendEventsProvider);
  }

  @Override
  public void injectMembers(ServiceListFragment instance) {
    // Base-class member first, then the subclass member.
    BaseFragmentWithoutVM_MembersInjector.injectNavigation(instance, navigationProvider.get());
    injectFirebaseSendEvents(instance, firebaseSendEventsProvider.get());
  }

  public static void injectFirebaseSendEvents(ServiceListFragment instance,
      FirebaseSendEvents firebaseSendEvents) {
    // Direct field write; the field must not be private.
    instance.firebaseSendEvents = firebaseSendEvents;
  }
}
