/*
 * Passes each response through unchanged unless its HTTP status is one of eight fixed error codes;
 * for those, intercept hands the response to parseError and throws the BadRequest it returns.
 * parseError reads the body as a JSON object and builds the error from the HTTP status, an
 * optional numeric code, a message extended with any listed errors, and optional meta mapped to
 * ErrorData. Any failure while parsing falls back to a BadRequest holding only the status and the
 * HTTP reason phrase.
 */
package com.veldevo.online.data.network.interceptors;

import com.veldevo.online.legacy.mvvm.core.errors.BadRequest;
import com.veldevo.online.legacy.service.model.ErrorData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns error responses into {@link BadRequest} exceptions built from the response body.
 */
public final class ErrorInterceptor implements Interceptor {

    private BadRequest parseError(Response httpResponse) {
        try {
            if (httpResponse.body() != null) {
                ResponseBody body = httpResponse.body();
                // string() consumes the body stream, so after this point the content survives only
                // in the values copied into the BadRequest.
                String raw = body.string();
                JSONObject json = new JSONObject(raw);
                // Stays 0 when the body has no code field, the same value both fallback paths use.
                int code = 0;
                if (json.has("code")) {
                    code = json.getInt("code");
                }
                // Starts as the HTTP reason phrase and is replaced only when the body has a
                // message field.
                String message = httpResponse.message();
                if (json.has("message")) {
                    message = json.getString("message");
                }
                if (json.has("errors")) {
                    JSONArray jsonArray = json.getJSONArray("errors");
                    // Each errors entry is added on its own line: message "Invalid" with errors
                    // ["a","b"] becomes "Invalid\na\nb".
                    for (int i = 0, size = jsonArray.length(); i < size; i++) {
                        message += "\n" + jsonArray.get(i);
                    }
                }
                ErrorData errorData = null;
                if (json.has("meta")) {
                    // A failure here, as anywhere in the try block, drops to the catch, so code
                    // and message read above are lost too.
                    errorData = new Gson().fromJson(json.getString("meta").toString(), ErrorData.class);
                }
                return new BadRequest(httpResponse, httpResponse.code(), code, errorData, message);
            } else {
                return new BadRequest(
                        httpResponse,
                        httpResponse.code(),
                        0,
                        null,
                        httpResponse.message()
                );
            }
        } catch (Exception e) {
            // Bodies that are not a JSON object, such as an HTML error page, end here because the
            // JSONObject constructor throws on them.
            return new BadRequest(
                    httpResponse,
                    httpResponse.code(),
                    0,
                    null,
                    httpResponse.message()
            );
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Response httpResponse = realInterceptorChain.proceed(realInterceptorChain.request());

        // Only these statuses become errors; others, such as 422 or 503, reach the caller as
        // ordinary responses.
        switch (httpResponse.code()) {
            case 400:
            case 401:
            case 403:
            case 404:
            case 405:
            case 409:
            case 500:
            case 502: {
                throw parseError(httpResponse);
            }
            default: {
                return httpResponse;
            }
        }
    }
}
