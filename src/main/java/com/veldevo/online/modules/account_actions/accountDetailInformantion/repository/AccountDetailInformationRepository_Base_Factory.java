package com.veldevo.online.modules.account_actions.accountDetailInformantion.repository;

import com.veldevo.online.core.cryptRepository.FormatterService;
import com.veldevo.online.core.cryptRepository.rsa.RSAPinCodeEncoderRepository;
import com.veldevo.online.core.cryptRepository.rsa.RSARepository;
import com.veldevo.online.core.cryptRepository.rsa.RSAService;
import com.veldevo.online.core.parser.JsonParseRepository;

import f9.a_2;

/**
 * Providers are stored, not resolved, so dependencies are fetched only when get is called.
 */
public final class AccountDetailInformationRepository_Base_Factory implements a_2 {
    private final a_2 formatterServiceProvider;
    private final a_2 jsonParseRepositoryProvider;
    private final a_2 rsaPinCodeEncoderRepositoryProvider;
    private final a_2 rsaRepositoryProvider;
    private final a_2 rsaServiceProvider;

    /**
     * Constructor order differs from field order; create and newInstance must pass arguments in
     * this exact order, since all providers share one type and a swap would only fail at the cast
     * in get.
     */
    public AccountDetailInformationRepository_Base_Factory(a_2 formatterServiceProvider, a_2 rsaServiceProvider, a_2 jsonParseRepositoryProvider, a_2 rsaRepositoryProvider, a_2 rsaPinCodeEncoderRepositoryProvider) {
        this.formatterServiceProvider = formatterServiceProvider;
        this.rsaServiceProvider = rsaServiceProvider;
        this.jsonParseRepositoryProvider = jsonParseRepositoryProvider;
        this.rsaRepositoryProvider = rsaRepositoryProvider;
        this.rsaPinCodeEncoderRepositoryProvider = rsaPinCodeEncoderRepositoryProvider;
    }

    @Override
    public AccountDetailInformationRepository.Base get() {
        // Every get resolves all five providers and builds a new repository; each cast must match
        // the type its provider yields.
        return newInstance((FormatterService) this.formatterServiceProvider.get(), (RSAService) this.rsaServiceProvider.get(), (JsonParseRepository) this.jsonParseRepositoryProvider.get(), (RSARepository) this.rsaRepositoryProvider.get(), (RSAPinCodeEncoderRepository) this.rsaPinCodeEncoderRepositoryProvider.get());
    }

    public static AccountDetailInformationRepository_Base_Factory create(a_2 formatterServiceProvider, a_2 rsaServiceProvider, a_2 jsonParseRepositoryProvider, a_2 rsaRepositoryProvider, a_2 rsaPinCodeEncoderRepositoryProvider) {
        return new AccountDetailInformationRepository_Base_Factory(formatterServiceProvider, rsaServiceProvider, jsonParseRepositoryProvider, rsaRepositoryProvider, rsaPinCodeEncoderRepositoryProvider);
    }

    /**
     * Argument order must match the Base constructor: formatter, RSA service, JSON parser, RSA
     * repository, PIN encoder.
     */
    public static AccountDetailInformationRepository.Base newInstance(FormatterService formatterService, RSAService rsaService, JsonParseRepository jsonParseRepository, RSARepository rsaRepository, RSAPinCodeEncoderRepository rsaPinCodeEncoderRepository) {
        return new AccountDetailInformationRepository.Base(formatterService, rsaService, jsonParseRepository, rsaRepository, rsaPinCodeEncoderRepository);
    }
}
