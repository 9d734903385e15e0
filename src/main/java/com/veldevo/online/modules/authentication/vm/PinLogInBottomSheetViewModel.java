/*
 * PIN login view model that also exposes whether biometric login is enabled.
 */
package com.veldevo.online.modules.authentication.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class PinLogInBottomSheetViewModel extends AbstractPinViewModel {

    private final MutableLiveData<Boolean> isShowBiometric = new MutableLiveData<>();

    public PinLogInBottomSheetViewModel() {
        // postValue delivers on the main thread later, so a read made right after construction can
        // still see null.
        this.isShowBiometric.postValue(getUserRepository().checkEnableBiometric());
    }

    public final LiveData<Boolean> isShowBiometric() {
        return this.isShowBiometric;
    }
}
