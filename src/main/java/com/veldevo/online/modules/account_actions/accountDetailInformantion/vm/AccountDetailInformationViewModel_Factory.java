/*
 * Builds AccountDetailInformationViewModel from fifteen dependencies, each held as its own
 * Provider and resolved only when get runs. create and the constructor just store the providers.
 * get asks every provider once, casts each result to the type the view model expects, and passes
 * them to newInstance. newInstance then calls the view model constructor with the same argument
 * order. Nothing is cached, so each get yields a new view model, and any sharing of dependencies
 * between view models comes from the providers themselves.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.vm;

import androidx.lifecycle.SavedStateHandle;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository;
import com.veldevo.online.modules.account_actions.accountDetailInformantion.api.AccountDetailInformationApi;
import com.veldevo.online.modules.account_actions.accountDetailInformantion.communication.AccountDetailCVVCommunication;
import com.veldevo.online.modules.account_actions.accountDetailInformantion.communication.AccountDetailInfoCommunication;
import com.veldevo.online.modules.account_actions.accountDetailInformantion.repository.AccountDetailInformationRepository;

import javax.inject.Provider;

public final class AccountDetailInformationViewModel_Factory implements Provider {
    /**
     * Fields are declared alphabetically, but the constructor, create, get and newInstance share a
     * different order that begins with the info and CVV communications. When a dependency is added
     * or moved, that order has to match in all four.
     */
    private final Provider accountDetailCVVCommunicationProvider;
    private final Provider accountDetailInfoCommunicationProvider;
    private final Provider accountDetailInformationApiProvider;
    private final Provider accountDetailInformationRepositoryProvider;
    private final Provider cloudRequestProvider;
    private final Provider dispatchersProvider;
    /**
     * errorMessageProvider, successJobMessageProvider and urlPdfProvider all yield
     * StringCommunication. If two of them trade places in the argument list, the code still
     * compiles and runs, but the view model receives the wrong channel.
     */
    private final Provider errorMessageProvider;
    private final Provider fireBaseRepositoryProvider;
    /**
     * visibleButtonProvider and isDownloadRequisitesProvider both yield BooleanCommunication, so
     * swapping them goes unnoticed in the same way.
     */
    private final Provider isDownloadRequisitesProvider;
    private final Provider jobCheckRepositoryProvider;
    private final Provider readLocalDataProvider;
    private final Provider stateHandleProvider;
    private final Provider successJobMessageProvider;
    private final Provider urlPdfProvider;
    private final Provider visibleButtonProvider;

    /**
     * Stores the providers without calling any of them, so construction does not fail on a
     * dependency that cannot be supplied yet.
     */
    public AccountDetailInformationViewModel_Factory(Provider accountDetailInfoCommunicationProvider, Provider accountDetailCVVCommunicationProvider, Provider stateHandleProvider, Provider accountDetailInformationRepositoryProvider, Provider accountDetailInformationApiProvider, Provider jobCheckRepositoryProvider, Provider errorMessageProvider, Provider visibleButtonProvider, Provider successJobMessageProvider, Provider readLocalDataProvider, Provider isDownloadRequisitesProvider, Provider urlPdfProvider, Provider fireBaseRepositoryProvider, Provider cloudRequestProvider, Provider dispatchersProvider) {
        this.accountDetailInfoCommunicationProvider = accountDetailInfoCommunicationProvider;
        this.accountDetailCVVCommunicationProvider = accountDetailCVVCommunicationProvider;
        this.stateHandleProvider = stateHandleProvider;
        this.accountDetailInformationRepositoryProvider = accountDetailInformationRepositoryProvider;
        this.accountDetailInformationApiProvider = accountDetailInformationApiProvider;
        this.jobCheckRepositoryProvider = jobCheckRepositoryProvider;
        this.errorMessageProvider = errorMessageProvider;
        this.visibleButtonProvider = visibleButtonProvider;
        this.successJobMessageProvider = successJobMessageProvider;
        this.readLocalDataProvider = readLocalDataProvider;
        this.isDownloadRequisitesProvider = isDownloadRequisitesProvider;
        this.urlPdfProvider = urlPdfProvider;
        this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
        this.cloudRequestProvider = cloudRequestProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public AccountDetailInformationViewModel get() {
        // The fields are raw Provider, so each get() returns Object and is cast here. A provider
        // bound to the wrong type fails with ClassCastException at this line, not at compile time.
        // Providers are called left to right in constructor order, so any provider with side
        // effects runs in that sequence.
        return newInstance((AccountDetailInfoCommunication) this.accountDetailInfoCommunicationProvider.get(), (AccountDetailCVVCommunication) this.accountDetailCVVCommunicationProvider.get(), (SavedStateHandle) this.stateHandleProvider.get(), (AccountDetailInformationRepository) this.accountDetailInformationRepositoryProvider.get(), (AccountDetailInformationApi) this.accountDetailInformationApiProvider.get(), (JobCheckRepository) this.jobCheckRepositoryProvider.get(), (StringCommunication) this.errorMessageProvider.get(), (BooleanCommunication) this.visibleButtonProvider.get(), (StringCommunication) this.successJobMessageProvider.get(), (ReadLocalData) this.readLocalDataProvider.get(), (BooleanCommunication) this.isDownloadRequisitesProvider.get(), (StringCommunication) this.urlPdfProvider.get(), (FireBaseRepository) this.fireBaseRepositoryProvider.get(), (HandleCloudRequest) this.cloudRequestProvider.get(), (Dispatchers) this.dispatchersProvider.get());
    }

    /**
     * Only wraps the constructor; its arguments follow the constructor's order exactly.
     */
    public static AccountDetailInformationViewModel_Factory create(Provider accountDetailInfoCommunicationProvider, Provider accountDetailCVVCommunicationProvider, Provider stateHandleProvider, Provider accountDetailInformationRepositoryProvider, Provider accountDetailInformationApiProvider, Provider jobCheckRepositoryProvider, Provider errorMessageProvider, Provider visibleButtonProvider, Provider successJobMessageProvider, Provider readLocalDataProvider, Provider isDownloadRequisitesProvider, Provider urlPdfProvider, Provider fireBaseRepositoryProvider, Provider cloudRequestProvider, Provider dispatchersProvider) {
        return new AccountDetailInformationViewModel_Factory(accountDetailInfoCommunicationProvider, accountDetailCVVCommunicationProvider, stateHandleProvider, accountDetailInformationRepositoryProvider, accountDetailInformationApiProvider, jobCheckRepositoryProvider, errorMessageProvider, visibleButtonProvider, successJobMessageProvider, readLocalDataProvider, isDownloadRequisitesProvider, urlPdfProvider, fireBaseRepositoryProvider, cloudRequestProvider, dispatchersProvider);
    }

    /**
     * Builds the view model from objects already in hand, without providers. Arguments reach the
     * constructor unchanged and in the same order.
     */
    public static AccountDetailInformationViewModel newInstance(AccountDetailInfoCommunication accountDetailInfoCommunication, AccountDetailCVVCommunication accountDetailCVVCommunication, SavedStateHandle stateHandle, AccountDetailInformationRepository accountDetailInformationRepository, AccountDetailInformationApi accountDetailInformationApi, JobCheckRepository jobCheckRepository, StringCommunication errorMessage, BooleanCommunication visibleButton, StringCommunication successJobMessage, ReadLocalData readLocalData, BooleanCommunication isDownloadRequisites, StringCommunication urlPdf, FireBaseRepository fireBaseRepository, HandleCloudRequest cloudRequest, Dispatchers dispatchers) {
        return new AccountDetailInformationViewModel(accountDetailInfoCommunication, accountDetailCVVCommunication, stateHandle, accountDetailInformationRepository, accountDetailInformationApi, jobCheckRepository, errorMessage, visibleButton, successJobMessage, readLocalData, isDownloadRequisites, urlPdf, fireBaseRepository, cloudRequest, dispatchers);
    }
}
