/*
 * Shows a linear progress indicator with a percentage label, inflated from its own layout. The
 * init block inflates first, then binds both views. It then applies the progress attribute from
 * XML, defaulting to 0, through the progress setter, so the label is filled from the start.
 */
package com.veldevo.online.legacy.mvvm.module.credit.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import com.veldevo.online.R
import com.google.android.material.progressindicator.LinearProgressIndicator

class CustomProgressBar (
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private lateinit var progressbar: LinearProgressIndicator
    private lateinit var textView: TextView

    init {
        inflate(context, R.layout.custom_view_progress_bar, this)
        context.theme.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar, 0, 0).apply {
            progressbar = findViewById(R.id.custom_progress_bar)
            textView = findViewById(R.id.custom_textview)

            // This assignment has to come after both lateinit views are bound, since the setter
            // writes to both of them.
            val progressValue = getInt(R.styleable.CustomProgressBar_progress, 0)
            progress = progressValue
        }

    }

    var progress: Int
        get() = progressbar.progress
        set(value) {
            progressbar.setProgressCompat(value, true)
            // The label reads back the indicator's stored progress rather than the raw argument,
            // so it shows the value the indicator accepted.
            textView.text = "${progressbar.progress}%"
        }

}
