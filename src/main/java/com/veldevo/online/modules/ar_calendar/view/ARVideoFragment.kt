/*
 * Shows a looping video over a recognised image in an AR camera view. The AR session is set up
 * from the ARMediaModel list passed in the arguments, and the scene gets one anchor node plus a
 * video renderable that draws from a texture fed by a MediaPlayer. On each frame, onUpdate looks
 * at which augmented images changed and decides whether to pause, resume or start a video.
 * Starting builds the source as the url argument plus the image name, sizes the material to the
 * image, and moves the single anchor to that image. The video fades in on its first decoded frame.
 */
package com.veldevo.online.modules.ar_calendar.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.graphics.rotationMatrix
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.R
import com.veldevo.online.core.logRepository.log
import com.veldevo.online.legacy.mvvm.module.profile.ar.FlashLight
import com.veldevo.online.legacy.mvvm.module.profile.ar.VideoAnchorNode
import com.veldevo.online.legacy.mvvm.module.profile.ar.VideoScaleType
import com.veldevo.online.modules.ar_calendar.model.ARMediaModel
import com.veldevo.online.modules.ar_calendar.vm.ARVideoViewModel
import com.google.ar.core.Config
import com.google.ar.core.AugmentedImage
import com.google.ar.core.Session
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.rendering.ExternalTexture
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.ux.ArFragment
import java.io.FileDescriptor
import java.util.ArrayList

/**
 * Sceneform's ArFragment calls the session, view and frame hooks below, so the order of setup is
 * driven by its lifecycle.
 */
@RequiresApi(Build.VERSION_CODES.N)
class ARVideoFragment : ArFragment() {

    companion object {

        /**
         * URL_VIDEO holds a base string; playbackVideo adds each image name to it to form the
         * media source.
         */
        private const val URL_VIDEO = "url"
        private const val LIST_AR = "array"
        /**
         * Passed unchanged to the material's crop flag on every playback.
         */
        private const val VIDEO_CROP_ENABLED = true

        private const val MATERIAL_IMAGE_SIZE = "imageSize"
        private const val MATERIAL_VIDEO_SIZE = "videoSize"
        private const val MATERIAL_VIDEO_CROP = "videoCropEnabled"
        private const val MATERIAL_VIDEO_ALPHA = "videoAlpha"

        const val TAG = "ArVideoFragment"

        /**
         * Stores the url and the list in the arguments, so both come back after the fragment is
         * recreated.
         */
        fun newInstance(url: String, list: ArrayList<ARMediaModel>): ARVideoFragment {
            return ARVideoFragment().apply {
                arguments = Bundle().apply {
                    putString(URL_VIDEO, url)
                    putSerializable(LIST_AR, list)
                }
            }
        }
    }

    private val viewModel: ARVideoViewModel by lazy {
        ViewModelProvider(this).get(ARVideoViewModel::class.java)
    }

    private lateinit var flashLightImageView: ImageView
    private var flashLight: FlashLight? = null

    private var modelRenderer: ModelRenderable? = null
    private var videoAnchorNode: VideoAnchorNode? = null
    private var externalTexture: ExternalTexture? = null
    /**
     * The image whose video is loaded, or null when nothing is loaded; onUpdate compares images to
     * it by index.
     */
    private var activeAugmentedImage: AugmentedImage? = null
    private var mediaPlayer: MediaPlayer? = null


