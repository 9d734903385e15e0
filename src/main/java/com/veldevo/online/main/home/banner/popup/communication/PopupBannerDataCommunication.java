/*
 * Mutable channel carrying ItemPopupBanner.PopupBannerDto values. Base inherits its posting
 * behaviour unchanged from Communication.SinglePostUpdate.
 */
package com.veldevo.online.main.home.banner.popup.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.main.home.banner.popup.model.ItemPopupBanner;

public interface PopupBannerDataCommunication extends Communication.Mutable<ItemPopupBanner.PopupBannerDto> {

    final class Base extends Communication.SinglePostUpdate<ItemPopupBanner.PopupBannerDto>
            implements PopupBannerDataCommunication {}
}
