/*
 * Provider that yields a MutableCardFlipped. It resolves a SaveLocalData and a ReadLocalData from
 * two providers and passes both to AccountActionModule.provideMutableCardFlipped. The static
 * method adds a non-null check on the result. Argument order is save first, then read, at every
 * step.
 */
package com.veldevo.online.modules.account_actions.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.SaveLocalData;
import com.veldevo.online.modules.account_actions.repository.MutableCardFlipped;

import javax.inject.Provider;

public final class AccountActionModule_ProvideMutableCardFlippedFactory implements Provider {
    private final AccountActionModule module;
    private final Provider readLocalDataProvider;
    /**
     * The fields are declared read-before-save, but the constructor assigns each one by name, so
     * the declaration order has no effect.
     */
    private final Provider saveLocalDataProvider;

    /**
     * Parameter order is save then read, and create() keeps that same order; passing the two
     * providers swapped would only fail at the casts in get().
     */
    public AccountActionModule_ProvideMutableCardFlippedFactory(AccountActionModule accountActionModule, Provider saveLocalDataProvider, Provider readLocalDataProvider) {
        this.module = accountActionModule;
        this.saveLocalDataProvider = saveLocalDataProvider;
        this.readLocalDataProvider = readLocalDataProvider;
    }

    public static AccountActionModule_ProvideMutableCardFlippedFactory create(AccountActionModule accountActionModule, Provider saveLocalDataProvider, Provider readLocalDataProvider) {
        return new AccountActionModule_ProvideMutableCardFlippedFactory(accountActionModule, saveLocalDataProvider, readLocalDataProvider);
    }

    public static MutableCardFlipped provideMutableCardFlipped(AccountActionModule accountActionModule, SaveLocalData saveLocalData, ReadLocalData readLocalData) {
        MutableCardFlipped provideMutableCardFlipped = accountActionModule.provideMutableCardFlipped(saveLocalData, readLocalData);
        // Throws if the module returned null, so no caller ever receives a null MutableCardFlipped
        // from this provider.
        Preconditions.checkNotNullFromProvides(provideMutableCardFlipped);
        return provideMutableCardFlipped;
    }

    @Override
    public MutableCardFlipped get() {
        // Both stores are resolved on each call and passed in save-then-read order to match the
        // module method's signature; the result is a new Base each time.
        return provideMutableCardFlipped(this.module, (SaveLocalData) this.saveLocalDataProvider.get(), (ReadLocalData) this.readLocalDataProvider.get());
    }
}
