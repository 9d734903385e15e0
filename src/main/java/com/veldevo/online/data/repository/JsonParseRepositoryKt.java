package com.veldevo.online.data.repository;

public final class JsonParseRepositoryKt {
    /**
     * Always throws when called from Java, so call it only from Kotlin.
     */
    public final static <T> T fromJson(JsonParseRepository jsonParseRepository, String json) {
        // Reified inline function: the real body only exists where it is inlined from Kotlin
        throw null;
    }
}
