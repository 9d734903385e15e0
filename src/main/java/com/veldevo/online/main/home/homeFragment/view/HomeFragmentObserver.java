/*
 * Adapts raw Observer callbacks to static HomeFragment handlers. The index given at construction
 * picks both the handler and the type that the untyped value is cast to.
 */
package com.veldevo.online.main.home.homeFragment.view;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class HomeFragmentObserver implements Observer {
    public final int index;
    public final HomeFragment fragment;

    public HomeFragmentObserver(HomeFragment homeFragment, int index) {
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The casts are not checked against the source. Indexes 0, 2 and any unlisted value expect
        // a Boolean, 1 and 4 a String, 3 a List and 5 an ArrayList. A value of another type throws
        // ClassCastException, while null passes every cast and reaches the handler as null.
        switch (this.index) {
            case 0:
                HomeFragment.onFirstFlagChanged(this.fragment, (Boolean) value);
                return;
            case 1:
                HomeFragment.onFirstTextChanged(this.fragment, (String) value);
                return;
            case 2:
                HomeFragment.onSecondFlagChanged(this.fragment, (Boolean) value);
                return;
            case 3:
                HomeFragment.onListChanged(this.fragment, (List) value);
                return;
            case 4:
                HomeFragment.onSecondTextChanged(this.fragment, (String) value);
                return;
            case 5:
                HomeFragment.onItemsChanged(this.fragment, (ArrayList) value);
                return;
            default:
                HomeFragment.onThirdFlagChanged(this.fragment, (Boolean) value);
                return;
        }
    }
}
