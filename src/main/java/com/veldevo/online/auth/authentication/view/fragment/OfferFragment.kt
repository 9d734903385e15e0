/*
 * Shows the license page in a web view. The URL is nativeRepository.baseUrl with "license/html"
 * appended, and Hilt injects the repository before onViewCreated runs.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.os.Bundle
import android.view.View

import com.veldevo.online.core.nativeRepository.NativeRepository
import com.veldevo.online.core_ui.view.BaseWebViewFragmentWithoutVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OfferFragment : BaseWebViewFragmentWithoutVM() {

    @Inject
    lateinit var nativeRepository: NativeRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView(nativeRepository.baseUrl + "license/html")
    }

}
