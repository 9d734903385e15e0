/*
 * Produces a DeviceRepository by passing a Context, a DeviceMetrics and a CryptUUIDRepository to
 * CryptModule.provideDeviceRepository. The three providers are stored untouched at construction
 * and are first queried inside get(). The repository therefore depends on whatever
 * CryptUUIDRepository provider is wired in, such as one backed by the CryptUUID factory. The
 * static provideDeviceRepository may be called directly with ready objects and refuses a null
 * result.
 */
package com.veldevo.online.core.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.veldevo.online.core.cryptRepository.CryptUUIDRepository;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.deviceRepository.DeviceRepository;

import javax.inject.Provider;

public final class CryptModule_ProvideDeviceRepositoryFactory implements Provider<DeviceRepository> {
  private final CryptModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceMetrics> deviceMetricsProvider;

  /**
   * Supplies the CryptUUIDRepository given to the module as cryptRepository.
   */
  private final Provider<CryptUUIDRepository> cryptRepositoryProvider;

  public CryptModule_ProvideDeviceRepositoryFactory(CryptModule module,
      Provider<Context> contextProvider, Provider<DeviceMetrics> deviceMetricsProvider,
      Provider<CryptUUIDRepository> cryptRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceMetricsProvider = deviceMetricsProvider;
    this.cryptRepositoryProvider = cryptRepositoryProvider;
  }

  @Override
  public DeviceRepository get() {
    // Resolves the dependencies in the order context, device metrics, crypt repository, then
    // delegates. No result is cached here, so each get() yields whatever the module returns for
    // that call.
    return provideDeviceRepository(module, contextProvider.get(), deviceMetricsProvider.get(), cryptRepositoryProvider.get());
  }

  public static CryptModule_ProvideDeviceRepositoryFactory create(CryptModule module,
      Provider<Context> contextProvider, Provider<DeviceMetrics> deviceMetricsProvider,
      Provider<CryptUUIDRepository> cryptRepositoryProvider) {
    return new CryptModule_ProvideDeviceRepositoryFactory(module, contextProvider, deviceMetricsProvider, cryptRepositoryProvider);
  }

  public static DeviceRepository provideDeviceRepository(CryptModule instance, Context context,
      DeviceMetrics deviceMetrics, CryptUUIDRepository cryptRepository) {
    // Throws a NullPointerException if the module method returns null.
    DeviceRepository deviceRepository = Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository(context, deviceMetrics, cryptRepository));
    return deviceRepository;
  }
}
