/*
 * Contract that a DI component implements to populate the injected members of a
 * ReminderCustomView.
 */
package com.veldevo.online.ui_component.auth.customview;

public interface ReminderCustomView_GeneratedInjector {
   void injectReminderCustomView(ReminderCustomView view);
}
