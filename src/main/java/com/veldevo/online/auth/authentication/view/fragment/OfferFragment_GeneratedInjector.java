/*
 * Declares the single method through which an OfferFragment receives its dependencies.
 */
package com.veldevo.online.auth.authentication.view.fragment;

public interface OfferFragment_GeneratedInjector {
  void injectOfferFragment(OfferFragment offerFragment);
}
