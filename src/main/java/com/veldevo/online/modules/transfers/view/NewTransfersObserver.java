/*
 * Routes LiveData updates into one of two static fragment callbacks, chosen by an int fixed at
 * construction. One observer class thus serves both the paged transfer stream and the detail list
 * stream.
 */
package com.veldevo.online.modules.transfers.view;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import java.util.List;

public final class NewTransfersObserver implements androidx.lifecycle.Observer {
    // 0 forwards paging data, any other value forwards a detail list
    public final int observerType;
    public final NewTransfersFragment fragment;

    public NewTransfersObserver(NewTransfersFragment newTransfersFragment, int i) {
        this.observerType = i;
        this.fragment = newTransfersFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The casts are unchecked: a type-0 observer must observe PagingData and any other type
        // must observe a List, or onChanged throws ClassCastException.
        switch (this.observerType) {
            case 0:
                NewTransfersFragment.submitPagingData$lambda$1(this.fragment, (PagingData) obj);
                return;
            default:
                NewTransfersFragment.submitItems$lambda$3(this.fragment, (List) obj);
                return;
        }
    }
}
