/*
 * Keeps the crop screen's image rotation angle as observable state that starts at 0 and is set to
 * 90 by rotate.
 */
package com.veldevo.online.modules.others.payment.crop_image.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.veldevo.online.core.BaseViewModel;

public final class CropImageViewModel extends BaseViewModel {

    private final MutableLiveData<Integer> _degreeImage = new MutableLiveData<>(0);
    /**
     * Read-only view of the same object, so observers can watch it but only this class writes to
     * it.
     */
    private final LiveData<Integer> degreeImage = _degreeImage;


    public final LiveData<Integer> getDegreeImage() {
        return this.degreeImage;
    }

    public final void rotate() {
        // LiveData requires setValue to be called on the main thread.
        this._degreeImage.setValue(90);
    }
}
