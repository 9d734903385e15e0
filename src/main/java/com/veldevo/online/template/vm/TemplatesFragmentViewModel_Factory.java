/*
 * Builds TemplatesFragmentViewModel instances on demand as a javax.inject Provider. The factory
 * stores seven untyped providers, one for each constructor argument. get() pulls a value from each
 * provider, casts it to the parameter type and passes the values in constructor order to
 * newInstance, which calls the view model constructor. Nothing is cached, so each get() yields a
 * new view model. create is a static equivalent of the constructor.
 */
package com.veldevo.online.template.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.template.api.TemplateApi;
import com.veldevo.online.template.repository.TemplateRepository;

import javax.inject.Provider;

public final class TemplatesFragmentViewModel_Factory implements Provider {
  private final Provider templateApiProvider;

  /**
   * Its value is cast to ManageResource when the view model is built.
   */
  private final Provider managerRepositoryProvider;

  private final Provider settingsRepositoryProvider;

  private final Provider templateRepositoryProvider;

  /**
   * Supplies a FireBaseRepository, which becomes the fifth constructor argument.
   */
  private final Provider fireBaseAnalyticsServiceProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider dispatchersProvider;

  public TemplatesFragmentViewModel_Factory(Provider templateApiProvider,
      Provider managerRepositoryProvider,
      Provider settingsRepositoryProvider,
      Provider templateRepositoryProvider,
      Provider fireBaseAnalyticsServiceProvider,
      Provider handleCloudRequestProvider,
      Provider dispatchersProvider) {
    this.templateApiProvider = templateApiProvider;
    this.managerRepositoryProvider = managerRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.fireBaseAnalyticsServiceProvider = fireBaseAnalyticsServiceProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TemplatesFragmentViewModel get() {
    // Argument order must match newInstance and the constructor. A provider wired into the wrong
    // slot fails with ClassCastException at this cast, not when the factory is created.
    return newInstance((TemplateApi) templateApiProvider.get(), (ManageResource) managerRepositoryProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(), (TemplateRepository) templateRepositoryProvider.get(), (FireBaseRepository) fireBaseAnalyticsServiceProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  public static TemplatesFragmentViewModel_Factory create(
      Provider templateApiProvider,
      Provider managerRepositoryProvider,
      Provider settingsRepositoryProvider,
      Provider templateRepositoryProvider,
      Provider fireBaseAnalyticsServiceProvider,
      Provider handleCloudRequestProvider,
      Provider dispatchersProvider) {
    return new TemplatesFragmentViewModel_Factory(templateApiProvider, managerRepositoryProvider, settingsRepositoryProvider, templateRepositoryProvider, fireBaseAnalyticsServiceProvider, handleCloudRequestProvider, dispatchersProvider);
  }

  /**
   * Can be called without a factory when all seven dependencies are already at hand, and it adds
   * no checks of its own.
   */
  public static TemplatesFragmentViewModel newInstance(TemplateApi templateApi,
      ManageResource managerRepository, SettingsRepository settingsRepository,
      TemplateRepository templateRepository, FireBaseRepository fireBaseAnalyticsService,
      HandleCloudRequest handleCloudRequest, Dispatchers dispatchers) {
    return new TemplatesFragmentViewModel(templateApi, managerRepository, settingsRepository, templateRepository, fireBaseAnalyticsService, handleCloudRequest, dispatchers);
  }
}
