/*
 * Builds SettingsRepository.Base objects from three javax.inject providers held in final fields:
 * each get() call pulls a DeviceMetrics, a MutableImageUrl and a ReadSliding, casts them, and
 * hands them to newInstance, which runs the Base constructor.
 */
package com.veldevo.online.core.settingsRepository;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.localRepository.MutableImageUrl;
import com.veldevo.online.core.localRepository.ReadSliding;

import javax.inject.Provider;

public final class SettingsRepository_Base_Factory implements Provider {
  private final Provider deviceMetricsProvider;

  private final Provider mutableImageUrlProvider;

  private final Provider slidingProvider;

  public SettingsRepository_Base_Factory(Provider deviceMetricsProvider,
      Provider mutableImageUrlProvider, Provider slidingProvider) {
    this.deviceMetricsProvider = deviceMetricsProvider;
    this.mutableImageUrlProvider = mutableImageUrlProvider;
    this.slidingProvider = slidingProvider;
  }

  public static SettingsRepository_Base_Factory create(Provider deviceMetricsProvider,
      Provider mutableImageUrlProvider, Provider slidingProvider) {
    return new SettingsRepository_Base_Factory(deviceMetricsProvider, mutableImageUrlProvider,
        slidingProvider);
  }

  @Override
  public SettingsRepository.Base get() {
    // The providers are raw, so these casts are checked only at run time, and a provider of the
    // wrong type fails here with ClassCastException; no Base is cached, so each call builds a new
    // one.
    return newInstance((DeviceMetrics) deviceMetricsProvider.get(), (MutableImageUrl) mutableImageUrlProvider.get(), (ReadSliding) slidingProvider.get());
  }

  public static SettingsRepository.Base newInstance(DeviceMetrics deviceMetrics, MutableImageUrl mutableImageUrl,
                                 ReadSliding sliding) {
    return new SettingsRepository.Base(deviceMetrics, mutableImageUrl,sliding);
  }
}
