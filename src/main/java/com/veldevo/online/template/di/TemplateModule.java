/*
 * Maps a TemplateRepositoryImpl to the TemplateRepository type through one abstract binding
 * method.
 */
package com.veldevo.online.template.di;

import com.veldevo.online.template.repository.TemplateRepository;

public interface TemplateModule {

    public TemplateRepository bindTemplateRepository(TemplateRepository.TemplateRepositoryImpl templateRepositoryImpl);
}
