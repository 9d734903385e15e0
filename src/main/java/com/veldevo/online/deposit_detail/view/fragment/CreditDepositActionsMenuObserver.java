/*
 * Lets one Observer class stand in for eight separate callbacks of
 * CreditDepositActionsMenuFragment. The constructor fixes a fragment and an index, and onChanged
 * casts the raw value to the type the chosen callback takes before forwarding both. Because
 * Observer is used raw, the compiler cannot check these casts. Pairing an index with a source of
 * the wrong value type fails with ClassCastException only when a non-null value arrives.
 */
package com.veldevo.online.deposit_detail.view.fragment;

import androidx.lifecycle.Observer;

import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel;
import com.veldevo.online.deposit_detail.model.AccountActionData;

import java.util.List;

// Routes each observed value to the fragment callback selected by index.
public final class CreditDepositActionsMenuObserver implements Observer {
    /**
     * Indices 0 to 6 select an explicit case; every other value, including negatives, takes the
     * default branch.
     */
    public final int index;
    public final CreditDepositActionsMenuFragment fragment;

    public CreditDepositActionsMenuObserver(CreditDepositActionsMenuFragment creditDepositActionsMenuFragment, int i) {
        this.index = i;
        this.fragment = creditDepositActionsMenuFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                CreditDepositActionsMenuFragment.showDownloadSuccessMessage$lambda$3(this.fragment, (String) obj);
                return;
            case 1:
                CreditDepositActionsMenuFragment.showDownloadSuccessMessage$lambda$4(this.fragment, (String) obj);
                return;
            case 2:
                CreditDepositActionsMenuFragment.openPaymentWithParams$lambda$6(this.fragment, (Boolean) obj);
                return;
            case 3:
                CreditDepositActionsMenuFragment.initCommunications$lambda$8(this.fragment, (String) obj);
                return;
            case 4:
                CreditDepositActionsMenuFragment.initCommunications$lambda$9(this.fragment, (List) obj);
                return;
            case 5:
                CreditDepositActionsMenuFragment.initCommunications$lambda$10(this.fragment, (List) obj);
                return;
            case 6:
                CreditDepositActionsMenuFragment.initCommunications$lambda$11(this.fragment, (AccountActionData.ButtonsBottomSheet) obj);
                return;
            // Reached for any index outside 0 to 6, so index 7 and index -1 alike treat the value
            // as a UniversalBottomSheetModel.
            default:
                CreditDepositActionsMenuFragment.initCommunications$lambda$12(this.fragment, (UniversalBottomSheetModel) obj);
                return;
        }
    }
}
