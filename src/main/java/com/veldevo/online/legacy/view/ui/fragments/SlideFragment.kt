/*
 * Shows one slide with a title, body text and image, all taken from a SlideData passed in the
 * fragment arguments. newInstance stores the data, and onViewCreated looks up the three views and
 * then fills them from it.
 */
package com.veldevo.online.legacy.view.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.legacy.service.model.SlideData
import kotlin.properties.Delegates

class SlideFragment : BaseFragmentWithoutVM(R.layout.fragment_slide) {

    /**
     * Delegates.notNull makes any read of these before initView assigns them throw
     * IllegalStateException.
     */
    private var textViewTitle: TextView by Delegates.notNull()
    private var textViewBody: TextView by Delegates.notNull()
    private var imageView: ImageView by Delegates.notNull()

    companion object {
        const val SLIDE_DATA = "SLIDE_DATA"
        fun newInstance(data: SlideData): SlideFragment {
            val fragment = SlideFragment()
            val bundle = Bundle()
            bundle.putSerializable(SLIDE_DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initialsItemViews(view: View) {}

    private fun initData() {
        // titleId and bodyId are string resource ids, and img is a drawable resource id.
        val data = arguments?.getSerializable(SLIDE_DATA) as SlideData
        textViewTitle.text = getString(data.titleId)
        textViewBody.text = getString(data.bodyId)
        imageView.setImageResource(data.img)
    }

    private fun initView() {
        textViewTitle = findViewById(R.id.textViewTitle) as TextView
        textViewBody = findViewById(R.id.textViewBody) as TextView
        imageView = findViewById(R.id.imageView) as ImageView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because initData writes to the views it assigns.
        initView()
        initData()
    }
}
