/*
 * Bridges Hilt view-model factories and owners on older lifecycle libraries. enable turns on
 * SavedStateHandle support for an owner. factory wraps a Hilt factory so that every create call
 * gets extras naming that owner and its arguments.
 */
package com.veldevo.online.core_ui.view;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Hilt's view-model factory takes the saved state from the creation extras. Activity 1.3 and
 * fragment 1.3 (the versions that link in this build) and their viewModels() don't give them yet,
 * so the Hilt roots hand their factory the owner's extras, as activity and fragment 1.5 do.
 */
public final class HiltCreationExtras {
  private HiltCreationExtras() {
  }

  /** Called while the owner is still being created, as ComponentActivity 1.5 does. */
  public static <T extends SavedStateRegistryOwner & ViewModelStoreOwner> void enable(T owner) {
    SavedStateHandleSupport.enableSavedStateHandles(owner);
  }

  public static <T extends SavedStateRegistryOwner & ViewModelStoreOwner> ViewModelProvider.Factory factory(
      T owner, Bundle args, ViewModelProvider.Factory hiltFactory) {
    return new ViewModelProvider.Factory() {
      @Override
      public <VM extends ViewModel> VM create(Class<VM> modelClass, CreationExtras given) {
        // Starts from the extras the caller passed and only adds to them, so keys already given
        // stay unless overwritten below.
        MutableCreationExtras extras = new MutableCreationExtras(given);
        // The same owner fills both roles, since the type bound requires it to be both a
        // SavedStateRegistryOwner and a ViewModelStoreOwner.
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, owner);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, owner);
        // Null arguments add no key, leaving any default args already in the given extras.
        if (args != null) {
          extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, args);
        }
        return hiltFactory.create(modelClass, extras);
      }
    };
  }
}
