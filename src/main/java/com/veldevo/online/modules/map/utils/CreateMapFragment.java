package com.veldevo.online.modules.map.utils;

import com.veldevo.online.data.network.model.APIResponseModel;
import com.veldevo.online.data.network.model.DefaultMeta;
import com.veldevo.online.legacy.mvvm.core.errors.NetworkResult;
import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel;
import com.veldevo.online.modules.map.model.DataModel;
import com.veldevo.online.modules.map.model.MapFilterModel;
import com.veldevo.online.modules.map.model.Meta;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * Turns network results into map models. Each method is suspending, and its result arrives through
 * the continuation.
 */
public interface CreateMapFragment {
    /**
     * Type and schedule filters share the same response shape and differ only in how they are
     * interpreted.
     */
    public Object typeFilter(NetworkResult<Response<APIResponseModel<ArrayList<MapFilterModel>, DefaultMeta>>> data, Continuation<? super ArrayList<MapFilterModel>> continuation);

    public Object scheduleFilter(NetworkResult<Response<APIResponseModel<ArrayList<MapFilterModel>, DefaultMeta>>> data, Continuation<? super ArrayList<MapFilterModel>> continuation);

    /**
     * Maps already unwrapped data and meta, whereas create() takes the raw network result.
     */
    public Object mapper(DataModel data, Meta meta, Continuation<? super BaseMapAdapterModel<String, Integer, String>> continuation);

    public Object create(NetworkResult<Response<APIResponseModel<DataModel, Meta>>> data, Continuation<? super BaseMapAdapterModel<String, Integer, String>> continuation);
}
