/*
 * Shows an AlertDialog with an icon, header, message, a single text field and confirm and cancel
 * buttons, all filled from an InputFieldDialogModel. The constructor inflates the layout, binds
 * its views and wires both buttons through InputFieldDialogClickListener, which routes back to the
 * static confirm and cancel handlers. On confirm with a non-empty field, the model's positive
 * action runs, the dialog closes and the OnInputFieldDialog callback receives the trimmed text.
 * Cancel closes the dialog and then runs the negative action. A CountDownTimer can be stored and
 * read back, but nothing here starts or stops it.
 */
package com.veldevo.online.core_ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevo.online.common.callback.OnInputFieldDialog;
import com.veldevo.online.core_ui.R;
import com.veldevo.online.core_ui.dialog.model.InputFieldDialogModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class InputFieldDialog extends AlertDialog {
    private CountDownTimer countDownTimer;
    private final InputFieldDialogModel model;

    private final ImageView imageView;
    private final TextView textViewHead;
    private final TextView textViewMessage;
    private final TextInputLayout textInputLayoutMask;
    private final EditText editText;
    private final MaterialButton buttonConfirmCode;
    private final MaterialButton buttonCancel;
    /**
     * May be null; the confirm handler checks for null before calling it.
     */
    private OnInputFieldDialog mInputFieldDialog;

    public InputFieldDialog(
            Context context,
            InputFieldDialogModel model,
            OnInputFieldDialog inputFieldDialog) {
        super(context);
        this.model = model;
        // Inflated without a parent; it is attached later by setView at the end of the
        // constructor, after all views are bound and filled.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_input_field, null);

        View foundImageView = v.findViewById(R.id.imageView);
        imageView = (ImageView) foundImageView;

        View foundTextViewHead = v.findViewById(R.id.textViewHead);
        textViewHead = (TextView) foundTextViewHead;

        View foundTextViewMessage = v.findViewById(R.id.textViewMessage);
        textViewMessage = (TextView) foundTextViewMessage;

        View foundTextInputLayoutMask = v.findViewById(R.id.textInputLayoutMask);
        textInputLayoutMask = (TextInputLayout) foundTextInputLayoutMask;

        View foundEditText = v.findViewById(R.id.editText);
        editText = (EditText) foundEditText;

        View foundButtonConfirm = v.findViewById(R.id.buttonConfirm);
        this.buttonConfirmCode = (MaterialButton) foundButtonConfirm;

        View foundButtonCancel = v.findViewById(R.id.buttonCancel);
        this.buttonCancel = (MaterialButton) foundButtonCancel;

        mInputFieldDialog = inputFieldDialog;

        // Optional model fields are applied only when non-null, so otherwise the layout's own
        // defaults stay in place. The button text and hint below are set without a check.
        if (model.getIcon_drawable() != null) {
            imageView.setImageDrawable(model.getIcon_drawable());
        }

        if (model.getField_value() != null) {
            editText.setText(model.getField_value());
        }

        if (model.getHeaderText() != null) {
            textViewHead.setText(model.getHeaderText());
        }

        buttonConfirmCode.setText(model.getButtonText());

        if (model.getCancelButtonText() != null) {
            buttonCancel.setText(model.getCancelButtonText());
        }

        textInputLayoutMask.setHint(model.getMaskedHint());

        if (model.getMessage() != null) {
            textViewMessage.setText(model.getMessage());
        }

        // Index 0 routes to handleConfirmClick and 1 to handleCancelClick.
        buttonConfirmCode.setOnClickListener(new InputFieldDialogClickListener(this, 0));
        buttonCancel.setOnClickListener(new InputFieldDialogClickListener(this, 1));
        setView(v);
    }

    public static final void handleConfirmClick(InputFieldDialog inputFieldDialog, View view) {
        CharSequence text = inputFieldDialog.editText.getText();
        boolean hasText = false;
        // An empty field makes the click do nothing, so the dialog stays open and no action or
        // callback runs. A field of only spaces still counts as text, and the callback then
        // receives an empty string after trimming.
        if (text.length() > 0) {
            hasText = true;
        }

        if (hasText) {
            Function0 positiveAction = inputFieldDialog.model.getPositiveAction();
            if (positiveAction != null) {
                positiveAction.invoke();
            }

            // Dismissal comes after the positive action and before the value callback, so the
            // callback runs with the dialog already closed.
            inputFieldDialog.dismiss();

            if (inputFieldDialog.mInputFieldDialog != null) {
                inputFieldDialog.mInputFieldDialog.onInputFieldValue(
                        StringsKt.trim(inputFieldDialog.editText.getText().toString()).toString());
            }
        }
    }

    public static final void handleCancelClick(InputFieldDialog inputFieldDialog, View view) {
        // Unlike confirm, cancel dismisses first and then runs the negative action, and it never
        // calls the OnInputFieldDialog callback.
        inputFieldDialog.dismiss();
        Function0 negativeAction = inputFieldDialog.model.getNegativeAction();
        if (negativeAction != null) {
            negativeAction.invoke();
        }
    }

    public final MaterialButton getButtonCancel() {
        return buttonCancel;
    }

    public final MaterialButton getButtonConfirmCode() {
        return buttonConfirmCode;
    }

    public final CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public final EditText getEditText() {
        return editText;
    }

    public final ImageView getImageView() {
        return imageView;
    }

    public final TextInputLayout getTextInputLayoutMask() {
        return textInputLayoutMask;
    }

    public final TextView getTextViewHead() {
        return textViewHead;
    }

    public final TextView getTextViewMessage() {
        return textViewMessage;
    }

    public final void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    /**
     * Lets callers close the dialog without triggering either the positive or the negative action.
     */
    public final void setDismissDialog() {
        dismiss();
    }
}
