package com.veldevo.online.modules.limit.api;

import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.modules.limit.model.LimitData;

import java.util.ArrayList;

import k9.g_2;

import sb.s0;

import ub.f_2;
import ub.s_2;

public interface LimitsApi {
    /**
     * The id is substituted into the path, so it must be non-null and is URL-path encoded by the
     * HTTP layer.
     */
    @f_2("accounts/limit/info/{id}")
    Object accountInfoLimit(@s_2("id") String id, g_2<? super s0<GlobalResponseModel<ArrayList<LimitData>, DefaultMeta, DefaultPagination>>> continuation);
}
