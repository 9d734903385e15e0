/*
 * Serves as the shared base for screen view models, giving each subclass Koin-injected
 * repositories and services plus common loading and error state. Network calls made through
 * getGenericResult run inside a ResponseHandler chain. That chain reports progress through
 * setLoading into the loading LiveData. When the auto error handler is enabled, errors are pushed
 * into _errorhandler and reach observers as sharedErrorHandler. The errors and errorHandler
 * members expose a second, separate error channel.
 */
package com.veldevo.online.core

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.veldevo.online.core.handler.NetWorkResponse
import com.veldevo.online.core.handler.ResponseError
import com.veldevo.online.core.handler.ResponseHandler
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.data.coupon_repository.CouponsRepository
import com.veldevo.online.data.fileRepository.FileRepository
import com.veldevo.online.data.network.EWalletService
import com.veldevo.online.data.repository.AccountRepository
import com.veldevo.online.data.repository.DeviceRepository
import com.veldevo.online.data.repository.JsonParseRepository
import com.veldevo.online.data.repository.LocaleStorageRepository
import com.veldevo.online.data.repository.LogRepository
import com.veldevo.online.data.repository.QrRepository
import com.veldevo.online.data.repository.ResManagerRepository
import com.veldevo.online.data.repository.ServiceRepository
import com.veldevo.online.data.repository.SettingsRepository
import com.veldevo.online.data.repository.TokenRepository
import com.veldevo.online.data.repository.UserRepository
import com.veldevo.online.legacy.mvvm.core.BaseRepository
import com.veldevo.online.legacy.mvvm.core.errors.NetworkResult
import com.veldevo.online.legacy.service.repository.remote.repositories.RequestBodyBuilder
import com.veldevo.online.ui_component.auth.callback.VibrateTick
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

abstract class BaseViewModel : ViewModel(), KoinComponent {

    /**
     * Each `by inject` property is resolved from Koin lazily on first access, so a missing
     * definition fails at that point rather than at construction.
     */
    val accountRepository by inject<AccountRepository>()

    val tokenRepository by inject<TokenRepository>()

    val userRepository by inject<UserRepository>()

    val settingsRepository by inject<SettingsRepository>()

    val resManagerRepository by inject<ResManagerRepository>()

    val deviceRepository by inject<DeviceRepository>()

    val apiService by inject<EWalletService>()

    val log by inject<LogRepository>()

    val jsonParser by inject<JsonParseRepository>()

    val qrRepository by inject<QrRepository>()

    val vibrateTick by inject<VibrateTick>()

    val localeStorageRepository by inject<LocaleStorageRepository>()

    val checkCodeRepository by inject<CheckCodeRepository>()

    val serviceRepository by inject<ServiceRepository>()

    /**
     * Starts as false and is only changed through setLoading.
     */
    private val _isLoading = MutableLiveData(false)

    /**
     * Returns the same object as errorHandler, typed as read-only LiveData.
     */
    val errors: LiveData<Any?>
        get() = errorHandler

    val loading: LiveData<Boolean>
        get() = _isLoading

    val errorHandler = MutableLiveData<Any?>()

    val requestBodyBuilder = RequestBodyBuilder()

    val loadFileRepository by inject<FileRepository>()

    val couponsRepository by inject<CouponsRepository>()

    val context by inject<Context>()

    /**
     * A default MutableSharedFlow has no replay or buffer, so an emit with no active collector
     * drops the value. asLiveData collects only while sharedErrorHandler has an active observer.
     */
    val _errorhandler = MutableSharedFlow<ResponseError>()

    val sharedErrorHandler: LiveData<ResponseError> = _errorhandler.asSharedFlow().asLiveData()

    companion object {
        // Reified T lets the caller get a Class object with no instance, for example
        // getClazz<SomeViewModel>().
        inline fun <reified T : BaseViewModel> getClazz(): Class<T> {
            return T::class.java
        }
    }

    suspend fun <T> getResult(l: suspend () -> Response<T>): NetworkResult<T> = BaseRepository.getResult(l)

    /**
     * Both flags default to true, so a plain call shows the loader and routes errors
     * automatically.
     */
    suspend fun <D, M, P> getGenericResult(
        autoLoaderHandler: Boolean = true,
        autoErrorHandler: Boolean = true,
        l: suspend () -> Response<GlobalResponseModel<D, M, P>>,
    ): NetWorkResponse<GlobalResponseModel<D, M, P>> {
        return ResponseHandler
            .Base(resManagerRepository, {
                // The handler passes loading states to this callback, which forwards them only
                // when autoLoaderHandler is set.
                if (autoLoaderHandler) setLoading(it)
            }).let {
                // Wraps the base handler so errors are emitted into _errorhandler. Otherwise the
                // base handler is used unchanged.
                if (autoErrorHandler) return@let ResponseHandler.AutoErrorHandler(it, { error ->
                    _errorhandler.emit(error)
                })
                else return@let it
            }
            .handler(l)
    }

    fun setLoading(isLoading: Boolean) {
        // postValue can be called from any thread, but if several values are posted before the
        // main thread runs, only the last one is delivered.
        this._isLoading.postValue(isLoading)
    }
}
