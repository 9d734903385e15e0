/*
 * Supplies the objects the account-actions screens depend on. Each communication method builds a
 * new Base implementation on every call and keeps no state. The one API method asks the given
 * NetworkRepository for an AccountApi service. The neighbouring factory classes call these
 * methods, then throw if a result is null.
 */
package com.veldevo.online.modules.account_actions.card_actions.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.account_actions.card_actions.api.AccountApi;
import com.veldevo.online.modules.account_actions.card_actions.communication.AccountInfoCommunication;
import com.veldevo.online.modules.account_actions.card_actions.communication.AccountsCommunication;
import com.veldevo.online.modules.account_actions.card_actions.communication.CarouselAccountCommunication;
import com.veldevo.online.modules.account_actions.card_actions.communication.FullLoadingCommunication;
import com.veldevo.online.modules.account_actions.card_actions.communication.JobSuccessCommunication;
import com.veldevo.online.modules.account_actions.card_actions.communication.MenuActionsCommunication;
import com.veldevo.online.modules.account_actions.card_actions.communication.SendSmsCardCommunication;

public final class AccountActionModule {

  public final SendSmsCardCommunication sendSmsCardCommunication() {
    return new SendSmsCardCommunication.Base();
  }

  /**
   * Delegates to NetworkRepository.createService with the AccountApi interface class. Whether the
   * returned service is shared or rebuilt is decided by the repository, not here.
   */
  public final AccountApi provideAccountActionApi(NetworkRepository networkRepository) {
    return  networkRepository.createService(AccountApi.class);
  }

  public final JobSuccessCommunication provideCommunication() {
    return new JobSuccessCommunication.Base();
  }

  public final AccountInfoCommunication cardInfoCommunication() {
    return new AccountInfoCommunication.Base();
  }

  public final AccountsCommunication menuCommunication() {
    return new AccountsCommunication.Base();
  }

  public final CarouselAccountCommunication provideCarouselCommunication() {
    return new CarouselAccountCommunication.Base();
  }

  public final MenuActionsCommunication provideCommunicationMenu() {
    return new MenuActionsCommunication.Base();
  }

  public final FullLoadingCommunication fullLoadingCommunication() {
    return new FullLoadingCommunication.Base();
  }
}
