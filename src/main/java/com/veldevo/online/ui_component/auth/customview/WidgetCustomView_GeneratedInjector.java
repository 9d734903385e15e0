/*
 * Contract that a DI component implements to populate the injected members of a WidgetCustomView.
 */
package com.veldevo.online.ui_component.auth.customview;

public interface WidgetCustomView_GeneratedInjector {
   void injectWidgetCustomView(WidgetCustomView view);
}
