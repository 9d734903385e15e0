/*
 * Builds AccountDetailInformationRepository.Base objects from five dependencies: formatter, RSA
 * service, JSON parser, RSA repository and PIN code encoder. Each dependency sits behind its own
 * Provider. create and the constructor only store the providers; nothing is resolved until get
 * runs. get then passes the fetched values to newInstance, which calls the Base constructor
 * directly.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.repository;

import com.veldevo.online.core.cryptRepository.FormatterService;
import com.veldevo.online.core.cryptRepository.rsa.RSAPinCodeEncoderRepository;
import com.veldevo.online.core.cryptRepository.rsa.RSARepository;
import com.veldevo.online.core.cryptRepository.rsa.RSAService;
import com.veldevo.online.core.parser.JsonParseRepository;

import javax.inject.Provider;

public final class AccountDetailInformationRepository_Base_Factory implements Provider {
    /**
     * Fields are listed alphabetically, but the constructor, create, get and newInstance all use
     * the order formatter, RSA service, JSON parser, RSA repository, PIN code encoder. The Base
     * constructor receives the values in that same order.
     */
    private final Provider formatterServiceProvider;
    private final Provider jsonParseRepositoryProvider;
    private final Provider rsaPinCodeEncoderRepositoryProvider;
    private final Provider rsaRepositoryProvider;
    private final Provider rsaServiceProvider;

    /**
     * Stores the providers without calling any of them, so building the factory cannot fail on a
     * dependency that is not yet available.
     */
    public AccountDetailInformationRepository_Base_Factory(Provider formatterServiceProvider, Provider rsaServiceProvider, Provider jsonParseRepositoryProvider, Provider rsaRepositoryProvider, Provider rsaPinCodeEncoderRepositoryProvider) {
        this.formatterServiceProvider = formatterServiceProvider;
        this.rsaServiceProvider = rsaServiceProvider;
        this.jsonParseRepositoryProvider = jsonParseRepositoryProvider;
        this.rsaRepositoryProvider = rsaRepositoryProvider;
        this.rsaPinCodeEncoderRepositoryProvider = rsaPinCodeEncoderRepositoryProvider;
    }

    @Override
    public AccountDetailInformationRepository.Base get() {
        // Each call resolves all five providers afresh and casts the raw results. A provider
        // yielding the wrong type surfaces as ClassCastException here rather than at compile time.
        return newInstance((FormatterService) this.formatterServiceProvider.get(), (RSAService) this.rsaServiceProvider.get(), (JsonParseRepository) this.jsonParseRepositoryProvider.get(), (RSARepository) this.rsaRepositoryProvider.get(), (RSAPinCodeEncoderRepository) this.rsaPinCodeEncoderRepositoryProvider.get());
    }

    public static AccountDetailInformationRepository_Base_Factory create(Provider formatterServiceProvider, Provider rsaServiceProvider, Provider jsonParseRepositoryProvider, Provider rsaRepositoryProvider, Provider rsaPinCodeEncoderRepositoryProvider) {
        return new AccountDetailInformationRepository_Base_Factory(formatterServiceProvider, rsaServiceProvider, jsonParseRepositoryProvider, rsaRepositoryProvider, rsaPinCodeEncoderRepositoryProvider);
    }

    /**
     * Lets callers build a Base straight from ready objects, skipping the providers.
     */
    public static AccountDetailInformationRepository.Base newInstance(FormatterService formatterService, RSAService rsaService, JsonParseRepository jsonParseRepository, RSARepository rsaRepository, RSAPinCodeEncoderRepository rsaPinCodeEncoderRepository) {
        return new AccountDetailInformationRepository.Base(formatterService, rsaService, jsonParseRepository, rsaRepository, rsaPinCodeEncoderRepository);
    }
}
