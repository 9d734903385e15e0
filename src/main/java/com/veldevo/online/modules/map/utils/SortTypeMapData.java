/*
 * Filters map items by coordinate type, the complement of SortScheduleMapData. A non-empty type
 * that is not a schedule key keeps only items whose coordinate type equals it under null-safe
 * equality. A null, empty or schedule type returns the stored list itself. The continuation is
 * unused and the result is returned directly.
 */
package com.veldevo.online.modules.map.utils;

import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;


public final class SortTypeMapData implements SortMapData {
    private final List<BaseMapAdapterModel.Item<String, Integer, String>> data;

    @Override
    public Object sortBy(String type, Continuation<? super List<BaseMapAdapterModel.Item<String, Integer, String>>> continuation) {
        boolean isTypeEmpty = type == null || type.length() == 0;
        if (!isTypeEmpty && !FilterKeys.isScheduleKey(type)) {
            Collection<BaseMapAdapterModel.Item<String, Integer, String>> arrayList = new ArrayList<>();
            for (BaseMapAdapterModel.Item<String, Integer, String> item : this.data) {
                // Any item whose coordinate type differs, including a null type, is dropped.
                if (Intrinsics.areEqual(item.getCoordinateType(), type)) {
                    arrayList.add(item);
                }
            }
            return arrayList;
        }
        // Callers get the constructor's list object here, not a copy.
        return this.data;
    }

    public SortTypeMapData(List<BaseMapAdapterModel.Item<String, Integer, String>> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
