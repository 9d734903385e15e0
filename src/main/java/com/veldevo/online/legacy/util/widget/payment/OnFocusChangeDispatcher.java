/*
 * Routes focus changes by kind. Kind 0 hands the target, as a NumberContactInputType, to its mask
 * handler along with the view and the focus flag. Any other kind treats the target as an EditText
 * array for c_2.a.
 */
package com.veldevo.online.legacy.util.widget.payment;

import android.view.View;
import android.widget.EditText;

import java.io.Serializable;

public final class OnFocusChangeDispatcher implements View.OnFocusChangeListener {

    public final int kind;

    public final Serializable target;

    public OnFocusChangeDispatcher(Serializable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Serializable target = this.target;
        switch (kind) {
            case 0:
                NumberContactInputType.onMaskFocusChange((NumberContactInputType) target, view, hasFocus);
                return;
            default:
                // Arrays are Serializable, which lets an EditText[] be stored in the target field.
                com.google.android.material.datepicker.c_2.a((EditText[]) target, view, hasFocus);
                return;
        }
    }
}
