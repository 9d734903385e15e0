/*
 * Lets the user pick one entry from a bottom-sheet list and reports the chosen entry's id as the
 * field's value. The list comes from one of two sources. The first is the accounts in the field's
 * params, turned into a dialog on the first click. The second is a branch list fetched per city by
 * requestBranches, which replaces the dialog on each successful response. User picks, params
 * defaults and a pending default_id all end by writing selectedItemID and the body text, which
 * validate then checks.
 */
package com.veldevo.online.legacy.mvvm.module.credit.customview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.data.network.EWalletService
import com.veldevo.online.data.network.model.APIResponseModel
import com.veldevo.online.data.network.model.DefaultMeta
import com.veldevo.online.legacy.mvvm.module.credit.model.OfferBranchesModel
import com.veldevo.online.utils.custom_payment_fields.BaseFieldType
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * KoinComponent is mixed in so requestBranches can resolve EWalletService; getKoin is overridden
 * to read the global container.
 */
class CustomSelectDictionaryFieldView(
        context: Context,
        params: PaymentData.Params,
        layoutInflater: LayoutInflater,
        private val fragmentManager: FragmentManager,
        group: ViewGroup? = null
) : BaseFieldType(
        context, params, layoutInflater, R.layout.custom_select_dictionary_field_view, group,
), View.OnClickListener, UniversalBottomSheetDialog.OnUniversalBottomSheetListener,
        KoinComponent {

    private lateinit var titleTextView: TextView
    private lateinit var bodyTextView: TextView
    /**
     * Null means nothing is chosen; value returns it, validate checks it, and requestBranches
     * resets it.
     */
    private var selectedItemID: String? = null
    /**
     * Stays null when the params hold no accounts, so clicks then show nothing.
     */
    private var dialog: UniversalBottomSheetDialog? = null
    override val iconImageView: ImageView get() = findViewById<ImageView>(R.id.iconImageView)

    override val infoImageView: ImageView get() = findViewById<ImageView>(R.id.infoImageView)

    override val value: Any? get() {
        return selectedItemID
    }

    /**
     * Goes through onItemSelected, so the result matches a user pick; only the first matching id
     * is used, and an unknown id changes nothing.
     */
    fun initDefaultBranchByID(id: String, items: ArrayList<UniversalBottomSheetModel.ItemsModel>){
        items.forEach {
            if (it.id == id) {
                onItemSelected(it, items.indexOf(it))
                return
            }
        }
    }

    /**
     * default_id takes priority over default_value even when no account has that id; in that case
     * default_value is never tried. For example, default_id "7" with account ids "3" and "5"
     * leaves the field unselected.
     */
    fun initializeDefaultValue(
            defaultId: String? = params.value?.default_id
    ) {
        val accountsData: AccountsData? = when {
            defaultId != null -> {
                findItemById(defaultId)
            }
            !params.value?.default_value.isNullOrEmpty() -> {
                findItemByValue(params.value?.default_value!!)
            }
            else -> {
                null
            }
        }
        // An account with a null name is still selected, but the body keeps its placeholder text.
        accountsData?.let {
            accountsData.name?.let { name ->
                setBody(name)
            }
            selectedItemID = accountsData.id
        }
    }

    /**
     * The views must be bound first because setTitle and setBody use the lateinit fields. The
     * placeholder fills both title and body, then inputTitle, if present, overrides only the
     * title.
     */
    override fun onViewCreated(rootView: View, params: PaymentData.Params) {
        titleTextView = findViewById<TextView>(R.id.titleTextView)
        bodyTextView = findViewById<TextView>(R.id.bodyTextView)
        rootView.setOnClickListener(this)
        params.input_placeholder?.let {
            setTitle(it)
            setBody(it)
        }
        if (params.inputTitle != null) {
            setTitle(params.inputTitle ?: "")
        }
        // Runs after the placeholder is shown, so a found default replaces it in the body.
        initializeDefaultValue()
    }

    private fun findItemById(id: String): AccountsData? {
        return this.params.value?.accounts?.firstOrNull { it.id == id }
    }

    private fun findItemByValue(value: String): AccountsData? {
        // With ignoreCase false the name must match exactly, and a null name never matches.
        return this.params.value?.accounts?.firstOrNull { it.name.equals(value, false) }
    }

    private fun initializeDialog(
            listAccounts: ArrayList<AccountsData>
    ) {
        // A null account name becomes the text "null" through toString.
        val items = arrayListOf<UniversalBottomSheetModel.ItemsModel>()
        listAccounts.forEach {
            items.add(
                    UniversalBottomSheetModel.ItemsModel(
                            id = it.id,
                            title = it.name.toString(),
                    )
            )
        }
        this.dialog = UniversalBottomSheetDialog.newInstance(
                UniversalBottomSheetModel(
                        false,
                        false,
                        items,
                        this.params.value?.search_placeholder,
                )
        )
        dialog?.setListener(
                this
        )
    }

    override fun onClick(view: View?) {
        if (view != null) {
            // The dialog is built once and reused by later clicks, so later changes to the
            // accounts list are not reflected. With null or empty accounts it stays null and the
            // safe call skips show.
            if (dialog == null) {
                if (params.value?.accounts != null && params.value?.accounts!!.size > 0) {
                    initializeDialog(
                            params.value?.accounts!!
                    )
                }
            }
            // input_name is used as the fragment tag.
            dialog?.show(fragmentManager, params.input_name)
        }
    }

    override fun onItemSelected(item: UniversalBottomSheetModel.ItemsModel, indx: Int) {
        selectedItemID = item.id
        setBody(item.title)
    }

    fun setBody(body: String) {
        // Resets the color to black, since validate may have painted the body in the error color.
        bodyTextView.setTextColor(ContextCompat.getColor(context, com.veldevo.online.common.R.color.colorBlack))
        bodyTextView.text = body
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }

    @SuppressLint("SetTextI18n")
    override fun validate(): Boolean {
        // A hidden field passes even with no selection.
        if (selectedItemID == null && rootView.visibility == View.VISIBLE) {
            // The message quotes input_placeholder; a missing placeholder is quoted as empty.
            val message = context.getString(R.string.payment_message_fill_field) + " \"" + params.input_placeholder.orEmpty() + "\""
            bodyTextView.text = message
            bodyTextView.setTextColor(ContextCompat.getColor(context, R.color.colorError))
            return false
        }
        return true
    }

    /**
     * Holds a branch id to select when the next branch list arrives; it is cleared after one
     * attempt, whether or not it matched.
     */
    var default_id: String? = null
    /**
     * Clears the choice and shows the placeholder before the request, so until a response arrives
     * a visible field fails validation.
     */
    fun requestBranches(city_id: String){
        selectedItemID = null
        params.input_placeholder?.let {
            setBody(it)
        }
        val eWalletService: EWalletService by lazy { this.getKoin().get<EWalletService>() }
        eWalletService.offerBranches(city_id).enqueue(object : retrofit2.Callback<APIResponseModel<ArrayList<OfferBranchesModel>, DefaultMeta>> {
            override fun onResponse(call: retrofit2.Call<APIResponseModel<ArrayList<OfferBranchesModel>, DefaultMeta>>, response: retrofit2.Response<APIResponseModel<ArrayList<OfferBranchesModel>, DefaultMeta>>) {
                // Only status 200 builds a new dialog. Other codes and onFailure leave any earlier
                // dialog in place, while the selection stays cleared.
                if (response.code() == 200) {
                    val listBranches = (response.body() as APIResponseModel<ArrayList<OfferBranchesModel>, DefaultMeta>).data!!
                    val items = arrayListOf<UniversalBottomSheetModel.ItemsModel>()
                    listBranches.forEach {
                        items.add(
                            UniversalBottomSheetModel.ItemsModel(
                                id = it.id,
                                title = it.name,
                                subTitle = it.address
                            )
                        )
                    }
                    // Replaces any dialog built from accounts or from an earlier request, so the
                    // next click shows these branches.
                    this@CustomSelectDictionaryFieldView.dialog = UniversalBottomSheetDialog.newInstance(
                        UniversalBottomSheetModel(
                            false,
                            false,
                            items,
                            params.value?.search_placeholder,
                        )
                    )
                    dialog?.setListener(this@CustomSelectDictionaryFieldView)

                    // Applies the pending default_id to the new dialog's items, then drops it so
                    // later responses do not reselect it.
                    if(default_id != null && dialog?.getItems() != null){
                        initDefaultBranchByID(default_id!!, dialog?.getItems()!!)
                        default_id = null
                    }
                }
            }

            override fun onFailure(call: retrofit2.Call<APIResponseModel<ArrayList<OfferBranchesModel>, DefaultMeta>>, t: Throwable) {
            }
        })
    }

    override fun getKoin(): Koin = GlobalContext.get()
}
