/*
 * Holds the private constant MAIN_SCREEN_SETTINGS, whose value equals its own name.
 */
package com.veldevo.online.core.localRepository;

public final class MainScreenSettingsRepositoryKt {
   private static final String MAIN_SCREEN_SETTINGS = "MAIN_SCREEN_SETTINGS";
}
