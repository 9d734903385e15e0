/*
 * Provider for UserVisibleHintCommunication.Base. Each get or newInstance call returns a newly
 * constructed Base, while create always hands back the same factory, built once when the nested
 * InstanceHolder class is first loaded.
 */
package com.veldevo.online.main.home.menu.communication;

import javax.inject.Provider;

public final class UserVisibleHintCommunication_Base_Factory implements Provider {
   @Override
   public UserVisibleHintCommunication.Base get() {
      return newInstance();
   }

   public static UserVisibleHintCommunication_Base_Factory create() {
      return UserVisibleHintCommunication_Base_Factory.InstanceHolder.INSTANCE;
   }

   public static UserVisibleHintCommunication.Base newInstance() {
      return new UserVisibleHintCommunication.Base();
   }

   public static final class InstanceHolder {
      private static final UserVisibleHintCommunication_Base_Factory INSTANCE = new UserVisibleHintCommunication_Base_Factory();

      private InstanceHolder() {
      }
   }
}
