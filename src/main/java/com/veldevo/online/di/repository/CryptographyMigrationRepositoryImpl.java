/*
 * Adapts the core CryptographyMigrationRepository contract to the legacy CryptographyMigration
 * routine, passing along the Context kept from construction whenever migrate is called.
 */
package com.veldevo.online.di.repository;

import android.content.Context;

import com.veldevo.online.core.cryptRepository.CryptographyMigrationRepository;
import com.veldevo.online.legacy.service.repository.cryptography.CryptographyMigration;

import kotlin.jvm.internal.Intrinsics;

public final class CryptographyMigrationRepositoryImpl implements CryptographyMigrationRepository {
    private final Context context;

    public CryptographyMigrationRepositoryImpl(Context context) {
        // Throws at construction on a null context, not later during migrate.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void migrate() {
        CryptographyMigration.Companion.migrate(context);
    }
}
