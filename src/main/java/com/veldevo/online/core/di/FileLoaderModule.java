/*
 * Binds FileLoadRepository to FileLoadRepository.Base, so requests for the interface receive a
 * Base.
 */
package com.veldevo.online.core.di;

import com.veldevo.online.core.fileloadRepository.FileLoadRepository;

import dagger.Binds;
import dagger.Module;

@Module
public interface FileLoaderModule {
    @Binds
    FileLoadRepository bindFileLoader(FileLoadRepository.Base impl);
}
