/*
 * Groups two holders for the contact bottom sheet view model: BindsModule declares binding it as a
 * ViewModel, and KeyModule returns its fully qualified class name as a string key.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.vm;

import androidx.lifecycle.ViewModel;

public final class ContactBottomSheetBottomSheetViewModel_HiltModules {
  private ContactBottomSheetBottomSheetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContactBottomSheetBottomSheetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.core_ui.bottmSheetDialog.vm.ContactBottomSheetBottomSheetViewModel";
    }
  }
}
