/*
 * Holds one AuthenticationMetaModel in memory only. save replaces it, read emits the current
 * value, and clean drops it. read emits null before the first save and after a clean.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface MutableAuthenticationMetaModel :
    Save<AuthenticationMetaModel>,
    Read<AuthenticationMetaModel>,
    Clean {

    class Base : MutableAuthenticationMetaModel {

        private var model: AuthenticationMetaModel? = null

        override suspend fun save(model: AuthenticationMetaModel) {
            this.model = model
        }

        override suspend fun read(): Flow<AuthenticationMetaModel?> = flow {
            emit(model)
        }

        /**
         * This clean always emits true, so it never stops the CleanAllData chain.
         */
        override suspend fun clean(): Flow<Boolean> = flow {
            model = null
            emit(true)
        }
    }
}
