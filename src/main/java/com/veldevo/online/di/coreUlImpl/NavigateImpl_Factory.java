/*
 * Builds NavigateImpl objects for the dependency graph from four raw Providers. get() reads each
 * provider, casts the value to its constructor parameter type and passes all four to newInstance,
 * which calls the constructor. Because nothing is cached here, each get() call builds a new
 * NavigateImpl.
 */
package com.veldevo.online.di.coreUlImpl;

import android.content.Context;

import com.veldevo.online.core_ui.navigation.ActivityNavigation;
import com.veldevo.online.core_ui.navigation.CombineNavigationFromKey;
import com.veldevo.online.core_ui.navigation.NavigateFromURl;

import javax.inject.Provider;

public final class NavigateImpl_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider navigateFromURlProvider;

  private final Provider activityNavigationProvider;

  private final Provider navigateFromKeyProvider;

  public NavigateImpl_Factory(Provider contextProvider,
      Provider navigateFromURlProvider,
      Provider activityNavigationProvider,
      Provider navigateFromKeyProvider) {
    this.contextProvider = contextProvider;
    this.navigateFromURlProvider = navigateFromURlProvider;
    this.activityNavigationProvider = activityNavigationProvider;
    this.navigateFromKeyProvider = navigateFromKeyProvider;
  }

  @Override
  public NavigateImpl get() {
    // The casts follow the constructor's parameter order, so a provider wired to the wrong slot
    // fails here with a ClassCastException.
    return newInstance((Context) contextProvider.get(), (NavigateFromURl) navigateFromURlProvider.get(),
        (ActivityNavigation) activityNavigationProvider.get(),
        (CombineNavigationFromKey) navigateFromKeyProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is read until get() is called.
   */
  public static NavigateImpl_Factory create(Provider contextProvider,
      Provider navigateFromURlProvider,
      Provider activityNavigationProvider,
      Provider navigateFromKeyProvider) {
    return new NavigateImpl_Factory(contextProvider, navigateFromURlProvider, activityNavigationProvider, navigateFromKeyProvider);
  }

  public static NavigateImpl newInstance(Context context, NavigateFromURl navigateFromURl,
      ActivityNavigation activityNavigation, CombineNavigationFromKey navigateFromKey) {
    return new NavigateImpl(context, navigateFromURl, activityNavigation, navigateFromKey);
  }
}
