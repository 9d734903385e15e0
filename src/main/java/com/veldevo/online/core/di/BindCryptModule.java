/*
 * Maps requests for CryptKeyValueRepository onto CryptKeyValueRepository.Base.
 */
package com.veldevo.online.core.di;

import com.veldevo.online.core.cryptRepository.CryptKeyValueRepository;

public interface BindCryptModule {

    CryptKeyValueRepository bindCryptKeyValueRepository(CryptKeyValueRepository.Base base);
}
