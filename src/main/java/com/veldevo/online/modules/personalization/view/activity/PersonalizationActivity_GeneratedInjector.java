/*
 * Declares the hook through which a component injects a PersonalizationActivity instance's
 * members.
 */
package com.veldevo.online.modules.personalization.view.activity;

public interface PersonalizationActivity_GeneratedInjector {
  void injectPersonalizationActivity(PersonalizationActivity personalizationActivity);
}
