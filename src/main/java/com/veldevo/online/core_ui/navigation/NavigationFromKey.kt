/*
 * Turns a click key, with optional bundle data, into navigation and reports whether it was
 * handled. Abstract forwards the result, service and category calls to shared default helpers,
 * passing itself along, and holds the key constants to match on. Subclasses still supply navigate.
 * Base adds injected collaborators and stops category navigation for disabled menu items, showing
 * an identification prompt instead.
 */
package com.veldevo.online.core_ui.navigation

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import com.veldevo.online.common.R as CommonR
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.userRepository.UserRepository
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.dialog.EWalletDialogs
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel

/**
 * Обработка событий при нажатии на кнопки где
 * key значение события
 * bundle данные события
 */
interface NavigationFromKey {
    /**
     * @return true в случае успешной обработки/перехода к новому экрану
     */
    fun navigate(key: String, bundle: Bundle? = null, replace: Boolean = false, animate: Boolean = true): Boolean
    /**
     * Unlike navigate, the launcher has no default and comes after the defaulted bundle, so a
     * caller that skips the bundle must pass launcher by name.
     */
    fun navigateForResult(key: String, bundle: Bundle? = null, launcher: ActivityResultLauncher<Intent>): Boolean
    fun navigateToService(item: ServiceMenuData, bundle: Bundle? = null): Boolean
    fun navigateToCategory(item: ServiceMenuData, bundle: Bundle? = null): Boolean

    /**
     * Leaves navigate abstract, while the other three methods forward to NavigationFromKeyDefaults
     * with this instance, so those helpers work against the concrete subclass.
     */
    abstract class Abstract : NavigationFromKey {
        override fun navigateForResult(key: String, bundle: Bundle?, launcher: ActivityResultLauncher<Intent>): Boolean {
            return NavigationFromKeyDefaults.navigateForResult(this, key, bundle, launcher)
        }

        override fun navigateToCategory(item: ServiceMenuData, bundle: Bundle?): Boolean {
            return NavigationFromKeyDefaults.navigateToCategory(this, item, bundle)
        }

        override fun navigateToService(item: ServiceMenuData, bundle: Bundle?): Boolean {
            return NavigationFromKeyDefaults.navigateToService(this, item, bundle)
        }

        /**
         * Returns a copy of the given bundle, or an empty one for null, so keys can be added
         * without changing the caller's bundle; the copy is shallow, so mutable values inside are
         * shared.
         */
        fun newBundle(bundle: Bundle?): Bundle {
            return if (bundle != null) {
                Bundle(bundle)
            } else {
                Bundle()
            }
        }


        companion object {
            const val ACTION_DEPOSITS = "deposits"
            const val ACTION_CARDS = "cards"
            const val СOUPONS = "coupons"

            /*offers*/
            const val ACTION_OFFER_NEW = "offer_new"
            const val ACTION_OFFER_WAIT = "offer_wait"
            const val ACTION_IDENTIFICATION = "identification"

            const val SHARE_APP = "share"
            const val LIKE_APP = "rate"
            const val TYPE = "TYPE"
            const val MAIN = "main"
            const val INVOICE_LINK = "invoice_link"
            const val SERVICE = "service"
            const val CATEGORY = "category"

            const val MENU_CARD_AND_ACCOUNT = "menu_card_and_account"
            const val MENU_DEPOSIT = "menu_deposit"
            const val MENU_CREDIT = "menu_credit"
            const val MENU_INVOICE = "menu_invoice"
            const val MENU_CURRENCY_RATE = "menu_currency_rate"
            const val MENU_QR = "menu_qr"
            const val MENU_MAP = "menu_map"
            const val MENU_PAYMENT_AND_TRANSFER = "menu_payment_and_transfer"


            const val RECEIVE_TRANSFER_V2 = "receive_transfer_v2"

            const val GO_OUT = "exit"
            const val PROFILE = "profile"
            const val OFFER = "offer"
            const val SETTINGS = "settings"

            //for service
            const val DATA = "data"
            const val TITLE = "title"
            const val ID = "id"
            const val JSON = "json"

            //for banner
            const val BANNER = "banner"

            const val HELP = "help"
            const val NEWS = "news"
            const val REFERRAL = "referral"
            const val AR_CALENDAR = "ar_calendar"
            const val SECURITY = "security"
            const val MAIN_SCREEN_SETTINGS = "main_screen_settings"
            const val PUSH = "PUSH"
            const val REIDENTIFICATION = "reidentification"
        }
    }

    abstract class Base(
            val dispatchers: Dispatchers,
            val userRepository: UserRepository,
            val manageResource: ManageResource,
            val activityNavigation: ActivityNavigation,
            val dialogs: EWalletDialogs
    ) : Abstract() {

        /**
         * Returns true when the item is disabled, which marks it as handled, and null otherwise,
         * so callers can chain real navigation with the elvis operator. For example, with enabled
         * = false, navigateToCategory returns true without calling the defaults.
         */
        private fun checkEnable(data: ServiceMenuData): Boolean? {
            if (!data.enabled) {
                dispatchers.launchBackground {
                    // The title joins the status text with attestationName from the awaited user
                    // model, and the dialog's action opens the identification slider activity.
                    val model = InfoDialogModel(
                            drawable = manageResource.drawable(R.drawable.ic_dialog_info),
                            title = manageResource.string(CommonR.string.identification_message_your_status) +
                                    userRepository.userModel().await()?.attestationName,
                            message = manageResource.string(CommonR.string.identification_message_should_identify),
                            cancelButtonText = manageResource.string(R.string.base_action_close),
                            buttonText = manageResource.string(CommonR.string.identification_action_pass_identification),
                            action = {
                                activityNavigation.navigate(Windows.IdentificationSliderActivity)
                            }
                    )
                    // The model is built inside the launchBackground block, and only the showing
                    // of the dialog is passed to changeToUI.
                    dispatchers.changeToUI {
                        dialogs.showInfoDialog(model)
                    }
                }
                // The method returns true right after the launch call, whatever the user later
                // does with the dialog.
                return true
            } else {
                return null
            }
        }

        override fun navigateToCategory(item: ServiceMenuData, bundle: Bundle?): Boolean {
            // A null from checkEnable falls through to the default category navigation.
            return checkEnable(item) ?: NavigationFromKeyDefaults.navigateToCategory(this, item, bundle)
        }

        /**
         * Forwards straight to the defaults, as Abstract does, with no enabled check.
         */
        override fun navigateToService(item: ServiceMenuData, bundle: Bundle?): Boolean {
            return NavigationFromKeyDefaults.navigateToService(this, item, bundle)
        }
    }
}
