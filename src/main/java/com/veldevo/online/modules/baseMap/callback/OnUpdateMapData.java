/*
 * Callback that receives a list whose elements are T or a subtype, where T is a BaseMapModel<M>.
 */
package com.veldevo.online.modules.baseMap.callback;

import com.veldevo.online.core.map.BaseMapModel;

import java.util.List;

public interface OnUpdateMapData<M, T extends BaseMapModel<M>> {
    void onUpdate(List<? extends T> list);
}
