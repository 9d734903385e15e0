/*
 * Shows one image, loaded with Glide from the URL passed in the IMAGE_URL extra, in a
 * zoomableImageView under a toolbar with an up button.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.os.Bundle
import android.widget.ImageView

import com.bumptech.glide.Glide

import com.veldevo.online.R
import com.veldevo.online.core_ui.view.BaseActivity

class FullScreenImageActivity : BaseActivity(R.layout.activity_full_screen_image) {

    companion object {
        var IMAGE_URL = "IMAGE_URL"
        var TITLE = "TITLE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Because of the !!, launching without an IMAGE_URL extra throws here, before Glide is
        // called.
        val url = intent.getStringExtra(IMAGE_URL)!!
        Glide.with(this)
            .load(url)
            .into(findViewById<ImageView>(R.id.zoomableImageView))
    }
}
