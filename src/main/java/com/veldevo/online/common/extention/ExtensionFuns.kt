/*
 * Extension and helper functions for views, lists, strings, flows and the clipboard. The largest
 * group collapses and expands a TextView's text. showNotificationView and hideNotificationView
 * both call viewControlByAction, which saves the full text in the view's tag, waits for a layout
 * pass, trims to a line count and appends a label. addClickablePartTextViewResizable then makes
 * that label clickable. A click restores the tag's text and calls the opposite function, so the
 * two states toggle each other.
 */
package com.veldevo.online.common.extention

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.io.InputStream
import java.util.Locale

 /**
  * Sets all four margins to one value; does nothing when the layout params carry no margins.
  */
 fun View.margin(value: Int) {
    margins(left = value, top = value, right = value, bottom = value)
}

/**
 * Each side defaults to the current margin, so naming only one side changes just that side.
 */
fun View.margins(
    left: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(left, top, right, bottom)
        // Without requestLayout the new margins would not be applied until something else triggers
        // a layout pass.
        requestLayout()
    }
}

/**
 * Returns a copy of strSpanned with a ClickableSpan over the first occurrence of spannableText; if
 * the label is absent, the copy has no span.
 */
fun addClickablePartTextViewResizable(
    strSpanned: Spanned, textView: TextView,
    maxLine: Int?=null, spannableText: String, viewMore: Boolean
): SpannableStringBuilder {
    val plainText = strSpanned.toString()
    val ssb = SpannableStringBuilder(strSpanned)

    if (plainText.contains(spannableText)) {


        ssb.setSpan(object : ClickableSpan() {

            override fun onClick(view: View) {

                textView.layoutParams = textView.layoutParams
                // The tag holds the untrimmed text saved by viewControlByAction, so the next trim
                // measures lines against the full text.
                textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE)
                textView.invalidate()
                // viewMore is the isShow flag of the call that built this span: true means the
                // text is collapsed now.
                if (viewMore) {
                    // maxLine -1 matches neither positive-line branch, so every line is kept; the
                    // collapsed line count travels on as dynamicMaxLine for the next click.
                    hideNotificationView(textView, -1, "меньше", maxLine!!)
                } else {
                    showNotificationView(textView, maxLine!!, "больше...")
                }

            }
        }, plainText.indexOf(spannableText), plainText.indexOf(spannableText) + spannableText.length, 0)

    }
    return ssb

}

/**
 * Inflates layout once per item and adds it to this group before block binds it.
 */
fun <VG : ViewGroup, M> VG.addView(
    items: List<M>,
    @LayoutRes layout: Int,
    block: (view: View, item: M) -> Unit
) {
    items.forEach { item ->
        inflateWithIt(layout).apply {
            addView(this)
            block(this, item)
        }
    }
}


/**
 * cls true clears existing children first; a null list adds nothing. The view returned by scope is
 * the one added, not necessarily the inflated one.
 */
fun <T, VG : ViewGroup> VG.addView(
    list: List<T>?, cls: Boolean = false,
    @LayoutRes layout: Int, scope: (parent: VG?, childItem: T, childView: View) -> View
) {
    if (cls) this.removeAllViews()
    list?.forEach {
        this.addView(scope(this, it, inflateWithIt(layout)))

    }

}

/**
 * Same as the overload above, except scope builds each child itself.
 */
fun <T, VG : ViewGroup> VG.addView(
    list: List<T>?, cls: Boolean = false,
    scope: (parent: VG?, childItem: T) -> View
) {
    if (cls) this.removeAllViews()
    list?.forEach {
        this.addView(scope(this, it))
    }

}


/**
 * Shallow copy: the new list shares the element objects.
 */
fun <T> ArrayList<T>.copy(): ArrayList<T> {
    val copy: ArrayList<T> = ArrayList<T>()
    copy.addAll(this)
    return copy
}




/**
 * Overwrites the file; only the output stream is closed here, so the caller still owns
 * inputStream.
 */
fun File.copyInputStreamToFile(inputStream: InputStream) {
    this.outputStream().use { fileOut ->
        inputStream.copyTo(fileOut)
    }
}

 /**
  * The group is passed as root so the child gets its layout params; with cls false it is not
  * attached yet.
  */
 fun View.inflateWithIt(@LayoutRes layout: Int, cls: Boolean = false): View {

    return LayoutInflater.from(this.context)
        .inflate(layout, if (this is ViewGroup) this else null, cls)
}

/**
 * Returns the removed elements' original indices in ascending order, e.g. [a,b,c,b] with b
 * matching returns [1,3] and leaves [a,c].
 */
