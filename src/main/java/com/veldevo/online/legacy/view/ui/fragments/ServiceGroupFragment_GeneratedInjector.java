/*
 * Declares the one method through which a component injects a ServiceGroupFragment's fields.
 */
package com.veldevo.online.legacy.view.ui.fragments;

public interface ServiceGroupFragment_GeneratedInjector {
  void injectServiceGroupFragment(ServiceGroupFragment serviceGroupFragment);
}
