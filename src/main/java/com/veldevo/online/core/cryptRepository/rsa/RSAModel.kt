/*
 * Holds an RSA private key string plus an optional public key, given either as exponent and
 * modulus or as two PEM parts.
 */
package com.veldevo.online.core.cryptRepository.rsa

import com.google.gson.annotations.SerializedName

data class RSAModel(
    val privateKey: String?,
    val publicKeyExponentModules: PublicKeyExponentModulesModel? = null,
    val publicKeyPem: PublicKeyPEMModel? = null
) {
    data class PublicKeyExponentModulesModel(
        @field:SerializedName("exponent") val exponent: String?,
        @field:SerializedName("modulus") val modulus: String?
    )

    data class PublicKeyPEMModel(
        @field:SerializedName("rsa_pem_p1") val rsa_pem_p1: String?,
        @field:SerializedName("rsa_pem_p2") val rsa_pem_p2: String?
    )
}