fun <T> ArrayList<T>.removeWhen(block: (t: T) -> Boolean): List<Int> {

    val indexNumbers = ArrayList<Int>()
    this.forEachIndexed { index, t ->
        if (block(t)) {
            indexNumbers.add(index)
        }
    }
    // remove from the highest index down so earlier removals don't shift the later indices
    indexNumbers.asReversed().forEach {
        this.removeAt(it)
    }
    return indexNumbers
}

 fun makeLinks(
    text: String,
    phrase: String,
    phraseColor: Int,
    listener: View.OnClickListener
): SpannableString {
    return SpannableString(text).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // Drops deferred high-level input events already queued for the view before
                // passing the click to listener.
                view.cancelPendingInputEvents()
                listener.onClick(view)
            }

            // Replaces the default link style: phraseColor instead of the link color, and always
            // underlined.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = phraseColor
                ds.isUnderlineText = true
            }
        }, text.indexOf(phrase), phrase.length + text.indexOf(phrase), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun Fragment.showToast(@StringRes message: Int) {
    Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast( message: String) {
    Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show()
}

/**
 * contains uses equals and scans the list. Via addAllIfNotContains, [1] plus [1,2,2] gives [1,2].
 */
fun <T> MutableList<T>.addIfNotContains(value: T) {
    if (!this.contains(value))
        this.add(value)
}

fun <T> MutableList<T>.addAllIfNotContains(values: List<T>) {
    values.forEach { addIfNotContains(it) }
}

/**
 * Values come out in the map's iteration order.
 */
fun <K,V> Map<K,V>.valueToList():List<V>{
    var list = mutableListOf<V>()
    forEach {
        list.add(it.value)
    }
   return list
}
/**
 * Returns a new list, so later changes to either list do not affect the other.
 */
fun <T> List<T>.copy(): List<T> {
    return this.toMutableList()
}

fun <T> List<T>.toMutableList(): MutableList<T> {
    val list = mutableListOf<T>()
    list.addAll(this)
    return list
}
/**
 * Controls the display of text
 * @param textView is a view type
 * @param viewMore is a control var
 * @param maxLine is a number of line
 * @param expandText is a text for expand display
 * @param isShow is showNotification(true) or hideNotification(false)
 * @param dynamicMaxLine is a dynamic line number for isShow action view
*/
private fun viewControlByAction(
    textView: TextView,
    viewMore: Boolean = false,
    maxLine: Int,
    expandText: String,
    isShow: Boolean,
    dynamicMaxLine:Int?=null
) {

    // Saved only once, so the tag keeps the original full text after later calls replace the
    // visible text.
    if (textView.getTag() == null) {
        textView.setTag(textView.getText())
    }
    val vto = textView.getViewTreeObserver()
    // Line layout is unknown until a layout pass; the listener removes itself on its first
    // callback, so each call trims once.
    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val obs = textView.getViewTreeObserver()
            obs.removeGlobalOnLayoutListener(this)

            var text: String

            // viewMore true leaves the text as is, with no label appended.
            if (!viewMore) {
                // The end index moves back by the label length minus one to make room for the
                // space and label; e.g. a first line ending at 40 with a 9-character label keeps
                // 32 characters.
                if (maxLine == 0) {
                    val lineEndIndex = textView.getLayout().getLineEnd(0)
                    text = "${textView.text.subSequence(
                        0,
                        lineEndIndex - expandText.length + 1
                    )} $expandText"
                } else {
                    // More lines than maxLine: cut at the end of line maxLine, e.g. maxLine 3 uses
                    // getLineEnd(2).
                    if (maxLine in 1..(textView.lineCount - 1)) {

                        val lineEndIndex = textView.getLayout().getLineEnd(maxLine - 1)
                        text = "${textView.text.subSequence(
                            0,
                            lineEndIndex - expandText.length + 1
                        )} $expandText"
                    } else if (maxLine > 0 && textView.lineCount <= maxLine) {
                        textView.getLayout().getLineEnd(textView.lineCount - 1)
                        text = textView.text.toString()
                    } else {
                        val lineEndIndex = textView.getLayout().getLineEnd(textView.lineCount - 1)
                        text = "${textView.text.subSequence(0, lineEndIndex)} $expandText"
                    }
                }
            } else {
                text = textView.text.toString()
            }

            textView.text = text
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            textView.movementMethod = LinkMovementMethod.getInstance()

            // The text is parsed as HTML again before the span is added; isShow picks the function
            // a click calls.
            textView.setText(
                addClickablePartTextViewResizable(
                    Html.fromHtml(textView.text.toString()),
                    textView,
                    dynamicMaxLine, expandText, isShow
                ),
                TextView.BufferType.SPANNABLE
            )

        }
    })
}

 /**
  * Collapses to maxLine lines with expandText as the expand link; notSetMaxLine true skips
  * trimming.
  */
 fun showNotificationView(textView: TextView, maxLine: Int, expandText: String, notSetMaxLine: Boolean = false){
   viewControlByAction(textView,notSetMaxLine,maxLine,expandText,true,maxLine)

}

/**
 * Called with maxLine -1 from the click handler to show every line with expandText as the collapse
 * link.
 */
fun hideNotificationView(textView: TextView, maxLine: Int, expandText: String, dynamicMaxLine: Int){
   viewControlByAction(textView,false,maxLine,expandText,false,dynamicMaxLine)

}
/**
 * Lowercases everything, then capitalises the first character with locale-independent rules, e.g.
 * "hELLO wORLD" becomes "Hello world".
 */
fun String.toSentence(): String {
    return this.lowercase(Locale.ROOT).replaceFirstChar {
        if (it.isLowerCase() )
            it.titlecase(Locale.ROOT)
        else
            it.toString()
    }
}

/**
 * Changes only the first character, using the default locale; "hello World" becomes "Hello World".
 */
fun String.capitalized(): String {
    return this.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}

/**
 * Collection runs until coroutineScope is cancelled. The try covers only the launch call, so
 * errors thrown during collection go to the scope's exception handling.
 */
fun <T> Flow<T>.asMutableLiveData(
    coroutineScope: CoroutineScope
): MutableLiveData<T> {
    val liveData = MutableLiveData<T>()

        try {
            coroutineScope.launch {
                this@asMutableLiveData.collect {
                    // LiveData.setValue must be called on the main thread, so the scope must
                    // dispatch there.
                    liveData.value = it
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    return liveData
}

/**
 * Puts the text on the system clipboard as plain text.
 */
fun Context.copyTextToClipBoard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The text serves as both the clip label and its content.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/**
 * Both functions compile to static methods taking a Context and a String, so one needs a distinct
 * JVM name.
 */
@JvmName("copyTextToClipBoardOf")
fun copyTextToClipBoard(context: Context, text: String) = context.copyTextToClipBoard(text)
