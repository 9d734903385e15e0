/*
 * Records every HTTP call passing through an OkHttp chain and hands the details to the
 * ResponseData instance from TestingActivity.Companion as an OverviewModel. intercept first reads
 * the request's URL, headers and a copy of its body, then calls proceed. It then reads the
 * handshake, status and, for JSON responses only, the body text. Because that read uses up the
 * body, a rebuilt response carrying the same text is returned to the caller. The first intercepted
 * call also starts ForegroundService, once per interceptor instance.
 */
package com.veldevo.logger.activity;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.veldevo.ForegroundService;
import com.veldevo.logger.model.OverviewModel;
import com.veldevo.logger.model.ResponseData;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;

import okio.Buffer;

public final class LoggerInterceptor implements Interceptor {

    /**
     * Used only by startService, as the context that starts ForegroundService.
     */
    private final Context context;

    public final Context getContext() {
        return this.context;
    }

    /**
     * False until the first intercepted call, so startService runs at most once per interceptor.
     */
    private boolean isServiceActive;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        long startTime = System.currentTimeMillis();

        // The cast needs OkHttp's own RealInterceptorChain; any other Chain implementation throws
        // ClassCastException here.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        String url = request.url().toString();
        String method = request.method();
        Date requestTime = new Date(startTime);
        String host = request.url().host();
        boolean isHttps = url.startsWith("https");

        // Rebuilding the request gives a copy of its headers
        Headers headers = request.newBuilder().build().headers();
        // The body is written into a separate buffer to capture its text for the log. With no body
        // the buffer stays empty.
        Buffer requestPayload = new Buffer();
        RequestBody body = request.body();
        if (body != null) {
            body.writeTo(requestPayload);
        }

        String requestBodyString = requestPayload.readUtf8();
        Response response = realChain.proceed(request);
        MediaType bodyMediaType = null;
        Handshake handshake = response.handshake();
        // String.valueOf turns a missing handshake into the text "null", so plain-HTTP calls
        // record "null" for both TLS version and cipher suite.
        String tlsVersion = String.valueOf(handshake != null ? handshake.tlsVersion() : null);
        String cipherSuite = String.valueOf(handshake != null ? handshake.cipherSuite() : null);
        Date responseTime = new Date();
        // Measured once proceed returns, before any response body is read, so reading the body is
        // not counted in duration.
        long duration = System.currentTimeMillis() - startTime;
        String respTime = (new SimpleDateFormat("HH:mm:ss", Locale.getDefault())).format(new Date());
        int statusCode = response.code();
        boolean isSuccessful = response.isSuccessful();
        ResponseBody responseBody = response.body();
        MediaType contentType = responseBody != null ? responseBody.contentType() : null;
        String responseServer = String.valueOf(response.header("Server"));
        String responseBodyString = null;
        // Matches on the text of the content type, so "application/json; charset=utf-8" is read
        // but "text/html" is not. A missing type becomes "null", which does not match.
        boolean isJson = String.valueOf(responseBody != null ? responseBody.contentType() : null).contains("json");
        if (isJson && responseBody != null) {
            try {
                responseBodyString = responseBody.string();
            } catch (IOException exception) {
                exception.printStackTrace();
                throw exception;
            }
        }

        // Counts characters of the decoded text, which can differ from the byte count when the
        // body has non-ASCII characters.
        Integer size = responseBodyString != null ? responseBodyString.length() : null;
        // OkHttp's RequestBody.contentLength returns -1 when the length is unknown, and that value
        // is carried into requestSize and totalSize.
        long requestSize = body != null ? body.contentLength() : 0L;
        // Example: a 120-character JSON body and a 30-byte request give 150, shown as "150 bytes".
        // A response that was not read leaves this null, and the string becomes "null bytes".
        Long totalSize = size != null ? Long.valueOf(size + requestSize) : null;
        String formattedSize = " bytes";
        if (!this.isServiceActive) {
            this.startService();
            this.isServiceActive = true;
        }

        // If no ResponseData instance is set, the record is dropped but the response is still
        // returned.
        ResponseData responseData = TestingActivity.Companion.getResponse().getInstance();
        if (responseData != null) {
            responseData.data(new OverviewModel(url, method, response.protocol().toString(), String.valueOf(isSuccessful), statusCode, String.valueOf(isHttps), tlsVersion, cipherSuite, requestTime.toString(), responseTime.toString(), String.valueOf(duration), String.valueOf(requestSize), String.valueOf(size), totalSize + formattedSize, respTime, host, String.valueOf(contentType), String.valueOf(size), requestBodyString, headers, responseServer, responseBodyString));
        }

        // Responses that were not read are passed through untouched, so the caller can still read
        // their body.
        if (responseBodyString == null) {
            return response;
        } else {
            // The body was consumed above, so it is put back from the read string
            Response.Builder builder = response.newBuilder();
            if (responseBody != null) {
                bodyMediaType = responseBody.contentType();
            }

            return builder.body(ResponseBody.Companion.create(responseBodyString, bodyMediaType)).build();
        }
    }

    /**
     * ContextCompat calls startForegroundService on newer Android versions and plain startService
     * on older ones.
     */
    private final void startService() {
        Intent serviceIntent = new Intent(this.context, ForegroundService.class);
        ContextCompat.startForegroundService(this.context, serviceIntent);
    }

    public LoggerInterceptor(Context context) {
        super();
        this.context = context;
    }
}
