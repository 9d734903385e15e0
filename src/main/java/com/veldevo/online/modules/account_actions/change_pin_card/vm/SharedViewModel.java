/*
 * Holds state that the screens sharing this view model read and write: a toolbar title and an
 * account ID. The title is observable through LiveData. The account ID is a plain string with no
 * change notification.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.veldevo.online.core.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SharedViewModel extends BaseViewModel {

    private final MutableLiveData<String> _toolbarTitle = new MutableLiveData<>();
    /**
     * Same object as _toolbarTitle, exposed as LiveData so observers cannot change it; only
     * setToolbarTitle writes it.
     */
    private final LiveData<String> toolbarTitle = _toolbarTitle;
    /**
     * Starts as an empty string until setAccountID is called; readers get "" rather than null
     * before that.
     */
    private String accountID = "";

    public final String getAccountID() {
        return this.accountID;
    }

    public final LiveData<String> getToolbarTitle() {
        return this.toolbarTitle;
    }

    public final void setAccountID(String accountId) {
        // Kotlin's null check throws on a null argument, so accountID never becomes null through
        // this setter.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountID = accountId;
    }

    public final void setToolbarTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // LiveData.setValue has to run on the main thread; observers that are active get the new
        // title straight away.
        this._toolbarTitle.setValue(title);
    }
}
