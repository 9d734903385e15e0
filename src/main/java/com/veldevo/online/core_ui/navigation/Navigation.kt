/*
 * Extension overloads that give Navigation and ActivityNavigation calls default arguments, each
 * forwarding every argument unchanged.
 */
package com.veldevo.online.core_ui.navigation

import android.content.Intent
import android.os.Bundle
import com.veldevo.online.core.menu.model.ServiceMenuData

/*
 * Default arguments of Navigation and ActivityNavigation (their DefaultImpls are
 * NavigationDefaults and ActivityNavigationDefaults): no extras, the task is kept and the
 * current screen stays.
 */

fun Navigation.startActivity(
    windows: Windows,
    intent: Intent? = null,
    clearStack: Boolean = false,
    isCurrentHidden: Boolean = true,
) = startActivity(windows, intent, clearStack, isCurrentHidden)

/**
 * Same as startActivity(windows) with intent null, clearStack false and isCurrentHidden true.
 */
fun Navigation.openWindow(windows: Windows) = startActivity(windows)

/**
 * Here finishAll defaults to true while finishNow defaults to false.
 */
fun Navigation.navigateFromKey(
    key: String,
    bundle: Bundle? = null,
    finishNow: Boolean = false,
    finishAll: Boolean = true,
) = navigateFromKey(key, bundle, finishNow, finishAll)

/**
 * bundle defaults to null, so callers can pass just the menu item.
 */
fun Navigation.navigateToService(item: ServiceMenuData, bundle: Bundle? = null) =
    navigateToService(item, bundle)

fun Navigation.navigateToCategory(item: ServiceMenuData, bundle: Bundle? = null) =
    navigateToCategory(item, bundle)

fun ActivityNavigation.navigate(
    windows: Windows,
    bundle: Bundle? = null,
    clearStack: Boolean = false,
    isCurrentHidden: Boolean = true,
) = navigate(windows, bundle, clearStack, isCurrentHidden)
