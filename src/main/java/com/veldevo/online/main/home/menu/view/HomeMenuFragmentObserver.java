/*
 * Routes values from several LiveData streams of the home menu screen into HomeMenuFragment. One
 * class serves all the streams, and the id fixed at construction picks which static fragment
 * callback onChanged calls.
 */
package com.veldevo.online.main.home.menu.view;

import androidx.lifecycle.Observer;

import com.veldevo.online.common.model.transaction.TransactionConfirmData;
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel;

import kotlin.Pair;

import java.util.ArrayList;

// Shared LiveData observer for HomeMenuFragment; the id selects which fragment callback receives the value
public final class HomeMenuFragmentObserver implements Observer {
  public final int observerId;

  public final HomeMenuFragment fragment;

  public HomeMenuFragmentObserver(HomeMenuFragment homeMenuFragment, int i) {
    this.observerId = i;
    this.fragment = homeMenuFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    int i = this.observerId;
    HomeMenuFragment homeMenuFragment = this.fragment;
    // Each id casts the value to the type its callback expects, so pairing an id with a stream of
    // another type throws ClassCastException on the first emission.
    switch (i) {
      case 0:
        HomeMenuFragment.showInfoDialog2$lambda$0(homeMenuFragment, (InfoDialogModel) obj);
        return;
      case 1:
        HomeMenuFragment.bindMenuItems$lambda$0(homeMenuFragment, (ArrayList) obj);
        return;
      case 2:
        HomeMenuFragment.bindReminders$lambda$0(homeMenuFragment, (ArrayList) obj);
        return;
      case 3:
        HomeMenuFragment.bindCloudAnimationStream$lambda$0(homeMenuFragment, (Boolean) obj);
        return;
      case 4:
        HomeMenuFragment.openConfirmActivityFor$lambda$0(homeMenuFragment, (TransactionConfirmData) obj);
        return;
      case 5:
        HomeMenuFragment.bindServices$lambda$0(homeMenuFragment, (Pair) obj);
        return;
      // Any id other than 0 to 5, for example 6 or -1, lands here, and the value is cast to Pair.
      default:
        HomeMenuFragment.bindMenuItems$lambda$5$lambda$4(homeMenuFragment, (Pair) obj);
        return;
    }
  }
}
