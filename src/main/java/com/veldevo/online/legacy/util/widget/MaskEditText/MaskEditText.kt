/*
 * Formats input against a mask through a text watcher and can give the unformatted value back. A
 * single mask string, set from code or from the mask XML attribute, installs a MaskTextWatcher. A
 * list of validation rules instead clears that mask and installs a MultyMaskTextWatcher. rawText
 * asks whichever watcher is present to strip the formatting, and a paste from the context menu can
 * be sent to a listener instead of going through the default paste.
 */
package com.veldevo.online.legacy.util.widget.MaskEditText

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.Editable
import android.util.AttributeSet
import com.veldevo.online.core.menu.model.PaymentData
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.veldevo.online.R

class MaskEditText : MaterialAutoCompleteTextView {
    var mask: String? = null
        set(mask) {
            field = mask
            // A null or empty mask detaches the current watcher; any other value replaces it, so
            // repeated sets do not stack listeners.
            if (mask == null || mask.isEmpty()) {
                this.removeTextChangedListener(this.maskTextWatcher)
                this.maskTextWatcher = null
            } else {
                if (this.maskTextWatcher != null) this.removeTextChangedListener(this.maskTextWatcher)
                this.maskTextWatcher = MaskTextWatcher(this, mask)
                this.addTextChangedListener(this.maskTextWatcher)
            }
        }
    var maskTextWatcher: MaskTextWatcher? = null
    var multiMaskTextWatcher: MultyMaskTextWatcher? = null
    var validationRules: ArrayList<PaymentData.ValidationRules>? =
        null
        set(value) {
            // Clearing the single mask first detaches its watcher, so the rule-based watcher does
            // not run on top of it.
            mask = null
            field = value
            if (value == null || value.isEmpty()) {
                this.removeTextChangedListener(this.multiMaskTextWatcher)
                multiMaskTextWatcher = null
            } else {
                if (this.multiMaskTextWatcher != null) this.removeTextChangedListener(
                    multiMaskTextWatcher
                )
                multiMaskTextWatcher = MultyMaskTextWatcher(this, value)
                this.addTextChangedListener(multiMaskTextWatcher)
            }
        }
    /**
     * With no attributes no mask is read; set mask or validationRules afterwards.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.MaskEditText
            )
            // Reads the mask attribute of the styleable. The TypedArray is recycled
            // right after because it is pooled.
            mask = styledAttributes.getString(R.styleable.MaskEditText_mask)
            styledAttributes.recycle()
        }
    }

    val rawText: String get() {
        val text: Editable = this.text
        // The single-mask watcher comes first, and the rule-based one is asked only when no single
        // mask is set. If the chosen watcher returns null, the text is returned as shown.
        if (this.maskTextWatcher != null) {
            val unmaskedText: String? = this.maskTextWatcher!!.unformat(text)
            if (unmaskedText != null) {
                return unmaskedText
            }
        } else {
            if (this.multiMaskTextWatcher != null) {
                val unmaskedText: String? = this.multiMaskTextWatcher!!.unformat(text)
                if (unmaskedText != null) {
                    return unmaskedText
                }
            }
        }
        return text.toString()
    }

    private var mOnPasteListener: OnPasteListener? = null

    interface OnPasteListener {
        fun onPaste(text: String)
    }
    fun onPasteListener(listener: OnPasteListener) {
        this.mOnPasteListener = listener
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Only the paste item on API 23 and later is intercepted; other items and older versions
        // keep the default handling.
        if (id == android.R.id.paste && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val clipboard = context
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val primaryClip = clipboard.primaryClip
            // Only the first clip item is read; an empty or non-text clipboard falls through to
            // the default paste.
            val item =
                if (primaryClip != null) primaryClip.getItemAt(0) else null
            if (item?.text != null) {
                val paste = item.text.toString()
                if (paste != null) {
                    if (mOnPasteListener != null) mOnPasteListener!!.onPaste(paste)
                    // Returning true marks the paste as handled, so the view does not insert the
                    // text itself; the listener gets the pasted string instead.
                    return true
                }
            }
        }
        return super.onTextContextMenuItem(id)
    }
}
