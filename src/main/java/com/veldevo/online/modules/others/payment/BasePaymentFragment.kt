/*
 * Builds a payment form at runtime from a list of parameter descriptions and lets callers fill it
 * in later. onAttach creates the view model through a factory fed with getParams(), so it runs
 * before onViewCreated, which asks the subclass for a container and fills it with one view per
 * supported input_type. Each created field is kept in the fields map under its inputName, and
 * onCitySelected and setValueForField use that map to reach the views afterwards. The delivery
 * city view reports back through this fragment as its listener, which shows or hides the branch
 * field.
 */
package com.veldevo.online.modules.others.payment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.mvvm.module.credit.customview.CustomInputFieldView
import com.veldevo.online.legacy.mvvm.module.credit.customview.CustomLabelFieldView
import com.veldevo.online.legacy.mvvm.module.credit.customview.CustomSelectDeliveryFieldView
import com.veldevo.online.legacy.mvvm.module.credit.customview.CustomSelectDictionaryFieldView
import com.veldevo.online.utils.custom_payment_fields.BaseFieldType

abstract class BasePaymentFragment<VM : BasePaymentViewModel>(@LayoutRes layoutRes: Int, private val mVModelClass: Class<VM>) :
    BaseFragmentWithoutVM(layoutRes),
    CustomSelectDeliveryFieldView.DeliveryBottomSheetDialogListener {

    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    lateinit var linearLayoutContainer: LinearLayout
    /**
     * Keyed by inputName, so a repeated name replaces the earlier entry while both views stay in
     * the container.
     */
    var fields: HashMap<String, BaseFieldType> = hashMapOf()

    abstract fun getParams(): ArrayList<PaymentData.Params>?

    override fun initialsItemViews(view: View) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The subclass's getParams() is called here, before any view exists, and its result may be
        // null.
        viewModel = ViewModelProvider(this, BaseViewModelProviderFactory(getParams())).get(mVModelClass)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linearLayoutContainer = getContainer(view)

        initFields(viewModel.getParams())
    }

    abstract fun getContainer(view: View): LinearLayout

    private fun initFields(list: ArrayList<PaymentData.Params>) {
        // With no context, for example when detached, no fields are built.
        val ctx = context ?: return

        // Clearing both first means a recreated view does not end up with duplicate views or old
        // map entries.
        linearLayoutContainer.removeAllViews()
        fields.clear()

        list.forEach {
            // "amount" and "number" both become input views, and any other unlisted type is
            // skipped.
            val type = when (it.input_type) {
                "amount" -> CustomInputFieldView(ctx, it, layoutInflater)
                "number" -> CustomInputFieldView(ctx, it, layoutInflater)
                "label" -> CustomLabelFieldView(ctx, it, layoutInflater).apply {
                    // Inside apply, view and inputName are the label's own, and return@forEach
                    // skips the shared add below.
                    linearLayoutContainer.addView(view)
                    fields[inputName] = this
                    return@forEach
                }
                "select_dictionary" ->
                    if (it.input_name.contains("city_id", false)) {
                        CustomSelectDeliveryFieldView(ctx, it, layoutInflater, childFragmentManager, this)
                    } else {
                        CustomSelectDictionaryFieldView(ctx, it, layoutInflater, childFragmentManager)
                    }
                "select_branches" ->
                    CustomSelectDictionaryFieldView(ctx, it, layoutInflater, childFragmentManager).apply {
                        // A coordinate branch list starts hidden until onCitySelected shows it.
                        if (it.input_name.contains("coordinate_id", false)) view.visibility = View.GONE
                    }
                else -> return@forEach
            }

            linearLayoutContainer.addView(type.view)
            fields[type.inputName] = type
        }
    }

    override fun onCitySelected(hideBranches: Boolean, city_id: String) {
        // Only a field registered under exactly the key "coordinate_id" is toggled; otherwise the
        // callback does nothing.
        if (fields.containsKey("coordinate_id")) {
            val view = fields["coordinate_id"] as CustomSelectDictionaryFieldView
            if (hideBranches) {
                view.view.visibility = View.GONE
            } else {
                view.view.visibility = View.VISIBLE
                // Shown again and asked to load branches for the chosen city.
                view.requestBranches(city_id)
            }
        }
    }

    /**
     * Names not in fields are ignored, as are label fields; every value is passed on as its
     * toString() text.
     */
    fun setValueForField(fieldInputName: String, value: Any) {
        if (fields.containsKey(fieldInputName)) {
            val type = fields[fieldInputName] as BaseFieldType
            when (type.inputType) {
                "amount" -> {
                    if (type is CustomInputFieldView) {
                        type.setValue(value.toString())
                    }
                }
                "number" -> {
                    if (type is CustomInputFieldView) {
                        type.setValue(value.toString())
                    }
                }
                "select_dictionary" -> {
                    if (type is CustomSelectDeliveryFieldView) {
                        // With items already present the default is selected now; with none, only
                        // the id is stored via setDefaultIDForParam.
                        if (type.itemsCount > 0) {
                            type.initializeDefaultValue(value.toString())
                        } else {
                            type.setDefaultIDForParam(value.toString())
                        }
                    } else if (type is CustomSelectDictionaryFieldView) {
                        type.initializeDefaultValue(value.toString())
                    }
                }
                "select_branches" -> {
                    if (type is CustomSelectDictionaryFieldView) {
                        // Branch fields only have default_id assigned here; nothing is selected
                        // directly.
                        type.default_id = value.toString()
                    }
                }
            }
        }
    }
}
