/*
 * Turns keypad button texts into listener calls, gives the flag icon of the current locale, and
 * builds a bottom sheet that lists every target locale. Both locale members ask the repositories
 * again on each read, so the results follow any change the user picks from the sheet.
 */
package com.veldevo.online.auth.authentication.vm

import androidx.annotation.DrawableRes
import com.veldevo.online.common.repository.LocaleRepository
import com.veldevo.online.common.repository.SelectedLocaleRepository
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.ui_component.auth.callback.OnKeyBoardActionListener

class AuthenticationActivityViewModel(
    handleCloudRequest: HandleCloudRequest,
    analyticsRepository: FireBaseRepository,
    dispatchers: Dispatchers,
    private val localeRepository: LocaleRepository,
    private val selectedLocaleRepository: SelectedLocaleRepository,
    private val resManager: ManageResource,
): BaseNetworkViewModel(handleCloudRequest, analyticsRepository, dispatchers) {

    /**
     * Texts are compared exactly and case-sensitively, so "back" is the only lowercase command.
     * Any other text, digits included, goes to setAppend. With a null listener nothing happens.
     */
    fun onKeyBoardClick(text: String, listener: OnKeyBoardActionListener?) {
        when (text) {
            "RESET_PIN_CODE" -> listener?.onResetPinCode()
            "DROP" -> listener?.onDrop()
            "back" -> listener?.onBack()
            "CLEAN" -> listener?.onClean()
            "TOUCH" -> listener?.onTouch()
            else -> listener?.setAppend(text)
        }
    }

    /**
     * Null when no target locale's code equals the current locale code.
     */
    val currentLocaleIcon: Int?
        @DrawableRes
        get() = localeRepository.getTargetLocales().find {
            it.code == selectedLocaleRepository.getCurrentLocale()
        }?.iconId

    /**
     * One item per target locale, kept in repository order. Each item's lambda captures its own
     * locale, so picking the second entry calls changeTo with that locale's code and no other.
     */
    val getLanguagesBottomSheetModel: UniversalBottomSheetModel
        get() {
            val languagesArray = localeRepository.getTargetLocales()

            val list = mutableListOf<UniversalBottomSheetModel.ItemsModel>()

            languagesArray.forEach { itLang ->
                list.add(
                    UniversalBottomSheetModel.ItemsModel(
                        title = resManager.string(itLang.titleResId),
                        iconDrawable = itLang.iconId,
                        onItemSelect = { localeRepository.changeTo(itLang.code) }
                    )
                )
            }

            // The list is copied into an ArrayList because the model takes that type; icons are on
            // and sub text is off for every item.
            return UniversalBottomSheetModel(
                hasIcons = true,
                hasSubText = false,
                items = ArrayList(list)
            )
        }

    override fun screenName(): String? {
        return null
    }
}
