/*
 * Maps each popup-banner abstraction to its Base implementation for dependency injection: the
 * three communication channels and BannerPopupRepository. A request for one of these interface
 * types receives the Base class, which the injector must be able to construct.
 */
package com.veldevo.online.main.home.banner.popup.di;

import com.veldevo.online.main.home.banner.popup.communication.ActionModelCommunication;
import com.veldevo.online.main.home.banner.popup.communication.PopupBannerDataCommunication;
import com.veldevo.online.main.home.banner.popup.communication.ServiceCategoryCommunication;
import com.veldevo.online.main.home.banner.popup.repository.BannerPopupRepository;

public interface PopupBannerBinds {

    ActionModelCommunication bindActionModelCommunication(ActionModelCommunication.Base communication);

    PopupBannerDataCommunication bindsPopupCommunication(PopupBannerDataCommunication.Base communication);

    ServiceCategoryCommunication bindsServiceCategoryCommunication(ServiceCategoryCommunication.Base serviceCategoryCommunication);

    BannerPopupRepository bindPopupBannerRepository(BannerPopupRepository.Base bannerPopupRepository);

}
