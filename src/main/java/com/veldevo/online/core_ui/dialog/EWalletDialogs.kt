/*
 * Shows the app's modal dialogs from an activity context: an SMS-code dialog fragment, SMS and
 * input-field dialogs built by other classes, and three AlertDialogs inflated here for
 * information, multiple actions and a name-plus-amount entry. Each inflated dialog fills its views
 * from a model, wires its buttons to the model's optional callbacks and then goes through
 * dialogConig, which blocks outside-touch cancel, clears the window background and shows it. Click
 * handlers reach their dialog through a Ref.ObjectRef filled right after create(), because the
 * handlers are declared before the dialog exists. The amount entry also validates input and limits
 * decimals.
 */
package com.veldevo.online.core_ui.dialog

import android.app.AlertDialog
import dagger.hilt.android.qualifiers.ActivityContext
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.veldevo.online.common.callback.OnInputFieldDialog
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.dialog.callback.OnSmsConfirmDialog
import com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialog
import com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsModel
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.dialog.model.InputDialogAmountModel
import com.veldevo.online.core_ui.dialog.model.InputFieldDialogModel
import com.veldevo.online.core_ui.dialog.model.MultiActionDialogModel
import com.veldevo.online.core_ui.dialog.model.OnSmsConfirmDialogModel
import com.veldevo.online.core_ui.extention.isFloat
import com.veldevo.online.core_ui.extention.isInt
import com.veldevo.online.core_ui.utils.OnSMSReceiveListener
import com.google.android.material.button.MaterialButton

import kotlin.jvm.internal.Ref

interface EWalletDialogs {

    fun showConfirmSMSCodeDialog(
        model: ConfirmSmsModel,
        supportFragmentManager: FragmentManager
    )

    fun showSmsInputDialog(
        model: OnSmsConfirmDialogModel,
        smsReceiveRegistrar: ((OnSMSReceiveListener) -> Unit)?,
        onConfirmAction: OnSmsConfirmDialog
    )

    fun showInfoDialog(infoModel: InfoDialogModel): Dialog

    fun showInputFieldDialog(
        inputFieldDialogModel: InputFieldDialogModel,
        onInputFieldDialog: OnInputFieldDialog
    )

    fun showInputTextAmountDialog(model: InputDialogAmountModel)

    fun showMultiActionDialog(multiActionDialogModel: MultiActionDialogModel)

    /**
     * Needs an activity context: AlertDialog.Builder, LayoutInflater and Toast all use it, and
     * AlertDialog windows need an activity's window token.
     */
    class Base(@ActivityContext val context: Context) : EWalletDialogs {

        override fun showConfirmSMSCodeDialog(
            model: ConfirmSmsModel,
            fragmentManager: FragmentManager
        ) {
            // Goes through the fragment manager, unlike the other methods, which show plain Dialog
            // objects directly.
            ConfirmSmsCodeDialog
                .newInstance(model)
                .showDialog(fragmentManager)
        }

        override fun showSmsInputDialog(
            model: OnSmsConfirmDialogModel,
            smsReceiveRegistrar: ((OnSMSReceiveListener) -> Unit)?,
            smsConfirmDialog: OnSmsConfirmDialog
        ) {
            // The optional registrar is passed unchanged to SmsConfirmDialog, which is then shown
            // with the shared window settings.
            dialogConig(SmsConfirmDialog(context, model, smsConfirmDialog, smsReceiveRegistrar))
        }

        override fun showInputFieldDialog(
            model: InputFieldDialogModel,
            onInputFieldDialog: OnInputFieldDialog
        ) {
            dialogConig(InputFieldDialog(context, model, onInputFieldDialog))
        }

