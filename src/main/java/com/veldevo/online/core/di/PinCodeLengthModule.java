/*
 * Maps the MutablePinCodeLength interface to its Base implementation.
 */
package com.veldevo.online.core.di;

import com.veldevo.online.core.localRepository.MutablePinCodeLength;

public interface PinCodeLengthModule {
    MutablePinCodeLength bindMutablePinCode(MutablePinCodeLength.Base base);
}
