/*
 * Serializable callback that receives a list of models, each a BaseMapModel over M.
 */
package com.veldevo.online.legacy.mvvm.module.credit.callback;

import com.veldevo.online.core.map.BaseMapModel;

import java.io.Serializable;
import java.util.ArrayList;

public interface OnMapReady<M, T extends BaseMapModel<M>> extends Serializable {
    void onMapReady(ArrayList<T> models);
}
