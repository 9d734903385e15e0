/*
 * Forwards observed values to a ReIdentificationFragment: with type 0 the value is cast to
 * ReIdentification and passed to e, otherwise it is cast to String and passed to d.
 */
package com.veldevo.online.main.home.menu.reidentification.view;

import androidx.lifecycle.Observer;

import com.veldevo.online.main.home.menu.reidentification.model.ReIdentification;

public final class ReIdentificationFragmentObserver implements Observer {
  public final int type;

  public final ReIdentificationFragment fragment;

  public ReIdentificationFragmentObserver(
      final ReIdentificationFragment reIdentificationFragment, final int type) {
    this.type = type;
    this.fragment = reIdentificationFragment;
  }

  @Override
  public final void onChanged(final Object object) {
    // Every non-zero type takes the String branch, so an observer built with the wrong type throws
    // ClassCastException on the first ReIdentification it receives.
    switch (type) {
      case 0: {
        ReIdentificationFragment.e(fragment, (ReIdentification) object);
        break;
      }
      default: {
        ReIdentificationFragment.d(fragment, (String) object);
        break;
      }
    }
  }
}
