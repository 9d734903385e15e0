/*
 * Groups two Hilt module holders for UpdateRecommendationViewModel: BindsModule binds the view
 * model to the ViewModel type, and KeyModule returns its fully qualified class name as the string
 * key.
 */
package com.veldevo.online.modules.uppdate_window.vm;

import androidx.lifecycle.ViewModel;

public final class UpdateRecommendationViewModel_HiltModules {
  private UpdateRecommendationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UpdateRecommendationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.modules.uppdate_window.vm.UpdateRecommendationViewModel";
    }
  }
}
