package com.veldevo.online.ui_component.auth.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import dagger.hilt.android.internal.managers.n_2;

import q8.b_2;

/**
 * Base for RemindersCustomView that injects its fields during construction.
 */
public abstract class Hilt_RemindersCustomView extends CardView implements b_2 {
   private n_2 componentManager;
   private boolean injected;

   public Hilt_RemindersCustomView(Context context) {
      super(context);
      // Injection runs in every constructor, so fields are set before any subclass constructor
      // code runs.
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

   public final n_2 componentManager() {
      // Created lazily on first use and then reused.
      if (this.componentManager == null) {
         this.componentManager = this.createComponentManager();
      }

      return this.componentManager;
   }

   public dagger.hilt.android.internal.managers.n_2 createComponentManager() {
      return new n_2(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void inject() {
      // The flag makes repeated calls harmless, so fields are set only once per instance.
      if (!this.injected) {
         this.injected = true;
         ((RemindersCustomView_GeneratedInjector)this.generatedComponent()).injectRemindersCustomView((RemindersCustomView)this);
      }

   }
}
