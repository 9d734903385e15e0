/*
 * Declares one method that takes a BaseActivity so its members can be injected.
 */
package com.veldevo.online.core;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
