/*
 * Builds and shows modal dialogs on top of one Activity, each from an inflated view binding passed
 * to an AlertDialog.Builder, and sends every button tap to one click handler. Builder methods
 * store the new dialog in the dialog property, whose setter also appends it to shownDialogs, so
 * several dialogs can be open and tracked at once. Each button carries a DialogActions value in
 * its tag; onClick reads it, cancels the dialog whose window holds the tapped view, and passes the
 * action to the optional OnDialogActionListener. The Dialog* wrappers pick an icon, a label and an
 * action, then delegate to customInformationDialog or the two-button builders. An exception while
 * building is caught, its message logged when present, and dialog set to null, which the wrappers
 * check before touching it.
 */
package com.veldevo.online.legacy.util.widget

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.veldevo.online.R
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.databinding.DialogInformBinding
import com.veldevo.online.databinding.DialogInformantionBinding
import com.veldevo.online.databinding.DialogInformationAnketaGifShowBinding
import com.veldevo.online.databinding.DialogOiOnBackPressedBinding
import com.veldevo.online.databinding.DialogPaymentBinding
import com.veldevo.online.databinding.DialogPermissionDeniedBinding
import com.veldevo.online.databinding.DialogResetUserBinding
import com.veldevo.online.legacy.service.model.ReviewFormIdentificationData
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.view.ui.activities.IdentificationSliderActivity
import com.veldevo.online.legacy.view.ui.activities.IdentificationStepsActivity
import com.google.android.material.button.MaterialButton

/**
 * activity supplies the inflater, the strings and the window for each dialog. When events is null,
 * taps still cancel their dialog but no action is reported to anyone.
 */
class ActionDialog(private val activity: Activity, private val events: OnDialogActionListener? = null) : View.OnClickListener {
    /**
     * Dialogs that went through the dialog setter, in creation order. Entries leave this list only
     * when onClick cancels them, so a dialog closed any other way stays listed.
     */
    private val shownDialogs = mutableListOf<Dialog>()
    /**
     * The most recently built dialog, or null after a build failed. Each builder call replaces it,
     * so earlier dialogs stay reachable only through shownDialogs. The one exception is the early
     * return on an empty map in informationDialogWithLeftRightListData, which leaves it as it was.
     */
    var dialog: Dialog? = null
        private set(value) {
            // Only non-null values are recorded. Assigning null in a catch block clears the
            // property but keeps any dialog already added, for example one whose show() threw
            // after create() had succeeded.
            value?.let { shownDialogs.add(it) }
            field = value
        }

