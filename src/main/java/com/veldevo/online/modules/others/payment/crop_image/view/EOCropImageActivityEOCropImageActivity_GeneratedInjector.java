/*
 * Declares the single hook through which a dependency component fills in the fields of the
 * crop-image activity.
 */
package com.veldevo.online.modules.others.payment.crop_image.view;

public interface EOCropImageActivityEOCropImageActivity_GeneratedInjector {

    void injectEOCropImageActivityEOCropImageActivity(EOCropImageActivityEOCropImageActivity EOCropImageActivity);
}
