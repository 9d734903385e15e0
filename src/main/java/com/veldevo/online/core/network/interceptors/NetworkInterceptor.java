/*
 * Narrows OkHttp's Interceptor so intercept declares no checked IOException to implementers or
 * callers.
 */
package com.veldevo.online.core.network.interceptors;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface NetworkInterceptor extends Interceptor {

    @Override
    Response intercept(Interceptor.Chain chain);
}
