/*
 * Shows an update prompt whose version text and force flag come from the hosting activity's intent
 * extras, while the what's-new text and loading state come from the view model. Views are looked
 * up lazily through requireView, so none may be touched before the view exists. A status code read
 * from the intent decides whether the remind later option is offered, and the same code is passed
 * to the view model on back press.
 */
package com.veldevo.online.modules.uppdate_window.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import com.veldevo.online.R
import com.veldevo.online.core_ui.view.BaseNetworkFragment
import com.veldevo.online.modules.uppdate_window.vm.UpdateRecommendationViewModel
import com.google.android.material.button.MaterialButton

class UpdateRecommendationFragment :
    BaseNetworkFragment<UpdateRecommendationViewModel>(
        R.layout.fragment_update_recommendation,
        UpdateRecommendationViewModel::class.java,
    ) {

    private val updateNowButton by lazy {
        requireView().findViewById<MaterialButton>(R.id.update_now_button)
    }

    private val remindLaterButton by lazy {
        requireView().findViewById<MaterialButton>(R.id.remind_later_button)
    }

    private val versionCodeTextView by lazy {
        requireView().findViewById<TextView>(R.id.version_code_text_view)
    }

    private val contentLayout by lazy {
        requireView().findViewById<LinearLayout>(R.id.content)
    }

    private val whatsNewTextView by lazy {
        requireView().findViewById<TextView>(R.id.what_news_text_view)
    }

    private val forceMessageCardView by lazy {
        requireView().findViewById<View>(R.id.force_update_message_card_view)
    }

    /**
     * While loading is true the content is hidden and the loader shown; when it turns false they
     * swap back.
     */
    override fun onInitVMObservers(): UpdateRecommendationViewModel.() -> Unit = {
        observeUpdateRecommendModel(viewLifecycleOwner) {
            whatsNewTextView.text = it.information
        }
        loadingState.observe(viewLifecycleOwner) {
            contentLayout.isVisible = !it
            loader.isVisible(it)
        }
    }

    // A non-zero status code hides "remind later" and shows the forced-update message
    private fun isForceByCode(code: Int) {
        // A missing extra yields -1, which counts as forced, so only a code of exactly 0 keeps
        // remind later visible.
        val isForce = (code != 0)
        remindLaterButton.isVisible = isForce.not()
        forceMessageCardView.isVisible = isForce
    }

    override fun onInitListeners() {
        updateNowButton.setOnClickListener(UpdateRecommendationClickListener(this, 0))
        remindLaterButton.setOnClickListener(UpdateRecommendationClickListener(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loader.init()
        val code = requireActivity().intent.getIntExtra(STATUS_CODE, -1)
        val version = requireActivity().intent.getStringExtra(VERSION)
        versionCodeTextView.text = version

        val onBackPressedDispatcher =
            requireActivity().onBackPressedDispatcher
        // Tying the callback to viewLifecycleOwner removes it when the fragment's view is
        // destroyed.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackPressed(requireActivity(), code)
        }
        isForceByCode(code)
    }

    companion object {
        /**
         * These keys must match the extras the launching code puts into the activity intent.
         */
        private const val STATUS_CODE = "CODE"
        private const val VERSION = "VERSION"

        @JvmStatic
        fun onUpdateNowClick(fragment: UpdateRecommendationFragment, view: View) {
            fragment.navigation.openApplicationOnGooglePlay()
        }

        @JvmStatic
        fun onRemindLaterClick(fragment: UpdateRecommendationFragment, view: View) {
            // If the fragment is already detached, activity is null and the click does nothing.
            fragment.activity?.finish()
        }
    }
}
