/*
 * Base for one payment form field built from params: the constructor inflates the layout, then
 * init loads the icon, sets up the info button, calls the subclass's onViewCreated and hides the
 * field if params mark it hidden. Subclasses supply the views, the value and validate(). Tapping
 * the info button shows the params info text in a dialog through onInfoClicked.
 */
package com.veldevo.online.utils.custom_payment_fields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.veldevo.online.R
import com.veldevo.online.core_ui.dialog.EWalletDialogs
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.legacy.service.repository.MySingletonRepository

abstract class BaseFieldType constructor(
    val context: Context,
    val params: PaymentData.Params,
    val layoutInflater: LayoutInflater,
    @LayoutRes layoutId: Int,
    viewGroup: ViewGroup? = null
) {
    /**
     * With a non-null viewGroup, inflate attaches the layout and returns viewGroup itself, so
     * rootView is then the container; otherwise it is the inflated layout.
     */
    val rootView: View = layoutInflater.inflate(layoutId, viewGroup)

    /**
     * The just-inflated field is the container's last child, so hiding fieldView hides only this
     * field, not the whole container.
     */
    private val fieldView: View = viewGroup?.let { it.getChildAt(it.childCount - 1) } ?: rootView

    val view get() = rootView

    abstract val iconImageView: ImageView
    abstract val infoImageView: ImageView?

    val _iconImageView = iconImageView

    val baseIconUrl: String = MySingletonRepository(context).getIMGUrl()
    abstract val value: Any?
    val inputType: String get() = params.input_type!!
    val inputName: String get() = params.input_name!!

    abstract fun onViewCreated(view: View, params: PaymentData.Params)

    /**
     * Runs after the property initializers above, so rootView, fieldView and baseIconUrl are
     * already set. BaseInputFieldType's init calls onViewCreated a second time.
     */
    init {
        initializeIcon()
        initializeInfoDialog()
        onViewCreated(rootView, params)
        if (params.is_hidden) fieldView.visibility = View.GONE
    }

    private fun initializeInfoDialog() {
        infoImageView?.let {
            // Both icon and text must be present; the click handler relies on this, since
            // onInfoClicked asserts the text is non-null.
            it.visibility = if (params.info?.icon == null || params.info?.text == null) View.GONE
            else {
                Glide
                    .with(context)
                    .load("$baseIconUrl/${params.info?.icon}")
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.ic_service_info)
                            .fitCenter()
                    )
                    .into(it)
                it.setOnClickListener { view -> onInfoClicked(this, view) }
                View.VISIBLE
            }
        }
    }

    private fun initializeIcon() {
        val imageView = _iconImageView
        Glide
            .with(context)
            .load("$baseIconUrl/${params.icon_url}")
            .into(imageView)
    }

    fun infoDialog(context: Context, infoModel: InfoDialogModel) {
        EWalletDialogs.Base(context).showInfoDialog(infoModel)
    }

    abstract fun validate(): Boolean

    /**
     * The !! throws if no view with this id is found.
     */
    fun <T : View> findViewById(@IdRes id: Int): T = view.findViewById(id)!!

    companion object {
        /**
         * Click on the info button: shows the info text of the field's params.
         */
        @JvmStatic
        fun onInfoClicked(field: BaseFieldType, view: View) {
            field.infoDialog(
                field.context,
                InfoDialogModel(
                    ContextCompat.getDrawable(field.context, R.drawable.ic_dialog_info),
                    null,
                    field.params.info?.text!!,
                    field.context.resources.getString(R.string.base_action_close)
                )
            )
        }
    }
}
