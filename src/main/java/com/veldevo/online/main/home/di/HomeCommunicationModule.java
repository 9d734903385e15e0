/*
 * Declares five abstract methods. Each takes the Base implementation of a home-screen type and
 * returns it as that type: the banner repository, banner items, UI model list, category and dialog
 * shake communications. Every interface is paired with its concrete class in this one place.
 */
package com.veldevo.online.main.home.di;

import com.veldevo.online.main.communication.DialogShakeCommunication;
import com.veldevo.online.main.home.homeFragment.communication.BannerItemsCommunication;
import com.veldevo.online.main.home.homeFragment.communication.CategoryCommunication;
import com.veldevo.online.main.home.homeFragment.communication.HomeFragmentUiModelCommunication;
import com.veldevo.online.main.home.homeFragment.singletone.BannerRepository;

public interface HomeCommunicationModule {

    public abstract BannerRepository bindBannerRepository(
            BannerRepository.Base base
    );

    public abstract BannerItemsCommunication bindBannerItemsCommunication(
            BannerItemsCommunication.Base base
    );

    public abstract HomeFragmentUiModelCommunication bindHomeFragmentUiModelCommunication(
            HomeFragmentUiModelCommunication.Base base
    );

    public abstract CategoryCommunication bindCategoryCommunication(
            CategoryCommunication.Base base
    );

    public abstract DialogShakeCommunication bindDialogShakeCommunication(
            DialogShakeCommunication.Base base
    );
}
