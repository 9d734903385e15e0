package com.veldevo.online.legacy.view.ui.activities;

/**
 * Lets a component be cast to this type so Hilt_EmailActivity can inject its members.
 */
public interface EmailActivity_GeneratedInjector {
  void injectEmailActivity(EmailActivity emailActivity);
}