    /**
     * Метод показывает диалоговое окно уведомления
     */
    fun DialogInformation(
        message: String,
        isHtml: Boolean = false
    ) {
        // customInformationDialog has already shown the dialog and made its window transparent.
        // Afterwards dialog is either that new dialog or null from its catch block, so the check
        // below skips the show only when building failed.
        customInformationDialog(
            R.drawable.ic_dialog_info,
            message,
            activity.getString(R.string.base_action_close),
            DialogActions.CLOSE,
            isHtml
        )
        if (dialog != null) {
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    /**
  * Метод выводит диалоговое окно отказа
  */
    fun DialogReject(
        message: String
    ) {
        // Uses the user-error icon with a fixed close label, and the tap reports
        // DialogActions.CLOSE.
        customInformationDialog(
            R.drawable.ic_dialog_user_error,
            message,
            activity.getString(R.string.base_action_close),
            DialogActions.CLOSE
        )
        if (dialog != null) {
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    /**
  * Метод показывает диалоговое окно уведомления
  */
    fun DialogSucces(
        message: String,
        action: DialogActions,
        isHtml: Boolean = false
    ) {
        // Unlike the two-argument overload, the caller picks the action reported by the
        // close-labelled button. For example, passing GOTOIDENTIFICATION also makes onClick start
        // IdentificationSliderActivity before the listener is told.
        customInformationDialog(
            com.veldevo.online.common.R.drawable.ic_dialog_done,
            message,
            activity.getString(R.string.base_action_close),
            action,
            isHtml
        )

        if (dialog != null) {
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    /**
  * Метод выводит диалоговое окно ошибки
  */
    fun DialogUserError(
        message: String
    ) {
        // Gives the same dialog as DialogTechnicalError and the one-argument DialogInformation
        // without HTML: the info icon, the close label and the CLOSE action.
        customInformationDialog(
            R.drawable.ic_dialog_info,
            message,
            activity.getString(R.string.base_action_close),
            DialogActions.CLOSE
        )
        if (dialog != null) {
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    /**
  * Метод показывает диалоговое окно результата
  */
    fun customActionDialog(
        icon: Int,
        message: String,
        actionConfirmText: String,
        actionCancelText: String,
        actionConfirm: DialogActions,
        actionCancel: DialogActions
    ) {
        // Reuses the payment layout. Its button and buttonAddToFavorite serve as the two actions,
        // and buttonPeriodicPayment is hidden further down.
        val builder = AlertDialog.Builder(activity)
        try {
            val layoutInflater = activity.layoutInflater
            val binding = DialogPaymentBinding.inflate(layoutInflater)

            binding.button.setOnClickListener(this)
            binding.button.text = actionCancelText
            binding.button.tag = actionConfirm
            BaseFunctions.setTypeFaceForButton(activity, binding.button)
            BaseFunctions.setTypeFaceForButton(activity, binding.buttonPeriodicPayment)
            BaseFunctions.setTypeFaceForButton(activity, binding.buttonAddToFavorite)

            binding.buttonAddToFavorite.setOnClickListener(this)
            binding.buttonAddToFavorite.text = actionConfirmText
            binding.buttonAddToFavorite.tag = actionCancel

            binding.buttonPeriodicPayment.visibility = View.GONE
            binding.imageView.setImageResource(icon)
            binding.textView.text = message

            builder.setView(binding.root)
            // Because the builder is not cancelable, the back key does not close the dialog, and
            // touches outside are blocked after show. Only a button tap routed through onClick
            // closes it.
            builder.setCancelable(false)
            dialog = builder.create()
            dialog!!.show()
            // A transparent window background lets the inflated layout's own background show
            // instead of the default dialog frame.
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog!!.setCanceledOnTouchOutside(false)
        } catch (e: Exception) {
            // An exception whose message is null is caught without any log line.
            e.message?.let { Log.e(TAG, it) }
            // Null here tells the Dialog* wrappers to skip their follow-up show.
            dialog = null
        }
    }
  /**
  * Метод показывает диалоговое окно результата
  */
    fun customInformationDialog(
        icon: Int?,
        message: String,
        actionText: String,
        action: DialogActions,
        isHtml: Boolean = false
    ) {
        // With a null title, the title view keeps the visibility it was inflated with. Only the
        // six-argument form makes it visible.
        customInformationDialog(
            icon,
            null,
            message,
            actionText,
            action,
            isHtml
        )
    }
    /**
  * Метод показывает диалоговое окно результата
  */
    fun customInformationDialog(
        icon: Int?,
        title: String?,
        message: String,
        actionText: String,
        action: DialogActions,
        isHtml: Boolean = false
    ) {
        val builder = AlertDialog.Builder(activity)
        try {
            val layoutInflater = activity.layoutInflater
            val binding = DialogInformantionBinding.inflate(layoutInflater)

            // The title view is made visible only when a title is given. Otherwise its visibility
            // is left as inflated.
            title?.let {
                binding.textViewTitle.visibility = View.VISIBLE
                binding.textViewTitle.text = title
            }

            binding.button.setOnClickListener(this)
            binding.button.text = actionText
            BaseFunctions.setTypeFaceForButton(activity, binding.button)

            // With isHtml the message is parsed as HTML through the single-argument Html.fromHtml,
            // so "<b>Done</b>" renders as bold Done. Without it the same string shows its tags as
            // literal text.
            binding.textView.text = if (isHtml) Html.fromHtml(message) else message
            binding.button.tag = action
            // A null icon hides the image view rather than leaving an empty slot. The
            // DialogInformation overload with its default icon relies on this.
            if (icon != null) {
                binding.imageView.setImageResource(icon)
            } else {
                binding.imageView.visibility = View.GONE
            }
            builder.setView(binding.root)
            builder.setCancelable(false)
            dialog = builder.create()
            // Both outside touches and the back key are disabled, so the dialog closes only
            // through onClick.
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } catch (e: Exception) {
            e.message?.let { Log.e(TAG, it) }
            dialog = null
        }
    }

    /**
     * Диалог с гифкой паспорта
     */
    fun customInformationOfPassportWithGifDialog(
        gifPaperPasDrawable: Int,
        gifPlasticPasDrawable: Int,
        message: String,
        actionText: String,
        action: DialogActions
    ) {
        val builder = AlertDialog.Builder(activity)
        // This is null when the host is not an IdentificationStepsActivity. The passport flag
        // lives on that activity.
        val identificationStepsActivity: IdentificationStepsActivity? = activity as? IdentificationStepsActivity

        try {
            val layoutInflater = activity.layoutInflater
            val binding = DialogInformationAnketaGifShowBinding.inflate(layoutInflater)

            binding.textView.text = message
            binding.button.text = actionText
            binding.button.setOnClickListener(this)
            binding.button.tag = action
            // The bitwise or adds underlining while keeping any paint flags already set on the
            // toggle's text.
            binding.OldPassportBtn.paintFlags =
                binding.OldPassportBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // This first render sets the toggle text and the GIF from the activity's current flag.
            // If the host is not an IdentificationStepsActivity, the non-null assertion inside
            // throws here, the catch clears dialog and nothing is shown. The click listener below
            // is therefore attached only in dialogs hosted by that activity.
            applyPassportGifSettings(
                identificationStepsActivity,
                binding,
                this,
                gifPlasticPasDrawable,
                gifPaperPasDrawable
            )
            // Flipping the activity's flag and rendering again swaps both the label and the GIF in
            // place. The dialog stays open because this listener is not onClick.
            binding.OldPassportBtn.setOnClickListener {
                identificationStepsActivity?.let {
                    it.isOldPassport = !it.isOldPassport
                }
                applyPassportGifSettings(
                    identificationStepsActivity,
                    binding,
                    this,
                    gifPlasticPasDrawable,
                    gifPaperPasDrawable
                )
            }

            builder.setView(binding.root)
            builder.setCancelable(false)
            // The dialog is created only after both the first render and the toggle wiring are
            // done.
            dialog = builder.create()
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } catch (e: Exception) {
            e.message?.let { Log.e(TAG, it) }
            dialog = null
        }
    }

    /**
     * Here dialog is the ActionDialog passed in, which shadows the dialog property. Its activity
     * supplies the strings and the application context. The non-null assertion after the safe call
     * throws when identificationStepsActivity is null.
     */
    private fun applyPassportGifSettings(
        identificationStepsActivity: IdentificationStepsActivity?,
        binding: DialogInformationAnketaGifShowBinding,
        dialog: ActionDialog,
        gifPlasticPassport: Int,
        gifPaperPassport:Int
    ) {
        identificationStepsActivity?.isOldPassport!!.let { isOldPassport ->
            if (isOldPassport == true){
                binding.OldPassportBtn.text = dialog.activity.getString(R.string.identification_action_i_have_plastic_passport)
            } else {
                binding.OldPassportBtn.text = dialog.activity.getString(R.string.identification_action_i_have_paper_passport)
            }
            // Glide bound to the application context ties the GIF load to the application's
            // lifecycle rather than the activity's.
            val glideRequestManager = Glide.with(dialog.activity.applicationContext)
            // The GIF shown follows the flag. When isOldPassport is false the plastic-passport GIF
            // is loaded, otherwise the paper one. The button text offers the other passport
            // type.
            glideRequestManager.asGif()
                .load(
                    if (isOldPassport == false)
                        gifPlasticPassport
                    else
                        gifPaperPassport
                )
                .into(binding.imageView)
        }
    }

    /**
  * Метод показывает диалоговое окно при нажатии кнопки «назад»
  */
    fun customOIOnBackPressedDialog() {
        val builder = AlertDialog.Builder(activity)
        try {
            val layoutInflater = activity.layoutInflater
            val binding = DialogOiOnBackPressedBinding.inflate(layoutInflater)
            binding.buttonOk.setOnClickListener(this)
            binding.buttonCancel.setOnClickListener(this)
            BaseFunctions.setTypeFaceForButton(activity, binding.buttonOk)
            BaseFunctions.setTypeFaceForButton(activity, binding.buttonCancel)
            // OK and CANCEL both close the dialog in onClick. What each one means is decided by
            // the listener.
            binding.buttonOk.tag = DialogActions.OK
            binding.buttonCancel.tag = DialogActions.CANCEL

            builder.setView(binding.root)
            builder.setCancelable(false)
            dialog = builder.create()
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } catch (e: Exception) {
            e.message?.let { Log.e(TAG, it) }
            dialog = null
        }
    }

    /**
  * Метод показывает диалоговое окно результата
  */
    fun customPaymentDialog(
        isNeedSaveMessageShow: Boolean,
        message: String? = null,
        closeAction: DialogActions = DialogActions.CLOSE,
    ) {
        val builder = AlertDialog.Builder(activity)
        try {
            // A null message falls back to the loading-request string. An empty string is shown as
            // given.
            val optionalMessage = message
                ?:  activity.getString(R.string.payment_message_your_request_in_loading)

            val layoutInflater = activity.layoutInflater
            val binding = DialogPaymentBinding.inflate(layoutInflater)
            BaseFunctions.setTypeFaceForButton(activity, binding.button)
            binding.button.setOnClickListener(this)
            binding.button.text = activity.getString(R.string.base_action_close)
            // closeAction defaults to CLOSE, and callers can make the close button report another
            // action.
            binding.button.tag = closeAction
            // The save-as-template button is hidden unless isNeedSaveMessageShow is set. It is
            // still wired and tagged, so if made visible it would report ADD_TO_TEMPLATES.
            if (!isNeedSaveMessageShow) {
                binding.buttonAddToFavorite.visibility = View.GONE
            }
            BaseFunctions.setTypeFaceForButton(activity, binding.buttonAddToFavorite)
            binding.buttonAddToFavorite.setOnClickListener(this)
            binding.buttonAddToFavorite.text = activity.getString(R.string.templates_action_add_to_template)
            binding.buttonAddToFavorite.tag = DialogActions.ADD_TO_TEMPLATES

            BaseFunctions.setTypeFaceForButton(activity, binding.buttonPeriodicPayment)
            binding.buttonPeriodicPayment.setOnClickListener(this)
            // The periodic-payment button is always hidden here, even though it is wired and
            // tagged PERIODIC_PAYMENT.
            binding.buttonPeriodicPayment.visibility = View.GONE
            binding.buttonPeriodicPayment.text = activity.getString(R.string.templates_action_periodic_payment)
            binding.buttonPeriodicPayment.tag = DialogActions.PERIODIC_PAYMENT

            binding.imageView.setImageResource(com.veldevo.online.common.R.drawable.ic_dialog_done)
            binding.textView.text = optionalMessage

            builder.setView(binding.root)
            builder.setCancelable(false)
            dialog = builder.create()
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog!!.setCanceledOnTouchOutside(false)
        } catch (e: Exception) {
            e.message?.let { Log.e(TAG, it) }
            dialog = null
        }
    }

    /**
     * Метод выводит диалоговое окно
  * с информацией о блокировке пользователя
  */
    fun DialogBlocked(
        message: String
    ) {
        // Uses the block icon with a close label, and the tap reports CLOSE.
        customInformationDialog(
            R.drawable.ic_dialog_block,
            message,
            activity.getString(R.string.base_action_close),
            DialogActions.CLOSE
        )
        if (dialog != null) {
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    /**
     * Метод выводит диалоговое окно
  * при техническом обслуживании
  */
    fun DialogTechnicalError(
        message: String
    ) {
        customInformationDialog(
            R.drawable.ic_dialog_info,
            message,
            activity.getString(R.string.base_action_close),
            DialogActions.CLOSE
        )
        if (dialog != null) {
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    /**
     * Метод выводит диалоговое окно
  * при обновлении приложения
  */
    fun DialogUserUpdate(
        message: String
    ) {
        // The button shows the update label and reports DialogActions.UPDATE. Acting on it is left
        // to the listener. Because the dialog cannot be cancelled, this button is its only way
        // out.
        customInformationDialog(
            R.drawable.ic_dialog_info,
            message,
            activity.getString(R.string.base_action_update),
            DialogActions.UPDATE
        )
        if (dialog != null) {
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    /**
     * Asks about using biometrics. The yes button reports CONFIRM and the not-now button reports
     * CANCEL. It goes through the inverse builder so that each label sits on the button carrying
     * its own tag.
     */
    fun DialogUsingTouach() {
        customActionDialog_invesre_actions(
            com.veldevo.online.common.R.drawable.ic_touch_blue,
            activity.getString(com.veldevo.online.core_ui.R.string.security_message_u_want_use_biometrics),
            activity.getString(com.veldevo.online.core_ui.R.string.security_action_yes_use),
            activity.getString(com.veldevo.online.core_ui.R.string.security_action_not_now),
            DialogActions.CONFIRM,
            DialogActions.CANCEL
        )
        if (dialog != null) {
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    /**
  * Метод показывает диалоговое окно с двумя действиями
  */
    fun customActionDialog_invesre_actions(
        icon: Int,
        message: String,
        actionConfirmText: String,
        actionCancelText: String,
        actionConfirm: DialogActions,
        actionCancel: DialogActions
    ) {
        // Uses the same payment layout as customActionDialog, but each button shows the text
        // paired with its own tag. button shows actionConfirmText and reports actionConfirm;
        // buttonAddToFavorite shows actionCancelText and reports actionCancel.
        val builder = AlertDialog.Builder(activity)
        try {
            val layoutInflater = activity.layoutInflater
            val binding = DialogPaymentBinding.inflate(layoutInflater)
            binding.button.setOnClickListener(this)
            binding.button.text = actionConfirmText
            binding.button.tag = actionConfirm
            BaseFunctions.setTypeFaceForButton(activity, binding.button)
            BaseFunctions.setTypeFaceForButton(activity, binding.buttonAddToFavorite)
            BaseFunctions.setTypeFaceForButton(activity, binding.buttonPeriodicPayment)
            binding.buttonAddToFavorite.setOnClickListener(this)
            binding.buttonAddToFavorite.text = actionCancelText
            binding.buttonAddToFavorite.tag = actionCancel
            binding.buttonPeriodicPayment.visibility = View.GONE
            binding.imageView.setImageResource(icon)
            binding.textView.text = message
            builder.setView(binding.root)
            builder.setCancelable(false)
            dialog = builder.create()
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Outside touches are disabled after show, and the builder's setCancelable(false)
            // already blocks the back key.
            dialog!!.setCanceledOnTouchOutside(false)
        } catch (e: Exception) {
            e.message?.let { Log.e(TAG, it) }
            dialog = null
        }
    }

    /**
  * Метод показывает диалоговое окно бонуса
  */
    fun customBonusDialog(
        headText: String?,
        messageText: String?,
        confirmText: String?,
        cancelText: String?,
        urlImage: String?
    ) {
        val builder = AlertDialog.Builder(activity)
        try {
            val layoutInflater = activity.layoutInflater
            val binding = DialogPermissionDeniedBinding.inflate(layoutInflater)

            // Every part of this dialog is optional, and a null or empty value hides its view. A
            // call with only headText and confirmText gives a heading and one button.
            if (!headText.isNullOrEmpty()) {
                binding.textViewHead.text = headText
                binding.textViewHead.visibility = View.VISIBLE
            } else {
                binding.textViewHead.visibility = View.GONE
            }

            if (!messageText.isNullOrEmpty()) {
                binding.textView.text = messageText
                binding.textView.visibility = View.VISIBLE
            } else {
                binding.textView.visibility = View.GONE
            }

            // Click listeners are attached only to buttons that are shown. CONFIRM_BONUS and
            // CANCEL_BONUS are the only actions this dialog can report.
            if (!confirmText.isNullOrEmpty()) {
                binding.button.text = confirmText
                binding.button.setOnClickListener(this)
                binding.button.tag = DialogActions.CONFIRM_BONUS
                binding.button.visibility = View.VISIBLE
            } else {
                binding.button.visibility = View.GONE
            }

            if (!cancelText.isNullOrEmpty()) {
                binding.cancel.text = cancelText
                binding.cancel.setOnClickListener(this)
                binding.cancel.tag = DialogActions.CANCEL_BONUS
                binding.cancel.visibility = View.VISIBLE
            } else {
                binding.cancel.visibility = View.GONE
            }

            // The image view is made visible before Glide finishes loading. BonusImageListener
            // returns false in both callbacks, so Glide keeps its default handling for both
            // success and failure.
            if (!urlImage.isNullOrEmpty()) {
                    Glide.with(activity.applicationContext)
                        .load(urlImage)
                        .listener(BonusImageListener(binding))
                        .into(binding.imageView)
                    binding.imageView.visibility = View.VISIBLE
            } else {
                binding.imageView.visibility = View.GONE
            }

            builder.setView(binding.root)
            builder.setCancelable(false)
            // Neither outside touches nor the back key close this dialog. With both buttons hidden
            // it has no way to be closed through onClick.
            dialog = builder.create()
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } catch (e: Exception) {
            e.message?.let { Log.e(TAG, it) }
            dialog = null
        }
    }

    /**
     * Offers a PIN reset, a user change or a plain cancel link. The three taps report RESET_PIN,
     * CHANGE_USER and CLOSE.
     */
    fun customResetUserDialog() {
        val builder = AlertDialog.Builder(activity)
        try {
            val layoutInflater = activity.layoutInflater
            val binding = DialogResetUserBinding.inflate(layoutInflater)
            binding.button.setOnClickListener(this)
            binding.button.text = activity.getString(R.string.security_action_reset_pin)
            binding.button.tag = DialogActions.RESET_PIN
            BaseFunctions.setTypeFaceForButton(activity, binding.button)
            BaseFunctions.setTypeFaceForButton(activity, binding.buttonChangeUser)
            binding.buttonChangeUser.setOnClickListener(this)
            binding.buttonChangeUser.text = activity.getString(R.string.security_action_change_user)
            binding.buttonChangeUser.tag = DialogActions.CHANGE_USER
            binding.textView.text = activity.getString(R.string.security_message_your_can_reset_pin_or_change_user)
            binding.imageView.setImageResource(R.drawable.question)
            // The cancel label is wrapped in <u> so the plain TextView renders it underlined, like
            // a link.
            val html = "<u>" + activity.getString(R.string.base_action_cancel) + "</u>"
            // Html.fromHtml with a mode flag exists only from API 24 (N). Older devices use the
            // single-argument form.
            val txtView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(html)
            }
            binding.textViewCancel.text = txtView
            // The cancel text view is routed through onClick like the buttons, so it needs its
            // DialogActions tag as well.
            binding.textViewCancel.setOnClickListener(this)
            binding.textViewCancel.tag = DialogActions.CLOSE

            builder.setView(binding.root)
            builder.setCancelable(false)
            dialog = builder.create()
            // Window features cannot be requested once the dialog's content is installed, so this
            // comes before show().
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        } catch (e: Exception) {
            e.message?.let { Log.e(TAG, it) }
            dialog = null
        }
    }

    /**
     * In this overload the caller sets the button label. icon defaults to null, which hides the
     * image, and the action is always CLOSE.
     */
    fun DialogInformation(
        message: String,
        isHtml: Boolean = false,
        actionText: String,
        icon: Int? = null
    ) {
        customInformationDialog(
            icon,
            message,
            actionText,
            DialogActions.CLOSE,
            isHtml
        )
        dialog?.let {
            it.show()
            if (it.window != null) {
                it.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    /**
     * Same as the one-argument DialogReject, except that the close-labelled button reports the
     * given action.
     */
    fun DialogReject(
        message: String,
        action: DialogActions,
    ) {
        customInformationDialog(
            R.drawable.ic_dialog_user_error,
            message,
            activity.getString(R.string.base_action_close),
            action,
        )
        if (dialog != null) {
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    /**
     * A success dialog fixed to CLOSE. The three-argument form lets the caller choose the action.
     */
    fun DialogSucces(message: String,
                     isHtml: Boolean = false,) {
        customInformationDialog(
            com.veldevo.online.common.R.drawable.ic_dialog_done,
            message,
            activity.getString(R.string.base_action_close),
            DialogActions.CLOSE,
            isHtml
        )

        if (dialog != null) {
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    /**
     * An info-icon dialog with a label and an action chosen by the caller.
     */
    fun DialogUserError(
        message: String,
        action: DialogActions,
        actionText: String
    ) {
        customInformationDialog(
            R.drawable.ic_dialog_info,
            message,
            actionText,
            action
        )
        dialog?.let {
            it.show()
            if (it.window != null) {
                it.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    /**
     * A two-button shortcut that passes CLOSE as actionCancel to the six-argument
     * customActionDialog.
     */
    fun customActionDialog(
        icon: Int,
        message: String,
        actionConfirmText: String,
        actionCancelText: String,
        action: DialogActions
    ) {
        customActionDialog(
            icon,
            message,
            actionConfirmText,
            actionCancelText,
            action,
            DialogActions.CLOSE
        )
    }

    /**
     * Shows a title, a message and one or two buttons. A null actionText1 hides button1, while
     * button2 is always shown and reports action2.
     */
    fun infoDialogWithTitle(
        title: String,
        message: String,
        actionText1: String?,
        actions: DialogActions?,
        actionText2: String,
        action2: DialogActions
    ) {
        val builder = AlertDialog.Builder(activity)
        try {
            val layoutInflater = activity.layoutInflater
            val binding = DialogInformBinding.inflate(layoutInflater)

            if (actionText1 == null) {
                binding.button1.visibility = View.GONE
            } else {
                BaseFunctions.setTypeFaceForButton(activity, binding.button1)
                binding.button1.setOnClickListener(this)
                binding.button1.text = actionText1
                binding.button1.tag = actions
            }
            BaseFunctions.setTypeFaceForButton(activity, binding.button2)
            binding.button2.setOnClickListener(this)
            binding.button2.text = actionText2
            binding.textViewTitle.text = title
            binding.textViewMessage.text = message
            binding.button2.tag = action2

            builder.setView(binding.root)
            builder.setCancelable(false)
            dialog = builder.create()
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
            dialog!!.show()
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } catch (e: Exception) {
            e.message?.let { Log.e(TAG, it) }
            dialog = null
        }
    }

    /**
     * Lists sections of label-value rows with cancel and confirm buttons. An empty map returns at
     * once without building a dialog, and dialog keeps whatever it held before.
     */
    fun informationDialogWithLeftRightListData(
        title: String,
        items: HashMap<String, ReviewFormIdentificationData>
    ) {
        if (items.isEmpty()) return
        val builder = AlertDialog.Builder(activity)
        try {
            val layoutInflater = activity.layoutInflater

            // This layout is inflated by resource id with no parent, unlike the other dialogs,
            // which use generated bindings.
            val view = layoutInflater.inflate(R.layout.dialog_information_review, null, false)

            (view.findViewById<View>(R.id.textView) as TextView).apply {
                text = title
                visibility = View.VISIBLE
            }

            val viewGroup = view.findViewById<View>(R.id.linearLayout) as LinearLayout

            // HashMap iteration has no fixed order, so sections may appear in a different order
            // from the one they were put in. The map keys themselves are never displayed.
            for ((_, value) in items) {
                val viewItem = layoutInflater.inflate(R.layout.item_information_review, viewGroup, false)

                // A null or empty section title hides that section's heading.
                if (value.title.isNullOrEmpty())
                    (viewItem.findViewById<View>(R.id.textView) as TextView).visibility = View.GONE
                else
                    (viewItem.findViewById<View>(R.id.textView) as TextView).text = value.title

                val containerViewGroup = viewItem.findViewById<View>(R.id.linearLayout) as LinearLayout

                for (containerItem in value.items) {
                    // Each row reuses the cashback time-table item layout. An entry with key
                    // "Series" and value "AB" shows "Series:" on the left and "AB" on the right.
                    val containerItemView = layoutInflater.inflate(com.veldevo.online.cashback.R.layout.item_cashback_time_table, containerViewGroup, false)

                    (containerItemView.findViewById<View>(R.id.left_text_view) as TextView).text = containerItem.key +":"
                    (containerItemView.findViewById<View>(R.id.right_text_view) as TextView).text = containerItem.value

                    containerViewGroup.addView(containerItemView)
                }

                viewGroup.addView(viewItem)
            }

            // Cancel reports CANCEL and confirm reports CONFIRM. Both use the base action labels.
            val cancelButton = (view.findViewById<View>(R.id.buttonCancel) as MaterialButton).apply {
                setOnClickListener(this@ActionDialog)
                text = activity.getString(R.string.base_action_cancel)
                tag = DialogActions.CANCEL
            }
            BaseFunctions.setTypeFaceForButton(activity, cancelButton)
            // Cancel is forced visible, while confirm keeps the visibility it has in the layout.
            cancelButton.visibility = View.VISIBLE

            val confirmButton = (view.findViewById<View>(R.id.button) as MaterialButton).apply {
                setOnClickListener(this@ActionDialog)
                text = activity.getString(R.string.base_action_confirm)
                tag = DialogActions.CONFIRM
            }
            BaseFunctions.setTypeFaceForButton(activity, confirmButton)

            builder.setView(view)
            builder.setCancelable(false)
            dialog = builder.create()
            // The safe calls mean that a null window skips only the transparent background.
            dialog?.apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                show()
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } catch (e: Exception) {
            e.message?.let { Log.e(TAG, it) }
            dialog = null
        }
    }

    /**
     * Every view given this listener must carry a DialogActions tag, because both casts below
     * assume one. A missing tag or a tag of another type makes the cast throw.
     */
    override fun onClick(v: View) {
        // The dialog that hosts the tapped view is cancelled, so a tap on an older dialog that is
        // still showing closes that dialog rather than the newest one.
        val clicked = shownDialogs.firstOrNull { it.window?.decorView === v.rootView } ?: dialog
        // Falls back to the newest dialog when no tracked window matches. If that is null too,
        // nothing is cancelled but the listener is still told.
        if (clicked != null) {
            when (v.tag as DialogActions) {
                // GOTOIDENTIFICATION is the only action handled here. It opens
                // IdentificationSliderActivity before the dialog is cancelled.
                DialogActions.GOTOIDENTIFICATION -> {
                    (activity.startActivity(
                        Intent(
                            activity,
                            IdentificationSliderActivity::class.java
                        )
                    ))
                }
                else -> {}
            }
            // cancel() closes the dialog and runs any cancel listener. Removing the dialog
            // afterwards stops later taps from matching a closed window.
            clicked.cancel()
            shownDialogs.remove(clicked)
        }
        // The listener is called after the dialog has been cancelled and removed, and it receives
        // the same tag value.
        events?.onActionDialogClick(v.tag as DialogActions)
    }

    /**
     * Receives the DialogActions tag of each tapped button once its dialog has been cancelled.
     */
    interface OnDialogActionListener {
        fun onActionDialogClick(actions: DialogActions)
    }

    /**
     * Keeps the bonus dialog's binding but uses it in neither callback.
     */
    class BonusImageListener(binding: DialogPermissionDeniedBinding) : RequestListener<Drawable> {

        private val dialogBinding = binding

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: com.bumptech.glide.load.DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide set the loaded drawable into the target as usual.
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            // Returning false lets Glide run its normal failure handling, such as showing an error
            // drawable if one was set.
            return false
        }
    }

    companion object {
        /**
         * The log tag used for every caught build exception in this class.
         */
        private val TAG = "InputDialog"
    }
}
