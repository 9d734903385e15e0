/*
 * Factory whose get and newInstance create a new RemindersCommunication.Base on each call, so any
 * sharing must come from the caller; create returns the single factory that InstanceHolder builds
 * on first access.
 */
package com.veldevo.online.main.home.menu.communication;

import javax.inject.Provider;

public final class RemindersCommunication_Base_Factory implements Provider {
   @Override
   public RemindersCommunication.Base get() {
      return newInstance();
   }

   public static RemindersCommunication_Base_Factory create() {
      return RemindersCommunication_Base_Factory.InstanceHolder.INSTANCE;
   }

   public static RemindersCommunication.Base newInstance() {
      return new RemindersCommunication.Base();
   }

   public static final class InstanceHolder {
      private static final RemindersCommunication_Base_Factory INSTANCE = new RemindersCommunication_Base_Factory();

      private InstanceHolder() {
      }
   }
}
