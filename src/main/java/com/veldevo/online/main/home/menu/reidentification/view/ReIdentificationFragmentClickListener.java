/*
 * Routes clicks to a ReIdentificationFragment: type 0 calls its static method c and every other
 * type calls b, passing the fragment and the clicked view.
 */
package com.veldevo.online.main.home.menu.reidentification.view;

import android.view.View;

public final class ReIdentificationFragmentClickListener implements View.OnClickListener {
  public final int type;

  public final ReIdentificationFragment fragment;

  public ReIdentificationFragmentClickListener(
      final ReIdentificationFragment reIdentificationFragment, final int type) {
    this.type = type;
    this.fragment = reIdentificationFragment;
  }

  @Override
  public final void onClick(final View view) {
    // The mapping is the reverse of InCorrectFragmentClickListener, where type 0 goes to b, so
    // type values cannot be carried over between the two.
    switch (type) {
      case 0: {
        ReIdentificationFragment.c(fragment, view);
        break;
      }
      default: {
        ReIdentificationFragment.b(fragment, view);
        break;
      }
    }
  }
}
