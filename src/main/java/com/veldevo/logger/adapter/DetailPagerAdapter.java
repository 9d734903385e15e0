/*
 * Backs a ViewPager2 with fragments added in order through addTab. Position i returns the i-th
 * added fragment, and the page count is the number of tabs added.
 */
package com.veldevo.logger.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class DetailPagerAdapter extends FragmentStateAdapter {

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    /**
     * Tabs added after the pager has read the count are not shown until the adapter is notified.
     */
    public final void addTab(Fragment fragment) {
        this.fragments.add(fragment);
    }

    public DetailPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
