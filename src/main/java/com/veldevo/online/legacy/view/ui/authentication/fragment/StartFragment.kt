/*
 * Shows a splash image with a zoom-in animation, then sends the user on once the animation ends.
 * onViewCreated reads the stored refresh token and splash image from shared preferences. If no
 * stored bitmap can be loaded, it falls back to a solid colour. onStart starts the animation, and
 * onAnimationEnd calls goToNextStep. That step uses the refresh-token check to choose between the
 * hosting HelloActivity's own handoff and a fresh AuthenticationActivity task.
 */
package com.veldevo.online.legacy.view.ui.authentication.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.auth.authentication.view.activity.HelloActivity
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.google.firebase.crashlytics.FirebaseCrashlytics

class StartFragment : BaseFragmentWithoutVM(R.layout.fragment_start), Animation.AnimationListener {

    private lateinit var imageView: ImageView
    /**
     * Set only in onAnimationEnd; goToNextStep does nothing until then.
     */
    private var isAnimationFinished = false
    /**
     * Computed in onViewCreated, which runs before onStart starts the animation that leads to
     * goToNextStep.
     */
    private var isHasRefreshToken = false

    private fun goToNextStep() {
        try {
            if (isAnimationFinished) {
                if (isHasRefreshToken) {
                    (activity as HelloActivity).goToAuthenticationActivity()
                } else {
                    // Without a refresh token, AuthenticationActivity opens as the root of a new
                    // task. CLEAR_TASK with NEW_TASK removes the hello screen from the back stack.
                    val helloActivity = activity as HelloActivity
                    val intent = Intent(activity, AuthenticationActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // Forward the extras the hello screen was started with
                    helloActivity.intent?.extras?.let { intent.putExtras(it) }
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            // On any failure, including the host not being a HelloActivity, the code records the
            // error and falls back to the HelloActivity handoff.
            FirebaseCrashlytics.getInstance().recordException(e)
            (activity as HelloActivity).goToAuthenticationActivity()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val sharedPreferencesRepository = SharedPreferencesRepository(context)
            val refreshToken = sharedPreferencesRepository.refreshToken
            // Both null and an empty string count as having no refresh token.
            isHasRefreshToken = !refreshToken.isNullOrEmpty()

            val splashImageName = sharedPreferencesRepository.splashScreenImageName

            // A stored name means a splash image was saved earlier; its URL and name locate the
            // file on storage.
            if (!splashImageName.isNullOrEmpty()) {
                val bitmap = BaseFunctions.loadSplashScreenFromStorage(
                    sharedPreferencesRepository.splashScreenImageURL,
                    sharedPreferencesRepository.splashScreenImageName
                )
                // Returning here skips the fallback colour when the bitmap loads.
                bitmap?.let {
                    imageView.setImageBitmap(bitmap)
                    return
                }
                // The stored entry points to an image that could not be loaded, so it is removed
                // before the colour fallback is used.
                sharedPreferencesRepository.removeSplashScreenData()
            }
            imageView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.veldevo.online.auth.R.color.color_slider
                )
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun initialsItemViews(rootView: View) {
        // imageView is lateinit, so this must run before onViewCreated and onStart touch it.
        imageView = rootView.findViewById<View>(R.id.imageView) as ImageView
    }

    override fun onStart() {
        super.onStart()
        try {
            val zoomin = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in)
            imageView.animation = zoomin
            // The listener is this fragment, so the end of the animation drives navigation.
            zoomin.setAnimationListener(this)
            imageView.startAnimation(zoomin)
        } catch (e: Exception) {
            // If the animation cannot start, the user is sent straight on so the splash screen is
            // not left showing.
            FirebaseCrashlytics.getInstance().recordException(e)
            (activity as HelloActivity).goToAuthenticationActivity()
        }
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        isAnimationFinished = true
        // The flag is set first because goToNextStep checks it.
        goToNextStep()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    companion object {
        val HELLO_DATA = "HELLO_DATA"
    }
}
