package com.veldevo.online.core.api;

import ja.ResponseBody;

import k9.Continuation;

import sb.Response;

import ub.f_2;
import ub.y_2;

/**
 * Downloads a file from an absolute URL passed per call rather than a fixed path.
 */
public interface FileApi {
    @f_2
    Object loadFile(@y_2 String url, Continuation<? super Response<ResponseBody>> continuation);
}
