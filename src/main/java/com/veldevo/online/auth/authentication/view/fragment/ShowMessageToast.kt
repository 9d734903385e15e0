/*
 * Shows the text through the fragment's toast helper for the long duration.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.widget.Toast

internal fun BasePinIndicatorFragment.showMessageToast(text: String) {
    toast.show(text, Toast.LENGTH_LONG)
}
