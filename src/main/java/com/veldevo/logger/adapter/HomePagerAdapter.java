/*
 * Backs a two-page ViewPager2 that shows NetworkFragment at position 0 and ErrorsFragment at
 * position 1, building a new fragment each time one is requested.
 */
package com.veldevo.logger.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldevo.logger.fragment.ErrorsFragment;
import com.veldevo.logger.fragment.NetworkFragment;

public final class HomePagerAdapter extends FragmentStateAdapter {

    @Override
    public int getItemCount() {
        return 2;
    }

    public HomePagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        if (position != 0) {
            // Any position above 1 would also give a NetworkFragment, but getItemCount limits
            // positions to 0 and 1.
            return position != 1 ? new NetworkFragment() : new ErrorsFragment();
        }
        return new NetworkFragment();
    }
}
