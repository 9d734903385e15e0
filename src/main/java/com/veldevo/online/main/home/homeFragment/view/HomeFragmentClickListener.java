/*
 * Routes clicks to one of four static HomeFragment handlers, chosen by the index fixed at
 * construction, so one class can serve several views.
 */
package com.veldevo.online.main.home.homeFragment.view;

import android.view.View;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment homeFragment, int index) {
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0, 1 and 2 pick the first, second and third handlers. Any other value, such as 7
        // or -1, goes to onOtherViewClick.
        switch (this.index) {
            case 0:
                HomeFragment.onFirstViewClick(this.fragment, view);
                return;
            case 1:
                HomeFragment.onSecondViewClick(this.fragment, view);
                return;
            case 2:
                HomeFragment.onThirdViewClick(this.fragment, view);
                return;
            default:
                HomeFragment.onOtherViewClick(this.fragment, view);
                return;
        }
    }
}
