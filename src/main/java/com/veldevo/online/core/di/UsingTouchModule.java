/*
 * Maps MutableUsingTouch, CryptographyManager and CipherProvider each to its own Base
 * implementation; no Read or Save view is declared here.
 */
package com.veldevo.online.core.di;

import com.veldevo.online.core.biometricRepository.CipherProvider;
import com.veldevo.online.core.cryptRepository.CryptographyManager;
import com.veldevo.online.core.localRepository.MutableUsingTouch;

public interface UsingTouchModule {
    MutableUsingTouch bindMutableUsingTouch(MutableUsingTouch.Base base);

    CryptographyManager bindCryptManager(CryptographyManager.Base base);

    CipherProvider bindCipherProvider(CipherProvider.Base base);
}
