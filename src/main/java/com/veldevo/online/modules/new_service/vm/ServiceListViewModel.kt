/*
 * Turns a tree of service menu entries into flat display lists for a services screen, supports
 * text search over them, and turns item clicks into navigation intents or info dialogs.
 * getServiceJson parses JSON and posts the items with full icon URLs. getServiceItems builds the
 * displayed rows once, keeping them in categoryList and flattening the tree into services.
 * filterOverViewModelList reads those two lists, so it only gives search results after
 * getServiceItems has run. Navigation goes out through intent and categoryClicked, and dialogs go
 * through the dialog flow.
 */
package com.veldevo.online.modules.new_service.vm

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.R
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.utils.SingleLiveData
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.legacy.view.ui.activities.IdentificationSliderActivity
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.activities.ServicesListActivity
import com.veldevo.online.main.home.menu.view.HomeMenuFragment
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view.ExchangeRatesActivity
import com.veldevo.online.modules.map.view.MapActivity
import com.veldevo.online.modules.multiple_qr_scanner.view.MultiQRScannerActivity
import com.veldevo.online.modules.new_service.model.ServiceModel
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ServiceListViewModel: BaseViewModel() {

    /**
     * These values are matched against item.type in onItemClick to pick a destination; CATEGORY
     * equals the literal that getServiceItems checks.
     */
    companion object {
        const val CATEGORY = "category"
        const val M_SERVICE = "service"
        const val M_QR = "menu_qr"
        const val M_MAPS = "menu_map"
        const val MCR = "menu_currency_rate"
        const val MPT = "menu_payment_and_transfer"
        const val TITLE = "TITLE"
        const val JSON = "JSON"
        const val ID = "ID"
    }
    private val _items = MutableLiveData<ArrayList<ServiceMenuData>>()
    val items:LiveData<ArrayList<ServiceMenuData>>
        get() = _items

    /**
     * Rows shown in the list: serviceType 2 marks a header row and 1 marks a service row.
     */
    private val _serviceItems = SingleLiveData<ArrayList<ServiceModel>>()
    val serviceItems :LiveData<ArrayList<ServiceModel>>
        get() = _serviceItems

    private val _intent = SingleLiveData<Intent>()
    val intent : LiveData<Intent>
        get() = _intent

    /**
     * Created with no replay or buffer, so emit suspends until every current collector takes the
     * dialog, and a dialog emitted while nothing collects is dropped.
     */
    private val _dialog = MutableSharedFlow<InfoDialogModel>()
    val dialog: SharedFlow<InfoDialogModel>
    get() = _dialog.asSharedFlow()

    private val _categoryClicked = SingleLiveData<ServiceMenuData>()
    val categoryClicked: LiveData<ServiceMenuData> get() = _categoryClicked
    /**
     * The first row list built by getServiceItems, kept so that clearing the search can restore
     * it.
     */
    private  val categoryList = ArrayList<ServiceModel>()

    /**
     * Every entry of the menu tree at all depths, with each parent before its children;
     * filterOverViewModelList searches this list.
     */
    private val services = ArrayList<ServiceMenuData>()

    /**
     * Null or empty text restores the original rows. Otherwise it matches case-insensitively by
     * uppercasing both sides with Locale.ROOT, so "pay" keeps an entry named "Mobile Payment".
     * Matches come from the flattened tree, so results can include nested entries but carry no
     * header rows.
     */
    fun filterOverViewModelList(text: String?) {

        if (text.isNullOrEmpty() ) {
            _serviceItems.value = categoryList
            return
        }
        val list = ArrayList<ServiceModel>()

        val sequence = text.uppercase(Locale.ROOT)
        val filteredService = ArrayList<ServiceMenuData>()
        filteredService.addAll(services.filter { it.name.uppercase(Locale.ROOT).contains(sequence) })

        for(item in filteredService)
            list.add(ServiceModel(item,1))

        _serviceItems.value = list
    }

    /**
     * With isCategory true, each entry of type "category" becomes a header row followed by rows
     * for its direct children, and every other entry becomes a single row. With isCategory false,
     * every entry is a single row. For example, [category A with children b and c, service d]
     * gives header A, b, c, d.
     */
    fun getServiceItems(json: ArrayList<ServiceMenuData>, isCategory: Boolean) {
        viewModelScope.launch {
            val list = ArrayList<ServiceModel>()
            for (item in json) {
                // our logic for main category - to get all subcategory in category object
               if(isCategory && item.type == "category") {
                    list.add(ServiceModel(serviceType = 2, header = item.name))
                    for(item1 in item.child)
                      list.add(ServiceModel(item1, serviceType = 1))
                    continue
               }
                   list.add(ServiceModel(item, serviceType = 1))
           }
            // only fill the list when nothing has been loaded yet
            if(_serviceItems.value == null || _serviceItems.value!!.isEmpty()) {
                categoryList.addAll(list)
                _serviceItems.postValue(list)
                // Flattening runs inside the same guard as categoryList, so a repeat call while
                // rows are already present adds nothing to either list.
                readServices(json)
            }
        }
    }

    /**
     * Depth-first walk that appends each entry and then recurses into its children, so a tree
     * A(b(c)) yields A, b, c. A null list adds nothing.
     */
    private fun readServices(list: List<ServiceMenuData>?) {

        list?.let { myList ->
            for (item in myList) {
                services.add(item)
                if (item.child.isNotEmpty()) {
                    readServices(item.child)
                }
            }
        }
    }

    /**
     * Each icon string gets the settings iconUrl prepended, so prefix P and icon x.png give
     * Px.png. Only top-level entries and their direct children are updated, so deeper entries keep
     * their raw icon value.
     */
    fun getServiceJson(json: String) {
        viewModelScope.launch {
            val urlPrefix = settingsRepository.iconUrl
            val serviceList = serviceRepository.getServicesFromJson(json)

            for (service in serviceList) {
                service.icon = urlPrefix + service.icon
                for (childService in service.child){
                    childService.icon = urlPrefix + childService.icon
                }
            }
            _items.postValue(serviceList as ArrayList<ServiceMenuData>)
        }
    }

    /**
     * Disabled items never navigate; they emit a dialog whose action opens the identification
     * screen. For enabled items the type selects the outcome, and a type that matches no branch
     * does nothing.
     */
    fun onItemClick(item: ServiceMenuData, context: Context, isAutoPayment: Boolean) {
        viewModelScope.launch {
            try {
                if (item.enabled){
                    when(item.type){
                        CATEGORY->{
                            _categoryClicked.value = item
                        }

                        M_SERVICE -> {
                            val createIntent = Intent(context, PaymentActivity::class.java)
                            createIntent.putExtra(PaymentActivity.SERVICE_ID, item.id)
                            createIntent.putExtra(PaymentActivity.TITLE, item.name)
                            createIntent.putExtra(MainServicesActivity.HAS_AUTOPAYMENT, isAutoPayment)
                            // The cast requires the caller's context to be a ServicesListActivity,
                            // and its params are forwarded only when they are non-null.
                            if ((context as ServicesListActivity).params != null)
                                createIntent.putExtra(PaymentActivity.PARAMS, context.params)
                            _intent.value = createIntent
                        }

                        MPT ->{
                            // Payment-and-transfer entries open a nested services screen and pass
                            // the child JSON so that screen can build its own list.
                            val createIntent = Intent(context, MainServicesActivity::class.java)
                            createIntent.putExtra("id", item.id)
                            createIntent.putExtra(MainServicesActivity.JSON, item.childJson)
                            createIntent.putExtra(MainServicesActivity.TITLE, item.name)
                            _intent.value = createIntent
                        }

                        MCR ->{
                            _intent.value = Intent(context, ExchangeRatesActivity::class.java)
                        }

                        M_QR ->{
                            _intent.value = MultiQRScannerActivity.intent(context)
                        }

                        M_MAPS ->{
                            _intent.value = Intent(context, MapActivity::class.java)
                        }

                        HomeMenuFragment.MENU_DEPOSIT, HomeMenuFragment.MENU_CREDIT, HomeMenuFragment.MENU_INVOICE->{
                            // Deposit, credit and invoice entries show an info dialog built from
                            // string resources instead of navigating.
                            val dialog = InfoDialogModel(message = resManagerRepository.getString(R.string.base_message_this_feature_in_developing), buttonText = resManagerRepository.getString(com.veldevo.online.common.R.string.base_action_ok))
                            _dialog.emit(dialog)
                        }
                    }
                }else{
                    val dialog = InfoDialogModel(message = resManagerRepository.getString(com.veldevo.online.common.R.string.identification_message_should_identify), title = "Ваш статус:\n${userRepository.getUserData()?.attestation_name}", buttonText = "Пройти идентификацию", cancelButtonText = "Закрыть", action ={
                        viewModelScope.launch {
                            // The dialog action sets the identification intent from a fresh
                            // coroutine in viewModelScope when it is invoked.
                            _intent.value = Intent(context, IdentificationSliderActivity::class.java)
                        }
                    })
                    _dialog.emit(dialog)
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
