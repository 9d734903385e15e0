/*
 * Hosts the credit steps for one offer, and sets up views and observers only when launched with an
 * OFFER_ID extra. The loading state toggles between the loader and the progress bar with the step
 * container. Errors go to ErrorHandler, and the first fetched step is shown in the container. Back
 * moves to the step numbered one below the view model's currentStep until step 1 is reached.
 */
package com.veldevo.online.legacy.mvvm.module.credit.view.activity

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.veldevo.online.R
import com.veldevo.online.core.BaseActivityWithVM
import com.veldevo.online.legacy.mvvm.module.credit.callback.OnSmsResend
import com.veldevo.online.legacy.mvvm.module.credit.customview.CustomProgressBar
import com.veldevo.online.legacy.mvvm.module.credit.view.fragment.CreditStepsFragment
import com.veldevo.online.legacy.mvvm.module.credit.viewmodel.CreditViewModel
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.util.helpers.ErrorHandler

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreditActivity :
    Hilt_CreditActivity<CreditViewModel>(R.layout.fragment_credit, CreditViewModel::class.java), OnSmsResend {

    private lateinit var myToolbar: Toolbar
    private lateinit var progress_bar: CustomProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loader.init()
        if (intent.hasExtra(OFFER_ID)) {
            // Throws if the extra key is present but holds a null value.
            viewModel.offer_id = intent.getStringExtra(OFFER_ID)!!
            initialsItemViews()
            listener()
            viewModel.loading.observe(this) { loading ->
                if (loading!!) {
                    loader.show(true)
                    findViewById<View>(R.id.progress_bar).visibility = View.GONE
                    findViewById<View>(R.id.container).visibility = View.GONE
                } else {
                    loader.show(false)
                    findViewById<View>(R.id.progress_bar).visibility = View.VISIBLE
                    findViewById<View>(R.id.container).visibility = View.VISIBLE
                }
            }
            viewModel.errors.observe(this) {
                if (it != null)
                    ErrorHandler(this, it as ResponseData<Any>).Handle()
            }
            // Always opens the first step in the list; nothing is opened if the steps list is empty
            // when the response arrives.
            viewModel.getSteps(viewModel.offer_id).observe(this) { response ->
                viewModel.steps.firstOrNull()?.let {
                    // Opens the first step in the list, and nothing is opened if the list is empty
                    // when the response arrives.
                    transaction(R.id.container, CreditStepsFragment.newInstance(it))
                }
            }
            viewModel.progress.observe(this) {
                // A null progress value throws here.
                progress_bar.progress = it!!
            }
        }
    }

    /**
     * Must run after initialsItemViews, because both fields are lateinit and are only assigned
     * there.
     */
    private fun listener() {
        setSupportActionBar(myToolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        progress_bar.progress = 0
    }

    fun initialsItemViews() {
        progress_bar = findViewById(R.id.progress_bar)
        myToolbar = findViewById(R.id.base_toolbar)
        // TITLE is optional; without it the toolbar keeps its layout title.
        val title = intent.getStringExtra(TITLE)
        if (title != null)
            myToolbar.title = title
    }


    override fun onBackPressed() {
        // For example, with currentStep 3 it opens the step whose number is 2; if no step matches,
        // nothing opens and the back press is still consumed.
        if (viewModel.currentStep > 1) {
            for (mStep in viewModel.steps) {
                if (viewModel.currentStep - 1 == mStep.step) {
                    transaction(R.id.container, CreditStepsFragment.newInstance(mStep))
                    break
                }
            }
        } else super.onBackPressed()
    }

    /**
     * Only writes a log line; no resend happens here.
     */
    override fun onSmsResend() {
        Log.d("onSmsResend", "onSmsResend")
    }

    companion object {
        /**
         * Intent extra keys that callers must use when starting this activity.
         */
        val OFFER_ID = "OFFER_ID"
        val TITLE = "TITLE"
    }
}
