/*
 * Adapts one androidx Observer to four fragment callbacks, choosing the target by the integer type
 * fixed at construction, so one class can serve several observed streams of different value types.
 */
package com.veldevo.online.main.home.menu.often_used_services.view;

import androidx.lifecycle.Observer;

import com.veldevo.online.core.menu.model.ServiceMenuData;

import java.util.List;

public final class OftenUsedServicesObserver implements Observer {
  public final int type;

  public final OftenUsedServicesFragment fragment;

  public OftenUsedServicesObserver(final OftenUsedServicesFragment oftenUsedServicesFragment,
      final int type) {
    this.type = type;
    this.fragment = oftenUsedServicesFragment;
  }

  @Override
  public final void onChanged(final Object object) {
    // Each branch casts the value to the type it expects, so a mismatched payload throws
    // ClassCastException; any type other than 0, 1 or 2 takes the default branch, e.g. type 3 or
    // -1 both call c with a Boolean.
    switch (type) {
      case 0: {
        OftenUsedServicesFragment.e(fragment, (List) object);
        break;
      }
      case 1: {
        OftenUsedServicesFragment.b(fragment, (ServiceMenuData) object);
        break;
      }
      case 2: {
        OftenUsedServicesFragment.d(fragment, (Boolean) object);
        break;
      }
      default: {
        OftenUsedServicesFragment.c(fragment, (Boolean) object);
        break;
      }
    }
  }
}
