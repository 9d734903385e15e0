/*
 * Fragment that shows the fragment_item_shimmer layout, with injection supplied by
 * Hilt_ShimmerCardItemFragment.
 */
package com.veldevo.online.main.home.banner.view;

import com.veldevo.online.main.R;

public final class ShimmerCardItemFragment extends Hilt_ShimmerCardItemFragment {

    public ShimmerCardItemFragment() {
        super(R.layout.fragment_item_shimmer);
    }

}
