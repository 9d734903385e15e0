/*
 * Shows a tappable payment field for choosing a branch, and pushes the accounts tied to the chosen
 * branch into other fields of the same form. onCreateView must run before everything else: it
 * inflates the binding and gets the SelectBranchViewModel that holds the selection, icon URL,
 * errors and accounts. onViewCreated fills the texts and subscribes to view-model streams. A tap
 * opens a dictionary fragment, and its chosen item goes through applySelectedBranch, which may ask
 * the view model for branch accounts. When those accounts arrive, updateDependentFields hands them
 * to the fields named in the dependencies.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.Glide
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.R
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.databinding.WidgetPaymentSelectBanksBinding
import com.veldevo.online.legacy.mvvm.module.payment.widget.vm.SelectBranchViewModel
import com.veldevo.online.legacy.mvvm.module.payment.widget.vm.vmpf.ViewModelProviderFactory
import com.veldevo.online.legacy.service.model.DictionaryExtendedData
import com.veldevo.online.legacy.service.model.PaymentInputType
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.util.BasePaymentType
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.helpers.payment.ChangeViewVisibilityByID
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.util.widget.payment.SelectAccountType
import com.veldevo.online.legacy.util.widget.payment.SelectDictionary
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity

/**
 * paymentFields maps input names to the form's other field widgets, and is the only route by which
 * this widget reaches them.
 */
