/*
 * Wraps TemplateModuleProvider as a javax.inject Provider of TemplateApi. The factory keeps the
 * module and a provider of NetworkRepository. Each get() pulls a repository from that provider,
 * hands it to the module's povideTemplateApi and rejects a null result. create is a static
 * equivalent of the constructor, and the static povideTemplateApi can be called without any
 * factory instance.
 */
package com.veldevo.online.template.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.template.api.TemplateApi;

import javax.inject.Provider;

public final class TemplateModuleProvider_PovideTemplateApiFactory implements Provider {
  private final TemplateModuleProvider module;

  /**
   * Untyped provider whose value is cast to NetworkRepository in get(), so a provider of another
   * type throws ClassCastException there.
   */
  private final Provider networkRepositoryProvider;

  public TemplateModuleProvider_PovideTemplateApiFactory(TemplateModuleProvider module,
      Provider networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public TemplateApi get() {
    return povideTemplateApi(module, (NetworkRepository) networkRepositoryProvider.get());
  }

  public static TemplateModuleProvider_PovideTemplateApiFactory create(TemplateModuleProvider module,
      Provider networkRepositoryProvider) {
    return new TemplateModuleProvider_PovideTemplateApiFactory(module, networkRepositoryProvider);
  }

  /**
   * Static entry point that calls the module method, then passes the resulting api through Preconditions.checkNotNullFromProvides
   * before returning it.
   */
  public static TemplateApi povideTemplateApi(TemplateModuleProvider instance,
      NetworkRepository networkRepository) {
    TemplateApi api = instance.povideTemplateApi(networkRepository);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
