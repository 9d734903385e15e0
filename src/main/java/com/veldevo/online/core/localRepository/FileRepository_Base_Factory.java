/*
 * Provides FileRepository.Base objects for javax.inject with no dependencies. create always
 * returns the one factory held in InstanceHolder, but get still builds a new Base on each call.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileRepository_Base_Factory implements Provider<FileRepository.Base> {
  @Override
  public FileRepository.Base get() {
    return newInstance();
  }

  public static FileRepository_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileRepository.Base newInstance() {
    return new FileRepository.Base();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first accessed, with JVM class initialization guarding it
     * across threads.
     */
    private static final FileRepository_Base_Factory INSTANCE = new FileRepository_Base_Factory();

    private InstanceHolder() {}
  }
}
