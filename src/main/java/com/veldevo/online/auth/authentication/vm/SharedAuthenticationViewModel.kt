/*
 * Holds the shared state of the authentication screens and runs their network steps. Fragments set
 * toolbar, back icon, app bar, loader, keyboard, biometric and confirm-row state through setters
 * and observe it as LiveData. Startup picks the first fragment by whether a refresh token is
 * stored. Access-token refresh, PIN reset and the messengers list run through
 * `dispatchers.launchBackground` and report failures through `mErrorResult`. The loader flag is
 * raised before each request and lowered on the error paths. The messengers sheet is cached after
 * its first successful load.
 */
package com.veldevo.online.auth.authentication.vm

import android.content.Intent
import android.view.View
import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment
import com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.common_api.auth.model.BodyResetPinCode
import com.veldevo.online.common_api.auth.model.ConfirmModel
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.CleanAllData
import com.veldevo.online.core.localRepository.MutableRefreshToken
import com.veldevo.online.core.network.auth.model.AuthMeta
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core.tokenRepository.RefreshAccessTokenRepository
import com.veldevo.online.core.tokenRepository.TokenRepository
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.ui_component.auth.callback.OnKeyBoardActionListener
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * `handleCloudRequest`, `dispatchers` and `analyticsRepository` go to `BaseNetworkViewModel`,
 * which supplies the `cloudResult`, `mErrorResult` and `dispatchers` used below.
 */
