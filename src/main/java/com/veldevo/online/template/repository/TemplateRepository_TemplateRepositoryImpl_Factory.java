/*
 * Supplies TemplateRepositoryImpl instances as a javax.inject Provider. get() pulls a TemplateApi
 * from the wrapped provider and passes it to newInstance, which calls the constructor. Each get()
 * builds a new repository, and create is a static shorthand for the constructor.
 */
package com.veldevo.online.template.repository;

import com.veldevo.online.template.api.TemplateApi;

import javax.inject.Provider;

public final class TemplateRepository_TemplateRepositoryImpl_Factory implements Provider {
  private final Provider templateApiProvider;

  public TemplateRepository_TemplateRepositoryImpl_Factory(Provider templateApiProvider) {
    this.templateApiProvider = templateApiProvider;
  }

  @Override
  public TemplateRepository.TemplateRepositoryImpl get() {
    return newInstance((TemplateApi) templateApiProvider.get());
  }

  public static TemplateRepository_TemplateRepositoryImpl_Factory create(
      Provider templateApiProvider) {
    return new TemplateRepository_TemplateRepositoryImpl_Factory(templateApiProvider);
  }

  public static TemplateRepository.TemplateRepositoryImpl newInstance(TemplateApi templateApi) {
    return new TemplateRepository.TemplateRepositoryImpl(templateApi);
  }
}
