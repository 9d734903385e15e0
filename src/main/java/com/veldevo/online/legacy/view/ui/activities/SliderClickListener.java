/*
 * Click listener shared by SliderActivity's buttons: the index passed at construction picks which
 * static handler receives the activity and the clicked view.
 */
package com.veldevo.online.legacy.view.ui.activities;

import android.view.View;

public final class SliderClickListener implements View.OnClickListener {
    public final int which;
    public final SliderActivity activity;

    public SliderClickListener(SliderActivity sliderActivity, int i) {
        this.which = i;
        this.activity = sliderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.which;
        SliderActivity sliderActivity = this.activity;
        // Only 0 reaches the primary handler; every other index, such as 1 or -1, goes to the
        // secondary one.
        switch (i) {
            case 0:
                SliderActivity.onPrimaryButtonClick(sliderActivity, view);
                return;
            default:
                SliderActivity.onSecondaryButtonClick(sliderActivity, view);
                return;
        }
    }
}
