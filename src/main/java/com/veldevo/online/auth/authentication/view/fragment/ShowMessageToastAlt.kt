/*
 * Passes the text to the fragment's toast helper with the long duration.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.widget.Toast

internal fun BasePinIndicatorFragment.showMessageToastAlt(text: String) {
    toast.show(text, Toast.LENGTH_LONG)
}
