/*
 * Makes injection of HomeCardsFragment happen only once per instance and hands the layout id up to
 * BaseFragment.
 */
package com.veldevo.online.main.home.card.view;

import com.veldevo.online.core_ui.view.BaseFragment;

/**
 * Base that HomeCardsFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_HomeCardsFragment extends BaseFragment {
  private boolean injected = false;

  public Hilt_HomeCardsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    // Guards against repeated onAttach calls; once set, the flag is never cleared, so injection
    // happens only once per instance.
    if (!injected) {
      injected = true;
      ((HomeCardsFragment_GeneratedInjector) generatedComponent()).injectHomeCardsFragment((HomeCardsFragment) this);
    }
  }
}
