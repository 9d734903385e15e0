/*
 * Shows one news item. The id from the arguments goes to the view model, and the observed result
 * fills the title, body and image, while the date is taken straight from the arguments. A separate
 * loadingState stream controls the loader's visibility. Observers are registered before the loader
 * and toolbar are set up.
 */
package com.veldevo.online.modules.events.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf

import com.veldevo.online.R
import com.veldevo.online.core.extension_fun.loadImage
import com.veldevo.online.core_ui.view.BaseNetworkFragment
import com.veldevo.online.modules.events.vm.NewsDetailViewModel

/**
 * Create through newInstance, so the arguments bundle is always set and survives recreation.
 * The public no-arg constructor lets the fragment manager recreate the fragment.
 */
class NewsDetailFragment : BaseNetworkFragment<NewsDetailViewModel>(
    R.layout.fragment_news_detail, NewsDetailViewModel::class.java
) {
    companion object {
        const val NEWS_ID = "news_id"
        const val DATE = "date"
        const val IMAGE_URL = "image_url"
        /**
         * imageUrl may be null, in which case the bundle holds null under IMAGE_URL.
         */
        fun newInstance(id: String, date: String, imageUrl: String?): NewsDetailFragment {
            val fragment = NewsDetailFragment()
            fragment.arguments = bundleOf(NEWS_ID to id, DATE to date, IMAGE_URL to imageUrl)
            return fragment
        }
    }
    private val bodyTextView: TextView by lazy {
        requireView().findViewById(R.id.text_view_body)
    }
    private val titleTextView: TextView by lazy {
        requireView().findViewById(R.id.text_view_title)
    }
    private val dateTextView: TextView by lazy {
        requireView().findViewById(R.id.text_view_date)
    }
    private val imageView: ImageView by lazy {
        requireView().findViewById(R.id.image_view)
    }
    private fun initObservers(){
        // This throws IllegalStateException when NEWS_ID is missing, as it is if the fragment was
        // not built through newInstance. Each onViewCreated starts a new load that is bound to the
        // view lifecycle. The image URL joins the IMAGE_URL prefix and model.image, so "p/" and
        // "a.png" give "p/a.png".
        viewModel.loadNewsById(checkNotNull(arguments?.getString(NEWS_ID))).observe(viewLifecycleOwner) { model ->
            imageView.loadImage("${arguments?.getString(IMAGE_URL)}${model.image}")
            // The date comes from the arguments, not from the loaded model.
            dateTextView.text = arguments?.getString(DATE)
            titleTextView.text = model.title
            bodyTextView.text = model.body
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { loader.isVisible(it) }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        loader.init(com.veldevo.online.core_ui.R.id.base_lottie_loader)
        toolbarUtil.init(R.id.base_toolbar)
        toolbarUtil.setTitle(getString(R.string.news_notifications_title_news))
        toolbarUtil.setDisplayHomeEnable(true)
    }

}
