/*
 * Declares the single method that injects dependencies into a NotificationsFragment.
 */
package com.veldevo.online.modules.events.view;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
