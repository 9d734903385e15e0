/*
 * Declares one migrate call that takes nothing and returns nothing.
 */
package com.veldevo.online.core.cryptRepository;

public interface CryptographyMigrationRepository {
    void migrate();
}
