/*
 * Pairs a private key string with a public key held as an RSAModel.PublicKeyPEMModel.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.model

import com.veldevo.online.core.cryptRepository.rsa.RSAModel

data class RSAPemModel(
    val privateKey: String,
    val publicKey: RSAModel.PublicKeyPEMModel
)
