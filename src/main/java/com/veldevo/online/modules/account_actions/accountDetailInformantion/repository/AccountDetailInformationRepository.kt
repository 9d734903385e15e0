/*
 * Creates RSA key pairs for fetching a card's CVV and decrypts the CVV that comes back. Base gets
 * a fresh key pair from RSAService, returns the private key as a string, and passes the public
 * part through encodePinCode with RSAPinCodeEncoderRepository before returning it. The caller
 * later gives the ciphertext and that private key to a decode method, which Base64-decodes the key
 * and hands both to RSARepository. Base keeps no state between calls, so the caller must hold the
 * private key from key generation until decoding.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.repository

import com.veldevo.online.core.cryptRepository.FormatterService
import com.veldevo.online.core.cryptRepository.rsa.RSAModel
import com.veldevo.online.core.cryptRepository.rsa.RSAPinCodeEncoderRepository
import com.veldevo.online.core.cryptRepository.rsa.RSARepository
import com.veldevo.online.core.cryptRepository.rsa.RSAService
import com.veldevo.online.core.extention.encodePinCode
import com.veldevo.online.core.parser.JsonParseRepository
import com.veldevo.online.modules.account_actions.accountDetailInformantion.model.CVVRSAModel
import com.veldevo.online.modules.account_actions.accountDetailInformantion.model.RSAPemModel

interface AccountDetailInformationRepository {

    suspend fun rsaKeysModulesExponent(): CVVRSAModel

    suspend fun pemRSAKeys(): RSAPemModel

    suspend fun decodeCVV(encryptedCvv: String, privateCipher: String): String

    suspend fun decodeCVVPemFormat(encryptedCvv: String, privateCipher: String): String

    class Base(
        private val formatterService: FormatterService,
        private val rsaService: RSAService,
        private val jsonParseRepository: JsonParseRepository,
        private val rsaRepository: RSARepository,
        private val rsaPinCodeEncoderRepository: RSAPinCodeEncoderRepository
    ) : AccountDetailInformationRepository {

        /**
         * encryptedCvv is the server's Base64 ciphertext; privateCipher is the Base64 private key, whose
         * bytes are Base64-decoded before being handed to the RSA decode as the key.
         */
        override suspend fun decodeCVV(encryptedCvv: String, privateCipher: String): String =
            rsaRepository.decode(
                encryptedCvv,
                formatterService.fromBase64(privateCipher.toByteArray())!!
            )

        /**
         * Works like decodeCVV, but names the OAEP padding transformation explicitly. If
         * fromBase64 returns null, the !! throws a NullPointerException before any decryption is
         * tried.
         */
        override suspend fun decodeCVVPemFormat(encryptedCvv: String, privateCipher: String): String =
            rsaRepository.decode(
                encryptedCvv,
                formatterService.fromBase64(privateCipher.toByteArray())!!,
                "RSA/ECB/OAEPPadding"
            )

        /**
         * If the generated model has no private key, the result carries an empty string. If it has
         * no public PEM, both parts become null rather than empty.
         */
        override suspend fun pemRSAKeys(): RSAPemModel {
            val modelRSA = rsaService.generateRSAKeysPem()

            val privateKey = modelRSA.privateKey ?: ""
            val pemP1 = modelRSA.publicKeyPem?.rsa_pem_p1?.encodePinCode(rsaPinCodeEncoderRepository)
            val pemP2 = modelRSA.publicKeyPem?.rsa_pem_p2?.encodePinCode(rsaPinCodeEncoderRepository)

            val publicKey = RSAModel.PublicKeyPEMModel(pemP1, pemP2)

            return RSAPemModel(privateKey, publicKey)
        }

        /**
         * The public modulus and exponent are sent as one JSON string. A null JSON result is
         * encoded as an empty string, and a null encoding result becomes an empty string in the
         * model.
         */
        override suspend fun rsaKeysModulesExponent(): CVVRSAModel {
            val modelRSA = rsaService.generateRSAKeysModulesExpotent()

            val json = jsonParseRepository.toJson(modelRSA.publicKeyExponentModules)
            val privateKey = modelRSA.privateKey ?: ""
            val publicKey = (json ?: "").encodePinCode(rsaPinCodeEncoderRepository)

            return CVVRSAModel(privateKey, publicKey ?: "")
        }
    }
}
