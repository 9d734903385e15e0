/*
 * Each instance hands out a single AuthenticationRepository, which is built on the first
 * getAuthenticationRepository call and returned unchanged on every later one.
 */
package com.veldevo.online.data.repository.impl

import android.content.Context
import com.veldevo.online.data.repository.LegacyRepository
import com.veldevo.online.legacy.service.repository.remote.repositories.AuthenticationRepository

/**
 * Gives the Koin side the legacy authentication repository, built once on first use.
 */
class LegacyRepositoryImpl(private val context: Context) : LegacyRepository {

    private val repository by lazy { AuthenticationRepository(context) }

    override fun getAuthenticationRepository(): AuthenticationRepository = repository
}
