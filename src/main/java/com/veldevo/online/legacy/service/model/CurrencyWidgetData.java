/*
 * Pairs a list of ExchangesData with a time string, and the constructor requires both to be
 * non-null.
 */
package com.veldevo.online.legacy.service.model;

import com.veldevo.online.core.menu.model.ExchangesData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyWidgetData {

    /**
     * data is final, so the list reference cannot be replaced, but its contents can still be
     * changed through getData.
     */
    private final ArrayList<ExchangesData> data;

    /**
     * time can be replaced later, but setTime rejects null just as the constructor does.
     */
    private String time;

    public CurrencyWidgetData(ArrayList<ExchangesData> data, String time) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(time, "time");
        this.data = data;
        this.time = time;
    }

    public final ArrayList<ExchangesData> getData() {
        return this.data;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setTime(String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }
}
