/*
 * Routes a click to ResponseFragment's next-highlight handler when mode is 0, and to its
 * previous-highlight handler for any other mode value.
 */
package com.veldevo.logger.fragment

import android.view.View
import kotlin.jvm.internal.u_2

class ResponseClickListener(
    private val action: u_2, private val fragment: ResponseFragment,
    private val text: String, private val mode: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> ResponseFragment.onNextHighlightClick(action, fragment, text, v)
            else -> ResponseFragment.onPrevHighlightClick(action, fragment, text, v)
        }
    }
}
