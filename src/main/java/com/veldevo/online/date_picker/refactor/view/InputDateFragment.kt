/*
 * A fragment where the user types a start and an end date as dd.MM.yyyy, sees a message for each
 * field from the shared view model, and hands the chosen range back to it. Both fields are
 * prefilled from the first and last entries of sharedViewModel.dateList, masked with
 * sharedViewModel.smf, and checked each time a field holds ten characters. The continue button
 * checks both fields and then the pair, and only then parses them into setDates. On destroy the
 * typed text is written back to dateList, and onCreateMenu runs whether or not that worked.
 */
package com.veldevo.online.date_picker.refactor.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.veldevo.online.common.extention.showToast
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.date_picker.R
import com.veldevo.online.date_picker.refactor.repository.AfterTextChangedListener
import com.veldevo.online.date_picker.refactor.repository.DateTextWatcher
import com.veldevo.online.date_picker.refactor.vm.DatePickerSharedViewModel
import com.google.android.material.button.MaterialButton
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.github.rtoshiro.util.format.text.MaskTextWatcher

class InputDateFragment : BaseFragment(R.layout.fragment_input_date), View.OnClickListener,
    AfterTextChangedListener {

    private lateinit var continueButton: MaterialButton
    private lateinit var editTextFrom: EditText
    private lateinit var editTextTo: EditText
    private lateinit var textViewStartDate: TextView
    private lateinit var textViewStartError: TextView
    private lateinit var textViewEndDate: TextView
    private lateinit var textViewEndError: TextView
    private val sharedViewModel: DatePickerSharedViewModel by activityViewModels()
    /**
     * Uses the same pattern as the mask, so masked text can be parsed straight back into a Date
     * and prefilled dates fit the mask.
     */
    private val simpleDateFormat by lazy { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()) }

    // Passes the text on only once a full dd.MM.yyyy date (10 chars) is entered
    private fun TextView.getTextIfFill(block: (String) -> Unit) {
        // Shorter, half-typed input is ignored, so no message is shown while the user is still
        // typing.
        if (this.length() >= 10) {
            block(text.toString())
        }
    }

    private fun initEditTexts() {
        // The call with defaults clears the start field's error and the call with false clears the
        // end field's, so both labels begin in the accent color.
        showErrors()
        showErrors(false)
        // first() and last() throw if dateList is empty. With a single entry, both fields show the
        // same date.
        val dateStart = sharedViewModel.dateList.first()
        val dateEnd = sharedViewModel.dateList.last()

        mapOf(editTextFrom to dateStart, editTextTo to dateEnd).forEach { (t, u) ->
            t.setText(simpleDateFormat.format(u))
        }
    }

    override fun onInitListeners() {
        // Each field gets two watchers: the date mask with sharedViewModel.smf, then a
        // DateTextWatcher that calls back with the field's tag.
        listOf(editTextFrom, editTextTo).forEach { editText ->
            editText.addTextChangedListener(
                MaskTextWatcher(editText, sharedViewModel.smf)
            )
        }

        // One callback serves both fields, so the tag is how afterTextChangeListener tells which
        // field changed.
        mapOf(
            editTextFrom to START_EDIT_TEXT_TAG,
            editTextTo to END_EDIT_TEXT_TAG,
        ).forEach { (editText, tag) -> editText.addTextChangedListener(DateTextWatcher(tag, this)) }

        continueButton.setOnClickListener(this)
    }

    /**
     * A null message hides the error text and sets the accent color. A non-null message shows it
     * and turns both the label and the error red-toned via date_picker_text_error_color.
     */
    fun showErrors(
        isStart: Boolean = true,
        message: String? = null
    ) {
        val (dateTextView, errorTextView) =
            if (isStart) textViewStartDate to textViewStartError
            else textViewEndDate to textViewEndError

        // The visibility and the color are both chosen from the same null check, so they always
        // agree.
        errorTextView.visibility = if (message == null) View.GONE else View.VISIBLE
        errorTextView.text = message

        val textColorResId =
            if (message == null) com.veldevo.online.common.R.color.colorAccent else R.color.date_picker_text_error_color

        val textColor = ContextCompat.getColor(dateTextView.context, textColorResId)

        errorTextView.setTextColor(textColor)
        dateTextView.setTextColor(textColor)
    }

    private fun showKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            view,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    /**
     * Each tag re-checks only its own field and sends the result to that field's error views.
     */
    override fun afterTextChangeListener(tag: String) {
        when (tag) {
            START_EDIT_TEXT_TAG -> {
                editTextFrom.getTextIfFill { dateFrom ->
                    sharedViewModel.checkDateValidationEditText(dateFrom) { message ->
                        showErrors(true, message)
                    }
                }
            }
            END_EDIT_TEXT_TAG -> {
                editTextTo.getTextIfFill { dateTo ->
                    sharedViewModel.checkDateValidationEditText(dateTo) { message ->
                        showErrors(false, message)
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        // If either field is empty the click does nothing, with no message shown.
        if (editTextFrom.text.length > 0 && editTextTo.text.length > 0) {
            // Refreshes the per-field messages first, so each field shows its own state even when
            // the range check below stops the click.
            sharedViewModel.checkDateValidationEditText(editTextFrom.text.toString()) { message ->
                showErrors(true, message)
            }
            sharedViewModel.checkDateValidationEditText(editTextTo.text.toString()) { message ->
                showErrors(false, message)
            }

            val inputDateStart = editTextFrom.text.toString()
            val inputDateEnd = editTextTo.text.toString()

            (sharedViewModel.checkDateValidation(
                inputDateStart,
                inputDateEnd
            )).run {
                // On a failed range check the toast is shown and onClick returns, so setDates is
                // not called.
                if (this.isError) {
                    toast.showToast(message = errorMessage)
                    return
                }

                // parse throws ParseException on text it cannot read, so this step depends on
                // checkDateValidation having rejected such input.
                val dateStart = simpleDateFormat.parse(inputDateStart)
                val dateEnd = simpleDateFormat.parse(inputDateEnd)

                sharedViewModel.setDates(dateStart!!, dateEnd!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Any exception here, whether a parse failure or a null result hitting !!, falls into the
        // catch block. In that case dateList keeps its previous value.
        try {
            @Suppress("LocalVariableName")
            val start_date: Date? = simpleDateFormat.parse(editTextFrom.text.toString())
            @Suppress("LocalVariableName")
            val end_date: Date? = simpleDateFormat.parse(editTextTo.text.toString())

            // Start is stored first and end last, matching how initEditTexts reads dateList back
            // with first() and last().
            sharedViewModel.dateList = arrayOf(start_date!!, end_date!!).asList()
        } catch (e: Exception) {
            showToast(R.string.date_picker_error_message_incorrect_date_format)
        } finally {
            // Runs in finally, so the menu is requested even after a parse failure.
            sharedViewModel.onCreateMenu(R.menu.input_date_menu)
        }
    }

    /**
     * Every lateinit view field is bound here. The listeners, showErrors and initEditTexts all
     * need this to have run first.
     */
    override fun onInitViews() {
        continueButton = requireView().findViewById(R.id.continue_button)
        editTextFrom = requireView().findViewById(R.id.editTextFromDateEditable)
        editTextTo = requireView().findViewById(R.id.editTextToDateEditable)
        textViewStartDate = requireView().findViewById(R.id.textViewStartDate)
        textViewStartError = requireView().findViewById(R.id.textViewStartError)
        textViewEndDate = requireView().findViewById(R.id.textViewEndDate)
        textViewEndError = requireView().findViewById(R.id.textViewEndError)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for the keyboard and then fills both fields from dateList.
        showKeyboard()
        initEditTexts()
    }

    companion object {

        private const val START_EDIT_TEXT_TAG = "start_edit_text"
        private const val END_EDIT_TEXT_TAG = "end_edit_text"
    }
}
