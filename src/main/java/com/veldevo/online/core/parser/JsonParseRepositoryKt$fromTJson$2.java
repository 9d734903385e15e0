package com.veldevo.online.core.parser;

import com.google.gson.reflect.TypeToken;

/**
 * Subclass used to capture a generic type for Gson.
 */
public final class JsonParseRepositoryKt$fromTJson$2 extends TypeToken {
}
