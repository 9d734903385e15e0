/*
 * Defines a mutable communication that carries a list of popup banner items; its Base
 * implementation takes its update behaviour from Communication.SinglePostUpdate.
 */
package com.veldevo.online.main.home.homeFragment.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.main.home.banner.popup.model.ItemPopupBanner;

import java.util.ArrayList;

public interface BannerItemsCommunication extends Communication.Mutable<ArrayList<ItemPopupBanner>> {

    public static final class Base extends Communication.SinglePostUpdate<ArrayList<ItemPopupBanner>>
            implements BannerItemsCommunication {}

}
