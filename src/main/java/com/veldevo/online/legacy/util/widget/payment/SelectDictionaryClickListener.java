/*
 * Click listener for a SelectDictionary that picks one of two static handlers by kind. Kind 0
 * calls showFragmentOnClick and any other value calls showInfoOnClick, each with the dictionary
 * and the clicked view.
 */
package com.veldevo.online.legacy.util.widget.payment;

import android.view.View;

public final class SelectDictionaryClickListener implements View.OnClickListener {

    /**
     * Only 0 is singled out; every other number selects the info handler.
     */
    public final int kind;

    public final SelectDictionary dictionary;

    public SelectDictionaryClickListener(SelectDictionary selectDictionary, int kind) {
        this.kind = kind;
        this.dictionary = selectDictionary;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SelectDictionary selectDictionary = this.dictionary;
        switch (kind) {
            case 0:
                SelectDictionary.showFragmentOnClick(selectDictionary, view);
                return;
            default:
                SelectDictionary.showInfoOnClick(selectDictionary, view);
                return;
        }
    }
}
