/*
 * Backs a card screen: it mirrors one account's data from a cached accounts map into LiveData,
 * loads the card CVV, and triggers a card flip animation. data() has to be called first, because
 * it sets the account whose id the later lookups and the CVV request use. loadCVV reuses a CVV
 * already held in cardCVV; otherwise it gets an RSA key pair, sends the public key with the
 * account id and decrypts the reply with the private key. Results reach the UI through the cardCVV
 * and startFlipAnimation communications.
 */
package com.veldevo.online.modules.account_actions.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.main.card.MutableMainCard
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.modules.account_actions.accountDetailInformantion.repository.AccountDetailInformationRepository
import com.veldevo.online.modules.account_actions.api.AccountActionApi
import com.veldevo.online.modules.account_actions.repository.MutableCardFlipped
import kotlin.properties.Delegates

class CardSwipeFragmentViewModel(
		private val accountRepository: MutableMainCard,
		cloudRequest: HandleCloudRequest,
		fireBaseRepository: FireBaseRepository,
		dispatchers: Dispatchers,
		private val api: AccountActionApi,
		private val accountDetailInformationRepository: AccountDetailInformationRepository,
		private val mutableCardFlipped: MutableCardFlipped,
		private val cardCVV: StringCommunication,
		private val startFlipAnimation: BooleanCommunication
): BaseNetworkViewModel(cloudRequest, fireBaseRepository, dispatchers) {

    init {
        startFlipAnimation.mapToSingle()
    }

    override fun screenName(): String? = null

    private val _accountData = MutableLiveData<AccountsData?>()
    private val accountData: LiveData<AccountsData?> = _accountData

    /**
     * Reading this before data() has been called throws IllegalStateException.
     */
    private var data: AccountsData by Delegates.notNull()
    fun data(data: AccountsData, lifecycleOwner: LifecycleOwner) {
        this.data = data
        owner(lifecycleOwner)
    }

    // Follows the live data of the current account inside the cached accounts map
    private fun owner(owner: LifecycleOwner) {
        dispatchers.launchUI {
			accountRepository.read().collect {
				// The outer LiveData carries the whole accounts map and the inner one carries a
				// single account, so a change to either one reaches _accountData.
				it?.observe(owner) { map ->
					map?.let {
						// data.id is read each time the map emits, so the lookup uses the account
						// most recently passed to data().
						map[data.id]?.observe(owner) { accountData ->
							_accountData.postValue(accountData)
						}
					}
				}
			}
		}
    }

    fun getAccountData() = accountData

    fun loadCVV() {
        // While a request is in flight, further calls do nothing, so repeated taps do not send
        // duplicate CVV requests.
        if(loadingState.value == true) {
            return
        }
        // A CVV already loaded is sent again to observers and loading is cleared without another
        // network call.
        cardCVV.value()?.let {
            cardCVV.map(it)
            loading(false)
            return@loadCVV
        }
        dispatchers.launchBackground {
            // One key pair serves both steps, because the server encrypts with the public key sent
            // here and only the matching private key can decode the reply.
            val rsaModel = accountDetailInformationRepository.pemRSAKeys()
            cloudResult(
                successResult = {
                    val response = it?.data?.let { sData ->
                        accountDetailInformationRepository.decodeCVVPemFormat(
                            encryptedCvv = sData,
                            privateCipher = rsaModel.privateKey
                        )
                    }
                    response?.let{ data ->
                        cardCVV.map(data)
                    }
                },
                call = {
                    api.accountCVV(
                            accountID = data.id,
                            key = rsaModel.publicKey
                    )
                }
            )
        }
    }

    fun observeCVV(owner: LifecycleOwner, observer: Observer<String?>) {
        cardCVV.observe(owner, observer)
    }

    fun observerStartCardFlipAnimation(owner: LifecycleOwner, observer: Observer<Boolean?>) {
        startFlipAnimation.observe(owner, observer)
    }

    fun startFlipAnimation() {
        dispatchers.launchDefault {
            if(mutableCardFlipped.read(true).await()) {
                // The stored flag is cleared before the animation is posted, so later calls skip
                // the animation while the flag stays false.
                mutableCardFlipped.save(false)
                startFlipAnimation.map(true)
            }
        }
    }
}
