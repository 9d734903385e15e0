package com.veldevo.online.modules.map.utils;

import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SortMapData {
    /**
     * Returns the items matching a filter key.
     */
    public Object sortBy(String data, Continuation<? super List<BaseMapAdapterModel.Item<String, Integer, String>>> continuation);
}
