package com.veldevo.online.core.tokenRepository

import com.veldevo.online.core.localRepository.Save

/**
 * Besides the plain String save, adds a suspending save taking the pin code.
 */
interface SavePinCode : Save<String> {
    /**
     * Keeps the pin code in memory only.
     */
    suspend fun saveInSingleTon(pinCode: String)
}
