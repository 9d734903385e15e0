/*
 * Groups the two Hilt pieces for the order card-detail view model: KeyModule supplies the view
 * model's fully qualified class name as its key, and BindsModule binds the view model as
 * ViewModel.
 */
package com.veldevo.online.modules.select_card.OrderSelectedCardDetailInformation.vm;

import androidx.lifecycle.ViewModel;

public final class OrderSelectedCardDetailInformationFragmentViewModel_HiltModules {
  private OrderSelectedCardDetailInformationFragmentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.modules.select_card.OrderSelectedCardDetailInformation.vm.OrderSelectedCardDetailInformationFragmentViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrderSelectedCardDetailInformationFragmentViewModel vm);
  }
}
