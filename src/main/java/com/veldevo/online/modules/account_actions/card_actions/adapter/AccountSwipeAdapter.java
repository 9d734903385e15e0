/*
 * Supplies ViewPager2 with one card page per account, each built by
 * CardSwipeFragment.Companion.newInstance. Page ids are the accounts' hash codes, and pageIds
 * holds them in the same order as data. containsItem uses pageIds to tell the pager which saved
 * fragments still belong to a live page. removeFragment drops the same index from both lists
 * before notifying the pager.
 */
package com.veldevo.online.modules.account_actions.card_actions.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldevo.online.common.AccountsData;
import com.veldevo.online.modules.account_actions.view.fragment.CardSwipeFragment;

import java.util.ArrayList;
import java.util.List;

public final class AccountSwipeAdapter extends FragmentStateAdapter {
    private final ArrayList<AccountsData> data;
    private final List<Long> pageIds;

    public AccountSwipeAdapter(ArrayList<AccountsData> data, FragmentActivity fm) {
        super(fm);
        this.data = data;
        // The id list is built once here and kept in step with data by removeFragment.
        ArrayList<Long> list = new ArrayList<>(data.size());
        for (AccountsData accountsData : data) {

            list.add(Long.valueOf(accountsData.hashCode()));
        }
        this.pageIds = list;
    }

    @Override
    public boolean containsItem(long itemId) {
        return this.pageIds.contains(Long.valueOf(itemId));
    }

    @Override
    public Fragment createFragment(int position) {
        CardSwipeFragment.Companion companion = CardSwipeFragment.Companion;
        AccountsData accountsData = this.data.get(position);
        return companion.newInstance(accountsData);
    }

    public final void removeFragment(int index) {
        this.data.remove(index);
        this.pageIds.remove(index);
        notifyItemRemoved(index);
        // Every page after the removed one has moved up by one, so positions from index onward are
        // marked changed.
        notifyItemRangeChanged(index, this.data.size());
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }


    @Override
    public long getItemId(int position) {
        // Widens the same int hash code that was stored in pageIds, so containsItem recognises
        // every id returned here.
        return this.data.get(position).hashCode();
    }
}