        // Builds a three-button dialog; each button runs its optional model action and only then
        // dismisses, so the action runs while the dialog is still showing.
        override fun showMultiActionDialog(multiActionDialogModel: MultiActionDialogModel) {
            val dialog: Dialog
            val dialogBuilder = AlertDialog.Builder(context)
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val dialogView: View = inflater.inflate(R.layout.dialog_multi_action, null)
            val image = dialogView.findViewById<ImageView>(R.id.imageViewIconDialog)
            val titleText = dialogView.findViewById<TextView>(R.id.textViewTitle)
            val subTitleText = dialogView.findViewById<TextView>(R.id.textViewSubTitle)
            val buttonYes = dialogView.findViewById<MaterialButton>(R.id.buttonYesLike)
            val buttonNo = dialogView.findViewById<MaterialButton>(R.id.buttonNoLike)
            val buttonIgnore = dialogView.findViewById<TextView>(R.id.buttonIgnore)

            // The title is only made visible when the model has one; otherwise it keeps whatever
            // visibility the layout gives it.
            multiActionDialogModel.title?.let {
                titleText.visibility = View.VISIBLE
                titleText.text = it
            }

            image.setImageDrawable(multiActionDialogModel.drawable)

            subTitleText.text = multiActionDialogModel.message
            buttonYes.text = multiActionDialogModel.buttonYesText
            buttonNo.text = multiActionDialogModel.buttonNoText
            buttonIgnore.text = multiActionDialogModel.buttonIgnoreText

            // The local click functions are declared before the dialog is created, so they read it
            // from this holder, which is set right after create() and before show().
            val dialogContainer: Ref.ObjectRef<Dialog?> = Ref.ObjectRef()

            fun onActionYesClick(view: View) {
                multiActionDialogModel.actionYes?.invoke()
                dialogContainer.element?.dismiss()
            }

            fun onActionNoClick(view: View) {
                multiActionDialogModel.actionNo?.invoke()
                dialogContainer.element?.dismiss()
            }

            fun onActionIgnoreClick(view: View) {
                multiActionDialogModel.actionIgnore?.invoke()
                dialogContainer.element?.dismiss()
            }


            buttonYes.setOnClickListener(View.OnClickListener(::onActionYesClick))
            buttonNo.setOnClickListener(View.OnClickListener(::onActionNoClick))
            buttonIgnore.setOnClickListener(View.OnClickListener(::onActionIgnoreClick))

            dialogBuilder.setView(dialogView)
            // With setCancelable(false) the back button does not close the dialog; only the three
            // buttons do.
            dialogBuilder.setCancelable(false)
            dialog = dialogBuilder.create()
            dialogContainer.element = dialog

            dialogConig(dialog)
        }

