/*
 * Supplies the pages for a ViewPager2 screen. Page 0 is a news fragment and page 1 is a
 * notifications fragment.
 */
package com.veldevo.online.modules.events.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldevo.online.modules.events.view.NewsFragment;
import com.veldevo.online.modules.events.view.NotificationsFragment;

public final class EventsAdapter extends FragmentStateAdapter {

    public EventsAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 gives a notifications fragment, and with a count of 2 that can
        // only be position 1. Each call builds a new fragment.
        return position == 0 ? new NewsFragment() : new NotificationsFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
