/*
 * Splash screen fragment that zooms an image in and, once the animation ends, moves on to
 * authentication. onViewCreated binds the views and subscribes to the view model's LiveData. That
 * data sets the greeting text, the logo and greeting visibility, the splash bitmap and whether a
 * refresh token exists. onStart starts the animation with this fragment as its listener, so
 * onAnimationEnd drives goToNextStep. Exceptions are recorded through the view model, and in
 * onStart and goToNextStep the host HelloActivity is then asked to go to authentication.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.auth.authentication.view.activity.HelloActivity
import com.veldevo.online.auth.authentication.vm.StartFragmentViewModel
import com.veldevo.online.core_ui.view.BaseVMFragment

class StartFragmentFragment :
    BaseVMFragment<StartFragmentViewModel>(
        R.layout.fragment_start,
        StartFragmentViewModel::class.java
    ), Animation.AnimationListener {
    private lateinit var imageView: ImageView
    private lateinit var imageview_logo: ImageView
    private lateinit var textViewGreeting: TextView
    /**
     * Set only by onAnimationEnd; goToNextStep does nothing until it is true.
     */
    private var isAnimationFinished = false
    /**
     * Holds the last value from isRefreshToken and is read once, when the animation ends; a value
     * arriving later does not trigger navigation by itself.
     */
    private var isHasRefreshToken = false

    override fun onAnimationRepeat(animation: Animation?) = Unit
    override fun onAnimationStart(animation: Animation?) = Unit
    override fun onAnimationEnd(animation: Animation?) {
        isAnimationFinished = true
        goToNextStep()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // initView must run first, because the observers registered next write into the
            // lateinit views it assigns.
            initView()
            initObserver()
        } catch (e: Exception) {
            viewModel?.recordException(e)
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // If initView failed, imageView is still unset and this block throws, so the catch
            // records it and skips straight to authentication.
            val animationZoomIn: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in)
                .apply {
                    imageView.animation = this
                    setAnimationListener(this@StartFragmentFragment)
                    imageView.startAnimation(this)
                }
        } catch (e: Exception) {
            viewModel?.recordException(e)
            (activity as HelloActivity).goToAuthenticationActivity()
        }
    }

    private fun initObserver() {
        viewModel?.enabledLogoAndGreeting?.observe(viewLifecycleOwner, {
            // The pair's first element controls the logo and its second the greeting; for example,
            // (true, false) shows the logo and hides the greeting.
            textViewGreeting.visibility = if (!it.second) View.INVISIBLE else View.VISIBLE
            imageview_logo.visibility = if (it.first) View.VISIBLE else View.INVISIBLE
        })
        viewModel?.enabledLogoAndGreeting()

        viewModel?.textViewHelloMessage?.observe(viewLifecycleOwner, Observer {
            textViewGreeting.text = it
        })
        viewModel?.greetingUser()

        viewModel?.isEnableSplashScreen?.observe(viewLifecycleOwner, {
            // The emitted value is ignored, so every emission reloads the splash.
            viewModel?.loadSplash()
        })

        viewModel?.isRefreshToken?.observe(viewLifecycleOwner) {
            isHasRefreshToken = it
        }

        viewModel?.bitmap?.observe(viewLifecycleOwner) {
            // A null bitmap leaves the image unset and paints the primary colour instead, but only
            // while the fragment still has a context.
            if (it != null) imageView.setImageBitmap(it)
            else context?.let { imageView.setBackgroundColor(ContextCompat.getColor(it, R.color.colorPrimary)) }
        }
    }

    private fun goToNextStep() {
        try {
            if (isAnimationFinished) {
                // With a refresh token the host activity handles the switch; otherwise
                // AuthenticationActivity is launched directly below.
                if (isHasRefreshToken) {
                    (activity as HelloActivity).goToAuthenticationActivity()
                } else {
                    val helloActivity = activity as HelloActivity
                    // NEW_TASK with CLEAR_TASK starts AuthenticationActivity as the root of a
                    // fresh task, which removes HelloActivity from the back stack.
                    startActivity(
                        Intent(
                            activity,
                            AuthenticationActivity::class.java
                        )
                            .also { intent ->
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                // Extras from the intent that launched HelloActivity are forwarded
                                // to the new activity.
                                helloActivity.intent?.extras?.let { data ->
                                    intent.putExtras(data)
                                }
                            }
                    ) // to auth
                }
            }
        } catch (e: Exception) {
            viewModel?.recordException(e)
            (activity as HelloActivity).goToAuthenticationActivity()
        }
    }

    private fun initView() {
        textViewGreeting = requireView().findViewById(R.id.textview_greeting)
        imageView = requireView().findViewById(R.id.imageView)
        imageview_logo = requireView().findViewById(R.id.imageview_logo)
    }
}
