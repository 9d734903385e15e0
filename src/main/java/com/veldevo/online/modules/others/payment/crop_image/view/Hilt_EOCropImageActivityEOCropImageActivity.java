/*
 * Base for the crop-image activity that arranges its dependency injection. The constructor
 * registers a listener that calls inject once the activity's context is available, and inject
 * passes this activity to the component's injector at most once.
 */
package com.veldevo.online.modules.others.payment.crop_image.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core.BaseActivityWithVM;
import com.veldevo.online.core.BaseViewModel;

public abstract class Hilt_EOCropImageActivityEOCropImageActivity<VM extends BaseViewModel>
        extends BaseActivityWithVM<VM> {

    /**
     * Guards against a second injection and stays true for the life of the instance.
     */
    private boolean injected = false;

    public Hilt_EOCropImageActivityEOCropImageActivity(int layout, Class<VM> viewModelClass) {
        super(layout, viewModelClass);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered during construction, so injection happens whenever the context arrives
        // without subclasses having to call inject themselves.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before injecting, so a call made while injection is under way returns at once.
            // The casts below need the component to implement the injector interface and this
            // object to be an EOCropImageActivityEOCropImageActivity.
            injected = true;
            ((EOCropImageActivityEOCropImageActivity_GeneratedInjector) generatedComponent())
                    .injectEOCropImageActivityEOCropImageActivity(
                            (EOCropImageActivityEOCropImageActivity) this);
        }
    }
}
