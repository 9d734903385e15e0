package com.veldevo.online.core.parser;

import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style API: each method takes a Continuation and returns Object, so callers get either
 * the result or a suspension marker.
 */
public interface JsonParseRepository {

  <T> Object fromJson(
      String json,
      Class<T> type,
      Continuation<? super T> continuation);

  <T> Object fromJson(
      String json,
      Type type,
      Continuation<? super T> continuation);

  Object toJson(Object object, Continuation<? super String> continuation);

  final class Base implements JsonParseRepository {

    private final Gson gson;
    private final FireBaseCrashlyticsService fireBaseCrashlyticsService;

    @Override
    public <T> Object fromJson(
        String json,
        Class<T> type,
        Continuation<? super T> continuation) {
      // Unlike toJson, parse errors propagate to the caller; null or empty json yields null from
      // Gson.
      return gson.fromJson(json, type);
    }

    @Override
    public Object toJson(
        Object object,
        Continuation<? super String> continuation) {
      String response = null;
      try {
        response = gson.toJson(object);
      } catch (Exception e) {
        e.printStackTrace();
        fireBaseCrashlyticsService.recordException(e);
      }
      return response;
    }

    @Override
    public <T> Object fromJson(
        String json,
        Type type,
        Continuation<? super T> continuation) {
      return gson.fromJson(json, type);
    }

    public Base(FireBaseCrashlyticsService fireBaseCrashlyticsService) {
      this.fireBaseCrashlyticsService = fireBaseCrashlyticsService;
      // One Gson per Base with default settings; no custom adapters or naming policies are
      // registered.
      gson = new Gson();
    }
  }
}
