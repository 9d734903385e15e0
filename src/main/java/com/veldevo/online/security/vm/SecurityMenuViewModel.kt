/*
 * Backs a security settings screen: it loads the settings list from SecurityApi, adjusts the
 * biometric entry to the device and local state, and publishes the list through
 * securitySettingsList. switchItem sends each toggle by its item code either to a local biometric
 * and PIN storage update or to a server call that hides balances, which then reloads the list and
 * updates cached account balances. Detaching an email takes two steps: deleteEmail posts the
 * server's meta, and confirmDeleteEmail sends a hashed SMS code and reloads the list in its
 * success block. Work runs in launched coroutines, so LiveData is updated with postValue.
 */
package com.veldevo.online.security.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.biometricRepository.BiometricsRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository
import com.veldevo.online.core.localRepository.MutableUsingTouch
import com.veldevo.online.core.localRepository.SaveLocalData
import com.veldevo.online.core.tokenRepository.PinCodeRepository
import com.veldevo.online.core.userRepository.AccountRepository
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.security.internet.SecurityApi
import com.veldevo.online.security.model.HideBalanceModel
import com.veldevo.online.security.model.MetaModel
import com.veldevo.online.security.model.SMSHashCodeModel
import com.veldevo.online.security.model.SecurityItemModel

class SecurityMenuViewModel(
    private val api: SecurityApi,
    private val biometricRepository: BiometricsRepository,
    private val pinCodeRepository: PinCodeRepository,
    private val hashRepository: SmsHashCodeRepository,
    private val mutableUsingTouch: MutableUsingTouch,
    private val accountRepository: AccountRepository,
    private val saveLocalData: SaveLocalData,
    dispatchers: Dispatchers,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    handleCloudRequest: HandleCloudRequest
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {
    private val _securitySettingsList = MutableLiveData<List<SecurityItemModel>>()
    val securitySettingsList: LiveData<List<SecurityItemModel>> = _securitySettingsList

    private val _deleteEmailLiveData = MutableLiveData<MetaModel>()
    val deleteEmailLiveData: LiveData<MetaModel> = _deleteEmailLiveData

    override fun screenName(): String = SecurityMenuViewModel::class.java.name

    /**
     * Changes the passed list in place and must run before it is posted. The "biometric_scanner"
     * entry is dropped when biometrics are unavailable or checkUsingTouchDialogShow is false;
     * otherwise its isActive is set. A list without that entry is left unchanged.
     */
    private suspend fun initBiometricItem(list: MutableList<SecurityItemModel>) {
        val biometricItem = list.findItemByCode("biometric_scanner") ?: return
        if (!biometricRepository.isAvailable()) {
            list.remove(biometricItem)

            return
        }
        if (mutableUsingTouch.checkUsingTouchDialogShow()) {
            // The status is read in the calling coroutine, so isActive is set before the list
            // is posted.
            biometricItem.isActive = biometricRepository.checkBiometrics()
        } else {
            list.remove(biometricItem)
        }
    }

    /**
     * Runs checkBiometrics in a background coroutine and hands the result to the given callback,
     * so the callback runs in that coroutine and not in the caller's.
     */
    private val biometricStatus: (((result: Boolean) -> Unit)) -> Unit = {
        dispatchers.launchBackground {
            it(biometricRepository.checkBiometrics())
        }
    }

    /**
     * The raw SMS code is hashed with hashPinCode before it is sent.
     */
    fun confirmDeleteEmail(smsCode: String, onSuccess: () -> Unit) {
        dispatchers.launchBackground {
            cloudResult(successResult = {
                loadSecurityDataList()
                onSuccess()
            }) {
                val hash = hashRepository.hashPinCode(smsCode)
                api.confirmDetachEmail(SMSHashCodeModel(hash))
            }
        }
    }

    fun switchItem(securityItemModel: SecurityItemModel) {
        // Maps item codes to handlers; a code with no entry, such as any code other than these
        // two, is ignored without error.
        val switcherList = mapOf<String, (SecurityItemModel) -> Unit>(
            "biometric_scanner" to ::switchBiometric,
            "hide_balance" to ::hideBalance
        )
        switcherList[securityItemModel.code]?.invoke(securityItemModel)
    }

    private fun List<SecurityItemModel>.findItemByCode(code: String): SecurityItemModel? {
        return find { item ->
            item.code == code
        }
    }

    private fun hideBalance(model: SecurityItemModel) {
        dispatchers.launchBackground {
            // A null isActive is sent as false.
            val bodyModel = HideBalanceModel(code = model.code, isActive = model.isActive == true)
            cloudResult(successResult = {
                loadSecurityDataList(true)
                saveLocalData.saveBoolean(SHAKE_HIDE_BALANCE, model.isActive != true)
                logEvent("all_hide_balance")
            }) { api.hideBalance(bodyModel) }
        }

    }

    /**
     * Uses the hide_balance state from the freshly loaded list. ArrayList copies only the list, so
     * the AccountsData objects changed here are the ones read. Nothing is saved if the item is
     * missing or the read returns null.
     */
    private suspend fun hideAllProductsBalances(list: List<SecurityItemModel>) {
        val itemModel = list.findItemByCode("hide_balance") ?: return
        accountRepository.read().await()?.let {
            val localList = ArrayList(it).apply {
                forEach { data: AccountsData ->
                    data.isHideBalance = itemModel.isActive == true
                    data.related_account?.isHideBalance = itemModel.isActive == true
                }

            }
            accountRepository.save(localList)
        }
    }

    private fun postToSecuritySettingsList(list: List<SecurityItemModel>) {
        _securitySettingsList.postValue(list)
    }

    /**
     * Enabling reads the stored PIN and saves it again, skipping the save when the read returns
     * null. Disabling clears the PIN. The biometric flag is saved in both cases.
     */
    private fun switchBiometric(securityItemModel: SecurityItemModel) {
        dispatchers.launchDefault {
            val isBioActive = securityItemModel.isActive == true
            if (isBioActive) {
                pinCodeRepository.read().await()?.let {
                    pinCodeRepository.save(it)
                }
            } else {
                pinCodeRepository.cleanPinFromStorage()
            }
            mutableUsingTouch.save(isBioActive)
        }
    }

    fun deleteEmail() {
        dispatchers.launchBackground {
            // Copies the response's top-level message into meta before posting. Nothing is posted
            // when meta is null.
            cloudResult(successResult = {
                val meta = it?.meta
                meta?.message = it?.message

                meta?.let { data ->
                    _deleteEmailLiveData.postValue(data)
                }

            }) {
                api.detachEmail()
            }
        }
    }

    /**
     * Null data ends the success block with nothing posted. Otherwise the biometric entry is
     * adjusted, then local balances are updated when the flag is set, and only then is the list
     * posted.
     */
    fun loadSecurityDataList(hideLocalBalancesAfterLoading: Boolean = false) {
        dispatchers.launchBackground {
            cloudResult(successResult = {
                val list = it?.data ?: return@cloudResult
                initBiometricItem(list)
                if (hideLocalBalancesAfterLoading) hideAllProductsBalances(list)
                postToSecuritySettingsList(list)
            }) {
                api.securitySettingsList()
            }
        }
    }

    companion object {
        /**
         * Key under which hideBalance stores its local boolean through saveLocalData.
         */
        const val SHAKE_HIDE_BALANCE = "shake_hide_balance"
    }
}
