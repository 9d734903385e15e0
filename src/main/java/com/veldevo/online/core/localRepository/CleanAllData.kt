/*
 * Clears every local store in one call: encrypted and plain local data, tokens, user data, PIN
 * code, authentication metadata and the menu. The result is a flow that emits a single Boolean for
 * the whole run.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.await
import com.veldevo.online.core.tokenRepository.PinCodeRepository
import com.veldevo.online.core.tokenRepository.TokenRepository
import com.veldevo.online.core.userRepository.UserRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface CleanAllData : Clean {

    class Base(
        private val encryptedLocalData: ReadEncryptedLocalData,
        private val readLocalData: ReadLocalData,
        private val tokenRepository: TokenRepository,
        private val userRepository: UserRepository,
        private val readMenu: MutableMenu,
        private val pinCodeRepository: PinCodeRepository,
        private val mutableAuthenticationMetaModel: MutableAuthenticationMetaModel
    ) : CleanAllData {

        // Each store is cleaned only if the previous one reported success.
        override suspend fun clean(): Flow<Boolean> = flow {
            // The && chain short-circuits. If the token store returns false, the user, PIN,
            // metadata and menu stores are left untouched. The single emitted false does not say
            // which store failed.
            emit(
                encryptedLocalData.clean().await()
                        && readLocalData.clean().await()
                        && tokenRepository.clean().await()
                        && userRepository.clean().await()
                        && pinCodeRepository.clean().await()
                        && mutableAuthenticationMetaModel.clean().await()
                        && readMenu.clean().await()
            )
        }
    }
}
