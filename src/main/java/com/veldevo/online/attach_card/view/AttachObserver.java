/*
 * Forwards each changed value to a static handler on CardKortiMilliAttachFragment, casting it to
 * the type that handler takes, so one class serves eight handlers instead of one observer class
 * per stream.
 */
package com.veldevo.online.attach_card.view;

import androidx.lifecycle.Observer;

import com.veldevo.online.attach_card.model.ConfirmAttachStatus;

import java.util.ArrayList;

// Shared observer for the fragment's LiveData; index selects which handler receives the value
public final class AttachObserver implements Observer {
   public final int index;
   public final CardKortiMilliAttachFragment fragment;

   public AttachObserver(CardKortiMilliAttachFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object it) {
      // The index is final, so a given observer always routes to the same handler for its whole
      // life.
      int current = this.index;
      switch(current) {
      case 0:
         CardKortiMilliAttachFragment.showCardNameMessage(this.fragment, (String)it);
         break;
      case 1:
         CardKortiMilliAttachFragment.showCardNumberMessage(this.fragment, (String)it);
         break;
      case 2:
         CardKortiMilliAttachFragment.showCardExpiredMessage(this.fragment, (String)it);
         break;
      case 3:
         CardKortiMilliAttachFragment.showCvvMessage(this.fragment, (String)it);
         break;
      case 4:
         // Index 4 is the only case expecting an ArrayList and index 6 the only one expecting
         // ConfirmAttachStatus; attaching an observer to a stream of another type throws
         // ClassCastException on its first non-null value.
         CardKortiMilliAttachFragment.applyCardNumberValidationRules(this.fragment, (ArrayList)it);
         break;
      case 5:
         CardKortiMilliAttachFragment.loadKortiMilliIcon(this.fragment, (String)it);
         break;
      case 6:
         CardKortiMilliAttachFragment.showAttachSuccessDialog(this.fragment, (ConfirmAttachStatus)it);
         break;
      // Any index outside 0 to 6, for example 7 or -1, lands here and the value is treated as a
      // String message.
      default:
         CardKortiMilliAttachFragment.showInfoMessage(this.fragment, (String)it);
      }

   }
}
