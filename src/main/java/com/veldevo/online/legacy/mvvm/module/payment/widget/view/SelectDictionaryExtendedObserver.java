/*
 * Observer bound to one SelectDictionaryExtendedFragment that dispatches emitted values by kind.
 * Errors go as ResponseData to reportError, and lists go to loadItems or showFilteredItems. Kinds
 * 1 and 2 both cast to ArrayList, so swapping them causes no cast failure and only changes which
 * handler gets the list.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.view;

import androidx.lifecycle.Observer;

import com.veldevo.online.legacy.service.model.ResponseData;

import java.util.ArrayList;

public final class SelectDictionaryExtendedObserver implements Observer {
    public final int kind;
    public final SelectDictionaryExtendedFragment fragment;

    public SelectDictionaryExtendedObserver(SelectDictionaryExtendedFragment selectDictionaryExtendedFragment, int kind) {
        this.kind = kind;
        this.fragment = selectDictionaryExtendedFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                SelectDictionaryExtendedFragment.reportError(this.fragment, (ResponseData) value);
                return;
            case 1:
                SelectDictionaryExtendedFragment.loadItems(this.fragment, (ArrayList) value);
                return;
            // Any kind other than 0 and 1 reaches showFilteredItems with an ArrayList.
            default:
                SelectDictionaryExtendedFragment.showFilteredItems(this.fragment, (ArrayList) value);
                return;
        }
    }
}
