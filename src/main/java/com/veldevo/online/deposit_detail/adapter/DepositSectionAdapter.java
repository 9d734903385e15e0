/*
 * Supplies a two-page pager for one deposit account. Page 0 shows the actions menu built from the
 * full account data, and any other position shows history for that account's id. super(fragment)
 * ties page management to the host fragment.
 */
package com.veldevo.online.deposit_detail.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldevo.online.deposit_detail.view.fragment.CreditDepositActionsMenuFragment;
import com.veldevo.online.deposit_main.model.DepositAccountData;
import com.veldevo.online.history.main.view.HistoryFragment;

public final class DepositSectionAdapter extends FragmentStateAdapter {
    private final DepositAccountData data;

    public DepositSectionAdapter(DepositAccountData depositAccountData, Fragment fragment) {
        super(fragment);
        this.data = depositAccountData;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return CreditDepositActionsMenuFragment.Companion.newInstance(this.data);
        }
        // Only the id is passed on, so the history page gets nothing else from the account data.
        return HistoryFragment.Companion.newInstance(this.data.getId());
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
