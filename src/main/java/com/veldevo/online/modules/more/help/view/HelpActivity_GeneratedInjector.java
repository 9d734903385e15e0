/*
 * Fills a HelpActivity's injected members; Hilt_HelpActivity.inject calls it once per activity.
 */
package com.veldevo.online.modules.more.help.view;

public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