        // Returns the shown dialog so callers can dismiss it themselves; unlike the multi-action
        // dialog, both buttons dismiss first and then run their callback.
        override fun showInfoDialog(infoModel: InfoDialogModel): Dialog {
            val dialog: Dialog
            val dialogBuilder = AlertDialog.Builder(context)
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val dialogView: View = inflater.inflate(R.layout.dialog_information, null)
            val image = dialogView.findViewById<ImageView>(R.id.imageView)
            val title = dialogView.findViewById<TextView>(R.id.textViewTitle)
            val message = dialogView.findViewById<TextView>(R.id.textView)
            val actionButton = dialogView.findViewById<MaterialButton>(R.id.button)
            val cancelButton = dialogView.findViewById<MaterialButton>(R.id.buttonCancel)
            val urlImg = infoModel.imageUrl

            // The image is hidden only when there is neither a URL nor a drawable; for example an
            // empty URL with a drawable still shows the drawable.
            with(image) {
                visibility =
                    if (urlImg.isNullOrEmpty() && infoModel.drawable == null) View.GONE
                    else View.VISIBLE

                setImageDrawable(infoModel.drawable)
            }
            urlImg?.let { image.loadImage(it) }

            // An empty title string is treated like a missing one and leaves the title untouched.
            infoModel.title?.let {
                if (it.isNotEmpty()) {
                    title.visibility = View.VISIBLE
                    title.text = it
                }
            }

            message.text = infoModel.message

            with(message) {
                // A null or empty message hides the text view with GONE, so it takes no space in
                // the layout.
                visibility = if (infoModel.message.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            actionButton.text = infoModel.buttonText
            // The cancel button becomes visible only when cancel text is given; its click listener
            // is attached either way.
            infoModel.cancelButtonText?.let { btnText ->
                cancelButton.visibility = View.VISIBLE
                cancelButton.text = btnText
            }

            val dialogRef: Ref.ObjectRef<Dialog?> = Ref.ObjectRef()

            fun onInfoActionClick(view: View) {
                dialogRef.element?.dismiss()
                infoModel.action?.invoke()
            }

            fun onInfoCancelClick(view: View) {
                dialogRef.element?.dismiss()
                infoModel.cancelAction?.invoke()
            }

            actionButton.setOnClickListener(View.OnClickListener(::onInfoActionClick))
            cancelButton.setOnClickListener(View.OnClickListener(::onInfoCancelClick))

            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(false)
            dialog = dialogBuilder.create()
            dialogRef.element = dialog
            dialogConig(dialog)
            return dialog
        }

        // Collects a name and an amount; send validates both and passes them as strings to
        // model.action, while cancel dismisses and then runs cancelAction.
        override fun showInputTextAmountDialog(model: InputDialogAmountModel) {
            val dialog: Dialog
            val dialogBuilder = AlertDialog.Builder(context)
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val dialogView: View = inflater.inflate(R.layout.dialog_default_input_text_amount, null)

            val nameEditText = dialogView.findViewById<EditText>(R.id.editText)
            val sumEditText = dialogView.findViewById<EditText>(R.id.editText2)
            val sendBtn = dialogView.findViewById<MaterialButton>(R.id.button)
            val cancelBtn = dialogView.findViewById<MaterialButton>(R.id.buttonChangeUser)

            // The amount keeps at most two digits after a dot and 15 characters in total.
            sumEditText.makeLimitAfterDots()
            sumEditText.filters = arrayOf(InputFilter.LengthFilter(15))

            model.nameStr?.let { nameEditText.setText(it) }
            model.sumStr?.let { sumEditText.setText(it) }

            sendBtn.text = model.buttonText

            // Without cancel text from the model the button keeps its layout text.
            model.cancelButtonText?.let { cancelBtn.text = it }

            val dialogContainer: Ref.ObjectRef<Dialog?> = Ref.ObjectRef()

            // With no action set the tap does nothing and the dialog stays open. Checks run in
            // order: an empty name reports the name error even if the amount is also bad;
            // otherwise the amount must pass isFloat or isInt. Example: name "A" and amount "12,5"
            // become ("A", "12.5"), and if accepted the action gets them before the dialog closes.
            fun onAmountSendClick(view: View) {
                if (model.action != null) {
                    val name = nameEditText.text.toString()
                    var sum = sumEditText.text.toString()

                    // Accept a comma as the decimal separator
                    if (sum.contains(",")) {
                        sum = sum.replace(",", ".")
                    }

                    val errorString = when {
                        name.isEmpty() -> context.getString(R.string.template_error_message_name_edit)
                        sum.isFloat() || sum.isInt() -> null
                        else -> context.getString(R.string.template_error_message_amount_edit)
                    }

                    // On error a short toast appears and the dialog stays open so the user can
                    // correct the input.
                    if (errorString != null) {
                        Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show()
                    } else {
                        model.action?.invoke(name, sum)
                        dialogContainer.element?.dismiss()
                    }
                }
            }

            // Dismisses before the callback runs, the same order as the info dialog's buttons.
            fun onAmountCancelClick(view: View) {
                dialogContainer.element?.dismiss()
                model.cancelAction?.invoke()
            }

            sendBtn.setOnClickListener {
                onAmountSendClick(it)
            }
            cancelBtn.setOnClickListener {
                onAmountCancelClick(it)
            }

            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(false)
            dialog = dialogBuilder.create()
            dialogContainer.element = dialog
            dialogConig(dialog)
        }

        // Accepts null and then does nothing. A transparent window background leaves only the
        // inflated layout's own background visible, and outside touches are ignored so only the
        // dialog's buttons close it.
        private fun dialogConig(dialog: Dialog?) {
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.show()
        }

        // Trims the text to maxAccuracy digits after the first '.'; only a dot counts, so a
        // fraction typed with a comma is not limited here.
        private fun EditText.makeLimitAfterDots(maxAccuracy: Int = 2) {
            addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    val dotsInd = text.indexOf('.')
                    if (dotsInd >= 0) {
                        val fractionPart = text.substring(dotsInd)
                        // fractionPart includes the dot itself, hence the +1 when comparing against
                        // maxAccuracy.
                        if (fractionPart.length > maxAccuracy + 1) {
                            // Example with maxAccuracy 2: "12.345" has the dot at index 2 and
                            // fractionPart ".345" of length 4 > 3, so substring(0, 5) gives
                            // "12.34". setText fires this watcher again, but the new fraction
                            // ".34" fits, so it stops there; the cursor is moved to the end
                            // because setText resets it.
                            val truncatedText = text.substring(0, dotsInd + maxAccuracy + 1)
                            this@makeLimitAfterDots.setText(truncatedText)
                            this@makeLimitAfterDots.setSelection(this@makeLimitAfterDots.text.length)
                        }
                    }
                }

                // Only afterTextChanged does work; TextWatcher requires the other two callbacks,
                // so they are left empty.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
        }

    }

}
