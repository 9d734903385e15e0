package com.veldevo.online.core.api;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Downloads a file from an absolute URL passed per call rather than a fixed path.
 */
public interface FileApi {
    @GET
    Object loadFile(@Url String url, Continuation<? super Response<ResponseBody>> continuation);
}
