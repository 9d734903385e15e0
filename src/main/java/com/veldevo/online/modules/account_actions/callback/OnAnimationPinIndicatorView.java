/*
 * Callback that animates a PIN indicator view, given the current PIN length.
 */
package com.veldevo.online.modules.account_actions.callback;

import android.view.View;

public interface OnAnimationPinIndicatorView {
    void zoomAnimation(View view, int pinLength);
}
