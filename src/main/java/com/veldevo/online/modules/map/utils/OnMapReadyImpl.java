/*
 * Implements OnMapReady for map items. It rejects a null list through Kotlin's null check and does
 * nothing else with it. It has no fields, so Java serialization writes no data for it.
 */
package com.veldevo.online.modules.map.utils;

import com.veldevo.online.legacy.mvvm.module.credit.callback.OnMapReady;
import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OnMapReadyImpl implements OnMapReady<String, BaseMapAdapterModel.Item<String, Integer, String>>, Serializable {
    @Override // com.veldevo.online.legacy.mvvm.module.credit.callback.OnMapReady
    public void onMapReady(ArrayList<BaseMapAdapterModel.Item<String, Integer, String>> list) {
        Intrinsics.checkNotNullParameter(list, "data");
    }
}
