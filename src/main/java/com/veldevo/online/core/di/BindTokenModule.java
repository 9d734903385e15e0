/*
 * Maps three token interfaces onto their Base classes. The RefreshAccessTokenRepository resolved
 * this way is one of the inputs that CryptModule.provideAuthenticator needs.
 */
package com.veldevo.online.core.di;

import com.veldevo.online.core.tokenRepository.AccessTokenTimeRepository;
import com.veldevo.online.core.tokenRepository.RefreshAccessTokenRepository;
import com.veldevo.online.core.tokenRepository.UpdateTokenBeforeGetHashCodeRepository;

public interface BindTokenModule {

    AccessTokenTimeRepository bindAccessTokenTimeRepository(AccessTokenTimeRepository.Base base);

    RefreshAccessTokenRepository bindRefreshTokenRepository(RefreshAccessTokenRepository.Base base);

    UpdateTokenBeforeGetHashCodeRepository bindUpdateTokenBeforeGetHashCodeRepository(UpdateTokenBeforeGetHashCodeRepository.Base base);
}
