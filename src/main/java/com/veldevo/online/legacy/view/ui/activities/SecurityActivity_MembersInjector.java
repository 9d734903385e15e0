/*
 * Dagger injector that sets a SecurityActivity's userRepository field from a provider held since
 * construction; each injectMembers call asks that provider for a value anew.
 */
package com.veldevo.online.legacy.view.ui.activities;

import com.veldevo.online.core.userRepository.UserRepository;

public final class SecurityActivity_MembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider userRepositoryProvider;

    public SecurityActivity_MembersInjector(javax.inject.Provider userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static dagger.MembersInjector create(javax.inject.Provider userRepositoryProvider) {
        return new SecurityActivity_MembersInjector(userRepositoryProvider);
    }

    public void injectMembers(SecurityActivity securityActivity) {
        injectUserRepository(securityActivity, (UserRepository) this.userRepositoryProvider.get());
    }

    /**
     * Untyped entry point for Dagger; an instance that is not a SecurityActivity fails the cast
     * with ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((SecurityActivity) instance);
    }

    /**
     * Assigns the field directly, so instance must not be null.
     */
    public static void injectUserRepository(SecurityActivity instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
