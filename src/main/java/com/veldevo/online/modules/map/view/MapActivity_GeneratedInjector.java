/*
 * Fills a MapActivity's injected members; Hilt_MapActivity.inject calls it through the component.
 */
package com.veldevo.online.modules.map.view;

public interface MapActivity_GeneratedInjector {
  void injectMapActivity(MapActivity mapActivity);
}