    /**
     * The list comes from the arguments, and the view model builds the config from it. The result
     * is null when the fragment has no activity.
     */
    override fun getSessionConfiguration(session: Session): Config? {
        val config = super.getSessionConfiguration(session)

        val list = arguments?.getSerializable(LIST_AR) as ArrayList<ARMediaModel>

        return activity?.let { viewModel.getConfig(config, session, it, list) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so that createScene, which runs later in onViewCreated, can attach the
        // texture surface to it.
        mediaPlayer = MediaPlayer()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Hides the plane discovery hint and removes its instruction view, because only images are
        // tracked here.
        planeDiscoveryController.hide()
        planeDiscoveryController.setInstructionView(null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            arSceneView.planeRenderer.isVisible = false
            initializeSession()
            createScene()
        } catch (e: Exception) {
            log.e(e.message)
        }


    }

    override fun onPause() {
        super.onPause()
        // Detaches the anchor and clears the active image, so after returning the next fully
        // tracked image starts its video again from the start.
        dismissVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
    }

    /**
     * Runs once per AR frame and only looks at images whose state changed in that frame.
     */
    override fun onUpdate(frameTime: FrameTime) {
        val frame = arSceneView.arFrame ?: return

        val updatedTrackables = frame.getUpdatedTrackables(AugmentedImage::class.java)
        val updatedAugmentedImages =
            updatedTrackables
                .filter { it.trackingMethod != AugmentedImage.TrackingMethod.FULL_TRACKING }
        val trackedAugmentedImages =
            updatedTrackables
                .filter { it.trackingMethod == AugmentedImage.TrackingMethod.FULL_TRACKING }

        // Turn off the video if the active tracked image stops being tracked.
        activeAugmentedImage?.let { activeAugImg ->
            if (videoPlaying() == true && updatedAugmentedImages.any { it.index == activeAugImg.index }) {
                // Hiding the renderable together with pausing keeps a frozen frame from floating
                // where the image used to be.
                pauseVideo()
            }
        }

        if (trackedAugmentedImages.isEmpty()) {
            // With no fully tracked image this frame, the video stays as it is (playing, paused or
            // absent).
            return
        }

        // The active image is tracked again: resume it if it is paused.
        if (activeAugmentedImage != null &&
            trackedAugmentedImages.any { it.index == activeAugmentedImage?.index }
        ) {
            // videoPlaying is null when there is no player; comparing with false rather than
            // negating skips resume in that case.
            if (videoPlaying() == false) {
                resumeVideo()
            }
            return
        }

        // Play video from the first tracked image.
        trackedAugmentedImages.firstOrNull()?.let {
            // Only the first fully tracked image is used, even when several are tracked in the
            // same frame.
            try {
                playbackVideo(it)
            } catch (ex: Exception) {
                log.e(TAG, "Could not play video [${it.name}]", ex)
            }
        }
    }

    /**
     * Returns null instead of false when no player exists, which lets callers tell the two cases
     * apart.
     */
    private fun videoPlaying(): Boolean? {
        return mediaPlayer?.isPlaying
    }

    private fun pauseVideo() {
        videoAnchorNode?.renderable = null
        mediaPlayer?.pause()
    }

    private fun resumeVideo() {
        mediaPlayer?.start()
        // The fade puts the renderable back, since pauseVideo removed it.
        fadeInVideo()
    }

    private fun playbackVideo(image: AugmentedImage) {
        log.i(TAG, "playbackVideo = ${image.name}")
        val videoFileDescriptor = FileDescriptor()

        // If the url argument is missing, Kotlin's nullable plus gives the text null followed by
        // the image name.
        val url = arguments?.getString(URL_VIDEO).plus(image.name)

        val metaRetriever = MediaMetadataRetriever()

        metaRetriever.setDataSource(url)

        // A value that is not numeric becomes 0 through toFloatOrNull.
        val videoWidth =
            metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                .toFloatOrNull() ?: 0f

        val videoHeight =
            metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                .toFloatOrNull() ?: 0f

        val videoRotation =
            metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)!!
                .toFloatOrNull() ?: 0f

        val videoScaleType = VideoScaleType.CenterCrop

        val rect = RectF(
            0.0f, 0.0f, image.extentX, image.extentZ
        ) // Initial render size in meters
        rect.run {
            // mapRect replaces the rect with the bounding box of the rotated corners, turning
            // about the origin. For example, 0.2 by 0.3 rotated 90 gives left -0.3, right 0, top
            // 0, bottom 0.2, so width 0.3 and height 0.2.
            rotationMatrix(videoRotation).mapRect(rect) // Rotates by video rotation degrees, change the renderable size to match.
        }

        //Set preferred video properties.
        videoAnchorNode?.setVideoProperties(
            videoWidth = videoWidth, videoHeight = videoHeight,
            videoRotation = videoRotation,
            videoScaleType = videoScaleType,
            width = rect.width(),
            height = rect.height()
        )

        // These values go to the material of the renderable built in createScene; they are skipped
        // while that build is still pending.
        modelRenderer?.material?.setFloat2(MATERIAL_IMAGE_SIZE, rect.width(), rect.height())
        modelRenderer?.material?.setFloat2(MATERIAL_VIDEO_SIZE, videoWidth, videoHeight)
        modelRenderer?.material?.setBoolean(MATERIAL_VIDEO_CROP, VIDEO_CROP_ENABLED)


        mediaPlayer?.apply {
            // reset brings the player back to idle, which it must be in before setDataSource can
            // be called for a new source.
            reset()
            setDataSource(url)
            isLooping = true

            // The synchronous prepare means playback has started before the anchor is moved below.
            prepare()
            start()
        }


        // Detaching the old anchor first means the node is placed on only one image at a time.
        videoAnchorNode?.anchor?.detach()
        videoAnchorNode?.anchor = image.createAnchor(image.centerPose)

        activeAugmentedImage = image

        // This listener removes itself on the first frame, so the fade runs once per playback and
        // only after decoded video reaches the texture.
        externalTexture?.surfaceTexture?.setOnFrameAvailableListener { surfaceTexture ->
            surfaceTexture.setOnFrameAvailableListener(null)
            fadeInVideo()
        }
    }

