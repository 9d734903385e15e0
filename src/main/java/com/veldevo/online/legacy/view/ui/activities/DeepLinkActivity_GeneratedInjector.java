package com.veldevo.online.legacy.view.ui.activities;

/**
 * Declares the injection entry point a component offers for DeepLinkActivity members.
 */
public interface DeepLinkActivity_GeneratedInjector {
  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
