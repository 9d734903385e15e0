package com.veldevo.online.legacy.view.ui.activities;

/**
 * Lets a component be cast to this type so Hilt_MainServicesActivity can inject its members.
 */
public interface MainServicesActivity_GeneratedInjector {
  void injectMainServicesActivity(MainServicesActivity mainServicesActivity);
}
