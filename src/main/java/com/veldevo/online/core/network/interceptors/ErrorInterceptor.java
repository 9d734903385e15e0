/*
 * Passes each HTTP response through unless its status is 400, 401, 403, 404, 405, 409, 500 or 502;
 * for those, parseError turns the JSON error body into a BadRequest that intercept throws in place
 * of a response. parseError never throws: a missing body or any parse failure yields a BadRequest
 * with the status's reason phrase and code 0.
 */
package com.veldevo.online.core.network.interceptors;

import com.veldevo.online.core.network.model.ErrorData;
import com.veldevo.online.core.network.model.errors.BadRequest;
import com.veldevo.online.core.parser.JsonParseRepository;
import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ErrorInterceptor implements Interceptor {

    private final JsonParseRepository jsonParseRepository;

    private final BadRequest parseError(Response response) {
        try {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // Reading the body with string() consumes it, so the response stored in BadRequest
                // cannot be read again.
                JSONObject error = new JSONObject(responseBody.string());

                int code = error.has("code")
                        ? error.getInt("code")
                        : 0;

                String mainMessage = error.has("message")
                        ? error.getString("message")
                        : response.message();

                if (error.has("errors")) {
                    JSONArray errors = error.getJSONArray("errors");
                    // Example: message "Invalid" with errors ["a","b"] becomes "Invalid\na\nb".
                    for (int i = 0; i < errors.length(); i++)
                        mainMessage += "\n" + errors.get(i);
                }

                // Absent meta gives null data; a meta value Gson cannot map throws, landing in the
                // catch with code 0 and no data.
                ErrorData data = error.has("meta")
                        ? new Gson().fromJson(error.getString("meta").toString(), ErrorData.class)
                        : null;

                return new BadRequest(
                        response,
                        response.code(),
                        code,
                        data,
                        mainMessage
                );
            } else {
                return new BadRequest(
                        response,
                        response.code(),
                        0,
                        null,
                        response.message()
                );
            }
        } catch (Exception e) {
            return new BadRequest(
                    response,
                    response.code(),
                    0,
                    null,
                    response.message()
            );
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Response response = realChain.proceed(realChain.request());

            switch (response.code()) {
                // Any other status, such as 503 or 422, is returned normally.
                case 502, 500, 409, 405, 404, 403, 401, 400 -> throw parseError(response);
                default -> {
                    return response;
                }
            }
        } catch (Throwable thrown) {
            // Catches the BadRequest thrown above as well as IOExceptions from proceed, and
            // rethrows each unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public ErrorInterceptor(JsonParseRepository jsonParseRepository) {
        this.jsonParseRepository = jsonParseRepository;
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast never fails, so the original throwable propagates; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
