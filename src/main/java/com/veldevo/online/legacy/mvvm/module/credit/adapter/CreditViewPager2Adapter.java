/*
 * Gives a ViewPager2 one page per TabLayoutAndViewPagerModel. The page count and each page's
 * fragment both come straight from the items list.
 */
package com.veldevo.online.legacy.mvvm.module.credit.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldevo.online.legacy.mvvm.module.credit.model.TabLayoutAndViewPagerModel;

import java.util.ArrayList;

public final class CreditViewPager2Adapter extends FragmentStateAdapter {
    private ArrayList<TabLayoutAndViewPagerModel> items = new ArrayList<>();

    public CreditViewPager2Adapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the fragment already stored in the model, so a page shows whatever instance that
        // model holds.
        return this.items.get(position).getFragment();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final ArrayList<TabLayoutAndViewPagerModel> getItems() {
        return this.items;
    }

    /**
     * Swaps the list reference only and does not notify the adapter. getItems returns this same
     * list, so changes made through it also change what createFragment and getItemCount see.
     */
    public final void setItems(ArrayList<TabLayoutAndViewPagerModel> items) {
        this.items = items;
    }
}
