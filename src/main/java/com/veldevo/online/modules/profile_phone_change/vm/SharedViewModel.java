/*
 * Shares a screen title as LiveData: one party sets it and others observe the read-only view. The
 * value stays null until the first set.
 */
package com.veldevo.online.modules.profile_phone_change.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.veldevo.online.core.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SharedViewModel extends BaseViewModel {
    private final MutableLiveData<String> _textTitle = new MutableLiveData<>();
    private final LiveData<String> textTitle = _textTitle;

    public final LiveData<String> getTextTitle() {
        return textTitle;
    }

    public final void setTextTitle(String textTitle) {
        // Throws NullPointerException on a null title, naming the parameter "title".
        Intrinsics.checkNotNullParameter(textTitle, "title");
        this._textTitle.setValue(textTitle);
    }
}
