/*
 * Supplies MutableAddButton.Base instances wired to a ShareDataToMain dependency, which is pulled
 * from an untyped Provider on each get() call and passed to newInstance.
 */
package com.veldevo.online.core.localRepository;

import com.veldevo.online.core.bridgeWithMain.ShareDataToMain;

import javax.inject.Provider;

public final class MutableAddButton_Base_Factory implements Provider {
  private final Provider sharedDataToMainProvider;

  public MutableAddButton_Base_Factory(Provider sharedDataToMainProvider) {
    this.sharedDataToMainProvider = sharedDataToMainProvider;
  }

  @Override
  public MutableAddButton.Base get() {
    // The cast to ShareDataToMain throws ClassCastException if the provider yields something else.
    // No instance is cached, so each call returns a new Base.
    return newInstance((ShareDataToMain) sharedDataToMainProvider.get());
  }

  public static MutableAddButton_Base_Factory create(Provider sharedDataToMainProvider) {
    return new MutableAddButton_Base_Factory(sharedDataToMainProvider);
  }

  public static MutableAddButton.Base newInstance(ShareDataToMain sharedDataToMain) {
    return new MutableAddButton.Base(sharedDataToMain);
  }
}
