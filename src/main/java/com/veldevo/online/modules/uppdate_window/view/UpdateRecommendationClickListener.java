/*
 * Routes a click to one of two static handlers on UpdateRecommendationFragment and passes them the
 * fragment and the clicked view; the actionId fixed at construction chooses the handler.
 */
package com.veldevo.online.modules.uppdate_window.view;

import android.view.View;

public final class UpdateRecommendationClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener calls: 0 for the first, anything else for the second.
    public final int actionId;
    public final UpdateRecommendationFragment fragment;

    public UpdateRecommendationClickListener(UpdateRecommendationFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                UpdateRecommendationFragment.onUpdateNowClick(this.fragment, view);
                return;
            // Any actionId other than 0, for example 1 or -5, ends up here and calls
            // onRemindLaterClick.
            default:
                UpdateRecommendationFragment.onRemindLaterClick(this.fragment, view);
                return;
        }
    }
}
