/*
 * Declares the hook through which NewTransfersFragment receives its dependencies.
 */
package com.veldevo.online.modules.transfers.view;

public interface NewTransfersFragment_GeneratedInjector {
  void injectNewTransfersFragment(NewTransfersFragment newTransfersFragment);
}
