/*
 * Declares the entry point that injects dependencies into a TemplatesFragment.
 */
package com.veldevo.online.template.view;

public interface TemplatesFragment_GeneratedInjector {
  void injectTemplatesFragment(TemplatesFragment templatesFragment);
}
