/*
 * Routes clicks from an InCorrectFragment's views to one of two static fragment methods chosen by
 * the type given at construction: 0 calls b and any other value calls c, each receiving the
 * fragment and the clicked view.
 */
package com.veldevo.online.main.home.menu.reidentification.view;

import android.view.View;

public final class InCorrectFragmentClickListener implements View.OnClickListener {
  public final int type;

  public final InCorrectFragment fragment;

  public InCorrectFragmentClickListener(final InCorrectFragment inCorrectFragment,
      final int type) {
    this.type = type;
    this.fragment = inCorrectFragment;
  }

  @Override
  public final void onClick(final View view) {
    switch (type) {
      case 0: {
        InCorrectFragment.b(fragment, view);
        break;
      }
      default: {
        InCorrectFragment.c(fragment, view);
        break;
      }
    }
  }
}
