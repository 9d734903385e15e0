/*
 * Declares the single method through which an InnConfirmFragment receives its dependencies.
 */
package com.veldevo.online.auth.authentication.view.fragment;

public interface InnConfirmFragment_GeneratedInjector {
  void injectInnConfirmFragment(InnConfirmFragment innConfirmFragment);
}
