/*
 * Stores the computed size in two read-only properties, which stay 0 until setVideoProperties
 * runs, and recomputes both on each call.
 */
package com.veldevo.online.legacy.mvvm.module.profile.ar

import com.google.ar.sceneform.AnchorNode

/**
 * Anchor node that plays a video over a tracked image. setVideoProperties works out the size in
 * meters the video is drawn at over an image of width x height, after the scale type is applied.
 */
class VideoAnchorNode : AnchorNode() {

    var videoWidthInMeters = 0f
        private set
    var videoHeightInMeters = 0f
        private set

    fun setVideoProperties(
        videoWidth: Float,
        videoHeight: Float,
        videoRotation: Float,
        videoScaleType: VideoScaleType,
        width: Float,
        height: Float
    ) {
        // A video turned by 90 or 270 degrees shows its sides swapped.
        val turned = (videoRotation % 180f) != 0f
        val shownWidth = if (turned) videoHeight else videoWidth
        val shownHeight = if (turned) videoWidth else videoHeight
        // An unknown video size, or FitXY, stretches the video over the whole image.
        if (shownWidth <= 0f || shownHeight <= 0f || videoScaleType == VideoScaleType.FitXY) {
            videoWidthInMeters = width
            videoHeightInMeters = height
            return
        }
        val scaleX = width / shownWidth
        val scaleY = height / shownHeight
        // CenterCrop covers the whole image, CenterInside keeps the whole video on the image.
        val scale = if (videoScaleType == VideoScaleType.CenterCrop) maxOf(scaleX, scaleY) else minOf(scaleX, scaleY)
        videoWidthInMeters = shownWidth * scale
        videoHeightInMeters = shownHeight * scale
    }
}
