/*
 * Forwards each item action to a static handler, passing both views and both positions through
 * unchanged; the listener itself keeps no state.
 */
package com.veldevo.online.main.home.main_screen_settings.view;

import android.view.View;

import listener.OnItemActionListener;

public final class MainMenuSettingsItemListener implements OnItemActionListener {
   public MainMenuSettingsItemListener() {
   }

   @Override
   public final void onItemAction(View firstView, int firstPosition, View secondView, int secondPosition) {
      MainMenuSettingsFragment$onInitVMObservers$1$1.handleItemAction(firstView, firstPosition, secondView, secondPosition);
   }
}
