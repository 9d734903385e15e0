/*
 * Declares the one method a component uses to inject fields into an
 * OrderSelectedCardDetailInformationFragment.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment;

public interface OrderSelectedCardDetailInformationFragment_GeneratedInjector {
  void injectOrderSelectedCardDetailInformationFragment(
      OrderSelectedCardDetailInformationFragment orderSelectedCardDetailInformationFragment);
}
