/*
 * Dagger factory for SaveAndRestoreInstanceStateViewModel that holds one provider for each of the
 * nine constructor dependencies. On each get it asks every provider for a value and passes the
 * results to the view model constructor. create is the static entry that builds the factory, and
 * newInstance builds a view model from values already resolved, so get is newInstance fed from the
 * providers. Each get returns a new view model; whether the dependencies themselves are shared
 * depends on how the providers passed in are scoped.
 */
package com.veldevo.online.core_ui.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.localRepository.MutableAuthenticationMetaModel;
import com.veldevo.online.core.localRepository.MutablePublicKeyService;
import com.veldevo.online.core.serviceRepository.ServiceRepository;
import com.veldevo.online.core.tokenRepository.PinCodeRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;
import com.veldevo.online.core.userRepository.AccountRepository;
import com.veldevo.online.core.userRepository.UserRepository;

import javax.inject.Provider;

public final class SaveAndRestoreInstanceStateViewModel_Factory implements Provider<SaveAndRestoreInstanceStateViewModel> {
    /**
     * Holds AccountRepository values despite its name; it is filled from the ninth constructor
     * argument and feeds the last newInstance parameter.
     */
    private final Provider<AccountRepository> accountActivityProvider;
    private final Provider<Dispatchers> dispatchersProvider;
    private final Provider<FireBaseRepository> fireBaseRepositoryProvider;
    private final Provider<MutableAuthenticationMetaModel> mutableAuthenticationMetaModelProvider;
    private final Provider<MutablePublicKeyService> mutablePublicKeyServiceProvider;
    private final Provider<PinCodeRepository> pinCodeRepositoryProvider;
    private final Provider<ServiceRepository> serviceRepositoryProvider;
    private final Provider<TokenRepository> tokenRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Argument order is fixed and differs from the field declaration order: dispatchers, Firebase
     * repository, token, PIN code, user, authentication meta model, service, public key service,
     * then account repository. All nine types are distinct, so a misplaced provider fails to
     * compile, but the positions must stay aligned with create and newInstance.
     */
    public SaveAndRestoreInstanceStateViewModel_Factory(Provider<Dispatchers> provider, Provider<FireBaseRepository> provider2, Provider<TokenRepository> provider3, Provider<PinCodeRepository> provider4, Provider<UserRepository> provider5, Provider<MutableAuthenticationMetaModel> provider6, Provider<ServiceRepository> provider7, Provider<MutablePublicKeyService> provider8, Provider<AccountRepository> provider9) {
        this.dispatchersProvider = provider;
        this.fireBaseRepositoryProvider = provider2;
        this.tokenRepositoryProvider = provider3;
        this.pinCodeRepositoryProvider = provider4;
        this.userRepositoryProvider = provider5;
        this.mutableAuthenticationMetaModelProvider = provider6;
        this.serviceRepositoryProvider = provider7;
        this.mutablePublicKeyServiceProvider = provider8;
        this.accountActivityProvider = provider9;
    }

    @Override // javax.inject.Provider
    public SaveAndRestoreInstanceStateViewModel get() {
        // Providers are queried in constructor order, each once per call, so every get triggers
        // nine provider lookups.
        return newInstance((Dispatchers) this.dispatchersProvider.get(), (FireBaseRepository) this.fireBaseRepositoryProvider.get(), (TokenRepository) this.tokenRepositoryProvider.get(), (PinCodeRepository) this.pinCodeRepositoryProvider.get(), (UserRepository) this.userRepositoryProvider.get(), (MutableAuthenticationMetaModel) this.mutableAuthenticationMetaModelProvider.get(), (ServiceRepository) this.serviceRepositoryProvider.get(), (MutablePublicKeyService) this.mutablePublicKeyServiceProvider.get(), (AccountRepository) this.accountActivityProvider.get());
    }

    public static SaveAndRestoreInstanceStateViewModel_Factory create(Provider<Dispatchers> provider, Provider<FireBaseRepository> provider2, Provider<TokenRepository> provider3, Provider<PinCodeRepository> provider4, Provider<UserRepository> provider5, Provider<MutableAuthenticationMetaModel> provider6, Provider<ServiceRepository> provider7, Provider<MutablePublicKeyService> provider8, Provider<AccountRepository> provider9) {
        return new SaveAndRestoreInstanceStateViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Builds the view model directly from resolved dependencies without going through any
     * provider.
     */
    public static SaveAndRestoreInstanceStateViewModel newInstance(Dispatchers dispatchers, FireBaseRepository fireBaseRepository, TokenRepository tokenRepository, PinCodeRepository pinCodeRepository, UserRepository userRepository, MutableAuthenticationMetaModel mutableAuthenticationMetaModel, ServiceRepository serviceRepository, MutablePublicKeyService mutablePublicKeyService, AccountRepository accountRepository) {
        return new SaveAndRestoreInstanceStateViewModel(dispatchers, fireBaseRepository, tokenRepository, pinCodeRepository, userRepository, mutableAuthenticationMetaModel, serviceRepository, mutablePublicKeyService, accountRepository);
    }
}
