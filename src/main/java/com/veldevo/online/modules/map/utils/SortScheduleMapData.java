/*
 * Filters map items by opening hours when the requested type is a schedule key. Type "2" keeps
 * items whose first work-day entry is around the clock, "1" also keeps items working now, and any
 * other schedule key keeps nothing. A null, empty or non-schedule type returns the stored list
 * unfiltered, leaving those cases to SortTypeMapData. The continuation is never used, so the
 * result is returned directly.
 */
package com.veldevo.online.modules.map.utils;

import android.content.Context;

import com.veldevo.online.legacy.mvvm.module.credit.util.CalcMapTime;
import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;


public final class SortScheduleMapData implements SortMapData {
    private final Context context;
    private final List<BaseMapAdapterModel.Item<String, Integer, String>> data;

    @Override
    public Object sortBy(String type, Continuation<? super List<BaseMapAdapterModel.Item<String, Integer, String>>> continuation) {
        // A fresh CalcMapTime is built on every call from the stored context.
        CalcMapTime calcMapTime = new CalcMapTime(this.context);
        boolean isTypeEmpty = type == null || type.length() == 0;
        if (!isTypeEmpty && FilterKeys.isScheduleKey(type)) {
            Collection<BaseMapAdapterModel.Item<String, Integer, String>> arrayList = new ArrayList<>();
            for (BaseMapAdapterModel.Item<String, Integer, String> item : this.data) {
                boolean matches;
                // Items without work-day entries are dropped under every schedule filter.
                if (item.getWorkDay().isEmpty()) {
                    continue;
                }
                // "2": around the clock only; "1": working now or around the clock
                if (Intrinsics.areEqual(type, "2")) {
                    // Only element 0 is checked; for items built by MapAdapterModel that is the
                    // entry at today's weekday index.
                    matches = calcMapTime.around_the_clock(item.getWorkDay().get(0));
                } else if (Intrinsics.areEqual(type, "1")) {
                    matches = calcMapTime.isWork(item.getWorkDay().get(0))
                            || calcMapTime.around_the_clock(item.getWorkDay().get(0));
                } else {
                    matches = false;
                }
                if (matches) {
                    arrayList.add(item);
                }
            }
            // The filtered path returns a new list, while the unfiltered path returns the very
            // list given to the constructor.
            return arrayList;
        }
        return this.data;
    }

    public SortScheduleMapData(Context context, List<BaseMapAdapterModel.Item<String, Integer, String>> data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.data = data;
    }
}
