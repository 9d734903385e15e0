/*
 * Abstract CardView base that injects the members of RemindersCustomView as soon as any
 * constructor runs. componentManager lazily creates a ViewComponentManager for this view, and
 * generatedComponent obtains the component from it. inject casts that component to
 * RemindersCustomView_GeneratedInjector and hands it this view.
 */
package com.veldevo.online.ui_component.auth.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RemindersCustomView extends CardView implements GeneratedComponentManagerHolder {
   private ViewComponentManager componentManager;
   private boolean injected;

   public Hilt_RemindersCustomView(Context context) {
      super(context);
      this.inject();
   }

   public Hilt_RemindersCustomView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      this.inject();
   }

   public Hilt_RemindersCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.inject();
   }

   public final ViewComponentManager componentManager() {
      // Created on first use and then reused, so every later call returns the same manager.
      if (this.componentManager == null) {
         this.componentManager = this.createComponentManager();
      }

      return this.componentManager;
   }

   public dagger.hilt.android.internal.managers.ViewComponentManager createComponentManager() {
      return new ViewComponentManager(this, false);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void inject() {
      // The cast below needs this instance to be a RemindersCustomView; any other subclass throws
      // ClassCastException.
      if (!this.injected) {
         // The flag is set before injecting, so any repeat call skips injection, and a failed
         // injection is not retried.
         this.injected = true;
         ((RemindersCustomView_GeneratedInjector)this.generatedComponent()).injectRemindersCustomView((RemindersCustomView)this);
      }

   }
}
