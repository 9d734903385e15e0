/*
 * Keeps the cached service menu in step with the server. setAuthenticationMetaModel stores the
 * incoming authentication metadata, reloads the categories only when the stored menu is missing or
 * differs from that metadata, then writes the new menu version, editable flag and tokens.
 * fetchAllServices stores the menu, settings and icon URL from the categories response.
 * getServicesFromJson turns a stored menu JSON array back into ServiceMenuData items. Both loading
 * methods return null when nothing failed, and the failed network result otherwise.
 */
package com.veldevo.online.data.repository.impl

import android.content.Context
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel
import com.veldevo.online.core.serviceRepository.model.CategoriesMetaModel
import com.veldevo.online.data.network.model.APIResponseModel
import com.veldevo.online.data.repository.DeviceRepository
import com.veldevo.online.data.repository.LocaleStorageRepository
import com.veldevo.online.data.repository.ServiceRepository
import com.veldevo.online.data.repository.core_model.ServiceSettingsModel
import com.veldevo.online.legacy.mvvm.core.BaseRepository
import com.veldevo.online.legacy.mvvm.core.errors.NetworkResult
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Modifier
import java.util.ArrayList
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.koin.core.component.inject

class ServiceRepositoryImpl(val context: Context) : BaseRepository(),
    ServiceRepository {

    companion object {
       const val SETTINGS =
            "settings"
        private const val PREFERENCES_IS_EDITABLE = "IS_EDITABLE"
    }

    /**
     * Used only to parse menu items in getServicesFromJson; fields marked transient are left out.
     */
    var gson: Gson = GsonBuilder().serializeNulls()
        .excludeFieldsWithModifiers(Modifier.TRANSIENT)
        .create()

    val localeStorageRepository: LocaleStorageRepository by inject()
    private val repository by lazy { MySingletonRepository(context) }
    /**
     * Set only by setAuthenticationMetaModel; calling checkVersionAndLoadServices before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var authenticationMetaModel: AuthenticationMetaModel

    val deviceRepository:DeviceRepository by inject()

    // Reloads the services only when the cached menu is missing or out of date
    private fun checkVersionAndLoadServices() =
        if (repository.isHasMenu && authenticationMetaModel.menuVersion == repository.menuVersion &&
            repository.isEditable() == authenticationMetaModel.isEditable
        ) {
            // Null here looks the same to callers as a successful fetch.
            null
        } else {
            fetchAllServices()
        }

    override fun getServicesFromJson(json: String): ArrayList<ServiceMenuData> {
        val topLevelArray = JSONArray(json)
        val topLevelObjects = ArrayList<ServiceMenuData>()
        for (i in 0 until topLevelArray.length()) {
            // Each element is turned back into its JSON text and parsed on its own.
            val castedDyn: ServiceMenuData = gson.fromJson(topLevelArray.getString(i).toString(), ServiceMenuData::class.java)
            // The "child" value is kept as raw JSON text; an element that is not an object, or has
            // no "child" key, throws JSONException.
            castedDyn.childJson = topLevelArray.getJSONObject(i).getString("child")
            topLevelObjects.add(castedDyn)
        }
        return topLevelObjects
    }

    override fun getServicesSettings(): ServiceSettingsModel? {
        val json = repository.serviceSettings
        // Returns null when nothing is stored; malformed stored JSON makes Gson throw.
        return if (json != null) Gson().fromJson(json, ServiceSettingsModel::class.java) else null
    }

    override fun isHasSettings(): Boolean {
        val settings = repository.serviceSettings
        // An empty stored string counts as having no settings.
        return !(settings == null || settings.isEmpty())
    }

    override fun saveSplashUrl(url: String?, lang: String?) {
        // The URL is saved only when both the language and the URL are present; otherwise the call
        // does nothing.
        if (lang != null &&url !=null) repository.saveUrlSplash(lang,url)
    }

    override fun setAuthenticationMetaModel(
        model: AuthenticationMetaModel
    ): NetworkResult<APIResponseModel<ArrayList<ServiceMenuData>, CategoriesMetaModel>>? {
        this@ServiceRepositoryImpl.authenticationMetaModel = model
        repository.saveSplashScreenEnabled(model.is_active_splash_screen)
        // The check must run before initializeOldMetaData, because that method overwrites the
        // stored version and editable flag that the check compares against.
        val request = checkVersionAndLoadServices()
        initializeOldMetaData(model)
        return request
    }

    private fun initializeOldMetaData(authenticationMetaModel: AuthenticationMetaModel) {
        authenticationMetaModel.refreshToken?.let {
            tokenRepository.saveRefreshToken(it)
        }
        repository.setEditable(authenticationMetaModel.isEditable)
        // The editable flag is written to two stores, MySingletonRepository and
        // localeStorageRepository under IS_EDITABLE.
        localeStorageRepository.putValue(PREFERENCES_IS_EDITABLE,authenticationMetaModel.isEditable)
        authenticationMetaModel.pushToken?.let {
            repository.setPushTokenHash(it)
        }
        // The version is stored last, so the next check compares against this value.
        repository.menuVersion = authenticationMetaModel.menuVersion
    }

    private fun parseJsonToString(categories: Any?): String {
        return Gson().toJson(categories)
    }

    override fun fetchAllServices(): NetworkResult<APIResponseModel<ArrayList<ServiceMenuData>, CategoriesMetaModel>>? =
        runBlocking {
            val request = getResult { apiService.categories() }
            if (request.isSucces()) {
                val data = request.data as Any
                val meta: CategoriesMetaModel = request.meta as CategoriesMetaModel
                // The response data is saved as a JSON string.
                val json = parseJsonToString(data)
                repository.saveMenu(json)
                repository.saveSettings(parseJsonToString(meta.settings))
                // The icon URL is the host, then the display metrics text, then a slash; a host H
                // with metrics text "hdpi" gives "H/hdpi/".
                repository.setIMGUrl(meta.serviceIconsUrlHost + "/" + deviceRepository.getDisplayMetrics()
                    .toString() + "/")
                // On success the menu, settings and icon URL have been stored, and null is
                // returned.
                null
            } else {
                request
            }
        }


}
