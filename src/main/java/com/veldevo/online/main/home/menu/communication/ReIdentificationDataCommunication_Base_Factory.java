/*
 * Supplies ReIdentificationDataCommunication.Base objects: every call to get or newInstance
 * constructs a separate Base, and create returns a shared factory instance that the holder class
 * initializes lazily and thread-safely on first access.
 */
package com.veldevo.online.main.home.menu.communication;

import javax.inject.Provider;

public final class ReIdentificationDataCommunication_Base_Factory implements Provider {
   @Override
   public ReIdentificationDataCommunication.Base get() {
      return newInstance();
   }

   public static ReIdentificationDataCommunication_Base_Factory create() {
      return ReIdentificationDataCommunication_Base_Factory.InstanceHolder.INSTANCE;
   }

   public static ReIdentificationDataCommunication.Base newInstance() {
      return new ReIdentificationDataCommunication.Base();
   }

   public static final class InstanceHolder {
      private static final ReIdentificationDataCommunication_Base_Factory INSTANCE = new ReIdentificationDataCommunication_Base_Factory();

      private InstanceHolder() {
      }
   }
}
