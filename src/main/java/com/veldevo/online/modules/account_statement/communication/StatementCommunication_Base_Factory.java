/*
 * Supplies StatementCommunication.Base instances to callers of javax.inject.Provider. The factory
 * itself is one shared instance, created on the first create() call, but each get() returns a new
 * Base.
 */
package com.veldevo.online.modules.account_statement.communication;

import javax.inject.Provider;

public final class StatementCommunication_Base_Factory implements Provider {
  @Override
  public StatementCommunication.Base get() {
    return newInstance();
  }

  public static StatementCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatementCommunication.Base newInstance() {
    return new StatementCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final StatementCommunication_Base_Factory INSTANCE = new StatementCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
