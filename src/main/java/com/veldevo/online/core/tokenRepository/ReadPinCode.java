/*
 * Fixes the generic Read contract to String values for pin codes.
 */
package com.veldevo.online.core.tokenRepository;

import com.veldevo.online.core.localRepository.Read;

public interface ReadPinCode extends Read<String> {
    
}
