/*
 * Supplies an account pager whose titles and count follow the TAB_TITLES array: page 0 shows
 * account actions and any later page shows the history. Item ids mix the account's random id with
 * the position.
 */
package com.veldevo.online.legacy.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veldevo.online.common.AccountsData;
import com.veldevo.online.legacy.view.ui.fragments.HistoryFragment;
import com.veldevo.online.legacy.view.ui.fragments.cards.AccountActionsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SectionsPagerAdapter extends FragmentPagerAdapter {
    private final AccountsData data;

    public SectionsPagerAdapter(FragmentManager fm, AccountsData data) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public Fragment getItem(int position) {
        if (position == 0) {
            return AccountActionsFragment.Companion.newInstance(this.data);
        }
        return HistoryFragment.Companion.newInstance(true, this.data);
    }

    /**
     * Returns an id built from the account data and the position, so each tab gets its own id.
     */
    public long getItemId(int position) {
        // FragmentPagerAdapter keys its cached fragments by this id; with two titles and a random
        // id of 5, positions 0 and 1 give 10 and 11.
        return this.data.getRandomId() * getCount() + position;
    }

    /**
     * Indexes the array directly, so a position outside 0 to 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public CharSequence getPageTitle(int position) {
        return SectionsPagerAdapterKt.TAB_TITLES[position];
    }

    public int getCount() {
        return SectionsPagerAdapterKt.TAB_TITLES.length;
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
