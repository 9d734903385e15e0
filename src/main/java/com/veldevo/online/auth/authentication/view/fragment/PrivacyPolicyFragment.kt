/*
 * Shows the privacy policy in a web view. Once the view is created, it loads the
 * "privatePolicy/html" path appended to the injected repository's base URL.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.os.Bundle
import android.view.View
import com.veldevo.online.core.nativeRepository.NativeRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment() {

	@Inject
	lateinit var nativeRepository: NativeRepository

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initWebView(nativeRepository.baseUrl + "privatePolicy/html")
	}
}
