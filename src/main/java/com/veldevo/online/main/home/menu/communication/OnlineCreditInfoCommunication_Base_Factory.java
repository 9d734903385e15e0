/*
 * Provider factory for OnlineCreditInfoCommunication.Base: get and newInstance build a new Base on
 * every call, while create always returns the one factory held in InstanceHolder, which the JVM
 * initializes on first use.
 */
package com.veldevo.online.main.home.menu.communication;

import javax.inject.Provider;

public final class OnlineCreditInfoCommunication_Base_Factory implements Provider {
   @Override
   public OnlineCreditInfoCommunication.Base get() {
      return newInstance();
   }

   public static OnlineCreditInfoCommunication_Base_Factory create() {
      return OnlineCreditInfoCommunication_Base_Factory.InstanceHolder.INSTANCE;
   }

   public static OnlineCreditInfoCommunication.Base newInstance() {
      return new OnlineCreditInfoCommunication.Base();
   }

   public static final class InstanceHolder {
      private static final OnlineCreditInfoCommunication_Base_Factory INSTANCE = new OnlineCreditInfoCommunication_Base_Factory();

      private InstanceHolder() {
      }
   }
}