class SharedAuthenticationViewModel(
    private val cleanAllData: CleanAllData,
    internal val authApi: AuthApi,
    private val tokenRepository: TokenRepository,
    private val refreshAccessTokenRepository: RefreshAccessTokenRepository,
    private val mutableRefreshToken: MutableRefreshToken,
    private val manageResource: ManageResource,
    internal val settingsRepository: SettingsRepository,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    analyticsRepository: FireBaseRepository
) : BaseNetworkViewModel(handleCloudRequest, analyticsRepository, dispatchers) {

    private val _imageViewBackVisibility = MutableLiveData<Int>()
    val imageViewBackButton: LiveData<Int> = _imageViewBackVisibility

    private val _toolbarTitle = MutableLiveData<String>()
    val toolbarTitle: LiveData<String> = _toolbarTitle

    private val _imageViewMessengers = MutableLiveData<Int>()
    val imageViewMessengers: LiveData<Int> = _imageViewMessengers

    /**
     * Starts as `VISIBLE`, so the app bar shows until a fragment hides it.
     */
    private val _appBar = MutableLiveData(View.VISIBLE)
    val appBar: LiveData<Int> = _appBar

    private val _resetPinActionVisibility = MutableLiveData<Boolean>()
    val resetPinActionVisibility = _resetPinActionVisibility

    private val _isShowBiometric = MutableLiveData<Boolean>()
    val isShowBiometric: LiveData<Boolean> = _isShowBiometric

    private val _clickListener = MutableLiveData<OnKeyBoardActionListener>()
    var clickListener: LiveData<OnKeyBoardActionListener> = _clickListener

    private val _intent = MutableLiveData<Intent>()
    val intent: LiveData<Intent> = _intent

    private val _bottomSheet = MutableLiveData<UniversalBottomSheetModel>()
    val bottomSheet: LiveData<UniversalBottomSheetModel> = _bottomSheet

    private val _loaderVisible = MutableLiveData<Boolean>()
    val loaderVisible: LiveData<Boolean> = _loaderVisible

    private val _linearConfirm = MutableLiveData<Int>()
    val linearConfirm: LiveData<Int> = _linearConfirm

    private val _enabledKeyBoard = MutableLiveData<Boolean>()
    val enabledKeyBoard: LiveData<Boolean> = _enabledKeyBoard

    override fun screenName(): String? {
        return null
    }

    /**
     * Blocks the calling thread until the refresh token has been read. A stored, non-empty token
     * leads to `PinLogInFragment`; otherwise the flow starts at `PhoneNumberFragment`.
     */
    fun nextFragment(): Fragment {
        return dispatchers.runBlocking {
            if (isHasRefreshToken()) {
                PinLogInFragment()
            } else {
                PhoneNumberFragment()
            }
        }
    }

    fun setEnabledKeyBoard(isEnabled: Boolean) {
        _enabledKeyBoard.value = isEnabled
    }

    fun setVisibilityAppBar(isVisible: Boolean) {
        _appBar.value = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setVisibilityIconBack(isVisible: Boolean) {
        // `INVISIBLE` keeps the icon's layout space, unlike the `GONE` used for the app bar and
        // messengers icon.
        _imageViewBackVisibility.value = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    // The reset action state is stored as the inverse of the given flag
    fun setVisibilityResetPin(isVisible: Boolean) {
        _resetPinActionVisibility.value = !isVisible
    }

    fun setVisibilityImageViewMessengers(isVisible: Boolean) {
        _imageViewMessengers.value = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setToolbarTitle(title: String) {
        _toolbarTitle.value = title
    }

    fun setMultiActionListener(listener: OnKeyBoardActionListener?) {
        // A null listener is ignored, so the previously set listener stays active.
        listener?.let { _clickListener.value = it }
    }

    fun setVisibilityBiometric(isVisible: Boolean) {
        // `postValue` lets this be called from background coroutines.
        _isShowBiometric.postValue(isVisible)
    }

    fun setVisibilityLoader(isVisible: Boolean) {
        // Uses `postValue` because most callers run inside `launchBackground`. Quick true/false
        // pairs can coalesce, so observers see only the last value.
        _loaderVisible.postValue(isVisible)
    }

    fun setVisibilityLinearConfirm(isVisible: Boolean) {
        _linearConfirm.value = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Each call creates a new flow with no replay, so collectors must subscribe before the refresh
     * completes to receive the meta.
     */
    fun fetchAccessToken(): SharedFlow<AuthMeta> = MutableSharedFlow<AuthMeta>().apply {
        dispatchers.launchBackground {
            setVisibilityLoader(true)
            // When the refresh succeeds, the loader is left shown; only the failure path in
            // `_fetchAccessToken` hides it.
            _fetchAccessToken()?.let { emit(it) }
        }
    }

    /**
     * On success it returns `body.meta` straight away and skips the loader reset. On a failed
     * response it emits the error to `mErrorResult`. For a null result or a failure, it hides the
     * loader and returns null.
     */
    suspend fun _fetchAccessToken(): AuthMeta? {
        refreshAccessTokenRepository.refreshAccessToken(dispatchers, handleCloudRequest).await()
            ?.run {
                if (isSuccess) {
                    return body?.meta
                } else error?.let { mErrorResult.emit(it) }
            }
        setVisibilityLoader(false)
        return null
    }

    /**
     * On success the response's meta object is reused. It gets the email text from `data` when
     * present and the top-level message, then it is posted to `result`. A null body or meta makes
     * the `!!` throw.
     */
    private suspend fun resetPinCode(result: MutableLiveData<ConfirmModel>, isEmail: Boolean) {
        cloudResult(
            successResult = { body ->
                body?.meta!!.apply {
                    body.data?.let { messageEmail = it.emailText }
                    message = body.message
                    setVisibilityLoader(false)
                    result.postValue(this)
                }
            },
            errorResult = { responseError ->
                setVisibilityLoader(false)
                mErrorResult.emit(responseError)
            },
            call = {
                authApi.resetPinCode(BodyResetPinCode(isEmail))
            }
        )
    }

    fun cleanUserData(): Boolean {
        // Blocks the calling thread until local data has been cleared and returns the Boolean that
        // the clean reports.
        return runBlocking { cleanAllData.clean().await() }
    }

    fun fetchMessengers(): LiveData<UniversalBottomSheetModel> = MutableLiveData<UniversalBottomSheetModel>().apply {
        dispatchers.launchBackground {
            // Once loaded, the cached sheet is posted again without a network call or loader.
            if (messengersBottomSheetModel != null) {
                postValue(messengersBottomSheetModel)
            } else {
                setVisibilityLoader(true)
                cloudResult(
                    successResult = { body ->
                        val list = body?.data
                        val itemsList = arrayListOf<UniversalBottomSheetModel.ItemsModel>()
                        val url = settingsRepository.getFullImageUrl(body?.meta?.tools_icons_url_host)
                            .await()
                        list?.forEach {
                            // Each contact becomes one sheet item. Its id is the contact `url`,
                            // and its image is the resolved base string followed directly by its
                            // `icon`. A null `url` or `name` becomes the text "null" via
                            // `toString`.
                            itemsList.add(
                                UniversalBottomSheetModel.ItemsModel(
                                    id = it.url.toString(),
                                    imageUrl = url + it.icon,
                                    title = it.name.toString()
                                )
                            )
                        }
                        messengersBottomSheetModel = UniversalBottomSheetModel(
                            hasIcons = true,
                            hasSubText = false,
                            items = itemsList
                        )
                        setVisibilityLoader(false)
                        postValue(messengersBottomSheetModel)
                    },
                    errorResult = { responseError ->
                        setVisibilityLoader(false)
                        mErrorResult.emit(responseError)
                    },
                    call = {
                        authApi.profileContacts("messengers")
                    }
                )
            }
        }
    }

    @WorkerThread
    fun isHasRefreshToken(): Boolean {
        // Blocks on the token read, hence the worker-thread annotation. An empty string counts as
        // no token.
        return dispatchers.runBlocking { mutableRefreshToken.read().await().isNullOrEmpty().not() }
    }

    fun resetConfirmPinCode(temporaryToken: String? = null, isEmail: Boolean): LiveData<ConfirmModel> =
        MutableLiveData<ConfirmModel>().apply {
            dispatchers.launchBackground {
                setVisibilityLoader(true)
                // With a temporary token, that token is handed to `tokenRepository` as the access
                // token before the reset request, and no refresh is done.
                if (temporaryToken != null) {
                    tokenRepository.accessToken(token = temporaryToken)
                    resetPinCode(this@apply, isEmail)
                } else {
                    // Without one, the access token is refreshed first, and the reset is requested
                    // only if the refresh returned meta; otherwise the loader is hidden.
                    _fetchAccessToken()?.let { resetPinCode(this@apply, isEmail) } ?: run { setVisibilityLoader(false) }
                }
                // Hides the loader on every path once the reset attempt has finished.
                setVisibilityLoader(false)
            }
        }

    /**
     * Set only after a successful messengers fetch, so a failed fetch is retried on the next call.
     * It lives as long as this view model.
     */
    private var messengersBottomSheetModel: UniversalBottomSheetModel? = null
}
