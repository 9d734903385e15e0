/*
 * Click callback that receives the clicked child view and a string.
 */
package com.veldevo.online.legacy.mvvm.module.credit.callback;

import android.view.View;

public interface OnCreditWebViewButtonClickListener {
    void onWebViewButtonClick(View child, String value);
}
