/*
 * Fetches currency exchange rates over HTTP, caches them in shared preferences and turns them into
 * CurrencyWidgetData for display. getExchanges runs the request and returns either the raw OkHttp
 * Response or a localized error string. getExhanges takes that result and parses and caches a 200
 * reply, or falls back to the cache on any other status. getExchangesFromCach reads only the
 * cache. Both public methods return an untyped Object, so callers must check whether it is
 * CurrencyWidgetData, a String message or null.
 */
package com.veldevo.online.legacy.service.repository.remote.repositories;

import android.content.Context;
import android.content.res.Resources;

import com.veldevo.online.R;
import com.veldevo.online.core.menu.model.ExchangesData;
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl;
import com.veldevo.online.legacy.service.model.CurrencyWidgetData;
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository;
import com.veldevo.online.legacy.service.repository.remote.api.HTTPMethods;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.lang.reflect.Modifier;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.internal.connection.RealCall;

import org.json.JSONObject;

public class CurrencyRepository {

    /**
     * Returns the executed Response on success, or a string resource message chosen by failure
     * type: timeout, failed connection, or anything else.
     */
    private Object getExchanges(Context context) {
        try {
            // Lets the checked network exceptions below be caught
            if (false) {
                throw (SocketTimeoutException) null;
            }
            if (false) {
                throw (ConnectException) null;
            }
            NativeRepositoryImpl nativeRepositoryImpl = new NativeRepositoryImpl();
            Request.Builder request = new Request.Builder();
            StringBuilder stringBuilder = new StringBuilder();
            // The URL is the base URL with the exchanges path appended directly, so any separating
            // slash must already be in one of the two parts.
            stringBuilder.append(nativeRepositoryImpl.getBaseUrl());
            stringBuilder.append(nativeRepositoryImpl.getRequestExchanges());
            request.url(stringBuilder.toString());
            request.method("GET", null);
            request.addHeader("User-Agent", "MBE");
            request.addHeader("X-Requested-With", "XMLHttpRequest");
            request.addHeader("ACCEPT", "application/json");
            request.addHeader("Authorization", "Bearer Hello");
            Request okHttpRequest = request.build();
            OkHttpClient safeOkHttpClient = HTTPMethods.Companion.getSafeOkHttpClient(context);

            // Runs the call on the calling thread and blocks until the response arrives, so
            // callers must stay off the Android main thread.
            return new RealCall(safeOkHttpClient, okHttpRequest, false).execute();
        } catch (SocketTimeoutException socketTimeoutException) {
            Resources resources = context.getResources();
            return resources.getString(R.string.base_error_message_connection_time_out_check_internet_connection);
        } catch (ConnectException connectException) {
            Resources resources = context.getResources();
            return resources.getString(R.string.base_internet_connection_detached_check_connection);
        } catch (Exception exception) {
            Resources resources = context.getResources();
            return resources.getString(R.string.currencies_error_message_loading_error);
        }
    }

    /**
     * Builds widget data from the cached JSON array and its stored update date, without network
     * access. Returns null when nothing is cached, or the generic loading error string if reading
     * or parsing fails.
     */
    public static Object getExchangesFromCach(Context context) {
        try {
            SharedPreferencesRepository sharedPreferencesRepository = new SharedPreferencesRepository(context);
            String cachedExchanges = sharedPreferencesRepository.getExchanges();
            if (cachedExchanges != null && !cachedExchanges.isEmpty()) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                // Gson skips transient fields of ExchangesData while reading. serializeNulls only
                // affects output, not this parsing.
                gsonBuilder.excludeFieldsWithModifiers(Modifier.TRANSIENT);
                Gson gson = gsonBuilder.create();
                return new CurrencyWidgetData((ArrayList<ExchangesData>) gson.fromJson(cachedExchanges, new TypeToken<ArrayList<ExchangesData>>() {
                }.getType()), sharedPreferencesRepository.getExchangesUpdateDate());
            }
            return null;
        } catch (Exception exception) {
            Resources resources = context.getResources();
            return resources.getString(R.string.currencies_error_message_loading_error);
        }
    }

    /**
     * Returns CurrencyWidgetData built from a fresh 200 reply or, on other statuses, from the
     * cache. Returns null when a non-200 reply meets an empty cache, and a String error when the
     * request or parsing fails.
     */
    public Object getExhanges(Context context) {
        try {
            CurrencyWidgetData currencyWidgetData;
            Object exchanges = getExchanges(context);
            // A String here is already an error message from getExchanges and is returned
            // unchanged at the end.
            if (exchanges != null && !(exchanges instanceof String)) {
                Response httpResponse = (Response) exchanges;
                SharedPreferencesRepository sharedPreferencesRepository = new SharedPreferencesRepository(context);
                int statusCode = httpResponse.code();
                ResponseBody nativeHttpResponse = httpResponse.body();
                try {
                    String exchangesJson;
                    String updateDate;
                    if (statusCode == 200) {
                        // Expects a JSON object whose data member is an array; if data is missing
                        // or not an array, the call throws and the loading error string is
                        // returned.
                        JSONObject jSONObject = new JSONObject(nativeHttpResponse.string());
                        exchangesJson = jSONObject.getJSONArray("data").toString();
                        // Uses the default time zone and no year; for example, 3 March at 14:05 is
                        // stored as 03.03 14:05.
                        updateDate = (new SimpleDateFormat("dd.MM HH:mm")).format(Calendar.getInstance().getTime());
                        sharedPreferencesRepository.setExchanges(jSONObject.getJSONArray("data").toString());
                        sharedPreferencesRepository.setExchangesUpdateDate(updateDate);
                    } else {
                        // Reads and discards the error body, which also closes it.
                        nativeHttpResponse.string();
                        exchangesJson = sharedPreferencesRepository.getExchanges();
                        updateDate = sharedPreferencesRepository.getExchangesUpdateDate();
                        if (exchangesJson == null || exchangesJson.isEmpty()) {
                            return null;
                        }
                    }
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.serializeNulls();
                    gsonBuilder.excludeFieldsWithModifiers(Modifier.TRANSIENT);
                    Gson gson = gsonBuilder.create();
                    currencyWidgetData = new CurrencyWidgetData((ArrayList<ExchangesData>)gson.fromJson(exchangesJson, new TypeToken<ArrayList<ExchangesData>>() {
                    }.getType()), updateDate);
                    return currencyWidgetData;
                } catch (Exception exception) {
                    Resources resources = context.getResources();
                    return resources.getString(R.string.currencies_error_message_loading_error);
                }
            }
            return exchanges;
        } catch (Exception exception) {
            Resources resources = context.getResources();
            return resources.getString(R.string.currencies_error_message_loading_error);
        }
    }
}
