/*
 * Moves session data between a saved Bundle and the token, user, account, public-key and
 * authentication repositories. onSaveInstanceState reads four repository values and puts them
 * under the companion keys. onRestoreInstanceState later reads the same keys inside a coroutine
 * and writes them back. Restore does nothing while an authentication meta model is still stored,
 * so it only refills state that has gone missing, for example after the process was recreated.
 */
package com.veldevo.online.core_ui.vm

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.localRepository.MutableAuthenticationMetaModel
import com.veldevo.online.core.localRepository.MutablePublicKeyService
import com.veldevo.online.core.await
import com.veldevo.online.core.serviceRepository.ServiceRepository
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel
import com.veldevo.online.core.tokenRepository.PinCodeRepository
import com.veldevo.online.core.tokenRepository.TokenRepository
import com.veldevo.online.core.userRepository.AccountRepository
import com.veldevo.online.core.userRepository.UserRepository
import com.veldevo.online.core.userRepository.model.UserModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * dispatchers and fireBaseRepository are passed on to BaseViewModel. The other parameters kept as
 * properties are the stores that the save and restore paths read and write.
 */
class SaveAndRestoreInstanceStateViewModel internal constructor(
    dispatchers: Dispatchers,
    fireBaseRepository: FireBaseRepository,
    private val tokenRepository: TokenRepository,
    pinCodeRepository: PinCodeRepository,
    private val userRepository: UserRepository,
    private val mutableAuthenticationMetaModel: MutableAuthenticationMetaModel,
    private val serviceRepository: ServiceRepository,
    private val mutablePublicKeyService: MutablePublicKeyService,
    private val accountActivity: AccountRepository
) : BaseViewModel(fireBaseRepository, dispatchers) {

    override fun screenName(): String? = null

    /**
     * The work runs in viewModelScope, so this method returns before anything is restored, and the
     * work is cancelled if the view model is cleared. Keys missing from the bundle read as null,
     * and each step below handles that on its own.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        viewModelScope.launch {
            val authenticationMetaModel = mutableAuthenticationMetaModel.read().await()
            // This check comes first because a stored meta model means the session still lives in
            // storage. Without it, older bundle values would overwrite the current ones.
            if (authenticationMetaModel != null) return@launch

            val savedAuthenticationMetaModel =
                savedInstanceState.getSerializable(AUTHENTICATIONMETAMODEL) as? AuthenticationMetaModel
                    ?: return@launch
            // The third and fourth fields are cleared, the rest is kept
            val restoredAuthenticationMetaModel = savedAuthenticationMetaModel.copy(
                savedAuthenticationMetaModel.component1(),
                savedAuthenticationMetaModel.component2(),
                null,
                null
            )
            // A missing PIN is passed on as null, so the stored PIN and its hash are kept.
            serviceRepository.prepareToken(
                restoredAuthenticationMetaModel,
                savedInstanceState.getString(PIN)
            )

            // Saved user data is applied only when no user model is stored, so an existing user is
            // never replaced. A missing value, or one that is not a UserModel, is skipped.
            if (userRepository.userModel().await() == null) {
                (savedInstanceState.getSerializable(USER_DATA) as? UserModel)?.let { savedUserData ->
                    serviceRepository.userData(savedUserData)
                }
            }

            serviceRepository.authenticationMetaModel(restoredAuthenticationMetaModel)
            // getString returns null for an absent key. onSaveInstanceState puts neither
            // ACCESS_TOKEN nor HASH_PIN, so for a bundle it filled, this call and the hashPinCode
            // call both receive null.
            tokenRepository.accessToken(
                savedInstanceState.getString(ACCESS_TOKEN)
            )
            tokenRepository.hashPinCode(
                savedInstanceState.getString(HASH_PIN)
            )
            // The as? check only tests that the value is an ArrayList. The element type is not
            // checked, which is why the warning is suppressed.
            @Suppress("UNCHECKED_CAST")
            (savedInstanceState.getSerializable(ACCOUNT) as? ArrayList<AccountsData>)?.let { savedAccount ->
                accountActivity.save(savedAccount)
            }
            // The key is saved only when the bundle holds a value, so a null never reaches
            // mutablePublicKeyService.save.
            savedInstanceState.getString(PUBLIC_KEY)?.let {
                mutablePublicKeyService.save(it)
            }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Each value is read and awaited before it is put, under the same key that
        // onRestoreInstanceState reads back. The access token, PIN and PIN hash stay out of the
        // bundle, which the system may keep outside the app, and so do the meta model's tokens.
        runBlocking {
            outState.putSerializable(USER_DATA, userRepository.userModel().await())
            outState.putSerializable(PUBLIC_KEY, mutablePublicKeyService.read().await())
            outState.putSerializable(ACCOUNT, accountActivity.read().await())
            // When no meta model is stored, null is put under the key. On restore, the as? cast
            // treats that the same as a missing key and stops.
            outState.putSerializable(
                AUTHENTICATIONMETAMODEL,
                mutableAuthenticationMetaModel.read().await()?.copy(accessToken = null, refreshToken = null)
            )
        }
    }

    /**
     * USER_DATA, PUBLIC_KEY, ACCOUNT and AUTHENTICATIONMETAMODEL are both written and read in this
     * class. ACCESS_TOKEN, PIN and HASH_PIN are only read.
     */
    private companion object {
        @Deprecated(
            "Unused"
        )
        const val SHOW_CASHBACK = "SHOW_CASHBACK"
        @Deprecated(
            "See com.veldevo.online.core.tokenRepository.TokenRepository.accessToken()"
        )
        const val ACCESS_TOKEN = "ACCESS_TOKEN"
        @Deprecated(
            "See com.veldevo.online.core.tokenRepository.PinCodeRepository.read()"
        )
        const val PIN = "PIN"
        @Deprecated(
            "See com.veldevo.online.core.tokenRepository.TokenRepository.hashPinCode()"
        )
        const val HASH_PIN = "HASH_PIN"
        @Deprecated(
            "See com.veldevo.online.core.userRepository.UserRepository.userModel()"
        )
        const val USER_DATA = "USER_DATA"
        @Deprecated(
            "See com.veldevo.online.core.localRepository.MutablePublicKeyService.read()"
        )
        const val PUBLIC_KEY = "PUBLIC_KEY"
        @Deprecated(
            "See com.veldevo.online.core.userRepository.AccountRepository.read()"
        )
        const val ACCOUNT = "ACCOUNT"
        @Deprecated(
            "See com.veldevo.online.core.localRepository.MutableAuthenticationMetaModel.read()"
        )
        const val AUTHENTICATIONMETAMODEL = "AUTHENTICATIONMETAMODEL"
    }
}
