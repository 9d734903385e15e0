/*
 * Adapts AccountActionModule to a javax.inject Provider of CarouselAccountCommunication. get()
 * forwards to the static helper, which calls the module and throws if it returns null. One module
 * is captured at construction and reused for every request.
 */
package com.veldevo.online.modules.account_actions.card_actions.di;

import dagger.internal.Preconditions;

import com.veldevo.online.modules.account_actions.card_actions.communication.CarouselAccountCommunication;

import javax.inject.Provider;

public final class AccountActionModule_ProvideCarouselCommunicationFactory
    implements Provider {
  private final AccountActionModule module;

  public AccountActionModule_ProvideCarouselCommunicationFactory(AccountActionModule module) {
    this.module = module;
  }

  @Override
  public CarouselAccountCommunication get() {
    // The module creates a new Base per call, so repeated get() calls never share an instance.
    return provideCarouselCommunication(module);
  }

  /**
   * Static equivalent of the constructor, taking the same single module argument.
   */
  public static AccountActionModule_ProvideCarouselCommunicationFactory create(
      AccountActionModule module) {
    return new AccountActionModule_ProvideCarouselCommunicationFactory(module);
  }

  /**
   * Used by get(); the module's result is passed to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CarouselAccountCommunication provideCarouselCommunication(
      AccountActionModule instance) {
    CarouselAccountCommunication communication = instance.provideCarouselCommunication();
    Preconditions.checkNotNullFromProvides(communication);
    return communication;
  }
}
