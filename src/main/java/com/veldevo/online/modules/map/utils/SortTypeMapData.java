package com.veldevo.online.modules.map.utils;

import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import k9.Continuation;

import kotlinx.coroutines.f0_2;

import m4.FilterKeys;

/**
 * The counterpart of the schedule filter. It handles every non-schedule key by exact coordinate
 * type match.
 */
public final class SortTypeMapData implements SortMapData {
    private final List<BaseMapAdapterModel.Item<String, Integer, String>> data;

    @Override
    public Object sortBy(String type, Continuation<? super List<BaseMapAdapterModel.Item<String, Integer, String>>> continuation) {
        boolean z = type == null || type.length() == 0;
        // A null or empty key, or a schedule key, returns the original list unchanged.
        if (!z && !FilterKeys.isScheduleKey(type)) {
            Collection<BaseMapAdapterModel.Item<String, Integer, String>> arrayList = new ArrayList<>();
            for (BaseMapAdapterModel.Item<String, Integer, String> obj : this.data) {
                // The match is case sensitive, and items with a null type never match a non-empty
                // key.
                if (f0_2.f(obj.getCoordinateType(), type)) {
                    arrayList.add(obj);
                }
            }
            return arrayList;
        }
        return this.data;
    }

    public SortTypeMapData(List<BaseMapAdapterModel.Item<String, Integer, String>> data) {
        f0_2.n(data, "data");
        this.data = data;
    }
}
