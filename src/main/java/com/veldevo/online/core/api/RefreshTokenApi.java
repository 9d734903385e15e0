package com.veldevo.online.core.api;

import com.veldevo.online.core.deviceRepository.model.DeviceModel;
import com.veldevo.online.core.network.auth.model.AuthMeta;
import com.veldevo.online.core.network.model.DefaultData;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;

import k9.Continuation;

import sb.Response;

import ub.a_2;
import ub.o_2;

public interface RefreshTokenApi {

    /**
     * Posts the device model to the relative path "refresh". The wrapped Response keeps the HTTP
     * status available, so callers can tell a failed refresh apart from a successful one.
     */
    @o_2("refresh")
    Object refresh(
            @a_2
            DeviceModel deviceModel,
            Continuation<? super Response<GlobalResponseModel<DefaultData, AuthMeta, DefaultPagination>>> continuation
    );
}
