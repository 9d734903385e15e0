package com.veldevo.online.ui_component.auth.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt root for CardCustomViewGroup: injects its fields during construction, from the component of the
 * activity the view is created in.
 */
public abstract class Hilt_CardCustomViewGroup extends MaterialCardView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_CardCustomViewGroup(Context context) {
    super(context);
    // Injection runs in every constructor, so fields are set before the subclass's own
    // initialisation reads them.
    inject();
  }

  public Hilt_CardCustomViewGroup(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_CardCustomViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created lazily on first use and then reused.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CardCustomViewGroup_GeneratedInjector) this.generatedComponent()).injectCardCustomViewGroup((CardCustomViewGroup) this);
    }
  }
}
