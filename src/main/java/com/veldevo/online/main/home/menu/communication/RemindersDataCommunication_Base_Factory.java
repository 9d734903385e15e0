/*
 * Builds RemindersDataCommunication.Base: get delegates to newInstance, which constructs a new
 * Base each time with no arguments, and create returns the one factory instance that
 * InstanceHolder initializes lazily on first use.
 */
package com.veldevo.online.main.home.menu.communication;

import javax.inject.Provider;

public final class RemindersDataCommunication_Base_Factory implements Provider {
   @Override
   public RemindersDataCommunication.Base get() {
      return newInstance();
   }

   public static RemindersDataCommunication_Base_Factory create() {
      return RemindersDataCommunication_Base_Factory.InstanceHolder.INSTANCE;
   }

   public static RemindersDataCommunication.Base newInstance() {
      return new RemindersDataCommunication.Base();
   }

   public static final class InstanceHolder {
      private static final RemindersDataCommunication_Base_Factory INSTANCE = new RemindersDataCommunication_Base_Factory();

      private InstanceHolder() {
      }
   }
}
