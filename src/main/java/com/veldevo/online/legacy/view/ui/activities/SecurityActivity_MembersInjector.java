package com.veldevo.online.legacy.view.ui.activities;

import com.veldevo.online.core.userRepository.UserRepository;

public final class SecurityActivity_MembersInjector implements x7.a_2 {
    private final t8.a_2 userRepositoryProvider;

    public SecurityActivity_MembersInjector(t8.a_2 userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static x7.a_2 create(t8.a_2 userRepositoryProvider) {
        return new SecurityActivity_MembersInjector(userRepositoryProvider);
    }

    /**
     * Pulls a UserRepository from the provider and writes it into the activity's field.
     */
    public void injectMembers(SecurityActivity securityActivity) {
        injectUserRepository(securityActivity, (UserRepository) this.userRepositoryProvider.get());
    }

    /**
     * Untyped entry point; a non-SecurityActivity argument fails at the cast.
     */
    public void injectMembers(Object instance) {
        injectMembers((SecurityActivity) instance);
    }

    /**
     * Writes the field directly, so userRepository must be reachable from this package.
     */
    public static void injectUserRepository(SecurityActivity instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
