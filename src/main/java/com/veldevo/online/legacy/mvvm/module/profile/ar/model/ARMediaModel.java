/*
 * Mutable holder tying an AR picture to a video name and a real-world image width. The constructor
 * and the picture and video setters reject null with an exception naming the bad parameter. The
 * width is stored as given.
 */
package com.veldevo.online.legacy.mvvm.module.profile.ar.model;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class ARMediaModel {

    private Bitmap picture;
    private String videoName;
    /**
     * Not range-checked anywhere here, so zero or negative widths are accepted.
     */
    private float imageWidthInMeters;

    public ARMediaModel(Bitmap picture, String videoName, float imageWidthInMeters) {
        Intrinsics.checkNotNullParameter(picture, "picture");
        Intrinsics.checkNotNullParameter(videoName, "videoName");
        this.picture = picture;
        this.videoName = videoName;
        this.imageWidthInMeters = imageWidthInMeters;
    }

    public final float getImageWidthInMeters() {
        return this.imageWidthInMeters;
    }

    public final Bitmap getPicture() {
        return this.picture;
    }

    public final String getVideoName() {
        return this.videoName;
    }

    /**
     * Any float is stored, with no check.
     */
    public final void setImageWidthInMeters(float imageWidthInMeters) {
        this.imageWidthInMeters = imageWidthInMeters;
    }

    public final void setPicture(Bitmap bitmap) {
        // "<set-?>" is the parameter name the exception reports for a null argument.
        Intrinsics.checkNotNullParameter(bitmap, "<set-?>");
        this.picture = bitmap;
    }

    public final void setVideoName(String videoName) {
        Intrinsics.checkNotNullParameter(videoName, "<set-?>");
        this.videoName = videoName;
    }
}
