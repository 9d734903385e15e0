/*
 * Supplies a two-page pager with credit statement fragments built from the same account data: one
 * typed with CREDIT_FACT and one typed with CREDIT_PLAN. The page fragments are managed by the
 * host fragment's child fragment manager and follow the host's lifecycle.
 */
package com.veldevo.online.deposit_detail.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldevo.online.core.SVariables;
import com.veldevo.online.deposit_detail.view.fragment.CreditStatementTypePaymentFragment;
import com.veldevo.online.deposit_main.model.DepositAccountData;

public final class CreditSectionAdapter extends FragmentStateAdapter {
    private final DepositAccountData data;

    public CreditSectionAdapter(DepositAccountData depositAccountData, Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.data = depositAccountData;
    }

    @Override
    public Fragment createFragment(int position) {
        CreditStatementTypePaymentFragment.Companion companion;
        DepositAccountData depositAccountData;
        String type;
        // Only position 0 gets CREDIT_FACT; every other position, including any beyond the two
        // counted pages, gets CREDIT_PLAN.
        if (position == 0) {
            companion = CreditStatementTypePaymentFragment.Companion;
            depositAccountData = this.data;
            type = SVariables.Companion.getCREDIT_FACT();
        } else {
            companion = CreditStatementTypePaymentFragment.Companion;
            depositAccountData = this.data;
            type = SVariables.Companion.getCREDIT_PLAN();
        }
        return companion.newInstance(depositAccountData, type);
    }

    @Override
    public int getItemCount() {
        // The fixed count of 2 matches the two branches in createFragment.
        return 2;
    }
}
