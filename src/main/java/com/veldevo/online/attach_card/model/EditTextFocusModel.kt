/*
 * Groups an optional EditText, TextView, color resource and string resource, and each of them
 * defaults to null.
 */
package com.veldevo.online.attach_card.model

import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class EditTextFocusModel(
    val edittext: EditText? = null,
    val textView: TextView? = null,
    @ColorRes
    val colorRes: Int? = null,
    @StringRes
    val text: Int? = null
)
