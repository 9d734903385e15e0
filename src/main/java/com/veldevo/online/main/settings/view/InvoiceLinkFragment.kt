/*
 * Collects an amount and asks the view model for a shareable invoice link. The button hides the
 * keyboard and sends the normalized amount to generateLink. The view model answers through three
 * observed values: loadingState hides the input and button, intent opens a system share chooser,
 * and error is shown on the input layout.
 */
package com.veldevo.online.main.settings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import com.veldevo.online.main.R
import com.veldevo.online.main.settings.vm.InvoiceLinkViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

class InvoiceLinkFragment :
    Hilt_InvoiceLinkFragment<InvoiceLinkViewModel>(
        R.layout.fragment_invoice_link,
        InvoiceLinkViewModel::class.java
    ) {

    private lateinit var textInputLayoutMask: TextInputLayout
    private lateinit var sumEditText: EditText
    private lateinit var buttonInvoice: MaterialButton
    private lateinit var container: LinearLayout

    /**
     * initViews must run first, because the observers and the click listener use the lateinit
     * views it assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        initListener()
    }

    private fun initListener() {
        buttonInvoice.setOnClickListener {
            hideKeyboard()
            // For example, " 99,90 " is sent as "99.90".
            viewModel.generateLink(sumText())
        }
    }

    private fun initObservers() {
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // isInvisible keeps the views' layout space while loading, so the screen does not jump
            // when they reappear.
            container.isInvisible = it
            buttonInvoice.isInvisible = it
        }

        viewModel.intent.observe(viewLifecycleOwner) {
            // A null title lets the system chooser use its default heading.
            startActivity(Intent.createChooser(it, null))
        }

        viewModel.error.observe(viewLifecycleOwner) {
            textInputLayoutMask.error = it
        }
    }

    private fun initViews() {
        loader.init()
        container = requireView().findViewById(R.id.container)
        textInputLayoutMask = requireView().findViewById(R.id.textInputLayoutMask)
        sumEditText = requireView().findViewById(R.id.editTextSum)
        buttonInvoice = requireView().findViewById(R.id.buttonInvoice)
        sumEditText.requestFocus()

        // The filter from the view model replaces any filters already set on the field.
        viewModel.makeInputFilter {
            sumEditText.filters = arrayOf(it)
        }
    }

    // Entered amount with a decimal comma normalized to a dot
    private fun sumText(): String =
        sumEditText.text.toString().replace(",", ".").trim()

    private fun hideKeyboard() {
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity?.currentFocus
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
