/*
 * Supplies a MainActivityIntentModel read from a Bundle each time it is invoked.
 */
package com.veldevo.online.main.vm

import android.os.Bundle

import com.veldevo.online.common_api.auth.model.MainActivityIntentModel

internal class MainActivityIntentModelProvider(private val bundle: Bundle) : (() -> MainActivityIntentModel?) {
    override fun invoke(): MainActivityIntentModel? {
        // The as? cast yields null when the key is absent or holds another type.
        return bundle.getSerializable("MAIN_ACTIVITY_INTENT_MODEL") as? MainActivityIntentModel
    }
}
