/*
 * Routes an activity result to one of five handlers on EOCropImageActivityEOCropImageActivity. The
 * integer id fixed at construction chooses the handler, which receives the owning activity and the
 * result value cast to the type it takes.
 */
package com.veldevo.online.modules.others.payment.crop_image.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CropResultCallback implements ActivityResultCallback {

    /**
     * Selects the handler: ids 0 and 1 take a Boolean result, ids 2 and 3 an ActivityResult, and
     * every other value falls to the gallery-permission handler.
     */
    public final int id;
    public final EOCropImageActivityEOCropImageActivity activity;

    public CropResultCallback(EOCropImageActivityEOCropImageActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.id) {
            case 0:
                // Each cast assumes the launcher registered with this id delivers the matching
                // type; a mismatch throws ClassCastException here, and a null result reaches the
                // handler as null.
                EOCropImageActivityEOCropImageActivity.onTakePhotoResult$lambda$1(
                        this.activity, (Boolean) obj);
                return;
            case 1:
                EOCropImageActivityEOCropImageActivity.onGalleryImageResult$lambda$2(
                        this.activity, (Boolean) obj);
                return;
            case 2:
                EOCropImageActivityEOCropImageActivity.onSettingsResult$lambda$3(
                        this.activity, (ActivityResult) obj);
                return;
            case 3:
                EOCropImageActivityEOCropImageActivity.onCameraPermissionResult$lambda$0(
                        this.activity, (ActivityResult) obj);
                return;
            // Reached for id 4 and also for any unexpected id, such as 9 or -1.
            default:
                EOCropImageActivityEOCropImageActivity
                        .onGalleryPermissionResult$lambda$4(this.activity,
                                (ActivityResult) obj);
                return;
        }
    }
}
