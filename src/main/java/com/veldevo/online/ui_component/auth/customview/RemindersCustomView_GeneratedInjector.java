/*
 * Contract that a DI component implements to populate the injected members of a
 * RemindersCustomView.
 */
package com.veldevo.online.ui_component.auth.customview;

public interface RemindersCustomView_GeneratedInjector {
   void injectRemindersCustomView(RemindersCustomView view);
}
