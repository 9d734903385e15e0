/*
 * Stateless provider of XMLParserService.Base: create always returns the one shared factory, held
 * in a nested class that loads lazily, while each get builds a fresh Base.
 */
package com.veldevo.online.core.parser;

import javax.inject.Provider;

public final class XMLParserService_Base_Factory implements Provider {
  public static final class InstanceHolder {
    private static final XMLParserService_Base_Factory INSTANCE = new XMLParserService_Base_Factory();

    private InstanceHolder() {}
  }

  public static XMLParserService_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static XMLParserService.Base newInstance() {
    return new XMLParserService.Base();
  }

  @Override
  public XMLParserService.Base get() {
    return newInstance();
  }
}
