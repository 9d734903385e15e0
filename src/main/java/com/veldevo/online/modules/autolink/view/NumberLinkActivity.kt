/*
 * Opens from a link that carries a phone number and asks NumberLinkViewModel to build a model from
 * it. Each model the view model emits starts HelloActivity through the authentication window, with
 * the model attached as an extra.
 */
package com.veldevo.online.modules.autolink.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.HelloActivity
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.modules.autolink.vm.NumberLinkViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NumberLinkActivity : Hilt_NumberLinkActivity(R.layout.activity_number_link) {

    private val viewModel: NumberLinkViewModel by viewModels()

    private fun initObservers() {
        viewModel.mainActivityIntentModel.observe(this) {
            val intent = Intent(this, HelloActivity::class.java)
            // The extra is stored under this exact key string, so any code reading it must use the
            // same key.
            intent.putExtra("MAIN_ACTIVITY_INTENT_MODEL", it)
            navigation.startActivity(
                Windows.Authentification,
                intent,
                true,
                false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered before the request below, so a model it emits is observed. For
        // a URI such as "tel:5551234" the scheme-specific part is "5551234". If there is no URI or
        // no part, no request is made.
        initObservers()
        intent.data?.let { uri ->
            uri.schemeSpecificPart?.let { phoneNumber ->
                viewModel.makeServiceModelByPhoneNumber(phoneNumber)
            }
        }
    }

}
