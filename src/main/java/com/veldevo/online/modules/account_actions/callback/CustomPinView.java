/*
 * Declares what a PIN indicator view must support: filling or emptying single dots, clearing all
 * dots, setting the PIN length, showing a status and taking a click listener.
 */
package com.veldevo.online.modules.account_actions.callback;

import android.view.View;

import com.veldevo.online.modules.account_actions.change_pin_card.customview.ChangePinCodeCardIndicatorPinView;

public interface CustomPinView {

    void emptyDot(View view);
    void fillDot(View view, String code);
    void initView();
    void setPinCodeLength(int length);
    void cleanDots();
    void setOnPinIndicatorViewClickListener(ChangePinCodeCardIndicatorPinView.OnPinIndicatorListener l);
    void statusDots(String status);
}
