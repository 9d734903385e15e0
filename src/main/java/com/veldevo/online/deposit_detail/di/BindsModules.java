/*
 * Maps each communication interface and the statement repository interface to its Base
 * implementation, so anything injecting an interface receives the Base built by that class's
 * factory.
 */
package com.veldevo.online.deposit_detail.di;

import com.veldevo.online.deposit_detail.communication.BottomSheetMenuCommunication;
import com.veldevo.online.deposit_detail.communication.ClosedCreditCommunication;
import com.veldevo.online.deposit_detail.communication.DepositCreditMenuCommunication;
import com.veldevo.online.deposit_detail.communication.RepayPartiallyCommunication;
import com.veldevo.online.deposit_detail.pagination.CreditStatementRepository;

import dagger.Binds;
import dagger.Module;

@Module
public interface BindsModules {

    /** Bind communication for observing at bottomsheet(deposit) menu click*/
    @Binds
    BottomSheetMenuCommunication bindsCommunicationBottomSheetMenuCommunication(BottomSheetMenuCommunication.Base communication);

    /** Bind communication for observing at bottomsheet(deposit credit) menu click*/
    @Binds
    DepositCreditMenuCommunication bindsCommunicationDetailCreditDeposit(DepositCreditMenuCommunication.Base communication);

    /**
     * Requests for RepayPartiallyCommunication receive the Base instance, whose list of
     * CreditBannerData is posted through SinglePostUpdate.
     */
    @Binds
    RepayPartiallyCommunication bindsRepayPartiallyCommunication(RepayPartiallyCommunication.Base communication);

    /**
     * Requests for ClosedCreditCommunication receive the Base that carries ButtonsBottomSheet
     * values.
     */
    @Binds
    ClosedCreditCommunication bindsClosedCreditCommunication(ClosedCreditCommunication.Base communication);

    /**
     * Base needs a DepositDetailService and a SettingsRepository; the service comes from
     * DepositDetailModule.
     */
    @Binds
    CreditStatementRepository bindsPagingRepository(CreditStatementRepository.Base repository);
}
