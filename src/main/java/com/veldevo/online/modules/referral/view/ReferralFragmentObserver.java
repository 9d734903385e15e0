/*
 * Routes LiveData updates to one of two static ReferralFragment handlers, chosen by the int given
 * at construction, so one observer class serves both the title and list streams.
 */
package com.veldevo.online.modules.referral.view;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ReferralFragmentObserver implements Observer {
    // 0 observes the title, any other value observes the referral list
    public final int getType;
    public final ReferralFragment fragment;

    public ReferralFragmentObserver(ReferralFragment fragment, int getType) {
        this.getType = getType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        switch (getType) {
            case 0:
                // The cast assumes the observed LiveData holds a String; any other type throws
                // ClassCastException.
                ReferralFragment.onToolbarTitleChanged(this.fragment, (String) it);
                return;
            default:
                ReferralFragment.onReferralListChanged(this.fragment, (List) it);
                return;
        }
    }
}
