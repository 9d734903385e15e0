/*
 * Gives ViewPager2 a fixed pair of pages for one account: position 0 shows the account actions and
 * position 1 its history. A page id is the account's getRandomId plus its position, so a base of
 * 500 gives ids 500 and 501.
 */
package com.veldevo.online.modules.account_actions.card_actions.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldevo.online.common.AccountsData;
import com.veldevo.online.legacy.view.ui.fragments.HistoryFragment;
import com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountActionsFragment;

public final class SectionAccountAdapter extends FragmentStateAdapter {
    private final AccountsData data;

    public SectionAccountAdapter(FragmentActivity fm, AccountsData data) {
        super(fm);
        this.data = data;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Both page ids (base and base + 1) are reported as contained.
        long base = this.data.getRandomId();
        return itemId == base || itemId == base + 1;
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 yields the history page, created with true as its first
        // argument.
        return position == 0 ?
                AccountActionsFragment.Companion.newInstance(this.data) :
                HistoryFragment.Companion.newInstance(true, this.data);    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return this.data.getRandomId() + position;
    }
}