    private fun dismissVideo() {
        videoAnchorNode?.anchor?.detach()
        videoAnchorNode?.renderable = null
        activeAugmentedImage = null

        // Leaves the player idle, and playbackVideo sets a new source later.
        mediaPlayer?.reset()
    }

    private fun fadeInVideo() {
        // Moves the material's alpha from 0 to 1 in a straight line over 400 ms.
        val fadeInVideo: ValueAnimator = ValueAnimator
            .ofFloat(0.0f, 1.0f)
            .apply {
                setDuration(400)
                interpolator = LinearInterpolator()
            }

        fadeInVideo.addUpdateListener {
            modelRenderer?.material?.setFloat(MATERIAL_VIDEO_ALPHA, it.animatedValue as Float)
        }
        fadeInVideo.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // The renderable is attached at the start of the fade, when alpha is near 0, so
                // the video appears gradually.
                videoAnchorNode?.renderable = modelRenderer
            }

            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        fadeInVideo.start()
    }

    private fun createScene() {
        externalTexture = ExternalTexture().apply {
            // The player draws into this texture's surface. The renderable below samples the same
            // texture, which links the decoded video to the scene.
            mediaPlayer?.setSurface(this.surface)
        }

        // Create a renderable with a material that has a parameter of type 'samplerExternal' so that
        // it can display an ExternalTexture.
        ModelRenderable.builder()
            .setSource(requireContext(), R.raw.augmented_video_model)
            .build()
            .thenAccept { renderable ->
                modelRenderer = renderable
                // The renderable is built asynchronously, so modelRenderer stays null until this
                // callback runs; every use goes through null checks.
                renderable.isShadowCaster = false
                renderable.isShadowReceiver = false
                renderable.material.setExternalTexture("videoTexture", externalTexture)
            }
            .exceptionally { throwable ->
                log.e(TAG, "Could not create ModelRenderer", throwable)
                // Returning null ends the future normally after logging, and modelRenderer stays
                // null.
                null
            }

        val scene = arSceneView.scene

        // A single node is made here and reused for every image; playbackVideo only swaps its
        // anchor.
        videoAnchorNode = VideoAnchorNode().apply {
            setParent(scene)
        }
    }


    /**
     * Adds a flash toggle at the bottom right of the root FrameLayout, with 48 pixel margins.
     */
    private fun initFlashLightView(view: View) {
        val root = view as FrameLayout
        flashLightImageView = ImageView(context)
        flashLightImageView.setImageDrawable(
            context?.let { con ->
                ContextCompat.getDrawable(
                    con,
                    R.drawable.ic_flash_active
                )
            }
        )
        val lp =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.BOTTOM or Gravity.RIGHT
        lp.setMargins(48, 48, 48, 48)
        flashLightImageView.layoutParams = lp
        root.addView(flashLightImageView)

        flashLightImageView.setOnClickListener {
            flashLight?.toggleFlash()
            // The state is read after toggling. When flashLight is null, isDisabled is false and
            // the active icon is shown.
            val isDisabled = flashLight?.flashEnabled == false

            flashLightImageView.setImageResource(
                if (isDisabled)
                    R.drawable.ic_flash_light_off
                else
                    R.drawable.ic_flash_active
            )
        }
    }
}
