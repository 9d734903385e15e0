/*
 * Maps nine RSA-related abstractions: public key storage, RSA repository and service, public key
 * generator, XML parser, cipher service and PIN code encoder. Seven of them point an interface at
 * its Base implementation. The read and save views of the public key instead take
 * MutablePublicKeyService, so both resolve through that one mapping.
 */
package com.veldevo.online.core.di;

import com.veldevo.online.core.cryptRepository.rsa.RSAPinCodeEncoderRepository;
import com.veldevo.online.core.cryptRepository.rsa.RSARepository;
import com.veldevo.online.core.cryptRepository.rsa.RSAService;
import com.veldevo.online.core.cryptRepository.rsa.cipher.CipherService;
import com.veldevo.online.core.cryptRepository.rsa.old.PublicKeyGenerator;
import com.veldevo.online.core.localRepository.MutablePublicKeyService;
import com.veldevo.online.core.localRepository.ReadPublicKeyService;
import com.veldevo.online.core.localRepository.SavePublicKey;
import com.veldevo.online.core.parser.XMLParserService;

public interface RSAModule {
    MutablePublicKeyService bindMutablePublicKey(MutablePublicKeyService.Base base);

    /**
     * Swapping MutablePublicKeyService.Base changes what both ReadPublicKeyService and
     * SavePublicKey resolve to.
     */
    ReadPublicKeyService bindReadPublicKey(MutablePublicKeyService mutablePublicKey);

    SavePublicKey bindSavePublicKey(MutablePublicKeyService mutablePublicKey);

    RSARepository bindRSARepository(RSARepository.Base repository);

    PublicKeyGenerator bindPublicKeyGenerator(PublicKeyGenerator.Base generator);

    XMLParserService bindXmlParserService(XMLParserService.Base service);

    RSAService bindRSAService(RSAService.Base service);

    CipherService bindCipherService(CipherService.Base service);

    RSAPinCodeEncoderRepository bindRSAPinCodeEncoderRepository(RSAPinCodeEncoderRepository.Base repository);
}
