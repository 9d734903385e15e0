package com.veldevo.online.modules.map.utils;

import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel;
import com.veldevo.online.modules.map.model.MapFilterModel;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Local cache for map data. All methods are suspending.
 */
public interface MapDataUtils {
    public Object saveData(BaseMapAdapterModel<String, Integer, String> data, Continuation<? super Unit> continuation);

    /**
     * Stores an interval value used alongside the expiry check.
     */
    public Object saveInterval(int serial, Continuation<? super Unit> continuation);

    public Object saveMapType(ArrayList<MapFilterModel> data, Continuation<? super Unit> continuation);

    public Object getType(Continuation<? super ArrayList<MapFilterModel>> continuation);

    public Object saveMapSchedule(ArrayList<MapFilterModel> obj, Continuation<? super Unit> continuation);

    public Object getSchedule(Continuation<? super ArrayList<MapFilterModel>> continuation);

    public Object getCoordinate(Continuation<? super BaseMapAdapterModel<String, Integer, String>> continuation);

    /**
     * Reports whether cached coordinates should be refetched.
     */
    public Object isLocalDataExpired(Continuation<? super Boolean> continuation);
}
