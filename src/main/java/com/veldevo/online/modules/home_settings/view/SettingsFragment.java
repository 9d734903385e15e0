/*
 * Declares an empty final class with no fields or methods.
 */
package com.veldevo.online.modules.home_settings.view;

public final class SettingsFragment {
}
