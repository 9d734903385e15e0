/*
 * Shows a credit request that is either under consideration or denied, depending on the
 * status_credit extra. In the under-consideration case it shows the information view and a back
 * button that simply finishes. Otherwise it reads the credit id from the "id" extra, loads the
 * denial text into textView, and turns the button into a delete action. When the deletion is
 * reported, it returns that id with result code 1 and finishes. The call order in onCreate
 * matters: views must exist before the status is applied, and creditId must be set before
 * initObserve uses it.
 */
package com.veldevo.online.credit.view

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.core_ui.view.BaseNetworkActivity
import com.veldevo.online.credit.vm.DeniedCreditActivityViewModel
import com.veldevo.online.ui_component.auth.customview.InformationCustomView
import com.google.android.material.button.MaterialButton

class DeniedCreditActivity : BaseNetworkActivity<DeniedCreditActivityViewModel>(
    R.layout.activity_online_credit_denied,
    DeniedCreditActivityViewModel::class.java
) {

    companion object {

        private const val UNDER_CONSIDERATION = "under_consideration"
        private const val STATUS_CREDIT = "status_credit"

    }

    private var creditId: String? = null
    private lateinit var informationCustomView: InformationCustomView

    private lateinit var button: MaterialButton
    private lateinit var textView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        inItStatusCredit()
        initObserve()
    }

    private fun inItStatusCredit() {
        val status = intent.getStringExtra(STATUS_CREDIT)
        // Any other status, including a missing extra, takes the denied branch.
        if (status == UNDER_CONSIDERATION) {
            toolbarUtil.setTitle(getString(R.string.base_other_under_consideration))
            button.text = getString(R.string.base_action_back)
            textView.isVisible = false
            informationCustomView.isVisible = true
            button.setOnClickListener {
                finish()
            }
        } else {
            creditId = intent.getStringExtra("id")
            informationCustomView.isVisible = false
            textView.isVisible = true
            toolbarUtil.setTitle(getString(R.string.deposit_title_denie))
            button.text = getString(R.string.deposit_action_delete_request)
            button.setOnClickListener {
                val cardId = creditId
                // Without an "id" extra the delete button does nothing.
                if (cardId != null) {
                    viewModel.deleteCredit(creditId = cardId)
                }
            }
        }
    }

    private fun initObserve() {
        viewModel.observeText(this) { textView.text = it }
        viewModel.observeDeleteCredit(this) {
            val returnIntent = Intent()
            returnIntent.putExtra("id", creditId)
            // The deleted id goes back to the caller with result code 1.
            setResult(1, returnIntent)
            finish()
        }

        // creditId stays null in the under-consideration case, so no denial text is requested
        // there.
        val id = creditId
        if (id != null) {
            viewModel.loadDenied(id)
        }
    }

    private fun initView() {
        textView = findViewById(R.id.textView)
        button = findViewById(R.id.button)
        informationCustomView = findViewById(R.id.information_custom_view)

        toolbarUtil.init()
        toolbarUtil.setDisplayHomeEnable(true)
    }

}
