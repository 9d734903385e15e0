/*
 * Fetches help-screen data from the API and passes it to the UI through shared flows. Contact
 * lists go out twice, once as a raw list and once as a bottom-sheet model. FAQ entries are emitted
 * as fetched, and string resources are resolved into toast text. Each public method launches its
 * own coroutine in viewModelScope, and an unsuccessful result emits nothing. The flows keep no
 * replay, so a collector must already be active to receive a value.
 */
package com.veldevo.online.modules.more.help.vm

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.legacy.service.model.BankContactItemData
import com.veldevo.online.modules.more.help.model.FAQModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HelpViewModel : BaseViewModel() {

    var faqModelList: MutableList<FAQModel> = mutableListOf()

    private val _universalBottomSheetFlow = MutableSharedFlow<UniversalBottomSheetModel>()
    val universalBottomSheetFlow: SharedFlow<UniversalBottomSheetModel> = _universalBottomSheetFlow.asSharedFlow()

    private val _faqFlow = MutableSharedFlow<List<FAQModel>>()
    val faqFlow: SharedFlow<List<FAQModel>> = _faqFlow.asSharedFlow()

    private val _bankListFlow = MutableSharedFlow<List<BankContactItemData>>()
    val bankSharedFlow: SharedFlow<List<BankContactItemData>> = _bankListFlow.asSharedFlow()

    private val _toastText = MutableSharedFlow<String>()
    val toastText: SharedFlow<String> = _toastText.asSharedFlow()

    fun getContact(type: String) {
        viewModelScope.launch {
            with(getGenericResult { apiService.contacts(type = type) }) {
                if (isSuccess) {

                    val metaData = body?.meta
                    val contactList = body?.data

                    contactList?.forEach {
                        // Rewrites each icon in place into iconUrl + display metrics + "/" + icon,
                        // so both emissions below carry the full URL.
                        it.icon = "${metaData?.iconUrl}${deviceRepository.getDisplayMetrics()}/${it.icon}"
                    }

                    contactList?.let {
                        // The raw list is emitted before the bottom-sheet model.
                        _bankListFlow.emit(it)
                    }

                    contactList?.let {
                        // The sheet shows icons only when type is "messengers".
                        _universalBottomSheetFlow.emit(
                            UniversalBottomSheetModel(
                                hasIcons = type == "messengers",
                                hasSubText = false,
                                items = ArrayList(it.map {
                                    // An entry with a number is shown as that number with no
                                    // image; an entry with an empty number falls back to its icon
                                    // and name.
                                    if (it.number.isNotEmpty())
                                        UniversalBottomSheetModel.ItemsModel(
                                            imageUrl = null,
                                            title = it.number
                                        )
                                    else
                                        UniversalBottomSheetModel.ItemsModel(
                                            imageUrl = it.icon,
                                            title = it.name
                                        )
                                })
                            ))
                    }
                }
            }
        }
    }

    fun getFaqList() {
        viewModelScope.launch {
            with(getGenericResult { apiService.faqs() }) {
                if (isSuccess)
                    // A null body or data list skips the emission entirely.
                    body?.data?.let {
                        _faqFlow.emit(it)
                    }
            }
        }
    }

    fun postTextToToast(@StringRes id: Int) {
        viewModelScope.launch {
            // The id is resolved to text inside the coroutine, and collectors receive the resolved
            // string.
            _toastText.emit(resManagerRepository.getString(id))
        }
    }
}
