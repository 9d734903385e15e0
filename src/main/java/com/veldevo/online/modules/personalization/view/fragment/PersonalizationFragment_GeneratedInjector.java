/*
 * Declares the hook through which a component injects a PersonalizationFragment instance's
 * members.
 */
package com.veldevo.online.modules.personalization.view.fragment;

public interface PersonalizationFragment_GeneratedInjector {
  void injectPersonalizationFragment(PersonalizationFragment personalizationFragment);
}
