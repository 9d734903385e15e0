/*
 * Sets up the card and account feature. provideAuthApi asks the NetworkRepository to build a
 * CardAndAccountService, and BindBottomSheet maps each Base channel class onto its interface, so
 * code that asks for the interface gets the Base.
 */
package com.veldevo.online.modules.card_and_account.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.card_and_account.api.CardAndAccountService;
import com.veldevo.online.modules.card_and_account.communication.BottomSheetCommunication;
import com.veldevo.online.modules.card_and_account.communication.DataCardAndAccountCommunication;

import kotlin.jvm.internal.Intrinsics;

public final class CardAndAccountDi {
    public final CardAndAccountService provideAuthApi(NetworkRepository networkRepository) {
        // A null repository fails here with the parameter name in the error, instead of failing
        // later inside createService.
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");
        return networkRepository.createService(CardAndAccountService.class);
    }

    public interface BindBottomSheet {
        BottomSheetCommunication bindCommunication(BottomSheetCommunication.Base base);

        DataCardAndAccountCommunication bindDataCardAndAccountCommunication(DataCardAndAccountCommunication.Base base);
    }
}
