/*
 * The same two-way routing for a SelectDictionaryExtended. Kind 0 forwards the click to
 * onRootClick and any other kind to onInfoClick, and both receive the stored dictionary and the
 * clicked view.
 */
package com.veldevo.online.legacy.util.widget.payment;

import android.view.View;

public final class SelectDictionaryExtendedClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * Set once at construction; a null dictionary is passed on to the handler without a check.
     */
    public final SelectDictionaryExtended dictionary;

    public SelectDictionaryExtendedClickListener(
            SelectDictionaryExtended selectDictionaryExtended, int kind) {
        this.kind = kind;
        this.dictionary = selectDictionaryExtended;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SelectDictionaryExtended selectDictionaryExtended = this.dictionary;
        switch (kind) {
            case 0:
                SelectDictionaryExtended.onRootClick(selectDictionaryExtended, view);
                return;
            default:
                SelectDictionaryExtended.onInfoClick(selectDictionaryExtended, view);
                return;
        }
    }
}
