/*
 * Builds a view model for the PIN-authorization screen that adds no state or behaviour to
 * BaseViewModel. screenName returns null, so the screen reports no name.
 */
package com.veldevo.online.auth.authentication.vm

import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core_ui.vm.BaseViewModel

class PinAuthorizationFragmentViewModel(
    analyticsRepository: FireBaseRepository,
    dispatchers: Dispatchers
) : BaseViewModel(analyticsRepository, dispatchers) {

    override fun screenName(): String? {
        return null
    }

    private companion object {
        const val AUTHENTICATION_PIN_CODE_AUTHORIZATION = "Авторизация"
    }
}
