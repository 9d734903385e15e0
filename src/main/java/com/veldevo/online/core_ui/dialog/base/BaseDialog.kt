/*
 * Hosts a shared dialog layout with icon, title, message and two buttons inside a DialogFragment,
 * and places a subclass layout in its content frame. In onViewCreated the views are looked up and
 * the window is made full-width and transparent. Then, only if dialogModel is non-null, each part
 * is filled from the model, empty parts are hidden and the buttons forward to the model's actions.
 * Last, the subclass layout is added and onInitContent runs. BaseVM adds a lazily created
 * ViewModel scoped to the fragment.
 */
package com.veldevo.online.core_ui.dialog.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.R
import com.google.android.material.button.MaterialButton

interface BaseDialog {

    /**
     * When null, the shared views keep their layout state, no subclass content is added and no
     * click listeners are set.
     */
    val dialogModel: BaseDialogModel?

    fun onInitContent(contentView: View, dialogModel: BaseDialogModel)

    fun hideDialog()

    fun showDialog(fragmentManager: FragmentManager)

    abstract class Base(
        @LayoutRes private val layoutId: Int
    ) : DialogFragment(R.layout.dialog_base), BaseDialog {

        // Set only by initView; reading them earlier throws.
        lateinit var iconImageView: ImageView
        lateinit var titleTextView: TextView
        lateinit var messageTextView: TextView
        lateinit var confirmButton: MaterialButton
        lateinit var cancelButton: MaterialButton
        lateinit var contentLayout: FrameLayout

        override fun hideDialog() {
            dismiss()
        }

        override fun showDialog(fragmentManager: FragmentManager) {
            super.show(fragmentManager, "")
        }

        // requireView throws until the view exists, so this works only from onViewCreated on.
        fun initView() {
            iconImageView = requireView().findViewById(R.id.icon_image_view)
            titleTextView = requireView().findViewById(R.id.title_text_view)
            messageTextView = requireView().findViewById(R.id.message_text_view)
            confirmButton = requireView().findViewById(R.id.confirm_button)
            cancelButton = requireView().findViewById(R.id.cancel_button)
            contentLayout = requireView().findViewById(R.id.content_frame_layout)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            initView()
            dialog?.window?.let {
                dialog?.setCanceledOnTouchOutside(false)
                it.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Back presses and outside taps do not close the dialog; only hideDialog or the model
            // actions do.
            isCancelable = false
            dialogModel?.apply {
                // Priority is URL, then drawable, then resource id. If all three are null, the
                // chain yields null and the icon is hidden.
                iconUrl?.let { url ->
                    iconImageView.loadImage(url)
                } ?: run {
                    icon?.let { _icon ->
                        iconImageView.setImageDrawable(_icon)
                    } ?: run {
                        iconId?.let {
                            iconImageView.setImageResource(it)
                        }
                    }
                } ?: run {
                    iconImageView.visibility = View.GONE
                }

                // Literal text wins over the resource id. With neither, the text is null and the
                // button is hidden.
                cancelButton.text = cancelButtonText ?: cancelButtonTextId?.run {
                    cancelButton.context.getString(this)
                }
                cancelButton.visibility = if (cancelButton.text.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                cancelButton.setOnClickListener {
                    onCancelButtonClick(this, this@Base, it)
                }

                // Confirm falls back to a default string. It is hidden only when the resolved text
                // is empty, e.g. confirmButtonText set to an empty string.
                confirmButton.text = confirmButtonText ?: confirmButtonTextId?.run {
                    confirmButton.context.getString(this)
                } ?: run {
                    confirmButton.context.getString(R.string.ar_action_understand)
                }
                confirmButton.visibility = if (confirmButton.text.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                confirmButton.setOnClickListener {
                    onConfirmButtonClick(this, this@Base, it)
                }

                titleTextView.text = title ?: titleId?.run {
                    titleTextView.context?.getString(this)
                }
                titleTextView.visibility = if (titleTextView.text.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                messageTextView.text = message ?: messageId?.run {
                    messageTextView.context.getString(this)
                }
                messageTextView.visibility = if (messageTextView.text.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // onInitContent receives the frame, not the inflated child, so overrides look up
                // their views inside it.
                contentLayout.run {
                    addView(inflateWithIt(layoutId))
                    onInitContent(this, this@apply)
                }
            }
        }

        override fun onInitContent(contentView: View, dialogModel: BaseDialogModel) {
        }

        companion object {
            /**
             * The action receives the dialog, so dismissing is up to the action.
             */
            @JvmStatic
            fun onConfirmButtonClick(
                model: BaseDialogModel,
                base: BaseDialog.Base,
                view: View
            ) {
                model.onConfirmAction?.invoke(base)
            }

            @JvmStatic
            fun onCancelButtonClick(
                model: BaseDialogModel,
                base: BaseDialog.Base,
                view: View
            ) {
                model.onCancelAction?.invoke(base)
            }
        }

        // Lookup is deferred and cached. The first access must come after the subclass layout is
        // added, e.g. in onInitContent. Whatever is found then, even null, is kept.
        fun <V : View> parseChildViewById(@IdRes id: Int) = lazy { contentLayout.findViewById<V>(id) }
    }

    abstract class BaseVM<VM: ViewModel>(
        @LayoutRes layoutId: Int,
        vmClass: Class<VM>
    ) : Base(layoutId) {

        /**
         * Created on first access by a provider scoped to this fragment.
         */
        val viewModel: VM by lazy { ViewModelProvider(this).get(vmClass) }
    }
}
