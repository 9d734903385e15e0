/*
 * Provider that returns a fresh PopupBannerDataCommunication.Base from each get(). create()
 * returns one shared factory kept in InstanceHolder, built when that holder class first loads.
 */
package com.veldevo.online.main.home.banner.popup.communication;

import javax.inject.Provider;

public final class PopupBannerDataCommunication_Base_Factory implements Provider {
  @Override
  public PopupBannerDataCommunication.Base get() {
    return newInstance();
  }

  public static PopupBannerDataCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopupBannerDataCommunication.Base newInstance() {
    return new PopupBannerDataCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final PopupBannerDataCommunication_Base_Factory INSTANCE = new PopupBannerDataCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
