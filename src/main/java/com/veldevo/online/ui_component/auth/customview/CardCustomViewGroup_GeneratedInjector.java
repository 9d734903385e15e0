/*
 * Contract that a DI component implements to populate the injected members of a
 * CardCustomViewGroup.
 */
package com.veldevo.online.ui_component.auth.customview;

public interface CardCustomViewGroup_GeneratedInjector {
   void injectCardCustomViewGroup(CardCustomViewGroup group);
}
