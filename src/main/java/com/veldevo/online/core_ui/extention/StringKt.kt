/*
 * Checks whether a string parses as a number, and attaches clickable spans to substrings of text.
 * Each span builder copies the text into a SpannableString, finds the substring with indexOf and
 * marks that range with SPAN_EXCLUSIVE_EXCLUSIVE. The TextView extensions then set the text and
 * LinkMovementMethod themselves. makeLinks only returns the spannable, so the caller must put it
 * on a view and set a movement method.
 */
package com.veldevo.online.core_ui.extention

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veldevo.online.core_ui.R

/**
 * Uses toIntOrNull, so "42" is true, while "4.2" and digit strings beyond the Int range are false.
 */
fun String.isInt(): Boolean {
    return this.toIntOrNull() != null
}

/**
 * Uses toFloatOrNull, so "4.2" and "1e3" are both true.
 */
fun String.isFloat(): Boolean {
    return this.toFloatOrNull() != null
}

fun String.makeLinks(
    phrase: String,
    phraseColor: Int,
    listener: View.OnClickListener
): SpannableString {
    val spString = SpannableString(this)
    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            // Drops deferred clicks or long clicks already queued for the view, so only the
            // listener reacts to the tap.
            view.cancelPendingInputEvents()
            listener.onClick(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
            ds.color = phraseColor
        }
    }
    // Only the first occurrence gets the span: in "Read terms" with phrase "terms", the span
    // covers 5 to 10.
    val startIndexOfLink = this.indexOf(phrase)

    spString.setSpan(
        clickable,
        startIndexOfLink,
        startIndexOfLink + phrase.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spString
}

fun TextView.setClickableText(
    fullText: String,
    clickableText: String,
    onClickListener: () -> Unit
) {
    val s = SpannableString(fullText)
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener.invoke()
        }
    }
    // Like makeLinks, this links only the first occurrence of clickableText.
    val i =  fullText.indexOf(clickableText)
    s.setSpan(clickableSpan, i, i + clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    text = s
    // Without LinkMovementMethod, taps on the text never reach the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.makeMultiLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spString = SpannableString(this.text)

    var startIndexOfLink = -1
    for (link in links) {
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                val widget = view as TextView
                val text = widget.text
                // Moves the selection to 0 so no link stays highlighted after the tap. The cast
                // holds because setText below stores the text as SPANNABLE.
                Selection.setSelection(text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The colour is read from colorFilled each time the span is drawn, so it follows
                // the current theme resources.
                ds.color = ContextCompat.getColor(context, R.color.colorFilled)
                ds.isUnderlineText = true
            }
        }
        // Each search starts one past the previous link's start, so links must be passed in the
        // order they appear. For "x or x" with two links "x", the spans land at 0 and 5.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)

        spString.setSpan(
            clickable,
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod = LinkMovementMethod.getInstance()
    setText(spString, TextView.BufferType.SPANNABLE)
}

fun TextView.setClickableZones(
    fullText: String,
    clickableZones: List<ClickableZone>
) {
    val spannableString = SpannableString(fullText)
    for (zone in clickableZones) {
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                zone.onClick.invoke()
            }
        }
        var start = fullText.indexOf(zone.text, 0)
        while (start != -1) {
            val end = start + zone.text.length
            spannableString.setSpan(
                clickableSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The search resumes at end, so matches never overlap: "aa" in "aaa" is found only at
            // 0.
            start = fullText.indexOf(zone.text, end)
        }
    }
    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()
}
