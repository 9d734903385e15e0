/*
 * An empty, raw subclass of Gson's TypeToken that adds no members.
 */
package com.veldevo.online.core;

import com.google.gson.reflect.TypeToken;

public final class ExtentionKt$type$1 extends TypeToken {
}
