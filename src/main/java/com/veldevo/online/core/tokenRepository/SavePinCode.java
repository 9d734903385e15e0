package com.veldevo.online.core.tokenRepository;

import com.veldevo.online.core.localRepository.Save;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Besides the plain String save, adds a suspending save taking the pin code.
 */
public interface SavePinCode extends Save<String> {
    /**
     * Kotlin suspend form: the Continuation resumes with Unit when done, and the Object return may
     * be the suspension marker.
     */
    Object saveInSingleTon(String pinCode, Continuation<? super Unit> continuation);
}
