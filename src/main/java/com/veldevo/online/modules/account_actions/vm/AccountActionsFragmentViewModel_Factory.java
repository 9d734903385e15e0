/*
 * Provider for AccountActionsFragmentViewModel. It holds five dependency providers and resolves
 * all of them on each get(), so every call builds a new view model. Three of the providers yield
 * the same type, StringCommunication, so only their position tells the view model which one
 * carries the card number, which the expiry date and which the CVV. The constructor and create()
 * store the providers, get() resolves and casts them, and newInstance passes them on in order.
 */
package com.veldevo.online.modules.account_actions.vm;

import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository;

import javax.inject.Provider;

public final class AccountActionsFragmentViewModel_Factory implements Provider {
    /**
     * Resolved as SettingsRepository and passed as the fifth and last constructor argument.
     */
    private final Provider _settingsRepositoryProvider;
    private final Provider cardCVVCommunicationProvider;
    private final Provider cardDateExpireCommunicationProvider;
    private final Provider cardNumberCommunicationProvider;
    private final Provider jobCheckRepositoryProvider;

    /**
     * Parameter order is job check, card number, expiry date, CVV, settings; create(), newInstance
     * and get() all keep that order, which the field declaration order does not show.
     */
    public AccountActionsFragmentViewModel_Factory(Provider jobCheckRepositoryProvider, Provider cardNumberCommunicationProvider, Provider cardDateExpireCommunicationProvider, Provider cardCVVCommunicationProvider, Provider settingsRepositoryProvider) {
        this.jobCheckRepositoryProvider = jobCheckRepositoryProvider;
        this.cardNumberCommunicationProvider = cardNumberCommunicationProvider;
        this.cardDateExpireCommunicationProvider = cardDateExpireCommunicationProvider;
        this.cardCVVCommunicationProvider = cardCVVCommunicationProvider;
        this._settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static AccountActionsFragmentViewModel_Factory create(Provider jobCheckRepositoryProvider, Provider cardNumberCommunicationProvider, Provider cardDateExpireCommunicationProvider, Provider cardCVVCommunicationProvider, Provider settingsRepositoryProvider) {
        return new AccountActionsFragmentViewModel_Factory(jobCheckRepositoryProvider, cardNumberCommunicationProvider, cardDateExpireCommunicationProvider, cardCVVCommunicationProvider, settingsRepositoryProvider);
    }

    /**
     * newInstance passes the three StringCommunication arguments by position, and the compiler
     * cannot catch a swap among them. For example, passing the CVV provider second would hand the
     * CVV stream to the view model's card-number slot.
     */
    public static AccountActionsFragmentViewModel newInstance(JobCheckRepository jobCheckRepository, StringCommunication stringCommunication, StringCommunication stringCommunication2, StringCommunication stringCommunication3, SettingsRepository settingsRepository) {
        return new AccountActionsFragmentViewModel(jobCheckRepository, stringCommunication, stringCommunication2, stringCommunication3, settingsRepository);
    }

    @Override
    public AccountActionsFragmentViewModel get() {
        // Each raw provider is resolved in constructor order and cast. A provider bound to the
        // wrong type throws ClassCastException here, before the view model is built.
        return newInstance((JobCheckRepository) this.jobCheckRepositoryProvider.get(), (StringCommunication) this.cardNumberCommunicationProvider.get(), (StringCommunication) this.cardDateExpireCommunicationProvider.get(), (StringCommunication) this.cardCVVCommunicationProvider.get(), (SettingsRepository) this._settingsRepositoryProvider.get());
    }
}
