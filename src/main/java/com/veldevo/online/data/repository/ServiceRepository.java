/*
 * Loads the service menu: fetchAllServices and setAuthenticationMetaModel both return the
 * categories response wrapped in NetworkResult, so a caller handles success and failure through
 * one value. It also saves a splash image location and URL, reports whether settings exist, parses
 * a raw JSON string into menu items, and returns the service settings model.
 */
package com.veldevo.online.data.repository;

import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel;
import com.veldevo.online.core.serviceRepository.model.CategoriesMetaModel;
import com.veldevo.online.data.network.model.APIResponseModel;
import com.veldevo.online.data.repository.core_model.ServiceSettingsModel;
import com.veldevo.online.legacy.mvvm.core.errors.NetworkResult;

import java.util.ArrayList;


public interface ServiceRepository {

    /**
     * The result carries the unwrapped data and meta of the categories response, or the failure.
     */
    NetworkResult<APIResponseModel<ArrayList<ServiceMenuData>, CategoriesMetaModel>> fetchAllServices();

    NetworkResult<APIResponseModel<ArrayList<ServiceMenuData>, CategoriesMetaModel>> setAuthenticationMetaModel(AuthenticationMetaModel authenticationMetaModel);

    void saveSplashUrl(String splashLocation, String imageUrl);

    boolean isHasSettings();

    ArrayList<ServiceMenuData> getServicesFromJson(String raw);

    ServiceSettingsModel getServicesSettings();

}
