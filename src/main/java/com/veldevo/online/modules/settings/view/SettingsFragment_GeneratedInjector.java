/*
 * Declares a single method that receives a SettingsFragment so an implementer can inject into it.
 */
package com.veldevo.online.modules.settings.view;

public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment fragment);
}
