/*
 * Gives PhoneConfirmFragmentFragment its injection step on top of ConfirmFragmentFragment, through
 * the PhoneConfirmFragmentFragment injector.
 */
package com.veldevo.online.auth.authentication.view.fragment;

/**
 * Base that PhoneConfirmFragmentFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_PhoneConfirmFragmentFragment extends ConfirmFragmentFragment {
  private boolean injected = false;

  public Hilt_PhoneConfirmFragmentFragment() {
    super();
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set first, so a repeated inject() on the same instance, such as from a second attach, does
      // nothing.
      injected = true;
      ((PhoneConfirmFragmentFragment_GeneratedInjector) generatedComponent()).injectPhoneConfirmFragmentFragment((PhoneConfirmFragmentFragment) this);
    }
  }
}
