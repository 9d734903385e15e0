package com.veldevo.online.core_ui.view;

/**
 * Interface with one method, injectBaseActivity, that takes the BaseActivity to be injected.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
