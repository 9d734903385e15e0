/*
 * Pairs Toast and NavigateFromURl with their Base classes; each method takes the concrete Base and
 * returns the interface.
 */
package com.veldevo.online.core_ui.di;

import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.NavigateFromURl;

public interface CoreUiModule {

    Toast bindToast(Toast.Base base);

    NavigateFromURl bindNavigationUri(NavigateFromURl.Base base);

}
