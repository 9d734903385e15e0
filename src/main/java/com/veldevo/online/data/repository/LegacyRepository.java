/*
 * Gives access to the AuthenticationRepository from the legacy service layer.
 */
package com.veldevo.online.data.repository;

import com.veldevo.online.legacy.service.repository.remote.repositories.AuthenticationRepository;

public interface LegacyRepository {
    AuthenticationRepository getAuthenticationRepository();
}
