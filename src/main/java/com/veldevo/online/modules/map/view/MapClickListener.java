/*
 * Sends clicks on MapActivity views to one of three static handlers, picked by the action code
 * fixed when the listener is built.
 */
package com.veldevo.online.modules.map.view;

import android.view.View;

public final class MapClickListener implements View.OnClickListener {
  public final MapActivity activity;

  public final int action;

  public MapClickListener(MapActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View param0) {
    // Action 0 calls onWorkingModeClick and 1 calls onFilterClick. Any other value, negatives
    // included, falls to onResetFilterClick.
    switch (action) {
      case 0: {
        MapActivity.onWorkingModeClick(activity, param0);
        break;
      }
      case 1: {
        MapActivity.onFilterClick(activity, param0);
        break;
      }
      default:
        MapActivity.onResetFilterClick(activity, param0);
        break;
    }
  }
}
