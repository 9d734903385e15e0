/*
 * Joins pin-code reading, pin-code saving and Clean into one interface type.
 */
package com.veldevo.online.core.tokenRepository;

import com.veldevo.online.core.localRepository.Clean;

public interface MutablePinCode extends ReadPinCode,SavePinCode, Clean {

}
