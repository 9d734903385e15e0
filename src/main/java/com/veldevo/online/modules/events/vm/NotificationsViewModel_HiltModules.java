/*
 * Groups two nested holders that cannot be instantiated. BindsModule declares binding
 * NotificationsViewModel as a ViewModel, and KeyModule returns its full class name as the key
 * string.
 */
package com.veldevo.online.modules.events.vm;

import androidx.lifecycle.ViewModel;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.modules.events.vm.NotificationsViewModel";
    }
  }
}
