/*
 * Declares one abstract method that takes a GreetingsRepository.Base and returns it as a
 * GreetingsRepository.
 */
package com.veldevo.online.auth.authentication.di;

import com.veldevo.online.auth.authentication.repository.GreetingsRepository;

/**
 * Bind module
 */
public interface BindAuthModule {

    abstract GreetingsRepository bindGreetingsRepository(GreetingsRepository.Base greetingsRepository);
}
