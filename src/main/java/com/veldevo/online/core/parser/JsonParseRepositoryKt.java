package com.veldevo.online.core.parser;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class JsonParseRepositoryKt {
  // Only usable inline with a reified type; a direct call throws.
  public static final <T> Object fromTJson(
      JsonParseRepository jsonParseRepository,
      String json,
      Continuation<? super T> continuation) {
    // This call always throws, so the explicit throw is never reached at run time.
    Intrinsics.throwUndefinedForReified();
    throw null;
  }
}
