/*
 * Sends a SwipeRefreshLayout refresh to the static refresh handler of one of four fragment
 * classes, selected by an integer kind given at construction. The stored BaseFragment is cast to
 * the class that matches that kind.
 */
package com.veldevo.online.autopayment.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldevo.online.core_ui.view.BaseFragment;
import com.veldevo.online.modules.card_and_account.view.CardAndAccountFragment;
import com.veldevo.online.modules.transfers.view.NewTransfersFragment;
import com.veldevo.online.template.view.TemplatesFragment;

public final class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    // selects which fragment type is refreshed
    public final int kind;
    public final BaseFragment fragment;

    /**
     * The kind and the fragment's class must agree; nothing here checks this until a refresh
     * happens.
     */
    public FragmentRefreshListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        BaseFragment baseFragment = this.fragment;
        // Kinds 0, 1 and 2 go to the auto-payment, card-and-account and transfers fragments. Every
        // other value goes to TemplatesFragment, so a kind of 7 with a templates fragment still
        // works, while kind 0 with a templates fragment throws ClassCastException.
        switch (this.kind) {
            case 0:
                AutoPaymentFragment.onSwipeRefresh((AutoPaymentFragment) baseFragment);
                return;
            case 1:
                CardAndAccountFragment.onRefreshRequested((CardAndAccountFragment) baseFragment);
                return;
            case 2:
                NewTransfersFragment.onRefreshRequested((NewTransfersFragment) baseFragment);
                return;
            default:
                TemplatesFragment.onRefreshRequested((TemplatesFragment) baseFragment);
                return;
        }
    }
}
