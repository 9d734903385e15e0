/*
 * Declares an empty final class that has no members or behavior.
 */
package com.veldevo.online.modules.icon_launcher.launcher;

public final class DefaultIconAppLauncher {
}
