/*
 * Base view model for the authentication screens that prepares the category menu. loadCategories
 * stores the token and user in the service repository first. It calls the categories API only when
 * the repository reports that the local menu is not current for the given metadata. A state flow
 * of success flags carries the outcome.
 */
package com.veldevo.online.auth.authentication.vm

import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.serviceRepository.ServiceRepository
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel
import com.veldevo.online.core.userRepository.model.UserModel
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

abstract class ServiceViewModel(
    analyticsRepository: FireBaseRepository,
    protected val serviceRepository: ServiceRepository,
    private val authApi: AuthApi,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(
    handleCloudRequest, analyticsRepository, dispatchers
) {

    suspend fun loadCategories(
        userModel: UserModel,
        model: AuthenticationMetaModel,
        token: String
    ): Flow<Boolean> {
        // Starts as true, so a collector that reads before the request finishes sees success. A
        // state flow skips repeated equal values, so only a change to false is delivered again.
        val resultFlow = MutableStateFlow(true)
        // Checked before the token and user data are stored.
        val oldCategories = serviceRepository.isLocalMenuLatest(model)
        serviceRepository.prepareToken(model, token)
        serviceRepository.userData(userModel)
        if (!oldCategories) {
            cloudResult(
                {
                    val data = it?.data
                    val categoriesMetaModel = it?.meta
                    // Meta and data are each saved only when present; the metadata model is stored
                    // even if both are null.
                    if (categoriesMetaModel != null) {
                        serviceRepository.categoriesMeta(categoriesMetaModel)
                    }
                    if (data != null) {
                        serviceRepository.menu(data)
                    }
                    serviceRepository.authenticationMetaModel(model)
                    resultFlow.emit(true)
                },
                {
                    loading(false)
                    // Moves the flag to false so collectors learn of the failure, while the error
                    // itself goes to the shared error stream.
                    resultFlow.emit(false)
                    mErrorResult.emit(it)
                },
                loadingState = {},
                call = { authApi.categories() }
            )
        } else {
            resultFlow.emit(true)
        }
        return resultFlow
    }
}
