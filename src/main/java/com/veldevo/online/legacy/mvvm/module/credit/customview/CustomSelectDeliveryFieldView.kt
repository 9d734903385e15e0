/*
 * Lets the user pick a city for a credit offer from a bottom sheet and reports whether that city
 * offers delivery. onViewCreated binds the views and shows the placeholder and title. When the
 * field has a link, it fetches the city list through EWalletService, and a 200 response stores the
 * list, fills the delivery texts and applies any default city. A tap builds the sheet from the
 * loaded cities and shows it. A choice stores the city ID, shows its name, toggles the delivery
 * block and notifies the listener. validate fails while the field is visible and no city is
 * stored.
 */
package com.veldevo.online.legacy.mvvm.module.credit.customview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.veldevo.online.R
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.data.network.EWalletService
import com.veldevo.online.data.network.model.APIResponseModel
import com.veldevo.online.data.network.model.DefaultMeta
import com.veldevo.online.legacy.mvvm.module.credit.model.OffersCities
import com.veldevo.online.utils.custom_payment_fields.BaseFieldType

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomSelectDeliveryFieldView (
    context: Context,
    params: PaymentData.Params,
    layoutInflater: LayoutInflater,
    private val fragmentManager: FragmentManager,
    private val listener: DeliveryBottomSheetDialogListener,
    parent: ViewGroup? = null
) : BaseFieldType(context, params, layoutInflater, R.layout.custom_select_delivery_field_view, parent),
    UniversalBottomSheetDialog.OnUniversalBottomSheetListener, View.OnClickListener, KoinComponent {

    /**
     * Stays null until a tap or a default match sets it; value returns it and validate checks it.
     */
    private var selectedItemID: String? = null

    /**
     * Built once, on the first click after cities are loaded, and reused as is on every later
     * click.
     */
    private var dialog: UniversalBottomSheetDialog? = null

    private lateinit var titleTextView: TextView
    private lateinit var bodyTextView: TextView
    private lateinit var deliveryLinearLayout: LinearLayout
    private lateinit var deliveryTitle: TextView
    private lateinit var deliveryMessage: TextView

    /**
     * Set only by a 200 response; every reader checks isInitialized first except findCityByID,
     * which runs only after a dialog built from this list reports a choice.
     */
    private lateinit var offersCities: OffersCities

    override fun onViewCreated(rootView: View, params: PaymentData.Params) {
        titleTextView = findViewById(R.id.titleTextView)
        bodyTextView = findViewById(R.id.bodyTextView)
        deliveryLinearLayout = findViewById(R.id.deliveryLinearLayout)
        deliveryTitle = findViewById(R.id.deliveryTitle)
        deliveryMessage = findViewById(R.id.deliveryMessage)

        rootView.findViewById<View>(R.id.relativeLayout).setOnClickListener(this)

        // The placeholder fills both title and body, and inputTitle, when present, then overwrites
        // only the title, so the body keeps the placeholder as its prompt.
        params.input_placeholder?.let { hint ->
            setTitle(hint)
            setBody(hint)
        }

        params.inputTitle?.let {
            setTitle(it)
        }

        // Without a link no list is ever loaded, so default lookup finds no city and changes
        // nothing.
        if (!params.value?.link.isNullOrEmpty()) {
            requestCities(params.value!!.link!!)
        } else {
            initializeDefaultValue()
        }

    }

    /**
     * Body and selectedItemID change for any picked item, but the delivery block and listener
     * react only when the ID matches a loaded city.
     */
    override fun onItemSelected(item: UniversalBottomSheetModel.ItemsModel, position: Int) {
        selectedItemID = item.id
        setBody(item.title)

        val cityItem = findCityByID(item.id)

        cityItem?.let {
            deliveryLinearLayout.visibility = if(it.is_delivery) View.VISIBLE else View.GONE
            listener.onCitySelected(it.is_delivery, it.city_id)
        }

    }

    private fun findCityByID(cityID: String): OffersCities.Item? {
        return offersCities.cities.find { cityID == it.city_id }
    }

    /**
     * Each sheet item carries the city_id as its ID, which onItemSelected uses to find the city
     * again; the search hint comes from search_placeholder.
     */
    private fun initializeDialog(list: ArrayList<OffersCities.Item>) {
        val itemsModel = ArrayList<UniversalBottomSheetModel.ItemsModel>()
        list.forEach {
            itemsModel.add(UniversalBottomSheetModel.ItemsModel(it.city_id, null, it.city_name, null))
        }
        val hintResId = params.value?.search_placeholder
        val mSheetModel = UniversalBottomSheetModel(
            false,
            false,
            itemsModel,
            hintResId
        )
        dialog = UniversalBottomSheetDialog.newInstance(mSheetModel)
        dialog?.setListener(this)
    }

    /**
     * Gets the service from Koin at call time and fetches asynchronously; any code other than 200,
     * or a failure, leaves the field unchanged, so a later click requests again.
     */
    private fun requestCities(link: String) {
        val param: EWalletService by inject()
        param.offerCities(link).enqueue(object: Callback<APIResponseModel<OffersCities, DefaultMeta>> {
            override fun onResponse(
                call: Call<APIResponseModel<OffersCities, DefaultMeta>>,
                response: Response<APIResponseModel<OffersCities, DefaultMeta>>
            ) {
                if (response.code() == 200) {
                    offersCities = response.body()!!.data as OffersCities
                    deliveryTitle.text = offersCities.delivery_title
                    deliveryMessage.text = offersCities.delivery_description
                    // Applying the default here, after the list arrives, is what lets default_id
                    // or default_value match anything when a link is set.
                    initializeDefaultValue()
                }
            }

            override fun onFailure(
                call: Call<APIResponseModel<OffersCities, DefaultMeta>>,
                t: Throwable
            ) {

            }
        })
    }

    /**
     * Reports 0 until the city list has loaded.
     */
    val itemsCount get() = if (::offersCities.isInitialized) offersCities.cities.size else 0

    fun setTitle(title: String) {
        titleTextView.text = title
    }

    fun setBody(body: String) {
        bodyTextView.setTextColor(ContextCompat.getColor(context, com.veldevo.online.common.R.color.colorBlack))
        bodyTextView.text = body
    }

    /**
     * Only stores the ID in params, and does nothing when params.value is null; it takes effect on
     * the next argument-less initializeDefaultValue call, such as the one after cities load.
     */
    fun setDefaultIDForParam(id: String) {
        this.params.value?.default_id = id
    }

    /**
     * The ID takes priority over the name: with cityID "7" and default_value "A", only ID 7 is
     * searched, and if no city has it nothing is selected, because the name is not tried as a
     * fallback.
     */
    fun initializeDefaultValue(cityID: String? = params.value?.default_id) {
        // Returns quietly before the list loads, which is why the call in onViewCreated has no
        // effect.
        if (!::offersCities.isInitialized) return
        val defaultItem = when {
            cityID != null -> {
                findItemById(cityID)
            }

            !params.value?.default_value.isNullOrEmpty() -> {
                findItemByValue(params.value?.default_value!!)
            }
            else -> {
                null
            }
        }

        defaultItem?.let {
            setBody(it.city_name)
            selectedItemID = it.city_id
            // Unlike onItemSelected, this path notifies the listener without changing the delivery
            // block's visibility.
            listener.onCitySelected(it.is_delivery, it.city_id)
        }

    }

    private fun findItemById(cityId: String): OffersCities.Item? {
        return offersCities.cities.find { it.city_id == cityId }
    }

    private fun findItemByValue(value: String): OffersCities.Item? {
        return offersCities.cities.find { it.city_name == value }
    }

    override val value: Any?
        get() {
            return selectedItemID
        }

    override val iconImageView: ImageView
        get() {
            return findViewById(R.id.iconImageView)
        }

    override val infoImageView: ImageView
        get() {
            return findViewById(R.id.infoImageView)
        }

    /**
     * If the list is empty or not loaded and a link exists, the tap requests cities again; dialog
     * stays null, so the show call below does nothing on that tap.
     */
    override fun onClick(view: View?) {
        if (dialog == null) {
            if (::offersCities.isInitialized && offersCities.cities.size > 0) {
                initializeDialog(offersCities.cities)
            } else if (!params.value?.link.isNullOrEmpty()) {
                requestCities(params.value!!.link!!)
            }
        }
        // input_name serves as the fragment tag for the sheet.
        dialog?.show(fragmentManager, params.input_name)
    }

    @SuppressLint("SetTextI18n")
    override fun validate(): Boolean {
        // A hidden field always passes; a visible one with no selection gets the error text in the
        // error colour, and setBody restores black on the next choice.
        if (selectedItemID == null && rootView.visibility == View.VISIBLE) {
            bodyTextView.text = context.getString(R.string.payment_message_fill_field) + " \"" + params.input_placeholder.orEmpty() + "\""
            bodyTextView.setTextColor(ContextCompat.getColor(context, R.color.colorError))
            return false
        }
        return true
    }

    /**
     * Receives the delivery flag and city ID whenever a city is chosen, whether by tap or by
     * default.
     */
    interface DeliveryBottomSheetDialogListener {
        fun onCitySelected(isDelivery: Boolean, cityId: String)
    }
}
