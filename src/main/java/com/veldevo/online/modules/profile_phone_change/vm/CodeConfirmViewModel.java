/*
 * Holds UI state for a code-confirmation screen: two Boolean LiveData flags, both starting false
 * and exposed read-only, plus a code check delegated to the repository held by BaseViewModel.
 */
package com.veldevo.online.modules.profile_phone_change.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.veldevo.online.core.BaseViewModel;

public final class CodeConfirmViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> _imageViewNextStatusVisibility;
    private final LiveData<Boolean> imageViewNextStatusVisibility;
    private final MutableLiveData<Boolean> _imageViewNextStatus;
    private final LiveData<Boolean> imageViewNextStatus;

    public CodeConfirmViewModel() {
        // Each read-only field refers to the same object as its mutable twin, so observers of the
        // getters see every setValue.
        MutableLiveData<Boolean> visibilityLiveData = new MutableLiveData<>(Boolean.FALSE);
        this._imageViewNextStatusVisibility = visibilityLiveData;
        this.imageViewNextStatusVisibility = visibilityLiveData;
        MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>(Boolean.FALSE);
        this._imageViewNextStatus = statusLiveData;
        this.imageViewNextStatus = statusLiveData;
    }

    public final LiveData<Boolean> getImageViewNextStatusVisibility() {
        return imageViewNextStatusVisibility;
    }

    public final LiveData<Boolean> getImageViewNextStatus() {
        return imageViewNextStatus;
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    public final void setEnabledImageViewNext(boolean isEnabled) {
        this._imageViewNextStatusVisibility.setValue(isEnabled);
    }

    /**
     * Returns the repository's verdict synchronously; the result is not posted to either LiveData
     * flag.
     */
    public final boolean checkCode(String code) {
        return super.getCheckCodeRepository().checkCodeSms(code);
    }
}
