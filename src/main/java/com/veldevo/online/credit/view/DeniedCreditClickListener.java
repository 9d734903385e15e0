/*
 * Forwards a view click to one of two static DeniedCreditActivity handlers, passing both the
 * activity and the clicked view. Kind 0 calls onDeleteClicked, and any other value calls
 * onActionClicked.
 */
package com.veldevo.online.credit.view;

import android.view.View;

public final class DeniedCreditClickListener implements View.OnClickListener {
    // Selects which activity click handler is called
    public final int kind;
    public final DeniedCreditActivity activity;

    public DeniedCreditClickListener(DeniedCreditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DeniedCreditActivity.onDeleteClicked(activity, view);
                return;
            // Any kind other than 0 reaches this branch, so a mistyped kind such as 2 still
            // triggers the action handler rather than failing.
            default:
                DeniedCreditActivity.onActionClicked(activity, view);
                return;
        }
    }
}
