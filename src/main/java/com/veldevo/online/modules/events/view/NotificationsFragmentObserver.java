/*
 * A single Observer class serves three NotificationsFragment streams. The type fixed at
 * construction picks which fragment method receives each value: 0 submits PagingData, 1 navigates
 * to a service, and any other number sets the link listener from notification meta.
 */
package com.veldevo.online.modules.events.view;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.modules.events.model.NotificationsMetaModel;

public final class NotificationsFragmentObserver implements Observer {
   public final int type;
   public final NotificationsFragment fragment;

   public NotificationsFragmentObserver(NotificationsFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // A value that does not match its type's cast throws ClassCastException.
      switch (this.type) {
         case 0:
            this.fragment.submitNotifications((PagingData)value);
            return;
         case 1:
            this.fragment.navigateToService((ServiceMenuData)value);
            return;
         default:
            this.fragment.setLinkClickListener((NotificationsMetaModel)value);
      }
   }
}
