/*
 * Provider that builds a CardSwipeFragmentViewModel from nine dependencies, each pulled from its
 * own provider on every get(), so each call yields a new view model. The constructor and create()
 * store the providers, get() resolves and casts them in order, and newInstance passes them by
 * position to the view model constructor. Some field names do not match the types they are cast
 * to, so check the casts in get() when rewiring.
 */
package com.veldevo.online.modules.account_actions.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.main.card.MutableMainCard;
import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.modules.account_actions.accountDetailInformantion.repository.AccountDetailInformationRepository;
import com.veldevo.online.modules.account_actions.api.AccountActionApi;
import com.veldevo.online.modules.account_actions.repository.MutableCardFlipped;

import javax.inject.Provider;

public final class CardSwipeFragmentViewModel_Factory implements Provider {
    private final Provider accountDetailInformationRepositoryProvider;
    /**
     * Cast to MutableMainCard in get() and passed as the first constructor argument.
     */
    private final Provider accountRepositoryProvider;
    private final Provider apiProvider;
    /**
     * Cast to StringCommunication and passed eighth, after the MutableCardFlipped argument.
     */
    private final Provider cardCVVProvider;
    private final Provider cloudRequestProvider;
    private final Provider dispatchersProvider;
    private final Provider fireBaseRepositoryProvider;
    private final Provider mutableCardFlippedProvider;
    /**
     * Cast to BooleanCommunication and passed last.
     */
    private final Provider startFlipAnimationProvider;

    /**
     * The fields are declared in alphabetical order, which does not show the argument order. This
     * constructor, create(), newInstance and get() must all follow the view model constructor
     * order: main card, cloud request, Firebase, dispatchers, api, account details, card flipped,
     * CVV, flip animation.
     */
    public CardSwipeFragmentViewModel_Factory(Provider accountRepositoryProvider, Provider cloudRequestProvider, Provider fireBaseRepositoryProvider, Provider dispatchersProvider, Provider apiProvider, Provider accountDetailInformationRepositoryProvider, Provider mutableCardFlippedProvider, Provider cardCVVProvider, Provider startFlipAnimationProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.cloudRequestProvider = cloudRequestProvider;
        this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.apiProvider = apiProvider;
        this.accountDetailInformationRepositoryProvider = accountDetailInformationRepositoryProvider;
        this.mutableCardFlippedProvider = mutableCardFlippedProvider;
        this.cardCVVProvider = cardCVVProvider;
        this.startFlipAnimationProvider = startFlipAnimationProvider;
    }

    public static CardSwipeFragmentViewModel_Factory create(Provider accountRepositoryProvider, Provider cloudRequestProvider, Provider fireBaseRepositoryProvider, Provider dispatchersProvider, Provider apiProvider, Provider accountDetailInformationRepositoryProvider, Provider mutableCardFlippedProvider, Provider cardCVVProvider, Provider startFlipAnimationProvider) {
        return new CardSwipeFragmentViewModel_Factory(accountRepositoryProvider, cloudRequestProvider, fireBaseRepositoryProvider, dispatchersProvider, apiProvider, accountDetailInformationRepositoryProvider, mutableCardFlippedProvider, cardCVVProvider, startFlipAnimationProvider);
    }

    /**
     * The nine parameters all have different declared types, unlike
     * AccountActionsFragmentViewModel_Factory, where three parameters share the
     * StringCommunication type.
     */
    public static CardSwipeFragmentViewModel newInstance(MutableMainCard mutableMainCard, HandleCloudRequest handleCloudRequest, FireBaseRepository fireBaseRepository, Dispatchers dispatchers, AccountActionApi accountActionApi, AccountDetailInformationRepository accountDetailInformationRepository, MutableCardFlipped mutableCardFlipped, StringCommunication stringCommunication, BooleanCommunication booleanCommunication) {
        return new CardSwipeFragmentViewModel(mutableMainCard, handleCloudRequest, fireBaseRepository, dispatchers, accountActionApi, accountDetailInformationRepository, mutableCardFlipped, stringCommunication, booleanCommunication);
    }

    @Override
    public CardSwipeFragmentViewModel get() {
        // Resolves all nine providers in turn on each call. A provider bound to the wrong type
        // throws ClassCastException here, and a provider that throws stops the view model from
        // being built.
        return newInstance((MutableMainCard) this.accountRepositoryProvider.get(), (HandleCloudRequest) this.cloudRequestProvider.get(), (FireBaseRepository) this.fireBaseRepositoryProvider.get(), (Dispatchers) this.dispatchersProvider.get(), (AccountActionApi) this.apiProvider.get(), (AccountDetailInformationRepository) this.accountDetailInformationRepositoryProvider.get(), (MutableCardFlipped) this.mutableCardFlippedProvider.get(), (StringCommunication) this.cardCVVProvider.get(), (BooleanCommunication) this.startFlipAnimationProvider.get());
    }
}
