/*
 * Supplies a two-page pager for one deposit: the first page shows actions for the account data
 * given at construction, and the second shows its history, both built from the same AccountsData.
 */
package com.veldevo.online.legacy.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veldevo.online.common.AccountsData;
import com.veldevo.online.legacy.view.ui.contribution.fragment.DepositActionsFragment;
import com.veldevo.online.legacy.view.ui.fragments.HistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DepositSectionAdapter extends FragmentPagerAdapter {
    private final AccountsData data;

    public DepositSectionAdapter(FragmentManager fm, AccountsData data) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    /**
     * Any position other than 0 yields the history page, with true passed as its first argument.
     */
    public Fragment getItem(int position) {
        if (position == 0) {
            return DepositActionsFragment.Companion.newInstance(this.data);
        }
        return HistoryFragment.Companion.newInstance(true, this.data);
    }

    /**
     * Titles come from DepositSectionAdapterKt; as in getItem, every nonzero position maps to the
     * second title.
     */
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return DepositSectionAdapterKt.TAB_TITLES[0];
        }
        return DepositSectionAdapterKt.TAB_TITLES[1];
    }

    public int getCount() {
        return 2;
    }
}