class SelectBranchType(
    context: Context, val paymentFields: HashMap<String, PaymentInputType>, params: PaymentData.Params,
    layoutInflater: LayoutInflater, lifecycleOwner: LifecycleOwner, owner: ViewModelStoreOwner,
    private val changeViewVisibilityByID: ChangeViewVisibilityByID, private val serviceType: String?, group: ViewGroup? = null
) : BasePaymentType(context, params, layoutInflater, lifecycleOwner, owner, group), View.OnClickListener {

    val accounts: LiveData<ArrayList<AccountsData>>
        get() = viewModel.accounts


    /**
     * Throws if the params carry no input_type.
     */
    override val inputType: String
        get() = viewModel.params.input_type!!

    /**
     * Built on the first tap and then reused, so the selection observer is attached once and not
     * again on each tap.
     */
    private var fragment: SelectDictionaryExtendedFragment? = null

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SelectBranchViewModel
    private lateinit var binding: WidgetPaymentSelectBanksBinding

    override val view: View
        get() = binding.root

    /**
     * Validation with a side effect: when the field is required and nothing is chosen, the body
     * text turns to the error colour with a fill-in prompt and false is returned. Optional fields
     * always pass.
     */
    val isFieldSelected: Boolean get() {
        if (viewModel.selectedData == null && !params.optional) {
            binding.textViewBody.setTextColor(context.resources.getColor(com.veldevo.online.R.color.colorError))
            binding.textViewBody.text = context.getString(com.veldevo.online.R.string.payment_message_fill_field) + " \"${params.input_placeholder.orEmpty()}\""
            return false
        }

        return true
    }

    /**
     * Opens the picker only when the value is of type "url", has a link and has a display method
     * other than "windowss"; in every other case a tap does nothing.
     */
    override fun onClick(v: View) {
        val value = viewModel.params.value
        value?.let {
            val type = it.type
            if (type == "url" && it.link != null) {
                val method = it.display
                if (method != null) {
                    if (method != "windowss") {
                        if (fragment == null) {
                            fragment = SelectDictionaryExtendedFragment.newInstance(
                                owner,
                                params
                            )
                            fragment?.getSelectedValue()?.observe(
                                lifecycleOwner, Observer { data -> applySelectedBranch(it, data) }
                            )
                        }
                        if (fragment != null) {
                            (context as PaymentActivity).supportFragmentManager.let {
                                fragment!!.show(
                                    it,
                                    this::javaClass.name
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The view model is scoped to owner, so widgets sharing that owner get the same
     * SelectBranchViewModel instance.
     */
    override fun onCreateView(group: ViewGroup?, params: PaymentData.Params) {
        binding = WidgetPaymentSelectBanksBinding.inflate(layoutInflater, group, false)
        binding.root.setOnClickListener(this)
        val viewModelProviderFactory = ViewModelProviderFactory(
            params, context.applicationContext as Application
        )
        viewModel = ViewModelProvider(owner, viewModelProviderFactory)[SelectBranchViewModel::class.java]
    }

    override fun onViewCreated() {
        val infoMessage = params.info?.text
        if (infoMessage != null) {
            binding.imageViewInfo.visibility = View.VISIBLE
            binding.imageViewInfo.setOnClickListener { showInfoDialog(infoMessage, it) }
        }
        binding.textViewHead.text = viewModel.params.input_placeholder
        binding.textViewBody.text = "Выберите \"" + viewModel.params.input_placeholder + "\""
        // The second argument picks which of the two companion helpers handles the event.
        viewModel.getIconUrl().observe(lifecycleOwner, SelectBranchTypeObserver(this, 0))
        viewModel.errors.observe(lifecycleOwner, SelectBranchTypeObserver(this, 1))
        // Accounts are watched only when on_selected declares dependencies; without them, loaded
        // accounts update no other field.
        params.value?.let { value ->
            value.on_selected?.let { onSelect ->
                onSelect.dependencies?.let { dependencies ->
                    viewModel.accounts.observe(lifecycleOwner, androidx.lifecycle.Observer {
                        updateDependentFields(dependencies, it)
                    })
                }
            }
        }
    }

    /**
     * Every dependency is checked against every field, so the cost is dependencies times fields.
     * An account picker is given the list directly. A dictionary is rebuilt only when its stored
     * list is not equal (by element) to the new one, which stops repeated emissions of the same
     * list from clearing it.
     */
    private fun updateDependentFields(dependencies: ArrayList<PaymentData.Dependencies>, it: ArrayList<AccountsData>) {
        dependencies.forEach { dependency ->
            paymentFields.forEach { nextPair ->
                val inputType = nextPair.value.input_type
                if (inputType == "select_accounts") {
                    if (nextPair.key == dependency.input_name) {
                        (nextPair.value.data as SelectAccountType).setAccounts(it)
                    }
                }
                if (inputType == "select_dictionary") {
                    if (nextPair.key == dependency.input_name) {
                        (nextPair.value.data as SelectDictionary).apply {
                            if (arrayListAccounts != it) {
                                initDefultData()
                                arrayListAccounts = it
                                arrayList.clear()
                                initDatas()
                            }
                        }
                    }
                }
            }
        }
        // Only the first radio field is filtered
        for (field in paymentFields.values) {
            if (field.input_type == "select_radio") {
                (field.data as SelectCurrencyType).filtrAccounts()
                break
            }
        }
    }

    /**
     * The path is joined with a slash, so a base of "<base>" and a name of "a.png" load
     * "<base>/a.png"; a null name loads "<base>/null".
     */
    private fun loadBranchImage(it: String?) {
        val iconsImg = MySingletonRepository(context).getIMGUrl()
        Glide.with(context).load("$iconsImg/$it").into(binding.imageView)
    }

    private fun showResponseError(it: ResponseData<Any>?) {
        ErrorHandler(context as Activity, it).Handle()
    }

    private fun showInfoDialog(it: String, view: View) {
        ActionDialog(context as Activity, null).DialogInformation(it)
    }

    /**
     * Empty string when nothing has been chosen yet.
     */
    val value: String
        get() = viewModel.selectedData?.id ?: ""


    /**
     * The picker is closed and the choice stored before the follow-up request, so the stored
     * selection is already set when accounts come back. The accounts URL is the on_selected url
     * with the branch id appended, e.g. "<url>" and id "17" give "<url>17".
     */
    private fun applySelectedBranch(value: PaymentData.Value, data: DictionaryExtendedData) {
        fragment?.dismiss()
        viewModel.selectedData = data
        binding.textViewBody.text = data.name
        binding.textViewBody.setTextColor(context.resources.getColor(R.color.colorBlack))
        value.on_selected?.url?.let {
            // For this service type, the visibility of deliver_card follows the branch's
            // isDelivery flag, and its earlier choice is cleared so it cannot outlive a branch
            // change.
            if (serviceType == "NEEW_ORDER_CARD") {
                changeViewVisibilityByID.changeVisibility("deliver_card", data.isDelivery)
                (paymentFields["deliver_card"]?.data as? SelectCurrencyType)?.apply {
                    setSelectedItem(null)
                }
            }
            getAccountsByBranchID(it + data.id)
        }
    }

    private fun getAccountsByBranchID(link: String) {
        viewModel.getAccountsByBranchID(link)
    }

    /**
     * Static wrappers that let code holding a SelectBranchType call its private image and error
     * handlers.
     */
    companion object {
        @JvmStatic
        fun loadBranchImage(branchType: SelectBranchType, url: String?) = branchType.loadBranchImage(url)

        @JvmStatic
        fun showResponseError(branchType: SelectBranchType, error: ResponseData<Any>?) = branchType.showResponseError(error)
    }
}
