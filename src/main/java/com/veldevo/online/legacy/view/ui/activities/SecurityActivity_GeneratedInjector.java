package com.veldevo.online.legacy.view.ui.activities;

/**
 * Hilt's component implements this; Hilt_SecurityActivity casts its component to it to inject
 * SecurityActivity.
 */
public interface SecurityActivity_GeneratedInjector {
  void injectSecurityActivity(SecurityActivity securityActivity);
}
